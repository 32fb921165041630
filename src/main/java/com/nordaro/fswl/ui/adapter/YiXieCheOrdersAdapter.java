/*
 * Shows Order records in a RecyclerView as item_yixieche_order rows, on top of
 * HeaderFooterRecyclerAdapter. Each holder binds its six views with ButterKnife when created.
 * onBindViewHolder writes the order's line name, goods number, charge and discharge names and
 * creation time, and gives the row a new YiXieCheOrdersItemClickListener carrying the holder and
 * position. Unlike YiRuCheOrderAdapter, it keeps no context and has no buttons.
 */
package com.nordaro.fswl.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.nordaro.fswl.R;
import com.nordaro.protobuf.OrderListProbuf.OrderList.Order;

import java.util.List;

import com.nordaro.fswl.view.widget.LabelView;

public class YiXieCheOrdersAdapter extends HeaderFooterRecyclerAdapter {

    private List<Order> orders;
    private LayoutInflater inflater;
    /**
     * Set by setOnItemClickListener and package-visible; null until set.
     */
    HeaderFooterItemClickCallback listener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void setOnItemClickListener(HeaderFooterItemClickCallback listener) {
        this.listener = listener;
    }

    public YiXieCheOrdersAdapter(Context context, List<Order> orders) {
        this.orders = orders;
        // Only the inflater needs the context, so the context is not stored.
        this.inflater = LayoutInflater.from(context);
    }

    public YiXieCheOrderViewHolder createHolder(ViewGroup parent, int viewType) {
        // viewType is unused: every item inflates the same layout with attachToRoot false.
        View view = inflater.inflate(R.layout.item_yixieche_order, parent, false);
        return new YiXieCheOrderViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // No offset is applied; the position indexes orders directly, so valid positions run from
        // 0 to orders.size() - 1.
        Order order = orders.get(position);

        YiXieCheOrderViewHolder orderHolder = (YiXieCheOrderViewHolder) holder;

        orderHolder.mLineLabelView.setText(order.getLinesName());
        // The goods number goes into mOrderDanShuLabelView as text, e.g. 12 becomes "12".
        orderHolder.mOrderDanShuLabelView.setText(order.getGoodsnum() + "");
        orderHolder.mChargeLabelView.setText(order.getChargeName());
        orderHolder.mDisChargeLabelView.setText(order.getDischargeName());
        orderHolder.mUpdateTimeLabelView.setText(order.getCreatetime());
        // A new listener on each bind keeps the captured position in step with a recycled holder.
        orderHolder.mLinearLayout.setOnClickListener(new YiXieCheOrdersItemClickListener(this, holder, position));
    }

    @Override
    public int getItemCount() {
        // A null orders list counts as zero items.
        return orders == null ? 0 : orders.size();
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        ButterKnife.unbind(((YiXieCheOrderViewHolder) holder).itemView);
    }

    static class YiXieCheOrderViewHolder extends RecyclerView.ViewHolder {

        final YiXieCheOrdersAdapter adapter;

        public YiXieCheOrderViewHolder(YiXieCheOrdersAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            ButterKnife.bind(this, itemView);
        }

        @Bind(R.id.yixieche_orders_list_item_linearlayout)
        LinearLayout mLinearLayout;

        @Bind(R.id.yixieche_orders_list_item_line)
        LabelView mLineLabelView;

        @Bind(R.id.yixieche_orders_list_item_orderdanshu)
        LabelView mOrderDanShuLabelView;

        @Bind(R.id.yixieche_orders_list_item_charge)
        LabelView mChargeLabelView;

        @Bind(R.id.yixieche_orders_list_item_dischange)
        LabelView mDisChargeLabelView;

        @Bind(R.id.yixieche_orders_list_item_update_time)
        LabelView mUpdateTimeLabelView;

    }
}
