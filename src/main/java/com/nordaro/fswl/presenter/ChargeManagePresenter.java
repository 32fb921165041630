/*
 * Connects the charge screens to a ChargeManageApi, where a paged charge list, a charge deletion
 * and the charges of one line are separate api methods. The api calls back into this presenter
 * with the request code, and onSuccess uses that code to choose which showResult form the view
 * receives. Failures and errors carry no code and go straight to the view.
 */
package com.nordaro.fswl.presenter;

import com.nordaro.fswl.api.ChargeManageApi;
import com.nordaro.fswl.callback.ProtobufResultCallback;
import com.nordaro.fswl.view.ChargeManageView;
import com.nordaro.protobuf.ResponseProbuf;

/**
 * Presenter of the charges: the list, a deletion and a line's charges
 */

public class ChargeManagePresenter implements ProtobufResultCallback<ResponseProbuf.Response> {
    private ChargeManageView view;
    private ChargeManageApi model;

    /**
     * The model is a ChargeManageApi that reports back to this presenter.
     */
    public ChargeManagePresenter(ChargeManageView view) {
        this.view = view;
        this.model = new ChargeManageApi(this);
    }

    @Override
    public void onSuccess(int requestCode, ResponseProbuf.Response data) {
        // Only code 47 is shown through showResult(data); every other code, whichever method sent
        // it, goes to showResult(requestCode, data) together with the code.
        switch (requestCode) {
            case 47:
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



    public void submitDetailsWithCount(int requestCode, String logisticsId, String isCharge, String isWork, String managerId, int page) {
        model.getCharges(requestCode, logisticsId, isCharge, isWork, managerId, page);
    }

    public void submitPair(int requestCode, String token, String id) {
        model.dropCharge(requestCode, token, id);
    }

    /**
     * Calls getOutCharges with both values as given.
     */
    public void loadOutCharges(int requestCode, String logisticsId, String linesId) {
        model.getOutCharges(requestCode, logisticsId, linesId);
    }
}
