/*
 * Shows one order as exactly two rows: position 0 is the basic row with the order's fields, and
 * position 1 is the operation row with four buttons. getItemViewType maps a position to an
 * ItemType ordinal, onCreateViewHolder inflates the layout for that ordinal, and onBindViewHolder
 * fills the row from order. Every tap passes through small inner listener classes to the shared
 * listener callback. order is dereferenced on every basic bind and listener on every click, so
 * both must be set before those happen.
 */
package com.nordaro.fswl.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.nordaro.fswl.R;
import com.nordaro.fswl.util.OrderStatusFormatter;
import com.nordaro.protobuf.OrderListProbuf;

import com.nordaro.fswl.view.widget.LabelView;

public class OrderDetailAdapter extends HeaderFooterRecyclerAdapter {
    /**
     * Receives every tap from both rows; each inner listener class calls it directly, without a
     * null check.
     */
    OrderDetailActionCallback listener;

    Context context;
    /**
     * Every value in the basic row is read from this on each bind, so a change shows only after
     * the row is bound again.
     */
    OrderListProbuf.OrderList.Order order;

    /**
     * Used only when the order's pay type is empty, and then isEmpty() is called on it, so it must
     * be non-null on that path.
     */
    private String defaultPayTypeText;
    private LayoutInflater inflater;
    /**
     * Assigned only when a basic row is bound for an order with an empty shipment; in every other
     * case it keeps whatever value it held before.
     */
    private EditText shipmentEditText;

    @Override
    public int getItemViewType(int position) {
        // Starts as the basic type, so position 0 and every position other than 1 give the basic
        // row.
        int itemViewType = ItemType.ITEM_TYPE_BASIC.ordinal();
        switch (position){
            case 0:
                itemViewType = ItemType.ITEM_TYPE_BASIC.ordinal();
                break;
            case 1:
                itemViewType = ItemType.ITEM_TYPE_OPERATION.ordinal();
                break;

        }
        return itemViewType;
    }

    @Override
    public int getItemCount() {
        // Fixed at two rows whatever the order contains, matching the two positions that
        // getItemViewType distinguishes.
        return 2;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The holder's class, not the position, picks the branch; any holder that is not a basic
        // holder is cast to the operation holder.
        if (holder instanceof OrderDetailBasicViewHolder) {
            ((OrderDetailBasicViewHolder) holder).mOrderDetailOrderIdLabelView.setText("" + order.getId());
            ((OrderDetailBasicViewHolder) holder).mOrderDetailReceiverLabelView.setText(order.getReceiverName());
            ((OrderDetailBasicViewHolder) holder).mOrderDetailFaHuoRenLabelView.setText(order.getSellerName());

            ((OrderDetailBasicViewHolder) holder).mOrderDetailAddressLabelView.setText(order.getReceiverAddress());
            ((OrderDetailBasicViewHolder) holder).mOrderDetailGoodsNameLabelView.setText(order.getGoodsname());
            ((OrderDetailBasicViewHolder) holder).mOrderDetailGoodsCountLabelView.setText(""+ order.getGoodsnum());
            ((OrderDetailBasicViewHolder) holder).mOrderDetailYskLabelView.setText(order.getReceivables());
            ((OrderDetailBasicViewHolder) holder).mOrderDetailRemarkLabelView.setText(order.getGoodsremark());
            ((OrderDetailBasicViewHolder) holder).mOrderDetailOrderStatusTextView.setText(OrderStatusFormatter.formatOrderStatus(order.getOrderstatus()));
            ((OrderDetailBasicViewHolder) holder).mOrderDetailReceiverPhoneImageView.setOnClickListener(new OrderDetailAdapter.OrderDetailReceiverPhoneClickListener());
            ((OrderDetailBasicViewHolder) holder).mOrderDetailFaHuoRenPhoneImageView.setOnClickListener(new OrderDetailAdapter.OrderDetailSellerPhoneClickListener());


            // A present shipment is shown and the field is locked. An empty shipment leaves the
            // field enabled and stores it in shipmentEditText. Because both branches call
            // setEnabled, a recycled row never keeps the state from an earlier order.
            if (!order.getShipment().isEmpty()) {
                ((OrderDetailBasicViewHolder) holder).mOrderDetailYfEditText.setText(order.getShipment());
                ((OrderDetailBasicViewHolder) holder).mOrderDetailYfEditText.setEnabled(false);
            } else {
                ((OrderDetailBasicViewHolder) holder).mOrderDetailYfEditText.setEnabled(true);
                // Only this branch writes the shared field, so it refers to the row that was bound
                // most recently without a shipment.
                shipmentEditText = ((OrderDetailBasicViewHolder) holder).mOrderDetailYfEditText;
            }

            // A stored pay type is formatted and shown, and the label gets no click listener. Only
            // an empty pay type makes the label clickable, and a tap then reaches
            // listener.onActionClick with the label as its view.
            if (!order.getPaytype().isEmpty()) {
                ((OrderDetailBasicViewHolder) holder).mOrderDetailYfTypeLabelView.setText(OrderStatusFormatter.formatPayType(order.getPaytype()));
            } else {
                ((OrderDetailBasicViewHolder) holder).mOrderDetailYfTypeLabelView.setOnClickListener(new OrderDetailAdapter.OrderDetailActionClickListener());
                // The default replaces the label text only when it is non-empty. An empty default
                // leaves whatever text the label already holds, for example from the layout or
                // from an earlier bind.
                if (!defaultPayTypeText.isEmpty()) {
                    ((OrderDetailBasicViewHolder) holder).mOrderDetailYfTypeLabelView.setText(defaultPayTypeText);
                }

            }

        } else {

            ((OrderDetailOperationViewHolder) holder).mOrderDetailButton0.setOnClickListener(new OrderDetailAdapter.OrderDetailNoOpClickListener());

            ((OrderDetailOperationViewHolder) holder).mOrderDetailButton1.setOnClickListener(new OrderDetailAdapter.OrderDetailNoOpClickListenerTwo());
            ((OrderDetailOperationViewHolder) holder).mOrderDetailButton2.setOnClickListener(new OrderDetailAdapter.OrderDetailNoOpClickListenerThree());
            ((OrderDetailOperationViewHolder) holder).mOrderDetailButton3.setOnClickListener(new OrderDetailAdapter.OrderDetailNoOpClickListenerFour());

        }
    }

