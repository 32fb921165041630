/*
 * Supplies an ExpandableListView with statistics. Each OrderStatistics is a group row showing its
 * name, and each StatisticsItem in its list is a child row showing name, count and number. Row
 * views are inflated only when convertView is null and are otherwise reused. Each child's number
 * area gets a StatisticsItemClickListener, which calls back through the listener field set by
 * setOnChildClickListener.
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
import com.nordaro.protobuf.OrderStatisticsListProbuf.OrderStatisticsList.OrderStatistics;
import com.nordaro.protobuf.OrderStatisticsListProbuf.OrderStatisticsList.StatisticsItem;

import java.util.List;

import com.nordaro.fswl.view.widget.LabelView;

public class OrderStatisticsAdapter extends BaseExpandableListAdapter {

    private Context context;
    private List<OrderStatistics> groups;
    private LayoutInflater inflater;
    /**
     * Package-private because StatisticsItemClickListener reads it directly; while null, child
     * clicks are ignored.
     */
    OnChildClickListener listener;

    public void setOnChildClickListener(OnChildClickListener listener) {
        this.listener = listener;
    }

    public OrderStatisticsAdapter(Context context, List<OrderStatistics> groups) {
        this.context = context;
        this.groups = groups;
        // The inflater is fetched once here, so the context must be non-null at construction.
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getGroupCount() {
        // A null list is treated as empty, giving zero groups.
        return groups == null ? 0 : groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The child count is the size of the group's item list. A null group list yields 0 without
        // using the position.
        return groups == null ? 0 : groups.get(groupPosition).getListList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).getListList().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // The group ID is the position, so equal groups still get distinct IDs.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // An item's hashCode is its id.
        return groups.get(groupPosition).getListList().get(childPosition).hashCode();
    }

    @Override
    public boolean hasStableIds() {
        // Group IDs are positions, so they are not stable across data changes.
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            // Inflated with attachToRoot false so the list widget, not the inflater, adds the row
            // to parent.
            view = inflater.inflate(R.layout.item_device_statistics_group, parent, false);
        }

        LabelView status = (LabelView)view.findViewById(R.id.device_statistics_item_group_status);
        status.setText(groups.get(groupPosition).getName());

        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = inflater.inflate(R.layout.item_device_statistics_child, parent, false);
        }

        LabelView name = (LabelView)view.findViewById(R.id.device_statistics_item_child_name);
        name.setText(groups.get(groupPosition).getListList().get(childPosition).getName());

        LabelView count = (LabelView)view.findViewById(R.id.device_statistics_item_child_count);
        // Count and number are concatenated with "" to become strings before setText, e.g. 7
        // becomes "7".
        count.setText(groups.get(groupPosition).getListList().get(childPosition).getCount() + "");

        LabelView number = (LabelView)view.findViewById(R.id.device_statistics_item_child_number);
        number.setText(groups.get(groupPosition).getListList().get(childPosition).getNumber() + "");
        // The click target is the number label's parent, so the layout must nest that label in a
        // RelativeLayout or this cast throws.
        RelativeLayout relativeLayout = (RelativeLayout)number.getParent();
        // A fresh listener is attached on every call, so a reused view reports the positions of
        // its current child rather than those of a previous one.
        relativeLayout.setOnClickListener(new StatisticsItemClickListener(this, groupPosition, childPosition));

        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true lets the list treat every child row as selectable.
        return true;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        // Adds nothing beyond the base class registration.
        super.registerDataSetObserver(observer);
    }
}
