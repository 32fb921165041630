package com.nordaro.fswl.presenter;

import com.nordaro.fswl.api.HistoryModel;
import com.nordaro.fswl.callback.ProtobufResultCallback;
import com.nordaro.fswl.view.HistoryView;
import com.nordaro.protobuf.ResponseProbuf;

/**
 * History API presenter
 */

public class HistoryPresenter implements ProtobufResultCallback<ResponseProbuf.Response> {

    private HistoryView view;
    private HistoryModel model;

    /**
     * The view is set before the model gets this presenter as its callback.
     */
    public HistoryPresenter(HistoryView view) {
        this.view = view;
        this.model = new HistoryModel(this);
    }

    public void submitWithCount(int requestCode, String account, int count) {
        model.request(requestCode, account, count);
    }


    /**
     * Every success carries its request code to the view, which must tell results apart.
     */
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
}
