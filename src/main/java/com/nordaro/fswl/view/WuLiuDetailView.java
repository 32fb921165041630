package com.nordaro.fswl.view;

import com.nordaro.protobuf.ResponseProbuf;

/**
 * What WuLiuDetailPresenter reports to the company detail screen: the charge's lines, a list of
 * charges, a refusal or a transport error.
 */
public interface WuLiuDetailView {

    /**
     * A reply of getLinesByChargeId: a LineList.
     */
    void handleChargeLinesResponse(ResponseProbuf.Response response);

    /**
     * Any other reply: a ChargeList.
     */
    void handleChargeListResponse(ResponseProbuf.Response response);

    void onLoadFailed(String message);

    void onDataError(String error);
}
