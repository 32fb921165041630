/*
 * Callback given the Car chosen from a list.
 */
package com.nordaro.fswl.ui.adapter;

import com.nordaro.protobuf.CarListProbuf;

public interface OnCarSelectedListener {
    void onCarSelected(CarListProbuf.CarList.Car car);
}
