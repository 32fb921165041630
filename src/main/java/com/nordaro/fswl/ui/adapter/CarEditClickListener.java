/*
 * Opens AddCarActivity to edit one car when a click arrives. The car goes into a Bundle as a
 * serializable extra under the key "car", and the activity is started from the context held by the
 * adapter given at construction.
 */
package com.nordaro.fswl.ui.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.nordaro.fswl.ui.activity.AddCarActivity;
import com.nordaro.protobuf.CarListProbuf.CarList.Car;

class CarEditClickListener implements View.OnClickListener {

    final CarAdapter adapter;
    final Car car;

    /**
     * The adapter is kept only for its context, which both builds the Intent and starts the
     * activity.
     */
    CarEditClickListener(CarAdapter adapter, Car car) {
        this.adapter = adapter;
        this.car = car;
    }

    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("car", car);
        Intent intent = new Intent(adapter.context, AddCarActivity.class);
        intent.putExtras(bundle);
        adapter.context.startActivity(intent);
    }
}
