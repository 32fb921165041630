/*
 * Click handler for a car row that forwards the car it was built with to the adapter's car-select
 * listener.
 */
package com.nordaro.fswl.ui.adapter;

import android.view.View;

import com.nordaro.protobuf.CarListProbuf;

class CarItemClickListener implements View.OnClickListener {

    final CarAdapter adapter;

    final CarListProbuf.CarList.Car car;

    CarItemClickListener(CarAdapter adapter, CarListProbuf.CarList.Car car) {

        this.adapter = adapter;
        this.car = car;
    }

    @Override
    public void onClick(View v) {

        // The listener is read at click time, so one set after binding still gets the click; with
        // none set the tap is ignored.
        if (adapter.carSelectListener != null) {
            adapter.carSelectListener.onCarSelected(car);
        }
    }
}
