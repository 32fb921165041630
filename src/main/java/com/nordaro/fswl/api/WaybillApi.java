package com.nordaro.fswl.api;

import com.android.volley.Response;
import com.nordaro.protobuf.ResponseProbuf;
import com.nordaro.fswl.callback.ProtobufResultCallback;
import com.nordaro.fswl.net.SecureRequest;
import com.nordaro.fswl.util.ApiUrlBuilder;
import com.nordaro.xlibrary.net.RequestManager;

/**
 * Waybill create, query and update. Each call has its own listener pair, and only the success
 * listener carries the tag.
 */
public class WaybillApi {

    static final String TAG = WaybillApi.class.getSimpleName();

    ProtobufResultCallback<ResponseProbuf.Response> callback;

    public WaybillApi(ProtobufResultCallback<ResponseProbuf.Response> callback) {
        this.callback = callback;
    }

    /**
     * The final modifiers are not needed; none of these parameters is captured by an inner class.
     */
    public void createWaybill(int tag, final String orderNo, final String count, final String settlement,
                              final String phone, final String deliveryCom, final int payWay) {
        String url = ApiUrlBuilder.getInstance().getRemittanceUrl(orderNo, count,
                settlement, phone, deliveryCom, payWay);

        // The tag is stored in the listener so onSuccess can report which request finished.
        Response.Listener listener = new WaybillCreateResponseListener(this, tag);
        Response.ErrorListener errorListener = new WaybillCreateErrorListener(this);

        SecureRequest request = new SecureRequest(url, null, listener, errorListener);
        // Setting the tag also lets Volley cancel pending requests by tag.
        request.setTag(tag);
        RequestManager.getInstance().getRequestQueue().add(request);
    }

    public void queryWaybill(int tag, String orderNo, String phone) {
        String url = ApiUrlBuilder.getInstance().createRemittanceUrl(orderNo, phone);
        Response.Listener listener = new WaybillQueryResponseListener(this, tag);
        Response.ErrorListener errorListener = new WaybillQueryErrorListener(this);
        SecureRequest request = new SecureRequest(url, null, listener, errorListener);
        request.setTag(tag);
        RequestManager.getInstance().getRequestQueue().add(request);
    }

    /**
     * Arguments are passed in the order getRemittanceByReceiverUrl expects; swapping two String
     * arguments still compiles.
     */
    public void updateWaybill(int tag, String orderNo, String statusId, String count,
                              String detailId, String payNo, String phone, int payWay) {
        String url = ApiUrlBuilder.getInstance().getRemittanceByReceiverUrl(
                orderNo, statusId, count, detailId, payNo, phone, payWay);
        Response.Listener listener = new WaybillUpdateResponseListener(this, tag);
        Response.ErrorListener errorListener = new WaybillUpdateErrorListener(this);

        SecureRequest request = new SecureRequest(url, null, listener, errorListener);
        request.setTag(tag);
        RequestManager.getInstance().getRequestQueue().add(request);
    }
}
