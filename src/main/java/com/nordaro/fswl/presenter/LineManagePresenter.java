/*
 * Sends three kinds of line requests to a LineManageModel through overloads of model.request, told
 * apart by argument count and types: a paged list by logistics id, a token with an id, and a
 * single charge id. Replies return with their request code, which onSuccess uses to pick the view
 * method.
 */
package com.nordaro.fswl.presenter;

import com.nordaro.fswl.api.LineManageModel;
import com.nordaro.fswl.callback.ProtobufResultCallback;
import com.nordaro.fswl.view.LineManageView;
import com.nordaro.protobuf.ResponseProbuf;

/**
 * Presenter of the lines: the list, a charge's lines and a deletion
 */

public class LineManagePresenter implements ProtobufResultCallback<ResponseProbuf.Response> {
    private LineManageView view;
    private LineManageModel model;
    public LineManagePresenter(LineManageView view){
        this.view = view;
        this.model = new LineManageModel(this);
    }


    @Override
    public void onSuccess(int requestCode, ResponseProbuf.Response data) {
        // Only code 27 goes to showResult(data); every other code goes to showResult(requestCode,
        // data).
        switch (requestCode){
            case 27:
                view.showResult(data);
                break;
           default:
                view.showResult(requestCode, data);
        }

    }

    @Override
    public void onFailure(String data) {
        view.showFailure(data);

    }

    @Override
    public void onError(String error) {
        view.showError(error);
    }

    public void submitWithCount(int requestCode, String logisticsId, int page) {
        model.request(requestCode, logisticsId, page);
    }

    public void submitPair(int requestCode, String token, String id) {
        model.request(requestCode, token, id);
    }

    public void submitSingle(int requestCode, String chargeId) {
        model.request(requestCode, chargeId);
    }
}
