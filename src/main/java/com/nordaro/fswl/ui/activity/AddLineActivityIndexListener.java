package com.nordaro.fswl.ui.activity;

import com.nordaro.fswl.ui.adapter.OnEditableItemListener;

class AddLineActivityIndexListener implements OnEditableItemListener {
    final AddLineActivity activity;

    AddLineActivityIndexListener(AddLineActivity activity) {
        this.activity = activity;
    }

    /**
     * Only the clicked position is forwarded. The item text is not used here.
     */
    @Override
    public void onItemTextClick(int position, String content) {
        activity.wayPointAdapter.handleItemClick(position);
    }
}
