/*
 * Lists charges with one row per entry, showing each charge's name and reporting taps on a row to
 * a HeaderFooterItemClickCallback with the holder and position. The constructor stores the list
 * and builds the inflater. onCreateViewHolder inflates a single layout for every view type, and
 * onBindViewHolder reads the charge at the bound position. A null list produces zero rows.
 */
package com.nordaro.fswl.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.nordaro.fswl.R;
import com.nordaro.protobuf.ChargeListProbuf;

import java.util.List;

import com.nordaro.fswl.view.widget.LabelView;

public class PlayMoneyAdapter extends HeaderFooterRecyclerAdapter {

    /**
     * Read on every tap without a null check, so setOnItemClickListener must be called before a
     * row can be tapped.
     */
    HeaderFooterItemClickCallback listener;
    private Context context;
    private LayoutInflater inflater;
    private List<ChargeListProbuf.ChargeList.Charge> charges;


    /**
     * The list is kept by reference, so later changes to it show in the next count and bind, once
     * the adapter is told to refresh.
     */
    public PlayMoneyAdapter(Context context, List<ChargeListProbuf.ChargeList.Charge> charges) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.charges = charges;
    }

    @Override
    public void setOnItemClickListener(HeaderFooterItemClickCallback callback) {
        this.listener = callback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createChargeViewHolder(parent, viewType);
    }

    /**
     * viewType is ignored, so every row uses the same layout.
     */
    public ChargeViewHolder createChargeViewHolder(ViewGroup parent, int viewType) {
        View view = this.inflater.inflate(R.layout.listitem_shuhui, parent, false);
        return new ChargeViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // position indexes charges directly, so it must be below getItemCount. The click listener
        // keeps this position from bind time, and a tap reports that value rather than a position
        // looked up at tap time.
        ChargeListProbuf.ChargeList.Charge charge = charges.get(position);
        ((ChargeViewHolder) holder).mChargeLabelView.setText(charge.getName());
        ((ChargeViewHolder) holder).mRelativeLayout.setOnClickListener(new PlayMoneyItemClickListener(holder, position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty: null gives 0 rows, and a three-item list gives 3.
        return charges == null ? 0 : charges.size();
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Every holder here is a ChargeViewHolder, so the cast cannot pick the wrong type.
        ButterKnife.unbind(((ChargeViewHolder) holder).itemView);
    }

    class ChargeViewHolder extends RecyclerView.ViewHolder {
        final PlayMoneyAdapter adapter;
        @Bind(R.id.relativeLayout)
        RelativeLayout mRelativeLayout;
        @Bind(R.id.shuhui_goods_label)
        LabelView mChargeLabelView;

        public ChargeViewHolder(PlayMoneyAdapter adapter, View chargeView) {
            super(chargeView);
            this.adapter = adapter;
            ButterKnife.bind(this, chargeView);
        }
    }

    /**
     * Pairs one row's holder with the position captured when the row was bound.
     */
    class PlayMoneyItemClickListener implements View.OnClickListener {
        final int position;
        final RecyclerView.ViewHolder holder;

        public PlayMoneyItemClickListener(RecyclerView.ViewHolder holder, int position) {
            this.holder = holder;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            listener.onItemClicked(holder, position);
        }
    }

}
