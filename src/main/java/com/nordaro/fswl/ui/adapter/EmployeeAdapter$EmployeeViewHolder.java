package com.nordaro.fswl.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView.ViewHolder;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.nordaro.fswl.view.widget.LabelView;

/**
 * Holds the views of one employee row and the adapter that created it.
 */
public class EmployeeAdapter$EmployeeViewHolder extends RecyclerView.ViewHolder {
    final EmployeeAdapter mAdapter;
    @Bind({2131624136})
    LabelView mEmployeeJob;
    @Bind({2131624511})
    LabelView mEmployeeName;
    @Bind({2131624514})
    LabelView mEmployeePhone;
    @Bind({2131624510})
    RelativeLayout mRelativeLayout;
    @Bind({2131624512})
    ImageView mDropEmployee;
    @Bind({2131624513})
    ImageView mEditEmployee;

    public EmployeeAdapter$EmployeeViewHolder(EmployeeAdapter adapter, View itemView) {
        super(itemView);
        this.mAdapter = adapter;
        // Fills the @Bind fields right after super, so they are set before onBindViewHolder first
        // reads them.
        ButterKnife.bind(this, itemView);
    }
}
