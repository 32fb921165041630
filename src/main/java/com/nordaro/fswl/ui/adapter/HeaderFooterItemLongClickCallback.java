package com.nordaro.fswl.ui.adapter;

import android.support.v7.widget.RecyclerView;

/**
 * The adapter item long clicked callback interface.
 */
public interface HeaderFooterItemLongClickCallback {

    /**
     * Item at viewholder{@code holder} position {@code position} was long clicked.
     * @param holder Clicked view holder instance.
     * @param position Clicked view holder position.
     * @return {@code true} if the long click action consumed, otherwise {@code false}.
     */
    boolean onItemLongClicked(RecyclerView.ViewHolder holder, int position);
}
