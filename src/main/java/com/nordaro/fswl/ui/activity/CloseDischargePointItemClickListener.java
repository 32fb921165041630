/*
 * Handles taps on close discharge point rows, and the tapped entry is read from activity.charges
 * at the given position. When fromActivity equals Select_Discharge, the entry is posted on the
 * default EventBus under code 10001 and the screen closes. Otherwise it is passed to
 * AddCloseDischargePointActivity as the serializable "charge" extra.
 */
package com.nordaro.fswl.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView.ViewHolder;

import com.nordaro.fswl.ui.adapter.HeaderFooterItemClickCallback;
import com.nordaro.xlibrary.event.EventMessage;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;

class CloseDischargePointItemClickListener implements HeaderFooterItemClickCallback {
  final CloseDischargePointManageActivity activity;

  CloseDischargePointItemClickListener(CloseDischargePointManageActivity activity) {
    this.activity = activity;
  }

  @Override public void onItemClicked(RecyclerView.ViewHolder holder, int position) {
    // fromActivity must not be null here, because equals() is called on it directly.
    if (activity.fromActivity.equals("Select_Discharge")) {
      EventBus.getDefault().post(new EventMessage<>(10001, activity.charges.get(position)));
      activity.finish();
    } else {
      Bundle bundle = new Bundle();
      bundle.putSerializable("charge", (Serializable) activity.charges.get(position));
      activity.openActivity(AddCloseDischargePointActivity.class, bundle);
    }
  }
}
