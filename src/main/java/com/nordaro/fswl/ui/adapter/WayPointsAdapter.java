/*
 * Lists way point strings in a RecyclerView, one text row per string. Each created holder binds
 * its text view in its constructor. onBindViewHolder writes the string at that position and
 * attaches a click listener made from this adapter, the holder and the position.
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

import java.util.List;

public class WayPointsAdapter extends HeaderFooterRecyclerAdapter {
    HeaderFooterItemClickCallback listener;
    private Context context;
    private LayoutInflater inflater;
    private List<String> wayPoints;

    /**
     * Stores the caller's list as given; a null list is allowed and yields no rows.
     */
    public WayPointsAdapter(Context context, List<String> wayPoints) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        this.wayPoints = wayPoints;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void setOnItemClickListener(HeaderFooterItemClickCallback listener) {
        this.listener = listener;
    }

    /**
     * All rows use the way point layout regardless of viewType.
     */
    public WayPointViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.navi_way_point_item,
                parent, false);
        return new WayPointViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String wayPoint = wayPoints.get(position);
        WayPointViewHolder viewHolder = (WayPointViewHolder) holder;
        viewHolder.mWayPointTextView.setText(wayPoint);
        // The click target is the text view itself, and the listener is rebuilt on each bind so it
        // holds the current position.
        viewHolder.mWayPointTextView.setOnClickListener(new WayPointsItemClickListener(this, holder, position));
    }

    @Override
    public int getItemCount() {
        return wayPoints == null ? 0 : wayPoints.size();
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        WayPointViewHolder viewHolder = (WayPointViewHolder) holder;
        ButterKnife.unbind(viewHolder.itemView);
    }

    public class WayPointViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.item_way_point)
        TextView mWayPointTextView;

        public WayPointViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
