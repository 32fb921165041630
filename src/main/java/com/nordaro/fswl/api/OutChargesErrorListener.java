/*
 * Reports a failed out-charges request to the ChargeManageApi callback's onError, without the tag.
 */
package com.nordaro.fswl.api;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class OutChargesErrorListener implements Response.ErrorListener {

    final ChargeManageApi api;

    OutChargesErrorListener(ChargeManageApi api) {
        this.api = api;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // A 500 gets the fixed server-error text; other failures, with or without a network
        // response, pass Volley's message, which may be null.
        if (volleyError.networkResponse != null && volleyError.networkResponse.statusCode == 500) {
            api.callback.onError("服务器错误");
        } else {
            api.callback.onError(volleyError.getMessage());
        }
    }
}
