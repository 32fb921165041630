/*
 * Asks a FaDanRecordModel for records between two times and passes the reply to a FaDanRecordView.
 */
package com.nordaro.fswl.presenter;

import com.nordaro.fswl.api.FaDanRecordModel;
import com.nordaro.fswl.callback.ProtobufResultCallback;
import com.nordaro.fswl.view.FaDanRecordView;
import com.nordaro.protobuf.ResponseProbuf;

/**
 * Presenter of the send-order records (getSendOrder)
 */

public class FaDanRecordPresenter implements ProtobufResultCallback<ResponseProbuf.Response> {
    private FaDanRecordView view;
    private FaDanRecordModel model;
    public FaDanRecordPresenter(FaDanRecordView view){
        this.view = view;
        this.model = new FaDanRecordModel(this);
    }

    @Override
    public void onSuccess(int requestCode, ResponseProbuf.Response data) {

        // The request code is not forwarded; every successful reply goes to showResult(data),
        // whatever code was used.
        view.showResult(data);

    }

    @Override
    public void onFailure(String error) {
        view.showFailure(error);
    }

    @Override
    public void onError(String error) {
        view.showError(error);
    }

    /**
     * fromTime and endTime pass through as given, with no check of their order or format.
     */
    public void submitTriple(int requestCode, String token, String fromTime, String endTime) {

        model.request(requestCode,token, fromTime, endTime);
    }

}
