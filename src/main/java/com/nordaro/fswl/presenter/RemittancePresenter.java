package com.nordaro.fswl.presenter;

import com.nordaro.fswl.api.RemittanceApi;
import com.nordaro.fswl.callback.ProtobufResultCallback;
import com.nordaro.fswl.view.RemittanceView;
import com.nordaro.protobuf.ResponseProbuf;

/**
 * Presenter of the remittances: the lists and a new remittance
 */

public class RemittancePresenter implements ProtobufResultCallback<ResponseProbuf.Response>{
    private RemittanceView view;
    private RemittanceApi model;
    /**
     * Requests go through a RemittanceApi that reports back to this presenter.
     */
    public RemittancePresenter(RemittanceView view){
        this.view = view;
        this.model = new RemittanceApi(this);
    }

    @Override
    public void onSuccess(int requestCode, ResponseProbuf.Response data) {
        // Code 1904 goes to showRemittanceResult, which also receives the code; every other code goes
        // to showResult.
        switch (requestCode){
            case 1904:
                view.showRemittanceResult(requestCode,data);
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

    /**
     * maxResults is passed on as given; no range check happens here.
     */
    public void submitDetailsWithCount(int requestCode, String token, String filter, String chargeId, String fromTime, String endTime, int page) {
        model.getRemittance(requestCode,token, filter, chargeId,fromTime , endTime,page);

    }

    public void submitPair(int requestCode, String token, String ids) {
        model.createRemittance(requestCode, token, ids);
    }

    /**
     * All arguments go to getRemittanceByReceiver in the same order.
     */
    public void loadRemittancesByReceiver(int requestCode, String token, String filter, String chargeId, String fromTime, String endTime, String receiverInfo, int page) {
        model.getRemittanceByReceiver(requestCode, token, filter, chargeId, fromTime, endTime, receiverInfo, page);
    }
}
