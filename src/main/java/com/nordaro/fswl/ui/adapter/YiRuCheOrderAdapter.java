/*
 * Shows a list of Order records in a RecyclerView, one item_yiruche_order row each, on top of
 * HeaderFooterRecyclerAdapter. onCreateViewHolder inflates a row and wraps it in a
 * YiRuCheOrderViewHolder that binds its views through ButterKnife. onBindViewHolder copies
 * receiver, address, goods, count and creation time into the row. It also attaches new click
 * listeners, each given this adapter, to the phone icon, the whole row and three buttons.
 */
package com.nordaro.fswl.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.nordaro.fswl.R;
import com.nordaro.protobuf.OrderListProbuf.OrderList.Order;

import java.util.List;

import com.nordaro.fswl.view.widget.LabelView;

public class YiRuCheOrderAdapter extends HeaderFooterRecyclerAdapter {

    Context context;
    private List<Order> orders;
    private LayoutInflater inflater;
    /**
     * Set through setOnItemClickListener and null until then.
     */
    HeaderFooterItemClickCallback listener;
    OnOrderButtonClickListener secondaryListener;

    public void setSecondaryListener(OnOrderButtonClickListener secondaryListener) {
        this.secondaryListener = secondaryListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    @Override
    public void setOnItemClickListener(HeaderFooterItemClickCallback listener) {
        this.listener = listener;
    }

    public YiRuCheOrderAdapter(Context context, List<Order> orders) {
        this.context = context;
        this.orders = orders;
        // LayoutInflater.from needs a non-null context. The orders list may be null, which
        // getItemCount reads as empty.
        this.inflater = LayoutInflater.from(this.context);
    }

    /**
     * The viewType is ignored, so every item uses the same row layout.
     */
    public YiRuCheOrderViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_yiruche_order, parent, false);
        return new YiRuCheOrderViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The position indexes orders directly, so it must lie between 0 and orders.size() - 1;
        // with five orders, position 4 is the last row.
        Order order = orders.get(position);

        YiRuCheOrderViewHolder orderHolder = (YiRuCheOrderViewHolder) holder;

        orderHolder.mReceiverLabelView.setText(order.getReceiverName());
        orderHolder.mAddressLabelView.setText(order.getReceiverAddress());
        orderHolder.mGoodsNameLabelView.setText(order.getGoodsname());
        // The goods number becomes text by concatenation with "", e.g. 3 becomes "3".
        orderHolder.mGoodsCountLabelView.setText(order.getGoodsnum() + "");
        orderHolder.mOrderUpdateDateLabelView.setText(order.getCreatetime());
        // Listeners are recreated on each bind, so a recycled holder acts on its new order and
        // position rather than the old ones.
        orderHolder.mPhoneImageView.setOnClickListener(new YiRuCheOrderCallClickListener(this, order));
        // The row listener gets the holder as well as the position, while the three button
        // listeners get only the adapter and the position.
        orderHolder.mLinearLayout.setOnClickListener(new YiRuCheOrderItemClickListener(this, holder, position));
        orderHolder.mReturnDaiFenPeiButton.setOnClickListener(new ReturnDaiFenPeiClickListener(this, position));
        orderHolder.mXieCheButton.setOnClickListener(new XieCheButtonClickListener(this, position));
        orderHolder.mJiaoHuoButton.setOnClickListener(new JiaoHuoClickListener(this, position));
    }

    @Override
    public int getItemCount() {
        return orders == null ? 0 : orders.size();
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        ButterKnife.unbind(((YiRuCheOrderViewHolder) holder).itemView);
    }

    /**
     * Static, so it holds no implicit outer reference; the adapter is passed in explicitly
     * instead.
     */
    static class YiRuCheOrderViewHolder extends RecyclerView.ViewHolder {

        final YiRuCheOrderAdapter adapter;

        public YiRuCheOrderViewHolder(YiRuCheOrderAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
            // Fills the ten @Bind fields below from itemView; until this runs they are null.
            ButterKnife.bind(this, itemView);
        }

        @Bind(R.id.yiruche_order_list_item_linearlayout)
        LinearLayout mLinearLayout;

        @Bind(R.id.yiruche_order_list_item_receiver)
        LabelView mReceiverLabelView;

        @Bind(R.id.yiruche_order_list_item_address)
        LabelView mAddressLabelView;

        @Bind(R.id.yiruche_order_list_item_goods)
        LabelView mGoodsNameLabelView;

        @Bind(R.id.yiruche_order_list_item_goods_count)
        LabelView mGoodsCountLabelView;

        @Bind(R.id.yiruche_order_list_item_post_date)
        LabelView mOrderUpdateDateLabelView;

        @Bind(R.id.yiruche_order_list_item_call_phone)
        ImageView mPhoneImageView;

        @Bind(R.id.yiruche_order_list_item_return_daifenpei)
        Button mReturnDaiFenPeiButton;

        @Bind(R.id.yiruche_order_list_item_xieche)
        Button mXieCheButton;

        @Bind(R.id.yiruche_order_list_item_jiaohuo)
        Button mJiaoHuoButton;

    }
}
