/*
 * Lists protobuf operation-log entries in a RecyclerView, one card per entry. onCreateViewHolder
 * inflates the card, and ButterKnife binds its views into an OperationLogViewHolder.
 * onBindViewHolder copies the entry's order number, receiver, goods name, address and creation
 * time into the card. It also gives the card a click listener built with this adapter and the
 * position. getItemCount treats a missing list as empty.
 */
package com.nordaro.fswl.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.nordaro.fswl.R;
import com.nordaro.protobuf.OperationLogListProbuf;

import java.util.List;

import com.nordaro.fswl.view.widget.LabelView;

public class OperationLogAdapter extends HeaderFooterRecyclerAdapter {

    /**
     * Package-visible and set only through setOnItemClickListener, so it stays null until that
     * method is called.
     */
    HeaderFooterItemClickCallback listener;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Holds the caller's list; the adapter never changes it.
     */
    private List<OperationLogListProbuf.OperationLogList.OperationLog> logs;

    public OperationLogAdapter(Context context, List<OperationLogListProbuf.OperationLogList.OperationLog> logs) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.logs = logs;
    }

    @Override
    public void setOnItemClickListener(HeaderFooterItemClickCallback headerFooterItemClickCallback) {
        listener = headerFooterItemClickCallback;
    }

    /**
     * attachToRoot is false so that RecyclerView does the attaching. viewType is ignored, so every
     * card uses one layout.
     */
    public OperationLogViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.cardview_operation_log_item, parent, false);
        return new OperationLogViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // position indexes logs directly. Each bind replaces the card's click listener, so a
        // recycled card reports its current position.
        final OperationLogListProbuf.OperationLogList.OperationLog log = logs.get(position);
        ((OperationLogViewHolder) holder).mOperationLogOrderNumber.setText(log.getOrderNum());
        ((OperationLogViewHolder) holder).mOperationLogReceiver.setText(log.getOrderReceiverName());
        ((OperationLogViewHolder) holder).mOperationLogGoodsName.setText(log.getOrderGoodsName());
        ((OperationLogViewHolder) holder).mOperationLogAddress.setText(log.getOrderReceiverAddress());
        ((OperationLogViewHolder) holder).mOperationLogDate.setText(log.getOrderCreatetime());
        ((OperationLogViewHolder) holder).mRelativeLayout.setOnClickListener(new OperationLogItemClickListener(this, holder, position));
    }

    @Override
    public int getItemCount() {
        return logs == null ? 0 : logs.size();
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        // The superclass detach handling runs before the unbind call.
        super.onViewDetachedFromWindow(holder);
        ButterKnife.unbind(((OperationLogViewHolder) holder).itemView);
    }


    /**
     * Holds the views of one cardview_operation_log_item card. Its LabelView is the project's own
     * widget, com.nordaro.fswl.view.widget.LabelView.
     */
    public class OperationLogViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.relativeLayout_operation_log_item)
        RelativeLayout mRelativeLayout;

        @Bind(R.id.operation_log_orderNumber)
        LabelView mOperationLogOrderNumber;

        @Bind(R.id.operation_log_receiver)
        LabelView mOperationLogReceiver;

        @Bind(R.id.operation_log_address)
        LabelView mOperationLogAddress;

        @Bind(R.id.operation_log_goodsName)
        LabelView mOperationLogGoodsName;

        @Bind(R.id.operation_log_date)
        TextView mOperationLogDate;

        public OperationLogViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

}
