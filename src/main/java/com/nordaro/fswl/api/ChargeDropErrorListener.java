/*
 * Reports a failed dropCharge request to the api's callback through onError, never onFailure, and
 * without the tag.
 */
package com.nordaro.fswl.api;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ChargeDropErrorListener implements Response.ErrorListener {

    final ChargeManageApi api;

    ChargeDropErrorListener(ChargeManageApi api) {
        this.api = api;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        // A failure with no HTTP reply at all, such as a timeout, skips the 500 check.
        if (volleyError.networkResponse != null && volleyError.networkResponse.statusCode == 500) {
            api.callback.onError("服务器错误");
        } else {
            api.callback.onError(volleyError.getMessage());
        }
    }
}
