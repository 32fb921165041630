/*
 * Handles taps on the line list. The outcome depends on the screen's fromActivity value.
 */
package com.nordaro.fswl.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;

import com.nordaro.fswl.ui.adapter.HeaderFooterItemClickCallback;
import com.nordaro.xlibrary.event.EventMessage;

class LineManageItemClickListener implements HeaderFooterItemClickCallback {
    final LineManageActivity activity;
    LineManageItemClickListener(LineManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClicked(RecyclerView.ViewHolder holder, int position) {
        // fromActivity is dereferenced here, so it must be set before any row can be tapped.
        if (activity.fromActivity.equals("Select_Line")) {
            // In selection mode the tapped line is posted on the default EventBus under code
            // 10000, and the screen closes so the caller can take the result.
            EventBus.getDefault().post(
                    new EventMessage<>(
                            10000,
                            activity.lines.get(position)));
            activity.finish();
        } else {
            // When fromActivity is "Add_Charge", taps are ignored.
            if (activity.fromActivity.equals("Add_Charge")) {
                return;
            }
            // In every other mode the line is passed under the key "line" to the screen for
            // editing it.
            Bundle bundle = new Bundle();
            bundle.putSerializable("line", activity.lines.get(position));
            activity.openActivity(AddLineActivity.class, bundle);
        }
    }
}
