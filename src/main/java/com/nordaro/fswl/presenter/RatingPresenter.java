package com.nordaro.fswl.presenter;

import com.nordaro.fswl.api.RatingModel;
import com.nordaro.fswl.callback.ResultCallback;
import com.nordaro.fswl.view.LineView;
import com.nordaro.protobuf.ResponseProbuf;

/**
 * Rating API presenter
 */

public class RatingPresenter implements ResultCallback<ResponseProbuf.Response>{

    private LineView view;
    private RatingModel model;
    /**
     * The model reports back here; each outcome goes to the view unchanged.
     */
    public RatingPresenter(LineView view){
        this.view = view;
        this.model= new RatingModel(this);
    }


    /**
     * Successes go to showResponse; no request code is available to tell them apart.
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

    /**
     * The five strings are forwarded in this order.
     */
    public void submitDetails(int requestCode, String software, String orderNumber, String account, String satisfy, String service) {
        model.request(requestCode, software, orderNumber, account, satisfy, service);

    }
}
