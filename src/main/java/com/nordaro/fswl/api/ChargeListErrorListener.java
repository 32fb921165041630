/*
 * Reports a failed getCharges request to the api's callback through onError, with a fixed message
 * for HTTP 500 and Volley's message otherwise.
 */
package com.nordaro.fswl.api;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ChargeListErrorListener implements Response.ErrorListener {

    final ChargeManageApi api;

    ChargeListErrorListener(ChargeManageApi api) {
        this.api = api;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        if (volleyError.networkResponse != null && volleyError.networkResponse.statusCode == 500) {
            api.callback.onError("服务器错误");
        } else {
            // That message can be null.
            api.callback.onError(volleyError.getMessage());
        }
    }
}
