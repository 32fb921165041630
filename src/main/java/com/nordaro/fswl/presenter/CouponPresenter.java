package com.nordaro.fswl.presenter;

import com.nordaro.fswl.api.CouponModel;
import com.nordaro.fswl.callback.ResultCallback;
import com.nordaro.fswl.view.CouponView;
import com.nordaro.protobuf.ResponseProbuf;

/**
 * Coupon API presenter.
 */

public class CouponPresenter implements ResultCallback<ResponseProbuf.Response> {

    private CouponView view;
    private CouponModel model;
    /**
     * The view is set before the model gets this presenter as its callback.
     */
    public CouponPresenter(CouponView view){
        this.view = view;
        this.model = new CouponModel(this);
    }

    /**
     * No request code arrives, so every success is shown the same way.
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

    public void submitSingle(int requestCode, String account) {
        model.request(requestCode, account);
    }
}
