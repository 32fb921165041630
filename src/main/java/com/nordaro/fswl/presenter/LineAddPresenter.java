/*
 * Sends a new line's start, end and way points with the sign-in token through a LineAddModel and
 * passes the outcome to a LineRequestView. The model reports back to this presenter, which the
 * constructor registers with it.
 */
package com.nordaro.fswl.presenter;

import com.nordaro.fswl.api.LineAddModel;
import com.nordaro.fswl.callback.ResultCallback;
import com.nordaro.fswl.view.LineRequestView;
import com.nordaro.protobuf.ResponseProbuf;

/**
 * Adds a line (createLine).
 */

public class LineAddPresenter implements ResultCallback<ResponseProbuf.Response> {

    private LineRequestView view;
    private LineAddModel model;

    public LineAddPresenter(LineRequestView view) {
        this.view = view;
        this.model = new LineAddModel(this);
    }

    @Override
    public void onSuccess(ResponseProbuf.Response data) {
        // Success uses the view's onSuccess, while failures and errors go to showFailure and
        // showError.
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
     * wayPoints is a comma-separated list, e.g. "A,B,C".
     */
    public void submitDetails(int requestCode, String token, String startPoint, String endPoint, String wayPoints) {
        model.request(requestCode, token, startPoint, endPoint, wayPoints);
    }
}
