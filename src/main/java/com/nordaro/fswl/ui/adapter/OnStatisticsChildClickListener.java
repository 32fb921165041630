/*
 * Receives the group and child positions of a tapped YiRuCheStatisticsExpandableAdapter child row.
 */
package com.nordaro.fswl.ui.adapter;

public interface OnStatisticsChildClickListener {
    void onChildClick(int groupPos, int childPos);
}
