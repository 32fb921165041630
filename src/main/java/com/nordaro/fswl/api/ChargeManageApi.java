/*
 * Each method builds its URL with ApiUrlBuilder, wraps it in a SecureRequest with its own listener
 * pair, and queues it on the shared Volley queue. All three methods report to one callback field,
 * so the tag given to the success listener is how a caller tells a charge list from a drop or an
 * out-charge reply; errors arrive without it.
 */
package com.nordaro.fswl.api;

import com.android.volley.Response;
import com.nordaro.protobuf.ResponseProbuf;
import com.nordaro.fswl.callback.ProtobufResultCallback;
import com.nordaro.fswl.net.SecureRequest;
import com.nordaro.fswl.util.ApiUrlBuilder;
import com.nordaro.xlibrary.net.RequestManager;

/**
 * Charge requests (getCharges, dropCharge, getOutCharges). Each success listener carries the caller's tag; error listeners do not.
 */
public class ChargeManageApi {

    /**
     * Evaluates to "ChargeManageApi"; the charge list and drop listeners log each parsed reply
     * under it.
     */
    static final String TAG = ChargeManageApi.class.getSimpleName();

    /**
     * Read by the listeners when a reply arrives; it is not final, so it can be replaced between
     * calls.
     */
    ProtobufResultCallback<ResponseProbuf.Response> callback;

    public ChargeManageApi(ProtobufResultCallback<ResponseProbuf.Response> callback) {
        this.callback = callback;
    }

    public void getCharges(int tag, String logisticsId, String isCharge, String isWork,
                            String managerId, int page) {
        // An empty string always fills the fifth URL argument; only page follows it.
        String url = ApiUrlBuilder.getInstance().getChargesUrl(logisticsId, isCharge,
                isWork, managerId, "", page);

        Response.Listener listener = new ChargeListResponseListener(this, tag);
        Response.ErrorListener errorListener = new ChargeListErrorListener(this);
        SecureRequest request = new SecureRequest(url, null, listener, errorListener);
        // The same tag also goes on the request, so it can be cancelled by tag through the queue.
        request.setTag(tag);
        RequestManager.getInstance().getRequestQueue().add(request);

    }

    public void dropCharge(int tag, String token, String id) {
        String url = ApiUrlBuilder.getInstance().dropChargeUrl(token, id);
        Response.Listener listener = new ChargeDropResponseListener(this, tag);
        Response.ErrorListener errorListener = new ChargeDropErrorListener(this);
        SecureRequest request = new SecureRequest(url, null, listener, errorListener);
        request.setTag(tag);
        RequestManager.getInstance().getRequestQueue().add(request);
    }

    public void getOutCharges(int tag, String logisticsId, String linesId) {
        String url = ApiUrlBuilder.getInstance().getOutChargesUrl(logisticsId, linesId);
        Response.Listener listener = new OutChargesResponseListener(this, tag);
        Response.ErrorListener errorListener = new OutChargesErrorListener(this);
        SecureRequest request = new SecureRequest(url, null, listener, errorListener);
        request.setTag(tag);
        RequestManager.getInstance().getRequestQueue().add(request);
    }
}
