/*
 * Drives a RecyclerView list of cars. Each row shows a car's license and manager name plus an edit
 * icon and a drop icon. onBindViewHolder gives each row its own listener objects, which receive
 * this adapter together with the car or the position, and those listeners can reach the adapter's
 * stored HeaderFooterItemClickCallback and OnCarSelectedListener. Callers set the listeners and
 * the actions flag before rows are bound, because the flag is read only during binding.
 */
package com.nordaro.fswl.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.nordaro.fswl.R;
import com.nordaro.protobuf.CarListProbuf.CarList.Car;

import java.util.List;

import com.nordaro.fswl.view.widget.LabelView;

public class CarAdapter extends HeaderFooterRecyclerAdapter {
    Context context;
    HeaderFooterItemClickCallback adapterListener;
    OnCarSelectedListener carSelectListener;
    private LayoutInflater inflater;
    /**
     * Holds the caller's list itself, not a copy. Rows index into it by position, so any change to
     * the list needs a notify call on the adapter before it shows.
     */
    private List<Car> cars;
    /**
     * When true, onBindViewHolder hides the edit and drop icons; a change affects only rows bound
     * after it.
     */
    private boolean actionsHidden = false;

    public CarAdapter(Context context, List<Car> cars) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.cars = cars;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every view type gets the same car row; viewType is not read.
        return createCarViewHolder(parent, viewType);
    }

    @Override
    public void setOnItemClickListener(HeaderFooterItemClickCallback listener) {
        this.adapterListener = listener;
    }

    public void setCarSelectListener(OnCarSelectedListener carSelectListener) {
        this.carSelectListener = carSelectListener;
    }

    public CarAdapter.CarViewHolder createCarViewHolder(ViewGroup parent, int viewType) {
        // Passing false keeps the row out of the parent while still applying the parent's layout
        // params, so the RecyclerView can add the row itself.
        View itemView = this.inflater.inflate(R.layout.layout_car_item, parent, false);
        return new CarAdapter.CarViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // position is used directly as the list index, so it must be below getItemCount.
        Car car = this.cars.get(position);
        ((CarAdapter.CarViewHolder) holder).mCarNumberLabelView.setText(car.getLicense());
        ((CarAdapter.CarViewHolder) holder).mCarManagerLabelView.setText(car.getManagerName());
        // Both branches set both icons because a recycled row keeps its last visibility.
        if (this.actionsHidden) {
            ((CarAdapter.CarViewHolder) holder).mEditCarImageView.setVisibility(View.GONE);
            ((CarAdapter.CarViewHolder) holder).mDropCarImageView.setVisibility(View.GONE);
        } else {
            ((CarAdapter.CarViewHolder) holder).mEditCarImageView.setVisibility(View.VISIBLE);
            ((CarAdapter.CarViewHolder) holder).mDropCarImageView.setVisibility(View.VISIBLE);
        }

        ((CarAdapter.CarViewHolder) holder).mEditCarImageView.setOnClickListener(new CarEditClickListener(this, car));

        // The drop action stays hidden whatever actionsHidden says.
        ((CarAdapter.CarViewHolder) holder).mDropCarImageView.setVisibility(View.GONE);
        ((CarAdapter.CarViewHolder) holder).mDropCarImageView.setOnClickListener(new CarItemClickListener(this, car));

        ((CarAdapter.CarViewHolder) holder).mLinearLayout.setOnClickListener(new CarRowClickListener(this, holder, position));

    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of failing.
        return this.cars == null ? 0 : this.cars.size();
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // This runs each time a row scrolls out of the window, not only when its holder is
        // discarded.
        ButterKnife.unbind(((CarAdapter.CarViewHolder) holder).itemView);
    }


    /**
     * Takes effect only on the next bind, so rows already on screen keep their icons until they
     * are rebound or the adapter is notified.
     */
    public void setActionsHidden(boolean actionsHidden) {
        this.actionsHidden = actionsHidden;
    }

    public class CarViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.lbData_car_manager)
        LabelView mCarManagerLabelView;
        @Bind(R.id.lbl_view_car_number)
        LabelView mCarNumberLabelView;
        @Bind(R.id.ima_car_drop)
        ImageView mDropCarImageView;
        @Bind(R.id.ima_car_edit)
        ImageView mEditCarImageView;
        @Bind(R.id.lyt_car_item)
        LinearLayout mLinearLayout;

        /**
         * Fills the annotated fields once per holder through the generated
         * CarAdapter$CarViewHolder$$ViewBinder; onBindViewHolder relies on them being set.
         */
        public CarViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
