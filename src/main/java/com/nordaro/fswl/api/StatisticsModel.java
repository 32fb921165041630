/*
 * Builds a single getMyCar request for one manager id and adds it to the shared Volley queue; the
 * reply goes to ModelResponseListener and ModelErrorListener, both built on this model's callback.
 */
package com.nordaro.fswl.api;

import com.nordaro.fswl.callback.ResultCallback;
import com.nordaro.fswl.net.SecureRequest;
import com.nordaro.fswl.util.ApiUrlBuilder;
import com.nordaro.protobuf.ResponseProbuf;
import com.nordaro.xlibrary.net.RequestManager;

/**
 * Asks for the order and item totals of the manager's cars (getMyCar).
 */
public class StatisticsModel {

    private final ResultCallback<ResponseProbuf.Response> callback;

    public StatisticsModel(ResultCallback<ResponseProbuf.Response> callback) {
        this.callback = callback;
    }

    /**
     * requestCode is only the Volley tag: ResultCallback.onSuccess takes no code, so the reply
     * cannot carry it back.
     */
    public void request(int requestCode, String managerId) {
        String url = ApiUrlBuilder.getInstance().getMyCarUrl(managerId);
        SecureRequest request = new SecureRequest(url, null, new ModelResponseListener(callback),
                new ModelErrorListener(callback));
        request.setTag(requestCode);
        RequestManager.getInstance().getRequestQueue().add(request);
    }
}
