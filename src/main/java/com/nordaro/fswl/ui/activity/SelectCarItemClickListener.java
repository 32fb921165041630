/*
 * Records the tapped car's id on the activity as a string; for example, a car with id 42 stores
 * "42".
 */
package com.nordaro.fswl.ui.activity;

import android.support.v7.widget.RecyclerView.ViewHolder;

import com.nordaro.fswl.ui.adapter.HeaderFooterItemClickCallback;
import com.nordaro.protobuf.CarListProbuf;

class SelectCarItemClickListener implements HeaderFooterItemClickCallback {
    final SelectCarActivity activity;

    SelectCarItemClickListener(SelectCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClicked(ViewHolder holder, int position) {
        // position is used directly as an index into activity.cars, so it must match that list's
        // order.
        CarListProbuf.CarList.Car car = activity.cars.get(position);
        activity.selectedCarId = car.getId() + "";
    }
}
