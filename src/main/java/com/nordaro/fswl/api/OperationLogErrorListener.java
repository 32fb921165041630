/*
 * Reports a failed operation-log request through the owning model's callback.
 */
package com.nordaro.fswl.api;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * A 500 gets the fixed server-error text, any other failure Volley's message.
 */
class OperationLogErrorListener implements Response.ErrorListener {

    final OperationLogModel model;

    OperationLogErrorListener(OperationLogModel model) {
        this.model = model;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // networkResponse is null when no HTTP reply arrived, so it is checked before the status
        // code is read.
        if (error.networkResponse != null && error.networkResponse.statusCode == 500) {
            model.callback.onError("服务器错误");
        } else {
            model.callback.onError(error.getMessage());
        }
    }
}
