/*
 * Lists orders with receiver, address, goods name and goods count, and gives each row three tap
 * targets. A tap on the row layout sends the holder and position to the
 * HeaderFooterItemClickCallback from setOnItemClickListener. The phone icon opens the dialer with
 * the receiver's number. The fenpei button reports only the position to the PositionCallback from
 * setCallback. Both callbacks are read when a tap happens, so they may be set before or after rows
 * are bound.
 */
package com.nordaro.fswl.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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
import com.nordaro.protobuf.OrderListProbuf;

import java.util.List;

import com.nordaro.fswl.view.widget.LabelView;

public class DaiFenPeiOrdersAdapter extends HeaderFooterRecyclerAdapter {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void setOnItemClickListener(HeaderFooterItemClickCallback listener) {
        this.listener = listener;
    }

    private LayoutInflater inflater;
    /**
     * Held by reference; positions reported by the row and button listeners index into this list
     * as it was at bind time.
     */
    private List<OrderListProbuf.OrderList.Order> orders;
    Context context;

    HeaderFooterItemClickCallback listener;

    /**
     * Receives only the row position from the fenpei button; the caller has to look the order up
     * in its own list.
     */
    PositionCallback callback;

    public void setCallback(PositionCallback callback) {
        this.callback = callback;
    }

    public DaiFenPeiOrdersAdapter(Context context, List<OrderListProbuf.OrderList.Order> orders) {

        this.context = context;

        this.orders = orders;

        inflater = LayoutInflater.from(this.context);
    }

    public DaiFenPeiOrderViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_daifenpei_order, parent, false);
        return new DaiFenPeiOrderViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        OrderListProbuf.OrderList.Order orderProbuf = this.orders.get(position);

        DaiFenPeiOrderViewHolder holder = ((DaiFenPeiOrderViewHolder) viewHolder);

        holder.mReceiverLabelView.setText(orderProbuf.getReceiverName());
        holder.mAddressLabelView.setText(orderProbuf.getReceiverAddress());
        holder.mGoodsNameLabelView.setText(orderProbuf.getGoodsname());
        holder.mGoodsCountLabelView.setText(orderProbuf.getGoodsnum() + "");

        // Each bind installs new listeners that carry this row's position or order, replacing
        // those left by the row's previous use.
        holder.mLinearLayout.setOnClickListener(new DaiFenPeiOrdersClickListener(viewHolder, position));
        holder.mReceiverPhoneImageView.setOnClickListener(new DaiFenPeiOrderPhoneListener(orderProbuf));
        holder.mFenPeiButton.setOnClickListener(new DaiFenPeiOrdersPositionListener(position));
    }

    class DaiFenPeiOrdersClickListener implements View.OnClickListener {

        RecyclerView.ViewHolder mViewHolder;
        int mPosition;

        DaiFenPeiOrdersClickListener(RecyclerView.ViewHolder viewHolder, int positon) {
            this.mViewHolder = viewHolder;
            this.mPosition = positon;
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onItemClicked(mViewHolder, mPosition);
            }
        }
    }

    class DaiFenPeiOrderPhoneListener implements View.OnClickListener {

        OrderListProbuf.OrderList.Order orderProbuf;

        DaiFenPeiOrderPhoneListener(OrderListProbuf.OrderList.Order orderProbuf) {
            this.orderProbuf = orderProbuf;
        }

        @Override
        public void onClick(View v) {
            // ACTION_DIAL opens the dialer with the receiver's number filled in and places no call
            // by itself; a null order or number makes the tap do nothing.
            if (this.orderProbuf != null && this.orderProbuf.getReceiverTel() != null) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", this.orderProbuf.getReceiverTel(), null));
                v.getContext().startActivity(intent);
            }
        }
    }

    class DaiFenPeiOrdersPositionListener implements View.OnClickListener {

        int mPosition;

        DaiFenPeiOrdersPositionListener(int position) {
            this.mPosition = position;
        }

        @Override
        public void onClick(View v) {

            // Without a callback the button tap is ignored.
            if (callback != null) {
                callback.onPositionClick(mPosition);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return orders == null ? 0 : orders.size();
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        ButterKnife.unbind(((DaiFenPeiOrderViewHolder) holder).itemView);
    }

    protected class DaiFenPeiOrderViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.daifenpei_order_item_view)
        LinearLayout mLinearLayout;

        @Bind(R.id.daifenpei_order_receiver)
        LabelView mReceiverLabelView;

        @Bind(R.id.phone)
        ImageView mReceiverPhoneImageView;

        @Bind(R.id.address)
        LabelView mAddressLabelView;

        @Bind(R.id.goods_name)
        LabelView mGoodsNameLabelView;

        @Bind(R.id.goods_count)
        LabelView mGoodsCountLabelView;

        @Bind(R.id.fenpei)
        Button mFenPeiButton;

        public DaiFenPeiOrderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
