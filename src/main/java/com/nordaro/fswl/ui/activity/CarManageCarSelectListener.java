/*
 * Stores a car picked in the list on CarManageActivity.car and then opens the activity's delete
 * dialog, so the field already holds that car when the dialog appears.
 */
package com.nordaro.fswl.ui.activity;

import com.nordaro.fswl.ui.adapter.OnCarSelectedListener;
import com.nordaro.protobuf.CarListProbuf.CarList.Car;

class CarManageCarSelectListener implements OnCarSelectedListener {
    final CarManageActivity activity;

    CarManageCarSelectListener(CarManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCarSelected(Car car) {
        activity.car = car;
        activity.showDeleteDialog();
    }
}
