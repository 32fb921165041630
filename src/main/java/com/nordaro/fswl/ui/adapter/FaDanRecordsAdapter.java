/*
 * Lists protobuf StatisticsItem entries as rows that show a name and a count. onCreateViewHolder
 * delegates to createItemViewHolder, which inflates item_fa_dan_record into a
 * XieCheRecordViewHolder that binds its three views through ButterKnife. onBindViewHolder writes
 * the item's name and count and gives the row a click listener carrying the holder and position.
 * setOnItemClickListener only stores its callback in a package-visible field.
 */
package com.nordaro.fswl.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView.ViewHolder;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.nordaro.protobuf.OrderStatisticsListProbuf;
import com.nordaro.protobuf.OrderStatisticsListProbuf.OrderStatisticsList.StatisticsItem;

import java.util.List;

import com.nordaro.fswl.R;
import android.view.View;
import android.widget.RelativeLayout;
import butterknife.Bind;
import com.nordaro.fswl.view.widget.LabelView;

public class FaDanRecordsAdapter extends HeaderFooterRecyclerAdapter {
    private Context mContext;
    private LayoutInflater mInflater;
    HeaderFooterItemClickCallback mItemClickListener;
    private List<OrderStatisticsListProbuf.OrderStatisticsList.StatisticsItem> mStatisticsItems;

    /**
     * The list is kept as passed, not copied, and a null list yields zero rows.
     */
    public FaDanRecordsAdapter(Context context, List<OrderStatisticsListProbuf.OrderStatisticsList.StatisticsItem> statisticsItems) {
        this.mContext = context;
        this.mStatisticsItems = statisticsItems;
        this.mInflater = LayoutInflater.from(this.mContext);
    }

    @Override
    public void setOnItemClickListener(HeaderFooterItemClickCallback listener) {
        this.mItemClickListener = listener;
    }

    public FaDanRecordsAdapter.XieCheRecordViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // Inflates without attaching, because RecyclerView adds the row itself.
        return new FaDanRecordsAdapter.XieCheRecordViewHolder(this, this.mInflater.inflate(R.layout.item_fa_dan_record, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OrderStatisticsListProbuf.OrderStatisticsList.StatisticsItem item = this.mStatisticsItems.get(position);
        ((FaDanRecordsAdapter.XieCheRecordViewHolder) holder).mCarNumberLabelView.setText(item.getName());
        ((FaDanRecordsAdapter.XieCheRecordViewHolder) holder).mDanshuLabelView.setText("" + item.getCount());
        ((FaDanRecordsAdapter.XieCheRecordViewHolder) holder).mRelativeLayout.setOnClickListener(new FaDanRecordClickListener(this, holder, position));
    }

    @Override
    public int getItemCount() {
        return this.mStatisticsItems == null ? 0 : this.mStatisticsItems.size();
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        ButterKnife.unbind(((FaDanRecordsAdapter.XieCheRecordViewHolder) holder).itemView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public static class XieCheRecordViewHolder extends RecyclerView.ViewHolder {
        final FaDanRecordsAdapter mAdapter;
        @Bind({R.id.xieche_record_item_car_number})
        LabelView mCarNumberLabelView;
        @Bind({R.id.xieche_record_item_danshu})
        LabelView mDanshuLabelView;
        @Bind({R.id.xieche_record_item_layout})
        RelativeLayout mRelativeLayout;

        public XieCheRecordViewHolder(FaDanRecordsAdapter adapter, View itemView) {
            super(itemView);
            this.mAdapter = adapter;
            ButterKnife.bind(this, itemView);
        }
    }
}
