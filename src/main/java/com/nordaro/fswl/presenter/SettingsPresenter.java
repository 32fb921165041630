package com.nordaro.fswl.presenter;

import com.nordaro.fswl.api.SettingsModel;
import com.nordaro.fswl.callback.ProtobufResultCallback;
import com.nordaro.fswl.view.CarLoadView;
import com.nordaro.protobuf.ResponseProbuf;

/**
 * Settings API presenter.
 */

public class SettingsPresenter implements ProtobufResultCallback<ResponseProbuf.Response> {



    private CarLoadView view;
    private SettingsModel model;
    /**
     * The view is set before the model gets this presenter as its callback.
     */
    public SettingsPresenter(CarLoadView view) {
        this.view = view;
        this.model = new SettingsModel(this);
    }

    @Override
    public void onSuccess(int requestCode, ResponseProbuf.Response data) {
            // Every success goes to the overload that receives the request code, so the view must
            // tell results apart itself.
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


    public void submitPair(int requestCode, String v2, String v3) {
        model.request(requestCode, v2, v3);
    }
}
