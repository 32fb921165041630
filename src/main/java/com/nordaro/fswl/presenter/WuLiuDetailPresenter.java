package com.nordaro.fswl.presenter;

import com.nordaro.fswl.api.WuLiuDetailModel;
import com.nordaro.fswl.callback.ResultCallback;
import com.nordaro.fswl.view.WuLiuDetailView;
import com.nordaro.protobuf.ResponseProbuf;

/**
 * Company detail presenter: asks for the lines of one charge.
 */

public class WuLiuDetailPresenter implements ResultCallback<ResponseProbuf.Response> {

    private WuLiuDetailView view;
    private WuLiuDetailModel model;

    public WuLiuDetailPresenter(WuLiuDetailView view) {
        this.view = view;
        this.model = new WuLiuDetailModel(this);
    }

    /**
     * Successes are split by the response's method name, as no request code comes back: the lines
     * of getLinesByChargeId go to handleChargeLinesResponse, anything else (a ChargeList) to
     * handleChargeListResponse.
     */
    @Override
    public void onSuccess(ResponseProbuf.Response data) {
        if ("getLinesByChargeId".equals(data.getMethod())) {
            view.handleChargeLinesResponse(data);
        } else {
            view.handleChargeListResponse(data);
        }
    }

    @Override
    public void onFailure(String data) {
        view.onLoadFailed(data);
    }

    @Override
    public void onError(String error) {
        view.onDataError(error);
    }

    public void request(int requestCode, String chargeId) {
        model.request(requestCode, chargeId);
    }
}
