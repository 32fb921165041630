/*
 * Sends a charge id, a line id and two times to a FinanceInfoModel and forwards its success,
 * failure or error to a FinanceInfoView.
 */
package com.nordaro.fswl.presenter;

import com.nordaro.fswl.api.FinanceInfoModel;
import com.nordaro.fswl.callback.ResultCallback;
import com.nordaro.fswl.view.FinanceInfoView;
import com.nordaro.protobuf.ResponseProbuf;

/**
 * Presenter of a charge's finance totals (getFinanceInfo)
 */

public class FinanceInfoPresenter implements ResultCallback<ResponseProbuf.Response> {
    private FinanceInfoView view;
    private FinanceInfoModel model;
    public FinanceInfoPresenter(FinanceInfoView view){
        this.view = view;
        this.model = new FinanceInfoModel(this);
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


    /**
     * All six values reach the model unchanged; because ResultCallback carries no request code, a
     * reply cannot be matched back to requestCode here.
     */
    public void submitDetails(int requestCode, String token, String chargeId, String linesId, String fromTime, String endTime) {
        model.request(requestCode, token, chargeId, linesId, fromTime, endTime);
    }
}
