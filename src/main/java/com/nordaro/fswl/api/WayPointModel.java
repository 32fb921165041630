/*
 * Builds a single getWayPoints request for one logistics id and adds it to the shared Volley
 * queue; the reply goes to ModelResponseListener and ModelErrorListener, both built on this
 * model's callback.
 */
package com.nordaro.fswl.api;

import com.nordaro.fswl.callback.ResultCallback;
import com.nordaro.fswl.net.SecureRequest;
import com.nordaro.fswl.util.ApiUrlBuilder;
import com.nordaro.protobuf.ResponseProbuf;
import com.nordaro.xlibrary.net.RequestManager;

/**
 * Asks for the company's way points (getWayPoints); the reply lists them in its success text.
 */
public class WayPointModel {

    private final ResultCallback<ResponseProbuf.Response> callback;

    public WayPointModel(ResultCallback<ResponseProbuf.Response> callback) {
        this.callback = callback;
    }

    /**
     * requestCode is only the Volley tag; ResultCallback.onSuccess has no code parameter, so the
     * reply cannot carry it back.
     */
    public void request(int requestCode, String logisticsId) {
        String url = ApiUrlBuilder.getInstance().getWayPointsUrl(logisticsId);
        SecureRequest request = new SecureRequest(url, null, new ModelResponseListener(callback),
                new ModelErrorListener(callback));
        request.setTag(requestCode);
        RequestManager.getInstance().getRequestQueue().add(request);
    }
}
