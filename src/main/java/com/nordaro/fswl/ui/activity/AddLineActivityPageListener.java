package com.nordaro.fswl.ui.activity;

import com.nordaro.fswl.ui.adapter.OnEditableItemListener;

class AddLineActivityPageListener implements OnEditableItemListener {
    final AddLineActivity activity;

    AddLineActivityPageListener(AddLineActivity activity) {
        this.activity = activity;
    }

    /**
     * The content argument is ignored. Only the position reaches the way-point adapter.
     */
    @Override
    public void onItemTextClick(int position, String content) {
        activity.wayPointAdapter.handleItemClick(position);
    }
}
