/*
 * Receives a row's position and its current text when the row's image view is tapped.
 */
package com.nordaro.fswl.ui.adapter;

public interface OnEditableItemListener {
    void onItemTextClick(int position, String s);
}
