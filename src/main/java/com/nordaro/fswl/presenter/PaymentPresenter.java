package com.nordaro.fswl.presenter;

import com.nordaro.fswl.api.PaymentModel;
import com.nordaro.fswl.callback.ResultCallback;
import com.nordaro.fswl.view.PaymentView;
import com.nordaro.protobuf.ResponseProbuf;

/**
 * Payment API presenter
 */

public class PaymentPresenter implements ResultCallback<ResponseProbuf.Response> {
    private PaymentView view;
    private PaymentModel model;
    /**
     * The view is set before the model gets this presenter as its callback.
     */
    public PaymentPresenter(PaymentView view){
        this.view = view;
        this.model = new PaymentModel(this);
    }


    /**
     * Every success goes to one showResult, since no request code arrives.
     */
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
     * The five strings are forwarded in this order; nothing is checked here.
     */
    public void submitDetails(int requestCode, String account, String orderNumber, String paymentMethod, String receiverAddress, String userAddress) {
        model.request(requestCode, account, orderNumber, paymentMethod, receiverAddress, userAddress);
    }
}
