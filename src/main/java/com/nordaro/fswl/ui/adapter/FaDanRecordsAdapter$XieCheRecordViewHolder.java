package com.nordaro.fswl.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView.ViewHolder;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.nordaro.fswl.view.widget.LabelView;

import com.nordaro.fswl.R;

/**
 * Holds the views of one statistics row and the adapter that created it.
 */
public class FaDanRecordsAdapter$XieCheRecordViewHolder extends RecyclerView.ViewHolder {
    final FaDanRecordsAdapter mAdapter;
    @Bind({R.id.xieche_record_item_car_number})
    LabelView mCarNumberLabelView;
    @Bind({R.id.xieche_record_item_danshu})
    LabelView mDanshuLabelView;
    @Bind({R.id.xieche_record_item_layout})
    RelativeLayout mRelativeLayout;

    public FaDanRecordsAdapter$XieCheRecordViewHolder(FaDanRecordsAdapter adapter, View itemView) {
        super(itemView);
        this.mAdapter = adapter;
        // Runs in the constructor so the @Bind fields exist before the first onBindViewHolder.
        ButterKnife.bind(this, itemView);
    }
}
