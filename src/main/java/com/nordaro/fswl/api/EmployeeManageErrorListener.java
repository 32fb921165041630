package com.nordaro.fswl.api;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * Error listener of EmployeeManageApi.dropEmployee and getEmployees: an
 * HTTP 500 gets a fixed message, any other failure Volley's message, which may be null.
 */
class EmployeeManageErrorListener implements Response.ErrorListener {

    final EmployeeManageApi api;

    EmployeeManageErrorListener(EmployeeManageApi api) {
        this.api = api;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        if (volleyError.networkResponse != null && volleyError.networkResponse.statusCode == 500) {
            api.callback.onError("服务器错误");
        } else {
            api.callback.onError(volleyError.getMessage());
        }
    }
}
