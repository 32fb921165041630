/*
 * Shows a list of protobuf orders in a RecyclerView, one row per order, using the normal-order row
 * layout. onCreateViewHolder inflates a row, and ButterKnife binds its views into a
 * NormalOrderViewHolder. onBindViewHolder fills the labels from the order at that position and
 * picks one status text from the remittance, return and order statuses. In "returnOrders" mode it
 * also colours the status background by comparing the order's delivery id with a logistic id read
 * from preferences. Each bind installs fresh click listeners, built with this adapter, on the row,
 * its button and the phone icon, and setOrderMode changes the mode and rebinds every row.
 */
package com.nordaro.fswl.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.nordaro.fswl.R;
import com.nordaro.fswl.util.OrderStatusFormatter;
import com.nordaro.fswl.util.PreferenceUtil;
import com.nordaro.fswl.view.widget.LabelView;
import com.nordaro.protobuf.OrderListProbuf;

import java.util.List;

public class NormalOrdersAdapter extends HeaderFooterRecyclerAdapter {
    Context context;
    private LayoutInflater inflater;
    HeaderFooterItemClickCallback listener;
    NormalOrderPositionCallback orderListener;
    /**
     * Read from preferences in the constructor and again by loadLogisticId; it is only compared
     * with each order's delivery id while orderMode is "returnOrders".
     */
    private String logisticId;
    /**
     * Passed straight to View.setVisibility on every row's button, so it holds one of
     * View.VISIBLE, INVISIBLE or GONE, and all rows share the same value.
     */
    private int buttonVisibility;
    /**
     * Starts as the empty string rather than null, so the equals checks in onBindViewHolder work
     * before setOrderMode is called. Any value other than "returnOrders" leaves the status
     * background untouched.
     */
    private String orderMode = "";
    /**
     * Holds the caller's list itself, not a copy, so changes to it reach the screen only after a
     * notify call.
     */
    private List<OrderListProbuf.OrderList.Order> orders;

    public NormalOrdersAdapter(Context context, List<OrderListProbuf.OrderList.Order> orders, int buttonVisibility) {
        this.context = context;
        this.orders = orders;
        this.buttonVisibility = buttonVisibility;
        inflater = LayoutInflater.from(context);
        loadLogisticId();
    }

    /**
     * Stores the callback in a package-visible field; the row click listener created in
     * onBindViewHolder receives this adapter.
     */
    @Override
    public void setOnItemClickListener(HeaderFooterItemClickCallback headerFooterItemClickCallback) {
        listener = headerFooterItemClickCallback;
    }

