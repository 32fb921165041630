package com.nordaro.fswl.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView.ViewHolder;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.nordaro.fswl.view.widget.LabelView;

/**
 * Holds the views of one statistics row and the adapter that created it.
 */
public class FaDanRecordsAdapter$XieCheRecordViewHolder extends RecyclerView.ViewHolder {
    final FaDanRecordsAdapter mAdapter;
    @Bind({2131624618})
    LabelView mCarNumberLabelView;
    @Bind({2131624619})
    LabelView mDanshuLabelView;
    @Bind({2131624617})
    RelativeLayout mRelativeLayout;

    public FaDanRecordsAdapter$XieCheRecordViewHolder(FaDanRecordsAdapter adapter, View itemView) {
        super(itemView);
        this.mAdapter = adapter;
        // Runs in the constructor so the @Bind fields exist before the first onBindViewHolder.
        ButterKnife.bind(this, itemView);
    }
}
