/*
 * Callback receiving only the adapter position of a clicked item.
 */
package com.nordaro.fswl.ui.adapter;

public interface OnPositionClickListener {
    void onPositionClick(int position);
}
