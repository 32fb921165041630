package com.nordaro.fswl.presenter;

import com.nordaro.fswl.api.OperationLogModel;
import com.nordaro.fswl.callback.ProtobufResultCallback;
import com.nordaro.fswl.view.OperationLogView;
import com.nordaro.protobuf.ResponseProbuf;

/**
 * Operation log presenter: pages through the company's operation logs (getOperationLogs).
 */
public class OperationLogPresenter implements ProtobufResultCallback<ResponseProbuf.Response> {

    private OperationLogView view;
    private OperationLogModel model;

    public OperationLogPresenter(OperationLogView view) {
        this.view = view;
        this.model = new OperationLogModel(this);
    }

    /**
     * Asks for one page of logs between the two times (epoch seconds as text) whose order matches
     * filter ("" for all). The request code comes back with the result.
     */
    public void loadOperationLogs(int requestCode, String token, String startTime, String endTime,
                                  String filter, int page) {
        model.request(requestCode, token, startTime, endTime, filter, page);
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
}