    /**
     * Inflates with attachToRoot false, so parent only supplies layout parameters and RecyclerView
     * attaches the row itself. viewType is ignored, so every row uses the same layout.
     */
    public NormalOrderViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.list_order_normal_item, parent, false);
        return new NormalOrderViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // position is used directly as the index into orders.
        final OrderListProbuf.OrderList.Order order = orders.get(position);

        ((NormalOrderViewHolder) holder).mReceiverLabelView.setText(order.getReceiverName());

        ((NormalOrderViewHolder) holder).mAddressLabelView.setText(order.getReceiverAddress());

        // Return statuses "1", "2" and "3" switch the goods labels to the return name, shown after
        // a fixed prefix through setLabelText, and to the return count. Any other value shows the
        // goods name and goods count. Appending "" turns a count into its decimal text, so 4
        // becomes "4".
        if (order.getReturnstatus().equals("1") || order.getReturnstatus().equals("2") || order.getReturnstatus().equals("3")) {
            ((NormalOrderViewHolder) holder).mGoodsNameLabelView.setLabelText("退货: ", "", order.getReturnname());
            ((NormalOrderViewHolder) holder).mGoodsCountLabelView.setText(order.getReturnnum() + "");
        } else {
            ((NormalOrderViewHolder) holder).mGoodsNameLabelView.setText(order.getGoodsname());
            ((NormalOrderViewHolder) holder).mGoodsCountLabelView.setText(order.getGoodsnum() + "");
        }

        ((NormalOrderViewHolder) holder).mUpdateTimeLabelView.setText(order.getCreatetime());

        // The status text follows a priority. A remittance status other than "0" comes first.
        // Otherwise a return status other than "0" shows the return status text, unless the order
        // status is "8" or "9", which shows the order status text. With both at "0", the order
        // status text is shown. Example: remittance "0", return "2", order "8" gives
        // getOrderStatusText("8").
        if (!order.getRemittancestatus().equals("0")) {
            // In "returnOrders" mode the status background gets the first colour when the order's
            // delivery id differs from logisticId and the second colour when they match. Outside
            // that mode this method leaves the background as it is. The same test repeats in each
            // branch below.
            if (orderMode.equals("returnOrders")) {
                if (!logisticId.equals(order.getDeliveryId())) {
                    ((NormalOrderViewHolder) holder).mOrderStatusTextView.setBackgroundColor(Color.parseColor("#ffffbb33"));
                } else {
                    ((NormalOrderViewHolder) holder).mOrderStatusTextView.setBackgroundColor(Color.parseColor("#28B6F6"));
                }
            }
            ((NormalOrderViewHolder) holder).mOrderStatusTextView.setText(OrderStatusFormatter.getRemittanceStatusText(order.getRemittancestatus()));
        } else if (!order.getReturnstatus().equals("0")) {
            // This branch also takes return statuses other than "1" to "3", which the goods labels
            // above treat as no return.
            if (order.getOrderstatus().equals("8") || order.getOrderstatus().equals("9")) {
                if (orderMode.equals("returnOrders")) {
                    if (!logisticId.equals(order.getDeliveryId())) {
                        ((NormalOrderViewHolder) holder).mOrderStatusTextView.setBackgroundColor(Color.parseColor("#ffffbb33"));
                    } else {
                        ((NormalOrderViewHolder) holder).mOrderStatusTextView.setBackgroundColor(Color.parseColor("#28B6F6"));
                    }
                }
                ((NormalOrderViewHolder) holder).mOrderStatusTextView.setText(OrderStatusFormatter.getOrderStatusText(order.getOrderstatus()));
            } else {
                if (orderMode.equals("returnOrders")) {
                    if (!logisticId.equals(order.getDeliveryId())) {
                        ((NormalOrderViewHolder) holder).mOrderStatusTextView.setBackgroundColor(Color.parseColor("#ffffbb33"));
                    } else {
                        ((NormalOrderViewHolder) holder).mOrderStatusTextView.setBackgroundColor(Color.parseColor("#28B6F6"));
                    }
                }
                ((NormalOrderViewHolder) holder).mOrderStatusTextView.setText(OrderStatusFormatter.getReturnStatusText(order.getReturnstatus()));
            }
        } else {
            if (orderMode.equals("returnOrders")) {
                if (!logisticId.equals(order.getDeliveryId())) {
                    ((NormalOrderViewHolder) holder).mOrderStatusTextView.setBackgroundColor(Color.parseColor("#ffffbb33"));
                } else {
                    ((NormalOrderViewHolder) holder).mOrderStatusTextView.setBackgroundColor(Color.parseColor("#28B6F6"));
                }
            }
            ((NormalOrderViewHolder) holder).mOrderStatusTextView.setText(OrderStatusFormatter.getOrderStatusText(order.getOrderstatus()));
        }
        ((NormalOrderViewHolder) holder).mLineNameLabelView.setText(order.getLinesName());
        ((NormalOrderViewHolder) holder).mLinearLayout.setOnClickListener(new NormalOrderItemClickListener(this, holder, position));
        ((NormalOrderViewHolder) holder).mButton.setVisibility(buttonVisibility);
        ((NormalOrderViewHolder) holder).mButton.setOnClickListener(new NormalOrderPositionClickListener(this, position));
        ((NormalOrderViewHolder) holder).mPhoneImageView.setOnClickListener(new NormalOrderPhoneClickListener(this, order));
    }

    /**
     * A null list counts as zero rows.
     */
    @Override
    public int getItemCount() {
        return orders == null ? 0 : orders.size();
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // Runs after the superclass has handled the detached holder.
        ButterKnife.unbind(((NormalOrderViewHolder) holder).itemView);
    }

    /**
     * notifyDataSetChanged rebinds every visible row, so the status colours follow the new mode at
     * once.
     */
    public void setOrderMode(String str) {
        orderMode = str;
        notifyDataSetChanged();
    }

    /**
     * The fields are package-private so that the ViewBinder class in this package can assign them.
     * The constructor's ButterKnife.bind call fills them, and a missing id makes construction
     * fail.
     */
    public class NormalOrderViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.linearLayout_normal_order_item)
        LinearLayout mLinearLayout;

        @Bind(R.id.imageView_normal_order_item)
        ImageView mPhoneImageView;

        @Bind(R.id.label_normal_order_item_receiver)
        LabelView mReceiverLabelView;

        @Bind(R.id.label_normal_order_item_address)
        LabelView mAddressLabelView;

        @Bind(R.id.label_normal_order_item_lineName)
        LabelView mLineNameLabelView;

        @Bind(R.id.label_normal_order_item_goodsName)
        LabelView mGoodsNameLabelView;

        @Bind(R.id.label_normal_order_item_goodsCount)
        LabelView mGoodsCountLabelView;

        @Bind(R.id.label_normal_order_item_updateTime)
        LabelView mUpdateTimeLabelView;

        @Bind(R.id.label_normal_order_item_orderStatus)
        TextView mOrderStatusTextView;

        @Bind(R.id.button_normal_orders_list_item)
        Button mButton;

        public NormalOrderViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Public so the id can be reloaded later. Rows already bound keep their colours until they are
     * bound again, because this method triggers no refresh.
     */
    public void loadLogisticId() {
        this.logisticId = PreferenceUtil.getString(this.context, "logistic_info", "logistic_id");
    }

}
