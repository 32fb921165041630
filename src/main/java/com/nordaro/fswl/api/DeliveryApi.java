package com.nordaro.fswl.api;

import com.android.volley.Response;
import com.nordaro.protobuf.ResponseProbuf;
import com.nordaro.fswl.callback.ResultCallback;
import com.nordaro.fswl.net.SecureRequest;
import com.nordaro.fswl.util.ApiUrlBuilder;
import com.nordaro.xlibrary.net.RequestManager;

/**
 * Delivery submit. Unlike the stock and waybill calls, its success callback gets no tag.
 */
public class DeliveryApi {
    static final String TAG = DeliveryApi.class.getSimpleName();

    ResultCallback<ResponseProbuf.Response> callback;

    public DeliveryApi(ResultCallback<ResponseProbuf.Response> callback) {
        this.callback = callback;
    }

    /**
     * tag is used only on the request, for cancellation by tag, and never reaches the callback.
     */
    public void submitDelivery(int tag,
                               String orderNo, String carCode, String unloader,
                               String commission, String settlement) {
        String url = ApiUrlBuilder.getInstance().createEmployeeUrl(
                orderNo, carCode, unloader, commission, settlement);
        Response.Listener listener = new DeliveryResponseListener(this);
        Response.ErrorListener errorListener = new DeliveryErrorListener(this);
        SecureRequest request = new SecureRequest(url, null, listener, errorListener);
        request.setTag(tag);
        // The queue must already exist; RequestManager is initialized in the application's
        // onCreate.
        RequestManager.getInstance().getRequestQueue().add(request);
    }
}
