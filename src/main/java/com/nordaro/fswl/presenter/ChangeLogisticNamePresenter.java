/*
 * Sends a nickname change to a ChangeLogisticNameModel and passes its outcome to a
 * LogisticNameView. The model reports through ResultCallback methods, which carry no request code,
 * so replies are not matched to requests here.
 */
package com.nordaro.fswl.presenter;

import com.nordaro.fswl.api.ChangeLogisticNameModel;
import com.nordaro.fswl.callback.ResultCallback;
import com.nordaro.fswl.view.LogisticNameView;
import com.nordaro.protobuf.ResponseProbuf;

/**
 * Presenter of the nickname change (modifyNickname).
 */

public class ChangeLogisticNamePresenter implements ResultCallback<ResponseProbuf.Response> {
    private LogisticNameView view;
    private ChangeLogisticNameModel model;
    public ChangeLogisticNamePresenter(LogisticNameView view){
        this.view = view;
        // Hands this presenter to the model as its callback; view is assigned first so the
        // callbacks have a view to forward to.
        this.model = new ChangeLogisticNameModel(this);
    }


    @Override
    public void onSuccess(ResponseProbuf.Response data) {
        view.showResult(data);

    }

    @Override
    public void onFailure(String data) {
        view.showFailure(data);

    }

    @Override
    public void onError(String error) {
        view.showError(error);

    }


    public void submitPair(int requestCode, String token, String nickname) {
        model.request(requestCode, token, nickname);
    }


}
