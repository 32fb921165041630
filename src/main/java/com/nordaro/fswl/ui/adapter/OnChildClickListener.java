/*
 * Callback receiving the group and child positions of a clicked child row.
 */
package com.nordaro.fswl.ui.adapter;

public interface OnChildClickListener {
    void onChildClick(int groupPosition, int childPosition);
}
