package com.nordaro.fswl.presenter;

import com.nordaro.fswl.api.InvoiceModel;
import com.nordaro.fswl.callback.ResultCallback;
import com.nordaro.fswl.view.InvoiceView;
import com.nordaro.protobuf.ResponseProbuf;

/**
 * Invoice API presenter
 */

public class InvoicePresenter implements ResultCallback<ResponseProbuf.Response> {
    private InvoiceView view;
    private InvoiceModel model;
    /**
     * The model reports back here; each outcome goes to the view unchanged.
     */
    public InvoicePresenter(InvoiceView view){
        this.view = view;
        this.model= new InvoiceModel(this);
    }


    /**
     * Successes go to showResponse, and with no request code all look alike to the view.
     */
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

    public void submitDetails(int requestCode, String orderNumber, String account, String addressValue, String amountValue) {
        model.request(requestCode, orderNumber, account, addressValue, amountValue);

    }
}
