/*
 * Shows the log items of one operation-log entry as text rows in a RecyclerView. Each row is
 * inflated and bound into an OperationRecordViewHolder. onBindViewHolder writes the item's user
 * nick joined to its content, then its update time. Unlike the other two adapters here, it sets no
 * click listeners and does not override setOnItemClickListener.
 */
package com.nordaro.fswl.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.nordaro.fswl.R;
import com.nordaro.protobuf.OperationLogListProbuf;

import java.util.List;

public class OperationRecordAdapter extends HeaderFooterRecyclerAdapter {

    private Context context;
    private LayoutInflater inflater;
    private List<OperationLogListProbuf.OperationLogList.OperationLog.LogItem> items;

    public OperationRecordAdapter(Context context, List<OperationLogListProbuf.OperationLogList.OperationLog.LogItem> items) {
        this.context = context;
        this.inflater = LayoutInflater.from(this.context);
        this.items = items;
    }

    /**
     * viewType is ignored, so every row uses list_operation_record_item, inflated without
     * attaching so that RecyclerView can add it.
     */
    public OperationRecordViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.list_operation_record_item, parent, false);
        return new OperationRecordViewHolder(view);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // Nick and content are joined with no separator, so "A" and "B" give "AB".
        OperationLogListProbuf.OperationLogList.OperationLog.LogItem item = items.get(position);
        ((OperationRecordViewHolder) holder).mOperationRecordContent.setText(item.getUsernick() + item.getContent());
        ((OperationRecordViewHolder) holder).mOperationRecordDate.setText(item.getUpdatetime());
    }

    @Override
    public int getItemCount() {
        // A null items list counts as zero rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        ButterKnife.unbind(((OperationRecordViewHolder) holder).itemView);
    }

    public class OperationRecordViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.operation_record_content)
        TextView mOperationRecordContent;

        @Bind(R.id.operation_record_date)
        TextView mOperationRecordDate;

        public OperationRecordViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
