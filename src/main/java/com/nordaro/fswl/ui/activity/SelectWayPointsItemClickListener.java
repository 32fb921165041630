/*
 * Takes the tapped way point, posts it on the default EventBus as an EventMessage with code 7000,
 * and then finishes the activity.
 */
package com.nordaro.fswl.ui.activity;

import android.support.v7.widget.RecyclerView.ViewHolder;

import com.nordaro.fswl.ui.adapter.HeaderFooterItemClickCallback;
import com.nordaro.xlibrary.event.EventMessage;

import org.greenrobot.eventbus.EventBus;

class SelectWayPointsItemClickListener implements HeaderFooterItemClickCallback {
    final SelectWayPointsActivity activity;

    SelectWayPointsItemClickListener(SelectWayPointsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClicked(ViewHolder holder, int position) {
        // selectedPoint is stored first because the posted message carries it; position indexes
        // wayPoints directly.
        activity.selectedPoint = activity.wayPoints.get(position);
        EventBus.getDefault().post(new EventMessage<String>(7000, activity.selectedPoint));
        activity.finish();
    }
}
