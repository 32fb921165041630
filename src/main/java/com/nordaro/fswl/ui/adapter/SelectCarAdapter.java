/*
 * Lists cars with one row per entry, showing the license and manager name and a radio button that
 * is checked only on the row at selectedPosition. At bind time, both the whole row and the radio
 * button get a click listener built from the adapter, the holder and the position. The list
 * arrives through the constructor and is kept by reference, and a null list produces zero rows.
 */
package com.nordaro.fswl.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.nordaro.fswl.R;
import com.nordaro.protobuf.CarListProbuf;

import java.util.List;

import com.nordaro.fswl.view.widget.LabelView;

public class SelectCarAdapter extends HeaderFooterRecyclerAdapter {

    /**
     * Receives taps through the inner listener classes, which call it without a null check.
     */
    HeaderFooterItemClickCallback listener;
    List<CarListProbuf.CarList.Car> cars;
    // position of the checked car, -1 when none is checked
    int selectedPosition = -1;
    private Context context;
    private LayoutInflater inflater;

    /**
     * The inflater is built once here from the given context, and every row is inflated with it.
     */
    public SelectCarAdapter(Context context, List<CarListProbuf.CarList.Car> cars) {
        this.context = context;
        this.cars = cars;
        this.inflater = LayoutInflater.from(this.context);
    }

    @Override
    public void setOnItemClickListener(HeaderFooterItemClickCallback callback) {
        this.listener = callback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createCarViewHolder(parent, viewType);
    }

    /**
     * viewType is ignored, so every row uses the car layout.
     */
    public CarViewHolder createCarViewHolder(ViewGroup parent, int viewType) {
        View view = this.inflater.inflate(R.layout.listitem_car, parent, false);
        return new CarViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The radio state comes from selectedPosition on every bind, which also resets a recycled
        // row. With selectedPosition 2, only the row bound at position 2 is checked and every
        // other row is unchecked; with -1, no row is checked.
        CarListProbuf.CarList.Car car = cars.get(position);
        ((CarViewHolder) holder).mCarNumberLabelView.setText(car.getLicense());
        ((CarViewHolder) holder).mCarManagerLabelView.setText(car.getManagerName());
        ((CarViewHolder) holder).mRadioButton.setChecked(position == selectedPosition ? true : false);
        ((CarViewHolder) holder).mLinearLayout.setOnClickListener(new com.nordaro.fswl.ui.adapter.SelectCarItemClickListener(this, holder, position));
        ((CarViewHolder) holder).mRadioButton.setOnClickListener(new com.nordaro.fswl.ui.adapter.SelectCarItemClickAltListener(this, holder, position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, giving 0 rows.
        return cars == null ? 0 : cars.size();
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        ButterKnife.unbind(((CarViewHolder) holder).itemView);
    }


    /**
     * Holds one car row's views, which are filled by ButterKnife.bind in the constructor.
     */
    class CarViewHolder extends RecyclerView.ViewHolder {
        final SelectCarAdapter adapter;
        @Bind(R.id.linearLayout)
        LinearLayout mLinearLayout;
        @Bind(R.id.car_number_label)
        LabelView mCarNumberLabelView;
        @Bind(R.id.car_manager_name_label)
        LabelView mCarManagerLabelView;
        @Bind(R.id.car_item_radio_button)
        RadioButton mRadioButton;

        public CarViewHolder(SelectCarAdapter adapter, View carView) {
            super(carView);
            this.adapter = adapter;
            ButterKnife.bind(this, carView);
        }
    }

    /**
     * Reports a tap to listener.onItemClicked with the holder and the position captured at bind
     * time.
     */
    class SelectCarItemClickListener implements View.OnClickListener {
        final int position;
        final RecyclerView.ViewHolder holder;

        public SelectCarItemClickListener(RecyclerView.ViewHolder holder, int position) {
            this.holder = holder;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            listener.onItemClicked(holder, position);
        }
    }

    /**
     * Forwards in the same way as the row listener, so a tap that reaches either class produces
     * the same callback.
     */
    class SelectCarItemClickAltListener implements View.OnClickListener {
        final int position;
        final RecyclerView.ViewHolder holder;

        public SelectCarItemClickAltListener(RecyclerView.ViewHolder holder, int position) {
            this.holder = holder;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            listener.onItemClicked(holder, position);
        }
    }

}
