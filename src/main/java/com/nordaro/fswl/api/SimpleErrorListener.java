/*
 * Passes every Volley transport failure to ProtoApiClient.callback.onError with the error's own
 * message, with no special case for HTTP 500.
 */
package com.nordaro.fswl.api;

import com.android.volley.Response.ErrorListener;
import com.android.volley.VolleyError;

class SimpleErrorListener implements ErrorListener {
    final ProtoApiClient owner;

    SimpleErrorListener(ProtoApiClient master) {
        owner = master;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        owner.callback.onError(error.getMessage());
    }

}
