/*
 * Reports a failed remittance-create request to the RemittanceApi callback's onError, without the
 * tag.
 */
package com.nordaro.fswl.api;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class RemittanceCreateErrorListener implements Response.ErrorListener {

    final RemittanceApi api;

    RemittanceCreateErrorListener(RemittanceApi api) {
        this.api = api;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // A 500 gets the fixed server-error text; other failures, including those with no network
        // response, get Volley's possibly null message.
        if (volleyError.networkResponse != null && volleyError.networkResponse.statusCode == 500) {
            api.callback.onError("服务器错误");
        } else {
            api.callback.onError(volleyError.getMessage());
        }
    }
}
