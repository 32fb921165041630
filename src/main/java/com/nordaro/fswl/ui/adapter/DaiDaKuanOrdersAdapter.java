/*
 * Shows a list of orders as selectable cards. Each row gives the receiver, the seller, the order's
 * createtime and a computed remaining amount, plus phone icons that open the dialer and a check
 * box. Check states live in checkStates keyed by order number. onBindViewHolder rebuilds each box
 * from that map and the selectMode flag, and attaches the change listener only after that.
 * setSelectAll and setSelectMode change the map or flag and rebind all rows; clearSelection
 * changes them without rebinding. Card taps go to the listener set through setOnItemClickListener.
 */
package com.nordaro.fswl.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.nordaro.fswl.R;
import com.nordaro.fswl.entity.Toggle;
import com.nordaro.protobuf.OrderListProbuf;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.nordaro.fswl.view.widget.LabelView;

public class DaiDaKuanOrdersAdapter extends HeaderFooterRecyclerAdapter {

    /**
     * Held by reference rather than copied, so rows read the caller's list directly; changes to
     * that list show only after a notify call.
     */
    private List<OrderListProbuf.OrderList.Order> orders;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void setOnItemClickListener(HeaderFooterItemClickCallback listener) {
        this.listener = listener;
    }

    private LayoutInflater inflater;
    Context context;

    HeaderFooterItemClickCallback listener;

    DaiFenPeiOrderListener callback;

    public void setCallback(DaiFenPeiOrderListener callback) {
        this.callback = callback;
    }

    /**
     * Row listener that screens may set beside the click listener; the adapter reports row taps
     * to the click listener only, so this one is never called.
     */
    HeaderFooterItemClickCallback itemListener;

    public void setItemListener(HeaderFooterItemClickCallback itemListener) {
        this.itemListener = itemListener;
    }

    /**
     * Keyed by order number rather than position, so a state stays with its order when rows are
     * recycled or reordered. An order with no entry shows unchecked unless select mode is on.
     */
    Map<String, Toggle> checkStates = new HashMap<>();

    public DaiDaKuanOrdersAdapter(Context context, List<OrderListProbuf.OrderList.Order> orders) {

        this.context = context;
        this.orders = orders;

        inflater = LayoutInflater.from(this.context);
    }

