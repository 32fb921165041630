package com.nordaro.fswl.ui.activity;

import com.nordaro.fswl.ui.adapter.OnEditableItemListener;

class AddLineActivityPageListener implements OnEditableItemListener {
    final AddLineActivity activity;

    AddLineActivityPageListener(AddLineActivity activity) {
        this.activity = activity;
    }

    /**
     * The delete icon of a row was tapped: that way point is removed; the text is ignored.
     */
    @Override
    public void onItemTextClick(int position, String content) {
        activity.wayPointAdapter.removeItem(position);
    }
}
