package com.nordaro.fswl.ui.activity;

import com.nordaro.fswl.ui.adapter.OnEditableItemListener;

class AddLineActivityIndexListener implements OnEditableItemListener {
    final AddLineActivity activity;

    AddLineActivityIndexListener(AddLineActivity activity) {
        this.activity = activity;
    }

    /**
     * The delete icon of a row was tapped: that way point is removed. The item text is not used.
     */
    @Override
    public void onItemTextClick(int position, String content) {
        activity.wayPointAdapter.removeItem(position);
    }
}
