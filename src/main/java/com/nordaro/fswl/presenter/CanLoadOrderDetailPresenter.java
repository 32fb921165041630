/*
 * Sends one kind of request from the view to a CanLoadOrderDetailModel and hands every reply back
 * to that view. The presenter is the model's ProtobufResultCallback, so results reach the screen
 * only through the three callback methods below.
 */
package com.nordaro.fswl.presenter;

import com.nordaro.fswl.api.CanLoadOrderDetailModel;
import com.nordaro.fswl.callback.ProtobufResultCallback;
import com.nordaro.fswl.view.CanLoadOrderDetailView;
import com.nordaro.protobuf.ResponseProbuf;

/**
 * Presenter of the orders that can go onto a car (getCanLoadOrderDetail)
 */

public class CanLoadOrderDetailPresenter implements ProtobufResultCallback<ResponseProbuf.Response> {
    private CanLoadOrderDetailView view;
    private CanLoadOrderDetailModel model;
    public CanLoadOrderDetailPresenter(CanLoadOrderDetailView view) {
        this.view = view;
        // Passing this makes the presenter the model's callback; view is set on the line before,
        // so the callbacks have a view to forward to.
        this.model = new CanLoadOrderDetailModel(this);
    }

    @Override
    public void onSuccess(int requestCode, ResponseProbuf.Response data) {
        // The request code is forwarded unchanged so the view can tell which request a reply
        // answers.
        view.showResult(requestCode, data);
    }

    @Override
    public void onFailure(String data) {
        view.showFailure(data);
    }

    @Override
    public void onError(String error) {
        view.showError(error);
    }

    public void submitTriple(int requestCode, String token, String chargeId, String linesId) {
        model.request(requestCode, token, chargeId, linesId);
    }
}
