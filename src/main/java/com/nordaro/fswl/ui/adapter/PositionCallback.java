/*
 * Callback that receives the index of a clicked row.
 */
package com.nordaro.fswl.ui.adapter;

/**
 *description：条目位置点击回调
 */


public interface PositionCallback {
    void onPositionClick(int position);
}
