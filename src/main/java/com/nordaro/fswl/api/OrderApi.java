/*
 * Sends order-related requests through the shared Volley queue. createCar gets its URL from
 * ApiUrlBuilder and wraps it in a SecureRequest with no second argument. Replies and errors go to
 * a CreateCarResponseListener and a CreateCarErrorListener, each given this instance, which
 * carries the callback passed to the constructor.
 */
package com.nordaro.fswl.api;

import com.android.volley.Response;
import com.nordaro.protobuf.ResponseProbuf;
import com.nordaro.fswl.callback.ResultCallback;
import com.nordaro.fswl.net.SecureRequest;
import com.nordaro.fswl.util.ApiUrlBuilder;
import com.nordaro.xlibrary.net.RequestManager;

public class OrderApi {
    static final String TAG = OrderApi.class.getSimpleName();

    ResultCallback<ResponseProbuf.Response> callback;

    public OrderApi(ResultCallback<ResponseProbuf.Response> callback) {
        this.callback = callback;
    }

    public void createCar(int tag, String token, String license, String managerId) {
        String url = ApiUrlBuilder.getInstance().createCarUrl(token, license, managerId);
        Response.Listener listener = new CreateCarResponseListener(this);
        Response.ErrorListener errorListener = new CreateCarErrorListener(this);
        SecureRequest request = new SecureRequest(url, null, listener, errorListener);
        // The caller's tag is set on the request, so requests can be matched or cancelled by that
        // tag through Volley's queue.
        request.setTag(tag);
        RequestManager.getInstance().getRequestQueue().add(request);
    }
}
