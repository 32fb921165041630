/*
 * Queues one SecureRequest for the app-info URL built from appId alone, with no token. The shared
 * untagged listener pair hands the parsed reply or an error text to the callback.
 */
package com.nordaro.fswl.api;

import com.nordaro.fswl.callback.ResultCallback;
import com.nordaro.fswl.net.SecureRequest;
import com.nordaro.fswl.util.ApiUrlBuilder;
import com.nordaro.protobuf.ResponseProbuf;
import com.nordaro.xlibrary.net.RequestManager;

/**
 * Asks for the app's info (getAPPInfo): banner images and the latest version.
 */
public class HomeModel {

    private final ResultCallback<ResponseProbuf.Response> callback;

    public HomeModel(ResultCallback<ResponseProbuf.Response> callback) {
        this.callback = callback;
    }

    public void request(int requestCode, String appId) {
        String url = ApiUrlBuilder.getInstance().getAppInfoUrl(appId);
        SecureRequest request = new SecureRequest(url, null, new ModelResponseListener(callback),
                new ModelErrorListener(callback));
        // The request code is kept only as the Volley tag; the callback never receives it.
        request.setTag(requestCode);
        RequestManager.getInstance().getRequestQueue().add(request);
    }
}
