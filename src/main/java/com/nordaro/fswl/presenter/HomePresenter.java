/*
 * Relays the home screen's app info request to a HomeModel and hands each result back to a
 * ResponseView as is. The model is built with this presenter as its callback, so replies arrive
 * through the three ResultCallback methods.
 */
package com.nordaro.fswl.presenter;

import com.nordaro.fswl.api.HomeModel;
import com.nordaro.fswl.callback.ResultCallback;
import com.nordaro.fswl.view.ResponseView;
import com.nordaro.protobuf.ResponseProbuf;

/**
 * Home tab presenter: asks for the app's info (banner and latest version).
 */

public class HomePresenter implements ResultCallback<ResponseProbuf.Response> {

    private ResponseView view;
    private HomeModel model;

    public HomePresenter(ResponseView view) {
        this.view = view;
        this.model = new HomeModel(this);
    }

    @Override
    public void onSuccess(ResponseProbuf.Response data) {
        view.onResponse(data);
    }

    @Override
    public void onFailure(String data) {
        view.onFailure(data);
    }

    @Override
    public void onError(String error) {
        view.onError(error);
    }

    /**
     * requestCode is sent but never comes back, since onSuccess receives none.
     */
    public void checkAppInfo(int requestCode, String appId) {
        model.request(requestCode, appId);
    }
}