    /**
     * The inflater is created from the first parent's context and is reused for every later row.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        // Only the basic ordinal gives the basic layout; any other type value, including the
        // operation ordinal, inflates the operation container.
        if (viewType == ItemType.ITEM_TYPE_BASIC.ordinal()) {
            // attachToRoot is false because RecyclerView attaches the returned item view itself.
            View headerView = inflater.inflate(R.layout.listitem_orderdetailbasic, parent, false);
            return new OrderDetailBasicViewHolder(this, headerView);

        } else {
            View opView = inflater.inflate(R.layout.listitem_orderdetailoperationcontainer, parent, false);
            return new OrderDetailAdapter.OrderDetailOperationViewHolder(this, opView);
        }
    }

    /**
     * Calls the superclass first, then passes the detached row's item view to ButterKnife.unbind,
     * using the holder's class to choose the cast.
     */
    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if(holder instanceof OrderDetailBasicViewHolder)
            ButterKnife.unbind(((OrderDetailBasicViewHolder) holder).itemView);
        else
            ButterKnife.unbind(((OrderDetailOperationViewHolder) holder).itemView);
    }


    class OrderDetailBasicViewHolder extends RecyclerView.ViewHolder {
        final OrderDetailAdapter adapter;
        @Bind(R.id.order_detail_order_id_label)
        LabelView mOrderDetailOrderIdLabelView;
        @Bind(R.id.order_detail_receiver_label)
        LabelView mOrderDetailReceiverLabelView;
        @Bind(R.id.order_detail_fa_huo_ren_label)
        LabelView mOrderDetailFaHuoRenLabelView;
        @Bind(R.id.order_detail_address_label)
        LabelView mOrderDetailAddressLabelView;
        @Bind(R.id.order_detail_order_status_text)
        TextView mOrderDetailOrderStatusTextView;
        @Bind(R.id.order_detail_goods_name_label)
        LabelView mOrderDetailGoodsNameLabelView;
        @Bind(R.id.order_detail_goods_count_label)
        LabelView mOrderDetailGoodsCountLabelView;
        @Bind(R.id.order_detail_ysk_label)
        LabelView mOrderDetailYskLabelView;
        @Bind(R.id.order_detail_yf_edittext)
        EditText mOrderDetailYfEditText;
        @Bind(R.id.order_detail_remark_label)
        TextView mOrderDetailRemarkLabelView;
        @Bind(R.id.order_detail_yf_type_label)
        LabelView mOrderDetailYfTypeLabelView;
        @Bind(R.id.order_detail_receiver_phone_imageview)
        ImageView mOrderDetailReceiverPhoneImageView;
        @Bind(R.id.order_detail_fa_huo_phone_imageview)
        ImageView mOrderDetailFaHuoRenPhoneImageView;


        public OrderDetailBasicViewHolder(OrderDetailAdapter adapter, View headerView) {
            super(headerView);
            this.adapter = adapter;
            ButterKnife.bind(this, headerView);
        }
    }

    /**
     * Holds the four operation buttons and is bound the same way as the basic holder.
     */
    class OrderDetailOperationViewHolder extends RecyclerView.ViewHolder {
        final OrderDetailAdapter adapter;
        @Bind(R.id.order_detail_button0) Button mOrderDetailButton0;
        @Bind(R.id.order_detail_button1) Button mOrderDetailButton1;
        @Bind(R.id.order_detail_button2) Button mOrderDetailButton2;
        @Bind(R.id.order_detail_button3) Button mOrderDetailButton3;

        public OrderDetailOperationViewHolder(OrderDetailAdapter adapter, View headerView) {
            super(headerView);
            this.adapter = adapter;
            ButterKnife.bind(this, headerView);
        }
    }



    /**
     * Forwards taps on the receiver phone icon to listener.onReceiverPhoneClick; the tapped view
     * is not passed on.
     */
    class OrderDetailReceiverPhoneClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            listener.onReceiverPhoneClick();
        }
    }

    /**
     * Forwards taps on the seller phone icon to listener.onSenderPhoneClick; the tapped view is
     * not passed on either.
     */
    class OrderDetailSellerPhoneClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            listener.onSenderPhoneClick();
        }
    }

    /**
     * Attached only to the pay type label, and only when the order has no pay type; it passes the
     * tapped view on.
     */
    class OrderDetailActionClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            listener.onActionClick(v);
        }
    }

    /**
     * Attached to button0 and forwards to onButton0Click with the tapped view; the next three
     * classes do the same for buttons 1, 2 and 3.
     */
    class OrderDetailNoOpClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            listener.onButton0Click(v);
        }
    }

    class OrderDetailNoOpClickListenerTwo implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            listener.onButton1Click(v);
        }
    }

    class OrderDetailNoOpClickListenerThree implements View.OnClickListener {

        @Override
        public void onClick(View v) {
                listener.onButton2Click(v);
        }
    }

    class OrderDetailNoOpClickListenerFour implements View.OnClickListener {

        @Override
        public void onClick(View v) {
                listener.onButton3Click(v);
        }
    }
}
