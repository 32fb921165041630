package com.nordaro.fswl.ui.adapter;

import android.support.v7.widget.RecyclerView;

/**
 * The adapter item clicked callback interface.
 */
public interface HeaderFooterItemClickCallback {

    /**
     * Item at viewholder{@code holder} position {@code position} was clicked.
     * @param holder Clicked view holder instance.
     * @param position Clicked view holder position.
     */
    void onItemClicked(RecyclerView.ViewHolder holder, int position);

}
