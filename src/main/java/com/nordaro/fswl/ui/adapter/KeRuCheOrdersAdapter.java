/*
 * Lists protobuf Order entries as rows showing receiver, address, goods, goods count, discharge
 * name and createtime. onCreateViewHolder delegates to createItemViewHolder, which inflates
 * item_ke_ru_che_order into a KeRuCheOrderViewHolder bound through ButterKnife. onBindViewHolder
 * fills the labels from the order at the row's position and attaches two listeners: one for the
 * whole row and one for the button. The three setters only store their callbacks, and the order
 * list is held by reference as it was passed in.
 */
package com.nordaro.fswl.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView.ViewHolder;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.nordaro.fswl.entity.Toggle;
import com.nordaro.protobuf.OrderListProbuf;
import com.nordaro.protobuf.OrderListProbuf.OrderList.Order;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.nordaro.fswl.R;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import butterknife.Bind;
import com.nordaro.fswl.view.widget.LabelView;

public class KeRuCheOrdersAdapter extends HeaderFooterRecyclerAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<OrderListProbuf.OrderList.Order> mOrders;
    private Map<String, Toggle> mRequestMap = new HashMap<>();
    private OrderAdapterCallback mSelectionListener;
    HeaderFooterItemClickCallback mItemClickListener;
    OnPositionClickListener mRucheListener;

    public void reset() {
    }

    /**
     * A null order list is allowed and gives zero rows. A non-null list must not change size
     * without the adapter being notified, because the count and each bind read it directly.
     */
    public KeRuCheOrdersAdapter(Context context, List<OrderListProbuf.OrderList.Order> orderList) {
        this.mContext = context;
        this.mOrders = orderList;
        this.mInflater = LayoutInflater.from(this.mContext);
    }

    public void setSelectionListener(OrderAdapterCallback listener) {
        this.mSelectionListener = listener;
    }

    @Override
    public void setOnItemClickListener(HeaderFooterItemClickCallback listener) {
        this.mItemClickListener = listener;
    }

    public void setRucheListener(OnPositionClickListener listener) {
        this.mRucheListener = listener;
    }

    public KeRuCheOrdersAdapter.KeRuCheOrderViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent to get its layout params but not attached, which leaves
        // attaching to RecyclerView.
        return new KeRuCheOrdersAdapter.KeRuCheOrderViewHolder(this, this.mInflater.inflate(R.layout.item_ke_ru_che_order, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OrderListProbuf.OrderList.Order order = this.mOrders.get(position);
        ((KeRuCheOrdersAdapter.KeRuCheOrderViewHolder) holder).mReceiverLabelView.setText(order.getReceiverName());
        ((KeRuCheOrdersAdapter.KeRuCheOrderViewHolder) holder).mAddressLabelView.setText(order.getReceiverAddress());
        ((KeRuCheOrdersAdapter.KeRuCheOrderViewHolder) holder).mGoodsNameLabelView.setText(order.getGoodsname());
        ((KeRuCheOrdersAdapter.KeRuCheOrderViewHolder) holder).mGoodsJianshuLabelView.setText("" + order.getGoodsnum());
        ((KeRuCheOrdersAdapter.KeRuCheOrderViewHolder) holder).mDischargeNameLabelView.setText(order.getDischargeName());
        ((KeRuCheOrdersAdapter.KeRuCheOrderViewHolder) holder).mUpdateTimeLabelView.setText(order.getCreatetime());
        ((KeRuCheOrdersAdapter.KeRuCheOrderViewHolder) holder).mLinearLayout.setOnClickListener(new OrderHolderClickListener(this, holder, position));
        ((KeRuCheOrdersAdapter.KeRuCheOrderViewHolder) holder).mRucheButton.setOnClickListener(new OrderPositionClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return this.mOrders == null ? 0 : this.mOrders.size();
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        ButterKnife.unbind(((KeRuCheOrdersAdapter.KeRuCheOrderViewHolder) holder).itemView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public static class KeRuCheOrderViewHolder extends RecyclerView.ViewHolder {
        final KeRuCheOrdersAdapter mAdapter;
        @Bind({R.id.keruche_order_list_item_address})
        LabelView mAddressLabelView;
        @Bind({R.id.keruche_order_list_item_checkbox})
        CheckBox mCheckBox;
        @Bind({R.id.keruche_order_list_item_discharge})
        LabelView mDischargeNameLabelView;
        @Bind({R.id.keruche_order_list_item_goods_count})
        LabelView mGoodsJianshuLabelView;
        @Bind({R.id.keruche_order_list_item_goods})
        LabelView mGoodsNameLabelView;
        @Bind({R.id.keruche_order_list_item_linearlayout})
        LinearLayout mLinearLayout;
        @Bind({R.id.keruche_order_list_item_receiver})
        LabelView mReceiverLabelView;
        @Bind({R.id.keruche_order_list_item_ruche})
        Button mRucheButton;
        @Bind({R.id.keruche_order_list_item_update_time})
        LabelView mUpdateTimeLabelView;

        public KeRuCheOrderViewHolder(KeRuCheOrdersAdapter adapter, View itemView) {
            super(itemView);
            this.mAdapter = adapter;
            ButterKnife.bind(this, itemView);
        }
    }
}
