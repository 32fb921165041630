package com.nordaro.fswl.presenter.impl;

import com.nordaro.fswl.api.OrderStatisticsModel;
import com.nordaro.fswl.callback.ProtobufResultCallback;
import com.nordaro.fswl.view.XieDanRecordView;
import com.nordaro.protobuf.ResponseProbuf;

/**
 * Unload record presenter: the out-loads of a period per car (getOutLoadOrderByCar).
 */

public class XieDanRecordPresenter implements ProtobufResultCallback<ResponseProbuf.Response> {

    private XieDanRecordView view;
    private OrderStatisticsModel model;

    public XieDanRecordPresenter(XieDanRecordView view) {
        this.view = view;
        this.model = new OrderStatisticsModel(this);
    }

    /**
     * startTime and endTime are Unix seconds as text.
     */
    public void requestStatisticsList(int requestCode, String token, String startTime, String endTime) {
        model.requestOutLoadByCar(requestCode, token, startTime, endTime);
    }

    /**
     * One list is asked for at a time, so the request code is not passed on.
     */
    @Override
    public void onSuccess(int requestCode, ResponseProbuf.Response data) {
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
}
