/*
 * Shows protobuf Order records as cards with receiver name, address, goods name and goods count,
 * plus a phone icon and an accept button. It extends RecyclerView.Adapter directly and inflates
 * one card layout for any view type. Each bind attaches new click and touch listener objects built
 * from this adapter together with the holder, position or order. The two callbacks set through
 * setItemListener and setOrderListener are held in package-private fields.
 */
package com.nordaro.fswl.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.nordaro.fswl.R;
import com.nordaro.protobuf.OrderListProbuf.OrderList.Order;

import java.util.List;
import android.support.v7.widget.CardView;
import android.widget.Button;
import android.widget.ImageView;
import butterknife.Bind;
import com.nordaro.fswl.view.widget.LabelView;

public class NewOrderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    Context context;
    NewOrderPositionCallback orderListener;
    private LayoutInflater inflater;
    private List<Order> orders;
    HeaderFooterItemClickCallback itemListener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createNewOrderViewHolder(parent,viewType);
    }

    public void setItemListener(HeaderFooterItemClickCallback itemListener) {
        this.itemListener = itemListener;
    }

    public void setOrderListener(NewOrderPositionCallback orderListener) {
        this.orderListener = orderListener;
    }

    /**
     * Keeps the given list reference for binding and getItemCount, and builds the inflater from
     * the same context.
     */
    public NewOrderAdapter(Context context, List<Order> orders) {
        this.context = context;
        this.orders = orders;
        inflater = LayoutInflater.from(this.context);
    }

    public NewOrderAdapter.NewOrderViewHolder createNewOrderViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.new_order_list_item,parent,false);
        return new NewOrderAdapter.NewOrderViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The position indexes the order list directly. The goods count is made into text by
        // appending an empty string, so 3 shows as "3". The click, touch, phone and accept
        // listeners are rebuilt on every bind, so a recycled card never keeps the position or
        // order of the row it showed before.
        Order order = orders.get(position);

        ((NewOrderAdapter.NewOrderViewHolder) holder).mReceiverLabelView.setText(order.getReceiverName());
        ((NewOrderAdapter.NewOrderViewHolder) holder).mAddressLabelView.setText(order.getReceiverAddress());
        ((NewOrderAdapter.NewOrderViewHolder) holder).mGoodsNameLabelView.setText(order.getGoodsname());
        ((NewOrderAdapter.NewOrderViewHolder) holder).mGoodsCountLabelView.setText(order.getGoodsnum() + "");

        ((NewOrderAdapter.NewOrderViewHolder) holder).mCardView.setOnClickListener(new NewOrderItemClickListener(this,holder,position));
        ((NewOrderAdapter.NewOrderViewHolder) holder).mCardView.setOnTouchListener(new NewOrderTouchListener(this));
        ((NewOrderAdapter.NewOrderViewHolder) holder).mReceiverPhoneImageView.setOnClickListener(new NewOrderPhoneClickListener(this,order));
        ((NewOrderAdapter.NewOrderViewHolder) holder).mJieDanButton.setOnClickListener(new NewOrderPositionClickListener(this,position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return orders == null ? 0 : orders.size();
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        ButterKnife.unbind(((NewOrderAdapter.NewOrderViewHolder) holder).itemView);
    }

    /**
     * The fields stay package-private so the companion ViewBinder can assign them.
     * ButterKnife.bind in the constructor fills them, and a view missing from the layout makes
     * construction fail.
     */
    public static class NewOrderViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.newOrderCardView)
        CardView mCardView;
        @Bind(R.id.receiverPhone)
        ImageView mReceiverPhoneImageView;
        @Bind(R.id.receiverName)
        LabelView mReceiverLabelView;
        @Bind(R.id.receiverAddress)
        LabelView mAddressLabelView;
        @Bind(R.id.goodsName)
        LabelView mGoodsNameLabelView;
        @Bind(R.id.goodsCount)
        LabelView mGoodsCountLabelView;
        @Bind(R.id.jiedan)
        Button mJieDanButton;

        public NewOrderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
