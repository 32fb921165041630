/*
 * Builds a single profile request under the given token and adds it to the shared Volley queue;
 * the reply goes to ModelResponseListener and ModelErrorListener, both built on this model's
 * callback.
 */
package com.nordaro.fswl.api;

import com.nordaro.fswl.callback.ResultCallback;
import com.nordaro.fswl.net.SecureRequest;
import com.nordaro.fswl.util.ApiUrlBuilder;
import com.nordaro.protobuf.ResponseProbuf;
import com.nordaro.xlibrary.net.RequestManager;

/**
 * Refreshes the saved sign-in: asks for the company's profile (getLogisticsInfo) under a token.
 */
public class TokenRefreshModel {

    private final ResultCallback<ResponseProbuf.Response> callback;

    public TokenRefreshModel(ResultCallback<ResponseProbuf.Response> callback) {
        this.callback = callback;
    }

    /**
     * The token goes only into the URL that ApiUrlBuilder makes. requestCode tags the request for
     * Volley and never reaches the callback.
     */
    public void request(int requestCode, String token) {
        String url = ApiUrlBuilder.getInstance().getLogisticsInfoUrl(token);
        SecureRequest request = new SecureRequest(url, null, new ModelResponseListener(callback),
                new ModelErrorListener(callback));
        request.setTag(requestCode);
        RequestManager.getInstance().getRequestQueue().add(request);
    }
}
