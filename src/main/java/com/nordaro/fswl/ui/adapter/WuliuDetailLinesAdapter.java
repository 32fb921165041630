package com.nordaro.fswl.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nordaro.fswl.R;
import com.nordaro.fswl.view.widget.LabelView;
import com.nordaro.protobuf.LineListProbuf.LineList.Line;

import java.util.List;

/**
 * The lines a logistics company runs, read-only: start point, end point and waypoints per row.
 * The list is kept by reference, not copied.
 */
public class WuliuDetailLinesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private List<Line> lines;

    public WuliuDetailLinesAdapter(Context context, List<Line> lines) {
        this.context = context;
        this.lines = lines;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LineViewHolder(inflater.inflate(R.layout.line_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Line line = lines.get(position);
        LineViewHolder lineHolder = (LineViewHolder) holder;
        lineHolder.mStartPointTextView.setText(line.getStartpoint());
        lineHolder.mEndPointTextView.setText(line.getEndpoint());
        // Same placeholder as the line management list for a line without waypoints.
        lineHolder.mWayPointsLabelView.setText(line.getWaypoints().equals("") ? "无" : line.getWaypoints());
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return lines == null ? 0 : lines.size();
    }

    /**
     * The views of one line row. The row layout is shared with the line management list, whose
     * edit, drop and check controls stay hidden here.
     */
    static class LineViewHolder extends RecyclerView.ViewHolder {
        final TextView mStartPointTextView;
        final TextView mEndPointTextView;
        final LabelView mWayPointsLabelView;

        LineViewHolder(View itemView) {
            super(itemView);
            mStartPointTextView = (TextView) itemView.findViewById(R.id.statPoint);
            mEndPointTextView = (TextView) itemView.findViewById(R.id.endPoint);
            mWayPointsLabelView = (LabelView) itemView.findViewById(R.id.wayPointsLabel);
            itemView.findViewById(R.id.editLine).setVisibility(View.GONE);
            itemView.findViewById(R.id.dropLine).setVisibility(View.GONE);
            itemView.findViewById(R.id.lineCheckBox).setVisibility(View.GONE);
        }
    }
}
