/*
 * Shows a list of orders as cards in a RecyclerView, each card filled from one OrderList.Order.
 * onCreateViewHolder inflates an order item, and its holder binds the views at once.
 * onBindViewHolder then copies the receiver, address, the two amount fields, the formatted status
 * and the creation time into those views, and attaches fresh click listeners. The deliveryId set
 * through setDeliveryId is shared state that decides the status background color of every row.
 */
package com.nordaro.fswl.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.nordaro.fswl.R;
import com.nordaro.fswl.util.OrderStatusFormatter;
import com.nordaro.protobuf.OrderListProbuf.OrderList;

import java.util.List;

import com.nordaro.fswl.view.widget.LabelView;

public class UnconfirmedOrderAdapter extends HeaderFooterRecyclerAdapter {

    Context context;
    HeaderFooterItemClickCallback listener;
    private LayoutInflater inflater;
    private List<OrderList.Order> orders;
    /**
     * Null until setDeliveryId is called; compared with each order's delivery id during binding.
     */
    private String deliveryId;

    /**
     * Keeps the caller's list reference, so later edits to that list show up only after a notify
     * call on this adapter.
     */
    public UnconfirmedOrderAdapter(Context context, List<OrderList.Order> orders) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        this.orders = orders;
    }

    /**
     * Every view type, whatever its value, gets the same order item holder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void setOnItemClickListener(HeaderFooterItemClickCallback listener) {
        this.listener = listener;
    }

    public UnconfirmedOrderViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.unconfirmed_order_item,
                parent, false);
        return new UnconfirmedOrderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OrderList.Order order = orders.get(position);
        UnconfirmedOrderViewHolder viewHolder = (UnconfirmedOrderViewHolder) holder;
        viewHolder.mOrderReceiverTextView.setText(order.getReceiverName());
        viewHolder.mOrderAddressLabelView.setText(order.getReceiverAddress());
        viewHolder.mOrderYskLabelView.setText(order.getReceivables());
        viewHolder.mOrderSskLabelView.setText(order.getFinalreceivables());
        viewHolder.mOrderStatusTextView.setText(OrderStatusFormatter.formatStatus(order.getOrderstatus()));
        viewHolder.mOrderDateLabelView.setText(order.getCreatetime());
        // Rows whose delivery id equals deliveryId get the second color, and all others get the
        // first. For example, with deliveryId "D1", an order with "D1" is drawn in the second
        // color and one with "D2" in the first. Before any setDeliveryId call, every row uses the
        // first color.
        if (deliveryId == null || !deliveryId.equals(order.getDeliveryId())) {
            viewHolder.mOrderStatusTextView.setBackgroundColor(Color.parseColor("#ffffbb33"));
        } else {
            viewHolder.mOrderStatusTextView.setBackgroundColor(Color.parseColor("#28B6F6"));
        }
        // Listeners are built anew on each bind, so they carry this row's order and position
        // rather than those of the recycled holder's earlier row.
        viewHolder.mReceiverPhoneImageView.setOnClickListener(new UnconfirmedOrderPhoneClickListener(this,order));
        viewHolder.mCardView.setOnClickListener(new UnconfirmedOrderItemClickListener(this, holder, position));
    }

    @Override
    public int getItemCount() {
        // A null list shows as zero rows instead of failing.
        return orders == null ? 0 : orders.size();
    }

    public void setDeliveryId(String deliveryId) {
        this.deliveryId = deliveryId;
        // Redraws all rows so every status color is chosen again against the new id.
        this.notifyDataSetChanged();
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        UnconfirmedOrderViewHolder viewHolder = (UnconfirmedOrderViewHolder) holder;
        ButterKnife.unbind(viewHolder.itemView);
    }

    public class UnconfirmedOrderViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.item_unconfirm_order_card_view)
        CardView mCardView;
        @Bind(R.id.order_receiver_view)
        LabelView mOrderReceiverTextView;
        @Bind(R.id.unconfirm_order_receiver_phone)
        ImageView mReceiverPhoneImageView;
        @Bind(R.id.item_unconfirm_order_ysk)
        LabelView mOrderYskLabelView ;
        @Bind(R.id.item_unconfirm_order_ssk)
        LabelView mOrderSskLabelView ;
        @Bind(R.id.order_status_view)
        TextView mOrderStatusTextView;
        @Bind(R.id.unconfirm_order_date)
        LabelView mOrderDateLabelView;
        @Bind(R.id.unconfirm_order_address)
        LabelView mOrderAddressLabelView ;

        public UnconfirmedOrderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
