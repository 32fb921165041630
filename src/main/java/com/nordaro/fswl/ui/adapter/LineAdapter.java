/*
 * Shows protobuf Line records as rows of start point, end point and waypoints, with optional edit,
 * drop and check controls. onCreateViewHolder inflates one row layout for any view type.
 * onBindViewHolder fills a row, shows controls according to the setActionVisibility flags and
 * restores the checkbox from checkStates. Lines whose ids were passed to setSelectedIds are
 * checked on their first bind without a stored state, and clearCheckStates forgets all stored
 * states.
 */
package com.nordaro.fswl.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.nordaro.fswl.R;
import com.nordaro.fswl.entity.Toggle;
import com.nordaro.protobuf.LineListProbuf.LineList.Line;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Bind;
import com.nordaro.fswl.view.widget.LabelView;

public class LineAdapter extends HeaderFooterRecyclerAdapter {

    HeaderFooterItemClickCallback itemListener;
    OnLineCheckListener checkListener;
    OnLineClickListener lineListener;
    private LayoutInflater inflater;
    private List<Line> lines;
    private boolean isEditable = false;
    private boolean isDroppable = false;
    private boolean isCheckable = false;
    private String[] selectedIds;
    /**
     * Remembered checkbox state per line, keyed by the line id as a string. A line with no entry
     * is shown unchecked and can still be preselected.
     */
    Map<String, Toggle> checkStates = new HashMap<>();

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createLineViewHolder(parent, viewType);
    }

    Context context;

    public LineAdapter(Context context, List<Line> lines) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.lines = lines;
    }

    public void setCheckListener(OnLineCheckListener checkListener) {
        this.checkListener = checkListener;
    }

    @Override
    public void setOnItemClickListener(HeaderFooterItemClickCallback itemListener) {
        this.itemListener = itemListener;
    }

    public void setLineListener(OnLineClickListener lineListener) {
        this.lineListener = lineListener;
    }

    public LineAdapter.LineViewHolder createLineViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.line_list_item, parent, false);
        return new LineAdapter.LineViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        Line line = lines.get(position);

        // The numeric id is turned into a string so it can be matched against selectedIds and used
        // as a checkStates key; id 42 becomes "42".
        final String lineId = line.getId() + "";
        ((LineAdapter.LineViewHolder) holder).mStatPointTextView.setText(line.getStartpoint());
        ((LineAdapter.LineViewHolder) holder).mEndPointTextView.setText(line.getEndpoint());

        // An empty waypoints string gets a fixed placeholder text instead of a blank label,
        // because protobuf string getters return an empty string, not null, when the field is
        // unset.
        if (line.getWaypoints().equals("")) {
            ((LineAdapter.LineViewHolder) holder).mWayPointsLabelView.setText("无");
        } else {
            ((LineAdapter.LineViewHolder) holder).mWayPointsLabelView.setText(line.getWaypoints());
        }

        // Visibility is set on both branches because holders are recycled; a row last bound with
        // the control shown would otherwise keep it.
        if (isEditable) {
            ((LineAdapter.LineViewHolder) holder).mEditLineImageView.setVisibility(View.VISIBLE);
        } else {
            ((LineAdapter.LineViewHolder) holder).mEditLineImageView.setVisibility(View.GONE);
        }

        if (isDroppable) {
            ((LineAdapter.LineViewHolder) holder).mDropLineImageView.setVisibility(View.VISIBLE);
        } else {
            ((LineAdapter.LineViewHolder) holder).mDropLineImageView.setVisibility(View.GONE);
        }

        if (isCheckable) {
            ((LineAdapter.LineViewHolder) holder).mCheckBox.setVisibility(View.VISIBLE);
        } else {
            ((LineAdapter.LineViewHolder) holder).mCheckBox.setVisibility(View.GONE);
        }

        ((LineAdapter.LineViewHolder) holder).mCheckBox.setOnCheckedChangeListener(null);

        // Lines whose id is among the preselected ids start out checked
        if (selectedIds != null && selectedIds.length > 0) {
            // The checkbox listener was cleared just above, so setChecked here does not reach the
            // listener left over from the row this holder showed before.
            for (String id : selectedIds) {
                if (lineId.equals(id) && !checkStates.containsKey(lineId)) {
                    this.checkStates.put(lineId, new Toggle(true));
                    ((LineAdapter.LineViewHolder) holder).mCheckBox.setChecked(true);
                    // The listener may be unset. When set, it is notified on the first bind of a
                    // matching line.
                    if (checkListener != null) {
                        checkListener.onLineChecked(line);
                    }
                    break;
                }
            }
        }

        ((LineAdapter.LineViewHolder) holder).mCheckBox.setOnCheckedChangeListener(new LineCheckedChangeListener(this, lineId, line));

        // State comes from checkStates on every bind, including the one that just preselected.
        // Lines without an entry are forced to unchecked, so a recycled holder never carries over
        // the previous line's tick.
        if (!checkStates.isEmpty() && checkStates.get(lineId) != null) {
            boolean enabled = checkStates.get(lineId).getEnabled();
            ((LineAdapter.LineViewHolder) holder).mCheckBox.setChecked(enabled);
        } else {
            ((LineAdapter.LineViewHolder) holder).mCheckBox.setChecked(false);
        }

        ((LineAdapter.LineViewHolder) holder).mEditLineImageView.setOnClickListener(new LineEditClickListener(this, line));
        ((LineAdapter.LineViewHolder) holder).mDropLineImageView.setOnClickListener(new LineSelectClickListener(this,line));
        ((LineAdapter.LineViewHolder) holder).mLinearLayout.setOnClickListener(new LineHolderClickListener(this,holder,position));
    }

    @Override
    public int getItemCount() {
        return lines == null ? 0 : lines.size();
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        ButterKnife.unbind(((LineAdapter.LineViewHolder) holder).itemView);
    }

    /**
     * The flags are read only in onBindViewHolder, and nothing here notifies the adapter, so rows
     * already on screen keep their old controls until they are bound again.
     */
    public void setActionVisibility(boolean showEdit, boolean showDrop, boolean showCheck) {
        isEditable = showEdit;
        isDroppable = showDrop;
        isCheckable = showCheck;
    }

    /**
     * The array is only read during binding, so ids already present in checkStates are not
     * preselected or reported again unless clearCheckStates runs first.
     */
    public void setSelectedIds(String[] selectedIds) {
        this.selectedIds = selectedIds;
    }

    public void clearCheckStates() {
        if (!checkStates.isEmpty()) {
            checkStates.clear();
        }
    }

    /**
     * The fields are package-private because the companion ViewBinder class assigns them directly;
     * ButterKnife.bind in the constructor fills them from itemView.
     */
    public static class LineViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.mLinearLayout)
        LinearLayout mLinearLayout;
        @Bind(R.id.statPoint)
        TextView mStatPointTextView;
        @Bind(R.id.endPoint)
        TextView mEndPointTextView;
        @Bind(R.id.wayPointsLabel)
        LabelView mWayPointsLabelView;
        @Bind(R.id.editLine)
        ImageView mEditLineImageView;
        @Bind(R.id.dropLine)
        ImageView mDropLineImageView;
        @Bind(R.id.lineCheckBox)
        CheckBox mCheckBox;

        public LineViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
