/*
 * Shows order statistics as an expandable list: groups are OrderStatistics labelled by name, and
 * children are the entries of each group's getListList, showing name, number and count. Every
 * child bind attaches a YiRuCheStatisticsChildClickListener to the row holding those labels, which
 * passes the group and child positions to the listener set through setListener. IDs are plain
 * positions, and hasStableIds is false to match.
 */
package com.nordaro.fswl.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.RelativeLayout;

import com.nordaro.fswl.R;
import com.nordaro.protobuf.OrderStatisticsListProbuf;

import java.util.List;

import com.nordaro.fswl.view.widget.LabelView;

public class YiRuCheStatisticsExpandableAdapter extends BaseExpandableListAdapter {

    private Context context;
    private List<OrderStatisticsListProbuf.OrderStatisticsList.OrderStatistics> orders;
    private LayoutInflater inflater;
    /**
     * Package-private so the child click listener reads it on each tap; setting it after binding
     * still covers later taps.
     */
    OnStatisticsChildClickListener listener;

    public void setListener(OnStatisticsChildClickListener listener) {
        this.listener = listener;
    }

    public YiRuCheStatisticsExpandableAdapter(Context context, List<OrderStatisticsListProbuf.OrderStatisticsList.OrderStatistics> orders) {
        this.context = context;
        this.orders = orders;
        this.inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getGroupCount() {
        // A null list shows as no groups, so the child getters are not reached.
        return orders == null ? 0 : orders.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return orders == null ? 0 : orders.get(groupPosition).getListList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return orders.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return orders.get(groupPosition).getListList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The ID is unique only within a group: children (0,1) and (1,1) both get ID 1.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Only a null convertView inflates a new row; a recycled group row is relabelled in place.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.order_statistics_group_item, parent, false);
        }

        LabelView labelView = (LabelView) convertView.findViewById(R.id.order_statistics_group_label);
        labelView.setText(orders.get(groupPosition).getName());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.order_statistics_child_item, parent, false);
        }

        LabelView child_name = (LabelView) convertView.findViewById(R.id.order_statistics_child_name);
        child_name.setText(orders.get(groupPosition).getListList().get(childPosition).getName());
        LabelView child_number = (LabelView) convertView.findViewById(R.id.order_statistics_child_number);
        // Number and count become text by concatenation, so 7 shows as "7".
        child_number.setText(orders.get(groupPosition).getListList().get(childPosition).getNumber()+"");
        LabelView child_count = (LabelView) convertView.findViewById(R.id.order_statistics_child_count);
        child_count.setText(orders.get(groupPosition).getListList().get(childPosition).getCount()+"");

        // Requires the count label's direct parent in order_statistics_child_item to be a
        // RelativeLayout, or the cast throws ClassCastException.
        RelativeLayout layout = (RelativeLayout) child_count.getParent();
        // Set on every bind so a recycled row reports its current positions.
        layout.setOnClickListener(new YiRuCheStatisticsChildClickListener(this, groupPosition, childPosition));
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
