/*
 * Builds the send-order URL from a token and the time range, wraps it in a SecureRequest and
 * queues it on the shared Volley queue; the tagged listener pair hands the parsed reply back
 * together with the request code, or reports an error text.
 */
package com.nordaro.fswl.api;

import com.nordaro.fswl.callback.ProtobufResultCallback;
import com.nordaro.fswl.net.SecureRequest;
import com.nordaro.fswl.util.ApiUrlBuilder;
import com.nordaro.protobuf.ResponseProbuf;
import com.nordaro.xlibrary.net.RequestManager;

/**
 * The send-order records between two times given in epoch seconds (getSendOrder), as order
 * statistics.
 */
public class FaDanRecordModel {

    private final ProtobufResultCallback<ResponseProbuf.Response> callback;

    public FaDanRecordModel(ProtobufResultCallback<ResponseProbuf.Response> callback) {
        this.callback = callback;
    }

    public void request(int requestCode, String token, String fromTime, String endTime) {
        String url = ApiUrlBuilder.getInstance().getSendOrderUrl(token, fromTime, endTime);
        SecureRequest request = new SecureRequest(url, null,
                new TaggedModelResponseListener(callback, requestCode), new TaggedModelErrorListener(callback));
        // The request code is also the Volley tag, so pending requests can be cancelled by it.
        request.setTag(requestCode);
        RequestManager.getInstance().getRequestQueue().add(request);
    }
}
