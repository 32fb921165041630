/*
 * Reports a failed createEmployee request to the api's callback through onError.
 */
package com.nordaro.fswl.api;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class EmployeeCreateErrorListener implements Response.ErrorListener {
    final EmployeeCreateApi api;

    EmployeeCreateErrorListener(EmployeeCreateApi api) {
        this.api = api;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // An HTTP 500 gets a fixed message; any other failure, including one with no reply, passes
        // Volley's message on.
        if (volleyError.networkResponse != null && volleyError.networkResponse.statusCode == 500) {
            api.callback.onError("服务器错误");
        } else {
            api.callback.onError(volleyError.getMessage());
        }
    }
}
