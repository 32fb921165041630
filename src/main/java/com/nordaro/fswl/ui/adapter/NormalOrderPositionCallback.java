package com.nordaro.fswl.ui.adapter;

/**
 * The adapter position selected callback interface.
 */
public interface NormalOrderPositionCallback {

    /**
     * Item at the adapter position was selected.
     * @param position Adapter position selected.
     */
    void onPositionSelected(int position);
}
