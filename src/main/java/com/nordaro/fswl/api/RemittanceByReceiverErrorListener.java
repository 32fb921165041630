/*
 * Sends a failed by-receiver remittance request to the RemittanceApi callback's onError; the tag
 * is not known here.
 */
package com.nordaro.fswl.api;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class RemittanceByReceiverErrorListener implements Response.ErrorListener {

    final RemittanceApi api;

    RemittanceByReceiverErrorListener(RemittanceApi api) {
        this.api = api;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // Status 500 maps to the fixed server-error text, anything else to Volley's message, which
        // may be null.
        if (volleyError.networkResponse != null && volleyError.networkResponse.statusCode == 500) {
            api.callback.onError("服务器错误");
        } else {
            api.callback.onError(volleyError.getMessage());
        }
    }
}
