/*
 * Expandable list adapter that shows statistics groups as headers and each group's inner entries
 * as children, each labelled with its name. Views are reused when a convertView is passed in and
 * inflated otherwise. On every bind, a child row's label container gets a new click handler that
 * forwards the group and child positions to the callback set through setChildClickListener.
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

public class OrderStatisticsExpandableAdapter extends BaseExpandableListAdapter {

    private Context context;

    private List<OrderStatisticsListProbuf.OrderStatisticsList.OrderStatistics> groups;

    private LayoutInflater inflater;

    /**
     * Package-visible so OrderStatisticsChildClickListener can read it on each click; null means
     * child taps do nothing.
     */
    OrderStatisticsChildClickCallback childClickListener;

    public void setChildClickListener(OrderStatisticsChildClickCallback childClickListener) { this.childClickListener = childClickListener; }

    public OrderStatisticsExpandableAdapter(Context context, List<OrderStatisticsListProbuf.OrderStatisticsList.OrderStatistics> groups) {

        this.context = context;
        this.groups = groups;
        inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getGroupCount() {

        // A null list shows no groups.
        return (groups == null ? 0 : groups.size());
    }

    @Override
    public int getChildrenCount(int groupPosition) {

        // Child count is the size of the group's inner list, so a group with 3 entries expands to
        // 3 rows.
        return (groups == null ? 0 : groups.get(groupPosition).getListList().size());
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

        // Ids are plain positions. Because hasStableIds returns false, the list does not rely on
        // them staying the same across data changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {

        return childPosition;
    }

    @Override
    public boolean hasStableIds() {

        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        View v = null;

        // A recycled view is kept as it is; only its label text is reset below.
        if (convertView != null) {

            v = convertView;

        } else {

            v = inflater.inflate(R.layout.expanded_listview_group, parent, false);
        }

        LabelView groupTitle = (LabelView) v.findViewById(R.id.stat_listview_group_label);
        groupTitle.setText(groups.get(groupPosition).getName());

        return v;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        View v = null;

        if (convertView != null) {

            v = convertView;

        } else {

            v = inflater.inflate(R.layout.expanded_listview_child, parent, false);
        }

        LabelView childTitle = (LabelView) v.findViewById(R.id.stat_listview_child_label);
        childTitle.setText(groups.get(groupPosition).getListList().get(childPosition).getName());

        // The handler goes on the label's RelativeLayout parent, not on the label. It is replaced
        // on every bind because a recycled view may now show a different child.
        RelativeLayout labelParent = (RelativeLayout) childTitle.getParent();
        labelParent.setOnClickListener(new OrderStatisticsChildClickListener(this, groupPosition, childPosition));

        return v;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {

        // Returning true lets the list treat child rows as selectable.
        return true;
    }

}
