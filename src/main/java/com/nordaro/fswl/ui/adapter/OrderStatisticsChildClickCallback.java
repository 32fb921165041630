package com.nordaro.fswl.ui.adapter;

/**
 * The adapter order statistics child clicked callback interface.
 */
public interface OrderStatisticsChildClickCallback {

    /**
     * Item at the order statistics clicked.
     * @param groupPosition group position.
     * @param childPosition child position.
     */
    void onChildClicked(int groupPosition, int childPosition);

}
