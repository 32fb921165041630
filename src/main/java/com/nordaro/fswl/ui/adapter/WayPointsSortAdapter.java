/*
 * Shows one row per OrderStatisticsList.StatisticsItem in a RecyclerView, with the item's name and
 * two numbers. Rows are inflated from one layout and bound in their holder's constructor.
 * onBindViewHolder fills them by position and makes the whole row layout clickable through a
 * listener built from this adapter, the holder and the position.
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
import com.nordaro.protobuf.OrderStatisticsListProbuf.OrderStatisticsList;

import java.util.List;

import com.nordaro.fswl.view.widget.LabelView;

public class WayPointsSortAdapter extends HeaderFooterRecyclerAdapter {

    private Context context;
    HeaderFooterItemClickCallback listener;
    private LayoutInflater inflater;
    private List<OrderStatisticsList.StatisticsItem> statisticsItems ;

    /**
     * Keeps the caller's list as given; a null list shows zero rows through getItemCount.
     */
    public WayPointsSortAdapter(Context context, List<OrderStatisticsList.StatisticsItem> statisticsItems) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        this.statisticsItems = statisticsItems;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void setOnItemClickListener(HeaderFooterItemClickCallback listener) {
        this.listener = listener;
    }

    public WayPointsSortViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.waypoints_sort_item,
                parent, false);
        return new WayPointsSortViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        OrderStatisticsList.StatisticsItem item = statisticsItems.get(position);
        WayPointsSortViewHolder viewHolder = (WayPointsSortViewHolder) holder;
        viewHolder.mChargeName.setText(item.getName());
        // String concatenation turns getCount and getNumber into their decimal text, so a count of
        // 12 shows as 12.
        viewHolder.mOrderDanshu.setText(item.getCount()+"");
        viewHolder.mOrderJianshu.setText(item.getNumber()+"");
        // The listener is set on the row layout rather than on a child view, so a tap anywhere on
        // the row reaches it. It is rebuilt on each bind to carry the current position.
        viewHolder.mRelativeLayout.setOnClickListener(new WayPointsSortItemClickListener(this, holder, position));

    }

    @Override
    public int getItemCount() {
        return statisticsItems == null ? 0 : statisticsItems.size();
    }


    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        WayPointsSortViewHolder viewHolder = (WayPointsSortViewHolder) holder;
        ButterKnife.unbind(viewHolder.itemView);
    }

    /**
     * Binding in the constructor means every field is set before onBindViewHolder first uses the
     * holder; a missing view makes holder creation fail instead.
     */
    public class WayPointsSortViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.way_points_sort_layout)
        RelativeLayout mRelativeLayout;
        @Bind(R.id.way_points_sort_charge_name)
        TextView mChargeName;
        @Bind(R.id.way_points_sort_order_danshu)
        LabelView mOrderDanshu;
        @Bind(R.id.way_points_sort_order_jianshu)
        LabelView mOrderJianshu;
        public WayPointsSortViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }

}
