/*
 * Handles a single-car reply for MyCarActivity. It hides loading and parses the result bytes as
 * one Car. When a Car is parsed, its id becomes lastId and the car list is requested with code
 * 149. The empty, error and network-error views are then all cleared.
 */
package com.nordaro.fswl.ui.activity;

import com.google.protobuf.InvalidProtocolBufferException;
import com.nordaro.protobuf.CarListProbuf;
import com.nordaro.protobuf.ResponseProbuf.Response;

class CarInfoLoadRunnable implements Runnable {

    final MyCarActivity activity;
    final Response response;

    CarInfoLoadRunnable(MyCarActivity activity, Response response) {
        this.activity = activity;
        this.response = response;
    }

    @Override public void run() {
        activity.dismissLoading();
        try {
            CarListProbuf.CarList.Car car =
                    CarListProbuf.CarList.Car.parseFrom(response.getResult());
            if (car != null) {
                // Concatenation turns the numeric id into text, e.g. id 42 gives "42".
                activity.lastId = car.getId() + "";
                activity.loadingFirstPage = false;
                activity.listPresenter.loadList(149, activity.token, activity.lastId, "");
                activity.toggleShowEmpty(false, "", null);
                activity.toggleShowError(false, "", null);
                activity.toggleNetworkError(false, null);
            } else {
                activity.toggleShowEmpty(true, "暂无数据", new CarInfoRetryClickListener(this));
            }
        } catch (InvalidProtocolBufferException e) {
            // A parse failure only prints the stack trace and shows no error view. Loading has
            // already been dismissed.
            e.printStackTrace();
        }
    }
}
