package com.nordaro.fswl.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView.ViewHolder;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.nordaro.fswl.view.widget.LabelView;

import com.nordaro.fswl.R;

/**
 * Holds the views of one employee row and the adapter that created it.
 */
public class EmployeeAdapter$EmployeeViewHolder extends RecyclerView.ViewHolder {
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

    public EmployeeAdapter$EmployeeViewHolder(EmployeeAdapter adapter, View itemView) {
        super(itemView);
        this.mAdapter = adapter;
        // Fills the @Bind fields right after super, so they are set before onBindViewHolder first
        // reads them.
        ButterKnife.bind(this, itemView);
    }
}
