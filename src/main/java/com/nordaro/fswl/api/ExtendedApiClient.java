/*
 * Holds one ResultCallback and enqueues a single create-charge request. The URL comes from the
 * ApiUrlBuilder singleton, and the SecureRequest is paired with CreateChargeErrorListener. The
 * request is tagged with requestCode and added to RequestManager's shared queue.
 */
package com.nordaro.fswl.api;

import com.nordaro.fswl.callback.ResultCallback;
import com.nordaro.fswl.net.SecureRequest;
import com.nordaro.fswl.util.ApiUrlBuilder;
import com.nordaro.protobuf.ResponseProbuf.Response;
import com.nordaro.xlibrary.net.RequestManager;

/**
 * 二进制格式网络接口客户端
 */
public class ExtendedApiClient {

    static final String TAG = ExtendedApiClient.class.getSimpleName();

    /**
     * The listeners read this field when a reply arrives, not when the request is sent.
     */
    ResultCallback<Response> callback;

    public ExtendedApiClient(ResultCallback<Response> callback) {
        this.callback = callback;
    }

    /**
     * The thirteen Strings after requestCode go to createChargeUrl positionally; reordering
     * parameters still compiles but changes the URL.
     */
    public void  enqueueCreateChargeRequest(int requestCode, String token, String name, String tel, String charge, String discharge, String work, String lbsx, String lbsy, String address,
                                        String waypoint, String placard, String managerId, String lines) {
        String url = ApiUrlBuilder.getInstance().createChargeUrl(token,name,tel, charge, discharge, work, lbsx , lbsy, address, waypoint,
                placard, managerId, lines);

        SecureRequest request = new SecureRequest(
                url, null, new CreateChargeResponseListener(this),  new CreateChargeErrorListener(this));
        // Tagging with requestCode lets a caller cancel this request later by tag through the
        // queue.
        request.setTag(requestCode);
        RequestManager.getInstance().getRequestQueue().add(request);
    }
}
