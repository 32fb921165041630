package com.nordaro.fswl.presenter;

import com.nordaro.fswl.api.NotifyModel;
import com.nordaro.fswl.callback.ProtobufResultCallback;
import com.nordaro.fswl.view.NotifyView;
import com.nordaro.protobuf.ResponseProbuf;

/**
 * Notification API presenter
 */

public class NotifyPresenter implements ProtobufResultCallback<ResponseProbuf.Response> {
    private NotifyView view;
    private NotifyModel model;
    /**
     * The view is set before the model gets this presenter as its callback.
     */
    public NotifyPresenter(NotifyView view) {
        this.view = view;
        this.model = new NotifyModel(this);
    }

    @Override
    public void onSuccess(int requestCode, ResponseProbuf.Response data) {
        // Every success carries its request code to the view; no code is handled here.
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

    public void submitTriple(int requestCode, String account, String message, String modifyBy) {
        model.request(requestCode, account, message, modifyBy);
    }
}
