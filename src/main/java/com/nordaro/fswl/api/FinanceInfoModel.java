/*
 * Turns a token, a charge, a line and a time range into the finance-info URL and queues one
 * SecureRequest for it. The shared untagged listener pair delivers the parsed reply or an error
 * text to the callback, so the request code only labels the request in the queue and never comes
 * back with the result.
 */
package com.nordaro.fswl.api;

import com.nordaro.fswl.callback.ResultCallback;
import com.nordaro.fswl.net.SecureRequest;
import com.nordaro.fswl.util.ApiUrlBuilder;
import com.nordaro.protobuf.ResponseProbuf;
import com.nordaro.xlibrary.net.RequestManager;

/**
 * The finance totals of one charge and line between two times given in epoch seconds
 * (getFinanceInfo).
 */
public class FinanceInfoModel {

    private final ResultCallback<ResponseProbuf.Response> callback;

    public FinanceInfoModel(ResultCallback<ResponseProbuf.Response> callback) {
        this.callback = callback;
    }

    public void request(int requestCode, String token, String chargeId, String linesId, String fromTime,
                        String endTime) {
        String url = ApiUrlBuilder.getInstance().getFinanceInfoUrl(token, chargeId, linesId, fromTime, endTime);
        SecureRequest request = new SecureRequest(url, null, new ModelResponseListener(callback),
                new ModelErrorListener(callback));
        request.setTag(requestCode);
        RequestManager.getInstance().getRequestQueue().add(request);
    }
}
