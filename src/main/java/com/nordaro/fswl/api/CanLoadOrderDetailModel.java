/*
 * Builds the getCanLoadOrderDetail URL from token, charge id and line id. It sends that URL as a
 * SecureRequest with no body, and routes the outcome through tagged listeners to the stored
 * callback.
 */
package com.nordaro.fswl.api;

import com.nordaro.fswl.callback.ProtobufResultCallback;
import com.nordaro.fswl.net.SecureRequest;
import com.nordaro.fswl.util.ApiUrlBuilder;
import com.nordaro.protobuf.ResponseProbuf;
import com.nordaro.xlibrary.net.RequestManager;

/**
 * The orders that can go onto a car for one charge and line (getCanLoadOrderDetail), as one
 * OrderStatistics.
 */
public class CanLoadOrderDetailModel {

    private final ProtobufResultCallback<ResponseProbuf.Response> callback;

    public CanLoadOrderDetailModel(ProtobufResultCallback<ResponseProbuf.Response> callback) {
        this.callback = callback;
    }

    public void request(int requestCode, String token, String chargeId, String linesId) {
        String url = ApiUrlBuilder.getInstance().getCanLoadOrderDetailUrl(token, chargeId, linesId);
        // The success listener keeps requestCode so onSuccess can tell which call it answers; the
        // error listener is given no code.
        SecureRequest request = new SecureRequest(url, null,
                new TaggedModelResponseListener(callback, requestCode), new TaggedModelErrorListener(callback));
        // The same code on the request lets the queue cancel it by tag.
        request.setTag(requestCode);
        // This only enqueues; results reach the listeners later.
        RequestManager.getInstance().getRequestQueue().add(request);
    }
}
