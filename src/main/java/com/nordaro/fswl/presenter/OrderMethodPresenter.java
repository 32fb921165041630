/*
 * Carries one order request between an OrderMethodView and an OrderMethodModel: submitPair hands
 * the arguments to the model, and the model answers through this presenter's three callbacks, each
 * of which forwards to the matching view method unchanged.
 */
package com.nordaro.fswl.presenter;

import com.nordaro.fswl.api.OrderMethodModel;
import com.nordaro.fswl.callback.ProtobufResultCallback;
import com.nordaro.fswl.view.OrderMethodView;
import com.nordaro.protobuf.ResponseProbuf;

/**
 * Presenter of the order summaries that an OrderApi method gives (getOrderMethod).
 */

public class OrderMethodPresenter implements ProtobufResultCallback<ResponseProbuf.Response> {



    private OrderMethodView view;
    private OrderMethodModel model;
    /**
     * The model is built with this presenter as its callback, so each result reaches the view only
     * through the overrides below.
     */
    public OrderMethodPresenter(OrderMethodView view) {
        this.view = view;
        this.model = new OrderMethodModel(this);
    }

    @Override
    public void onSuccess(int requestCode, ResponseProbuf.Response data) {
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


    public void submitPair(int requestCode, String method, String token) {
        model.request(requestCode, method, token);
    }
}
