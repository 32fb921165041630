package com.nordaro.fswl.presenter;

import com.nordaro.fswl.api.ChargeManageApi;
import com.nordaro.fswl.callback.ProtobufResultCallback;
import com.nordaro.fswl.view.PlayMoneyView;
import com.nordaro.protobuf.ResponseProbuf;

/**
 * Remittance presenter: pages through the departments (getCharges) that money can be paid to.
 */

public class PlayMoneyPresenter implements ProtobufResultCallback<ResponseProbuf.Response> {

    private PlayMoneyView view;
    private ChargeManageApi model;

    public PlayMoneyPresenter(PlayMoneyView view) {
        this.view = view;
        this.model = new ChargeManageApi(this);
    }

    /**
     * logisticsId is the company (or the boss) whose departments are listed; isCharge, isWork
     * and managerId filter them as getCharges takes them.
     */
    public void loadChargeList(int requestCode, String logisticsId, String isCharge, String isWork,
                               String managerId, int page) {
        model.getCharges(requestCode, logisticsId, isCharge, isWork, managerId, page);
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
