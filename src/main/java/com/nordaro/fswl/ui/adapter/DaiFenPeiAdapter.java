/*
 * Lists OrderStatistics entries, one row each, showing the entry's getName, getCount and getNumber
 * values. onCreateViewHolder inflates item_daifenpei, and the holder's constructor binds its views
 * through ButterKnife. onBindViewHolder fills those views and gives the row layout a click
 * listener. That listener passes the holder and position to the callback set with
 * setOnItemClickListener, reading the callback only at tap time.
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
import com.nordaro.protobuf.OrderStatisticsListProbuf;

import java.util.List;

import com.nordaro.fswl.view.widget.LabelView;

public class DaiFenPeiAdapter extends HeaderFooterRecyclerAdapter {

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void setOnItemClickListener(HeaderFooterItemClickCallback listener) {
        this.listener = listener;
    }

    private LayoutInflater inflater;
    /**
     * Held by reference, not copied, so the rows reflect the caller's list; changes to it show
     * after a notify call.
     */
    private List<OrderStatisticsListProbuf.OrderStatisticsList.OrderStatistics> statistics;
    private Context context;

    HeaderFooterItemClickCallback listener;

    public DaiFenPeiAdapter(Context context, List<OrderStatisticsListProbuf.OrderStatisticsList.OrderStatistics> statistics) {
        this.context = context;

        inflater = LayoutInflater.from(this.context);

        this.statistics = statistics;
    }

    public DaiFenPeiViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.item_daifenpei, parent, false);
        return new DaiFenPeiViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        OrderStatisticsListProbuf.OrderStatisticsList.OrderStatistics orderStatistics = statistics.get(position);

        DaiFenPeiAdapter.DaiFenPeiViewHolder daiFenPeiViewHolder = ((DaiFenPeiAdapter.DaiFenPeiViewHolder) viewHolder);
        daiFenPeiViewHolder.mChargeName.setText(orderStatistics.getName());
        // Appending to "" turns the numeric values into text before they reach setText.
        daiFenPeiViewHolder.mOrderDanshu.setText(orderStatistics.getCount() + "");
        daiFenPeiViewHolder.mOrderJianshu.setText(orderStatistics.getNumber() + "");
        // The position is fixed when the row is bound and reported as is; a rebind after the list
        // changes refreshes it.
        daiFenPeiViewHolder.mRelativeLayout.setOnClickListener(new DaiFenPeiClickListener(viewHolder, position));
    }

    class DaiFenPeiClickListener implements View.OnClickListener {

        RecyclerView.ViewHolder mViewHolder;
        int mPosition;

        DaiFenPeiClickListener(RecyclerView.ViewHolder viewHolder, int position) {
            this.mViewHolder = viewHolder;
            this.mPosition = position;
        }

        @Override
        public void onClick(View v) {
            // Checked at tap time, so taps before a listener is set are simply ignored.
            if (listener != null) {
                listener.onItemClicked(mViewHolder, mPosition);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is never called with an index into it.
        return statistics == null ? 0 : statistics.size();
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        ButterKnife.unbind(((DaiFenPeiAdapter.DaiFenPeiViewHolder) holder).itemView);
    }

    protected class DaiFenPeiViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.item_view)
        RelativeLayout mRelativeLayout;

        @Bind(R.id.charge_name)
        TextView mChargeName;

        @Bind(R.id.daifenpei_danshu)
        LabelView mOrderDanshu;

        @Bind(R.id.daifenpei_jianshu)
        LabelView mOrderJianshu;

        public DaiFenPeiViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
