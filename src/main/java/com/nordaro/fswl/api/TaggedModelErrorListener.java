package com.nordaro.fswl.api;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.nordaro.fswl.callback.ProtobufResultCallback;
import com.nordaro.protobuf.ResponseProbuf;

/**
 * Error half of {@link TaggedModelResponseListener}: a 500 gets the fixed server-error text, any
 * other failure Volley's message (which may be null). onError carries no request code.
 */
class TaggedModelErrorListener implements Response.ErrorListener {
    final ProtobufResultCallback<ResponseProbuf.Response> callback;

    TaggedModelErrorListener(ProtobufResultCallback<ResponseProbuf.Response> callback) {
        this.callback = callback;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        if (error.networkResponse != null && error.networkResponse.statusCode == 500) {
            callback.onError("服务器错误");
        } else {
            callback.onError(error.getMessage());
        }
    }
}
