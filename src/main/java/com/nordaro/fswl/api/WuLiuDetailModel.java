/*
 * Builds a single request for one charge id and adds it to the shared Volley queue; the reply goes
 * to ModelResponseListener and ModelErrorListener, both built on this model's callback.
 */
package com.nordaro.fswl.api;

import com.nordaro.fswl.callback.ResultCallback;
import com.nordaro.fswl.net.SecureRequest;
import com.nordaro.fswl.util.ApiUrlBuilder;
import com.nordaro.protobuf.ResponseProbuf;
import com.nordaro.xlibrary.net.RequestManager;

/**
 * Asks for the lines of one charge (getLinesByChargeId); no sign-in is needed.
 */
public class WuLiuDetailModel {

    private final ResultCallback<ResponseProbuf.Response> callback;

    public WuLiuDetailModel(ResultCallback<ResponseProbuf.Response> callback) {
        this.callback = callback;
    }

    /**
     * The charge id alone makes the URL, with no token. requestCode only tags the request for
     * Volley and never reaches the callback.
     */
    public void request(int requestCode, String chargeId) {
        String url = ApiUrlBuilder.getInstance().getLinesByChargeIdUrl(chargeId);
        SecureRequest request = new SecureRequest(url, null, new ModelResponseListener(callback),
                new ModelErrorListener(callback));
        request.setTag(requestCode);
        RequestManager.getInstance().getRequestQueue().add(request);
    }
}
