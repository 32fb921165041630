/*
 * Reports transport failures of the modify-stay-order request to ProtoApiClient.callback.onError,
 * with a fixed message when the server returned HTTP 500.
 */
package com.nordaro.fswl.api;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;

class ModifyStayOrderErrorListener implements ErrorListener {
    final ProtoApiClient owner;

    ModifyStayOrderErrorListener(ProtoApiClient master) {
        owner = master;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // The status is read only after networkResponse is found to be non-null, since failures
        // with no reply leave it empty.
        if (error.networkResponse != null && error.networkResponse.statusCode == 500)
            owner.callback.onError("服务器错误");
        else
            owner.callback.onError(error.getMessage());
    }

}
