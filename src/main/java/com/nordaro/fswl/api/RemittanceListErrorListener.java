/*
 * Reports a failed remittance-list request to the RemittanceApi callback's onError, without the
 * tag.
 */
package com.nordaro.fswl.api;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class RemittanceListErrorListener implements Response.ErrorListener {

    final RemittanceApi api;

    RemittanceListErrorListener(RemittanceApi api) {
        this.api = api;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // The networkResponse null check comes first because timeouts and connection failures
        // carry none; only a 500 maps to the fixed text.
        if (volleyError.networkResponse != null && volleyError.networkResponse.statusCode == 500) {
            api.callback.onError("服务器错误");
        } else {
            api.callback.onError(volleyError.getMessage());
        }
    }
}
