/*
 * Sends a line's start, end and way points to an EditLineModel and relays the reply to a LineView
 * through showResponse, showFailure or showError.
 */
package com.nordaro.fswl.presenter;

import com.nordaro.fswl.api.EditLineModel;
import com.nordaro.fswl.callback.ResultCallback;
import com.nordaro.fswl.view.LineView;
import com.nordaro.protobuf.ResponseProbuf;

/**
 * Presenter of a line's edit (modifyLine)
 */

public class EditLinePresenter implements ResultCallback<ResponseProbuf.Response>{

    private LineView view;
    private EditLineModel model;
    public EditLinePresenter(LineView view){
        this.view = view;
        this.model= new EditLineModel(this);
    }


    @Override
    public void onSuccess(ResponseProbuf.Response data) {
        view.showResponse(data);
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
     * wayPoints travels as one string, so several points must already be combined by the caller;
     * nothing is validated here.
     */
    public void submitDetails(int requestCode, String token, String id, String startPoint, String endPoint, String wayPoints) {
        model.request(requestCode, token, id, startPoint, endPoint, wayPoints);

    }
}