    public DaiDaKuanOrderViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_daidakuan_order, parent, false);
        return new DaiDaKuanOrderViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        OrderListProbuf.OrderList.Order orderProbuf = orders.get(position);

        DaiDaKuanOrdersAdapter.DaiDaKuanOrderViewHolder holder = ((DaiDaKuanOrdersAdapter.DaiDaKuanOrderViewHolder) viewHolder);

        holder.mReceiverLabelView.setText(orderProbuf.getReceiverName());
        holder.mSellerLabelView.setText(orderProbuf.getSellerName());
        holder.mYingShouKuanLabelView.setText(getRemainingAmount(orderProbuf));
        holder.mCardView.setOnClickListener(new DaiDaKuanOrdersItemClickListener(viewHolder, position));
        holder.mUpdateTimeLabelView.setText(orderProbuf.getCreatetime());
        holder.mReceiverPhonelView.setOnClickListener(new DaiDaKuanCallReceiverClickListener(orderProbuf));
        holder.mSellerPhonetLabelView.setOnClickListener(new DaiDaKuanCallSellerClickListener(orderProbuf));

        //防止复用
        holder.mCheckBox.setOnCheckedChangeListener(null);

        // In select mode every row shows checked, and every order without an entry gets
        // Toggle(true). Entries that already exist are left alone, including false ones, even
        // though this row shows checked. Example: orders A and B, with B stored false. Binding A
        // adds A=true, keeps B=false and shows A checked. After setSelectMode(false), A stays
        // checked through the next branch and B shows unchecked.
        if (selectMode) {
            holder.mCheckBox.setChecked(true);

            for (OrderListProbuf.OrderList.Order order : orders) {
                if (!checkStates.containsKey(order.getOrdernum())) {
                    checkStates.put(order.getOrdernum(), new Toggle(true));
                }
            }

        } else if (!checkStates.isEmpty() && checkStates.get(orderProbuf.getOrdernum()) != null) {
            boolean checked = checkStates.get(orderProbuf.getOrdernum()).getEnabled();

            holder.mCheckBox.setChecked(checked);
        } else {
            holder.mCheckBox.setChecked(false);
        }

        // Attached only after setChecked above, so the box state this method sets is never written
        // back into checkStates.
        // The package-level listener (not the nested one of the same name) also reports the
        // change to callback, which keeps the screen's selection in step.
        holder.mCheckBox.setOnCheckedChangeListener(
                new com.nordaro.fswl.ui.adapter.DaiDaKuanOrderCheckedListener(this, orderProbuf));
    }

    class DaiDaKuanOrderCheckedListener implements CompoundButton.OnCheckedChangeListener {

        OrderListProbuf.OrderList.Order orderProbuf;

        DaiDaKuanOrderCheckedListener(OrderListProbuf.OrderList.Order orderProbuf) {
            this.orderProbuf = orderProbuf;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Stores a fresh Toggle under the order number, replacing any earlier entry for that
            // order.
            checkStates.put(orderProbuf.getOrdernum(), new Toggle(isChecked));
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is not asked for any position.
        return orders == null ? 0 : orders.size();
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    class DaiDaKuanCallReceiverClickListener implements View.OnClickListener {

        OrderListProbuf.OrderList.Order orderProbuf;

        DaiDaKuanCallReceiverClickListener(OrderListProbuf.OrderList.Order orderProbuf) {
            this.orderProbuf = orderProbuf;
        }

        @Override
        public void onClick(View v) {
            // ACTION_DIAL only opens the dialer with the number filled in; no call is placed until
            // the user confirms. Uri.fromParts encodes the number as the scheme-specific part of
            // the tel URI.
            if (this.orderProbuf != null && this.orderProbuf.getReceiverTel() != null) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", this.orderProbuf.getReceiverTel(), null));
                v.getContext().startActivity(intent);
            }
        }
    }

    class DaiDaKuanCallSellerClickListener implements View.OnClickListener {

        OrderListProbuf.OrderList.Order orderProbuf;

        DaiDaKuanCallSellerClickListener(OrderListProbuf.OrderList.Order orderProbuf) {
            this.orderProbuf = orderProbuf;
        }

        @Override
        public void onClick(View v) {
            if (this.orderProbuf != null && this.orderProbuf.getSellerTel() != null) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", this.orderProbuf.getSellerTel(), null));
                v.getContext().startActivity(intent);
            }
        }
    }


    class DaiDaKuanOrdersItemClickListener implements View.OnClickListener {

        RecyclerView.ViewHolder mViewHolder;
        int mPosition;

        DaiDaKuanOrdersItemClickListener(RecyclerView.ViewHolder viewHolder, int positon) {
            this.mViewHolder = viewHolder;
            this.mPosition = positon;
        }

        @Override
        public void onClick(View v) {
            // The listener is read at click time, so one set after binding still receives taps.
            // The reported position is the one captured when the row was bound.
            if (listener != null) {
                listener.onItemClicked(mViewHolder, mPosition);
            }
        }
    }

    /**
     * Clears every stored state before switching the mode, then rebinds all rows. With enabled
     * false every row ends unchecked. With enabled true the rebinding refills the map with true
     * for the orders it binds.
     */
    public void setSelectAll(boolean enabled) {

        if (!checkStates.isEmpty()) {
            checkStates.clear();
        }

        selectMode = enabled;

        notifyDataSetChanged();
    }

    /**
     * Unlike setSelectAll, this leaves stored states in place. Turning the mode off therefore
     * keeps the true entries that select mode added, and those rows stay checked.
     */
    public void setSelectMode(boolean mode) {
        selectMode = mode;

        notifyDataSetChanged();
    }

    private boolean selectMode;

    protected class DaiDaKuanOrderViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.daidakuan_item_view)
        CardView mCardView;

        @Bind(R.id.checkbox)
        CheckBox mCheckBox;

        @Bind(R.id.receiver)
        LabelView mReceiverLabelView;

        @Bind(R.id.receiver_phone)
        ImageView mReceiverPhonelView;

        @Bind(R.id.send_company)
        LabelView mSellerLabelView;

        @Bind(R.id.send_company_phone)
        ImageView mSellerPhonetLabelView;

        @Bind(R.id.ying_shou_kuan)
        LabelView mYingShouKuanLabelView;

        @Bind(R.id.update_time)
        LabelView mUpdateTimeLabelView;

        public DaiDaKuanOrderViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Amount fields are parsed with Integer.valueOf, which throws NumberFormatException on text
     * that is not an integer. The result starts as final receivables minus expenses. The
     * from-shipment fee is subtracted when paytype is not "0" and fromtype is "1", and the
     * return-shipment fee when returnstatus is not "0" and returntype is "1". Example: 500 - 50 =
     * 450; with paytype "2", fromtype "1" and fromshipment 30 it becomes 420; returnstatus "0"
     * skips the second step, giving "420". A zero or negative result shows as "0".
     */
    public String getRemainingAmount(OrderListProbuf.OrderList.Order orderProbuf) {
        int remainAmount = Integer.valueOf(orderProbuf.getFinalreceivables()) - Integer.valueOf(orderProbuf.getExpenses());


        if ((!orderProbuf.getPaytype().equals("0")) && orderProbuf.getFromtype().equals("1")) {
            remainAmount = remainAmount - Integer.valueOf(orderProbuf.getFromshipment());
        }

        if ((!orderProbuf.getReturnstatus().equals("0")) && orderProbuf.getReturntype().equals("1")) {
            remainAmount = remainAmount - Integer.valueOf(orderProbuf.getReturnshipment());
        }

        return remainAmount <= 0 ? "0" : remainAmount + "";
    }

    /**
     * Resets the map and mode without calling notifyDataSetChanged, so visible rows keep their
     * current boxes until the caller triggers a rebind.
     */
    public void clearSelection() {

        if (!checkStates.isEmpty()) {
            checkStates.clear();
        }

        selectMode = false;
    }
}
