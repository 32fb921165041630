/*
 * Shows order statistics in an expandable list: each OrderStatistics is a group labelled with its
 * name, and the entries of its getListList are child rows showing name and count. Child views
 * attach a SimpleOrderStatisticsChildClickListener to the row holding the count, so taps reach
 * whatever listener setListener stored, with both positions.
 */
package com.nordaro.fswl.ui.adapter;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.RelativeLayout;

import com.nordaro.fswl.R;
import com.nordaro.protobuf.OrderStatisticsListProbuf;

import java.util.List;

import com.nordaro.fswl.view.widget.LabelView;

/**
 * Same two-level shape as YiRuCheStatisticsExpandableAdapter, but without the number column, and
 * with child IDs taken from hashCode; group IDs are positions.
 */
public class SimpleOrderStatisticsExpandableAdapter extends BaseExpandableListAdapter {

    private Context context;
    private List<OrderStatisticsListProbuf.OrderStatisticsList.OrderStatistics> orders;
    private LayoutInflater inflater;
    /**
     * Package-private so the child click listener can read it on each tap.
     */
    OnSimpleStatisticsChildClickListener listener;

    public void setListener(OnSimpleStatisticsChildClickListener listener) {
        this.listener = listener;
    }

    public SimpleOrderStatisticsExpandableAdapter(Context context, List<OrderStatisticsListProbuf.OrderStatisticsList.OrderStatistics> orders) {
        this.context = context;
        this.orders = orders;
        // This is the same inflater that LayoutInflater.from would give for this context.
        this.inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getGroupCount() {
        // A null list shows no groups, so no child position is ever asked for.
        return orders == null ? 0 : orders.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // For groups [A with 2 entries, B with none], getGroupCount is 2 and getChildrenCount(1)
        // is 0, so B expands to nothing.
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
        // The group ID is the position, so equal groups still get distinct IDs.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The int hash widens to long, so IDs can be negative, and two children with equal hashes
        // share an ID.
        return orders.get(groupPosition).getListList().get(childPosition).hashCode();
    }

    @Override
    public boolean hasStableIds() {
        // Group IDs are positions, so they are not stable across data changes.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // Only a null convertView inflates a new row; a recycled group row is relabelled in place.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.simple_order_statistics_group_item, parent, false);
        }

        LabelView labelView = (LabelView) convertView.findViewById(R.id.simple_group_label);
        labelView.setText(orders.get(groupPosition).getName());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.simple_order_statistics_child_item, parent, false);
        }

        LabelView child_name = (LabelView) convertView.findViewById(R.id.simple_child_name);
        child_name.setText(orders.get(groupPosition).getListList().get(childPosition).getName());
        LabelView child_count = (LabelView) convertView.findViewById(R.id.simple_child_count);
        // Concatenation turns the numeric count into a String, so 12 shows as "12".
        child_count.setText(orders.get(groupPosition).getListList().get(childPosition).getCount()+"");

        // Requires the count label's direct parent in simple_order_statistics_child_item to be a
        // RelativeLayout; any other type throws ClassCastException.
        RelativeLayout layout = (RelativeLayout) child_count.getParent();
        // A new listener is set on every bind, so a recycled row reports the positions it now
        // shows rather than those it was built for.
        layout.setOnClickListener(new SimpleOrderStatisticsChildClickListener(this, groupPosition, childPosition));
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        // Only delegates to the base class.
        super.registerDataSetObserver(observer);
    }
}
