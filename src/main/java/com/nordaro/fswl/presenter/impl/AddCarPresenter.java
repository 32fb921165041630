/*
 * Creates a car through OrderApi's createCar and shows the outcome on a ResultView. The OrderApi
 * is built with this presenter as its callback, so its replies come back here and go to the view
 * unchanged.
 */
package com.nordaro.fswl.presenter.impl;

import com.nordaro.fswl.api.OrderApi;
import com.nordaro.fswl.callback.ResultCallback;
import com.nordaro.fswl.view.ResultView;
import com.nordaro.protobuf.ResponseProbuf;

/**
 * Adds a car (createCar).
 */

public class AddCarPresenter implements ResultCallback<ResponseProbuf.Response> {

    private ResultView view;
    private OrderApi model;

    public AddCarPresenter(ResultView view) {
        this.view = view;
        this.model = new OrderApi(this);
    }

    @Override
    public void onSuccess(ResponseProbuf.Response data) {
        view.onSuccess(data);
    }

    @Override
    public void onFailure(String data) {
        view.showFailure(data);
    }

    @Override
    public void onError(String error) {
        view.showError(error);
    }

    /**
     * license and managerId are passed after the token in this order, with no check here.
     */
    public void addCar(int requestCode, String token, String license, String managerId) {
        model.createCar(requestCode, token, license, managerId);
    }
}
