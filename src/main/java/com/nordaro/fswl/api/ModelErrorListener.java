package com.nordaro.fswl.api;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.nordaro.fswl.callback.ResultCallback;
import com.nordaro.protobuf.ResponseProbuf;

/**
 * Shared by the models: a 500 gets the fixed server-error text, any other failure Volley's message.
 */
class ModelErrorListener implements Response.ErrorListener {
    final ResultCallback<ResponseProbuf.Response> callback;

    ModelErrorListener(ResultCallback<ResponseProbuf.Response> callback) {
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
