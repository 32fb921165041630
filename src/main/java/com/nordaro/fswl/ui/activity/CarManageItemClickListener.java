/*
 * Handles taps on car list rows, and the tapped car is read from activity.cars at the given
 * position. When fromActivity equals Select_Car, the car is posted on the default EventBus under
 * code 10002 and the screen closes. Otherwise the car is passed to AddCarActivity as the
 * serializable "car" extra.
 */
package com.nordaro.fswl.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView.ViewHolder;

import com.nordaro.fswl.ui.adapter.HeaderFooterItemClickCallback;
import com.nordaro.xlibrary.event.EventMessage;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;

class CarManageItemClickListener implements HeaderFooterItemClickCallback {
  final CarManageActivity activity;

  CarManageItemClickListener(CarManageActivity activity) {
    this.activity = activity;
  }

  @Override public void onItemClicked(RecyclerView.ViewHolder holder, int position) {
    // fromActivity must not be null, because equals() is called on it directly.
    if (activity.fromActivity.equals("Select_Car")) {
      EventBus.getDefault().post(new EventMessage<>(10002, activity.cars.get(position)));
      activity.finish();
    } else {
      Bundle bundle = new Bundle();
      bundle.putSerializable("car", (Serializable) activity.cars.get(position));
      activity.openActivity(AddCarActivity.class, bundle);
    }
  }
}
