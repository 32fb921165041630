/*
 * Shows a list of protobuf Logistics entries as employee rows in a RecyclerView.
 * onCreateViewHolder delegates to createItemViewHolder, which inflates item_employee into an
 * EmployeeViewHolder whose constructor binds its six view fields through ButterKnife.
 * onBindViewHolder reads the entry at the row's position, fills in name, phone and job title, and
 * installs fresh edit, drop and row click listeners. The two listener setters only store their
 * callbacks in package-visible fields, and the list is kept by reference exactly as passed to the
 * constructor.
 */
package com.nordaro.fswl.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView.ViewHolder;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.nordaro.protobuf.LogisticsProbuf;
import com.nordaro.protobuf.LogisticsProbuf.LogisticsList.Logistics;

import java.util.List;

import com.nordaro.fswl.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import butterknife.Bind;
import com.nordaro.fswl.view.widget.LabelView;

public class EmployeeAdapter extends HeaderFooterRecyclerAdapter {
    Context mContext;
    private LayoutInflater mInflater;
    HeaderFooterItemClickCallback mItemClickListener;
    private List<LogisticsProbuf.LogisticsList.Logistics> mLogistics;
    OperationListener mOperationListener;

    /**
     * The list may be null; getItemCount then reports zero rows, so RecyclerView never asks for a
     * bind.
     */
    public EmployeeAdapter (Context context, List<LogisticsProbuf.LogisticsList.Logistics> logisticsList) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(this.mContext);
        this.mLogistics = logisticsList;
    }

    @Override
    public void setOnItemClickListener(HeaderFooterItemClickCallback listener) {
        this.mItemClickListener = listener;
    }

    public void setOperationListener(OperationListener listener) {
        this.mOperationListener = listener;
    }

    public EmployeeAdapter.EmployeeViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but with attachToRoot false gives the row layout params from
        // the RecyclerView and leaves attaching it to RecyclerView.
        return new EmployeeAdapter.EmployeeViewHolder(this, this.mInflater.inflate(R.layout.item_employee, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LogisticsProbuf.LogisticsList.Logistics logistics = this.mLogistics.get(position);
        ((EmployeeAdapter.EmployeeViewHolder) holder).mEmployeeName.setText(logistics.getNickname());
        ((EmployeeAdapter.EmployeeViewHolder) holder).mEmployeePhone.setText(logistics.getPhone());
        // A manager value of exactly "1" selects the first job title, and any other value selects
        // the second.
        if (logistics.getManager().equals("1")) {
            ((EmployeeAdapter.EmployeeViewHolder) holder).mEmployeeJob.setText("收/卸货经理");
        } else {
            ((EmployeeAdapter.EmployeeViewHolder) holder).mEmployeeJob.setText("随车经理");
        }
        ((EmployeeAdapter.EmployeeViewHolder) holder).mEditEmployee.setOnClickListener(new EditEmployeeClickListener(this, logistics));
        ((EmployeeAdapter.EmployeeViewHolder) holder).mDropEmployee.setOnClickListener(new DropEmployeeClickListener(this, logistics));
        ((EmployeeAdapter.EmployeeViewHolder) holder).mRelativeLayout.setOnClickListener(new EmployeeRowClickListener(this, holder, position));
    }

    @Override
    public int getItemCount() {
        return this.mLogistics == null ? 0 : this.mLogistics.size();
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        ButterKnife.unbind(((EmployeeAdapter.EmployeeViewHolder) holder).itemView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public static class EmployeeViewHolder extends RecyclerView.ViewHolder {
        final EmployeeAdapter mAdapter;
        @Bind({R.id.lbl_view_employee_job})
        LabelView mEmployeeJob;
        @Bind({R.id.lbl_view_employee_name})
        LabelView mEmployeeName;
        @Bind({R.id.lbl_view_employee_phone})
        LabelView mEmployeePhone;
        @Bind({R.id.rly_employee_item})
        RelativeLayout mRelativeLayout;
        @Bind({R.id.ima_employee_drop})
        ImageView mDropEmployee;
        @Bind({R.id.ima_employee_edit})
        ImageView mEditEmployee;

        public EmployeeViewHolder(EmployeeAdapter adapter, View itemView) {
            super(itemView);
            this.mAdapter = adapter;
            ButterKnife.bind(this, itemView);
        }
    }
}
