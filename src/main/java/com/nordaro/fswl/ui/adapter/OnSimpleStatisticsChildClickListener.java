/*
 * Receives the group and child positions of a tapped SimpleOrderStatisticsExpandableAdapter child
 * row.
 */
package com.nordaro.fswl.ui.adapter;

public interface OnSimpleStatisticsChildClickListener {
    void onChildClick(int groupPos, int childPos);
}
