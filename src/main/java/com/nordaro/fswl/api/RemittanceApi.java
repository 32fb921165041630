/*
 * Builds remittance URLs with ApiUrlBuilder and queues one SecureRequest per call on the shared
 * RequestManager queue. The tag passed in is set on the request and handed to the success
 * listener, so the callback's onSuccess returns it, while errors reach onError or onFailure
 * without it.
 */
package com.nordaro.fswl.api;

import com.android.volley.Response;
import com.nordaro.protobuf.ResponseProbuf;
import com.nordaro.fswl.callback.ProtobufResultCallback;
import com.nordaro.fswl.net.SecureRequest;
import com.nordaro.fswl.util.ApiUrlBuilder;
import com.nordaro.xlibrary.net.RequestManager;

/**
 * Remittance requests: the list, a new remittance and the list by receiver. Each call has its own listener pair, and only the success
 * listener carries the tag.
 */
public class RemittanceApi {

    static final String TAG = RemittanceApi.class.getSimpleName();

    /**
     * Package-private so the six listener classes can read it; all three calls report through this
     * one callback.
     */
    ProtobufResultCallback<ResponseProbuf.Response> callback;

    public RemittanceApi(ProtobufResultCallback<ResponseProbuf.Response> callback) {
        this.callback = callback;
    }

    /**
     * Queues one page of remittances narrowed by filter, chargeId and the fromTime to endTime
     * range; replies go through the list listeners.
     */
    public void getRemittance(int tag, final String token, final String filter, final String chargeId,
                              final String fromTime, final String endTime, final int page) {
        String url = ApiUrlBuilder.getInstance().getRemittanceUrl(token, filter,
                chargeId, fromTime, endTime, page);

        Response.Listener listener = new RemittanceListResponseListener(this, tag);
        Response.ErrorListener errorListener = new RemittanceListErrorListener(this);

        SecureRequest request = new SecureRequest(url, null, listener, errorListener);
        // The same tag also marks the request on the queue, where Volley can cancel requests by
        // tag.
        request.setTag(tag);
        RequestManager.getInstance().getRequestQueue().add(request);
    }

    /**
     * Creates a remittance from ids, which go to the URL builder as one string.
     */
    public void createRemittance(int tag, String token, String ids) {
        String url = ApiUrlBuilder.getInstance().createRemittanceUrl(token, ids);
        Response.Listener listener = new RemittanceCreateResponseListener(this, tag);
        Response.ErrorListener errorListener = new RemittanceCreateErrorListener(this);
        SecureRequest request = new SecureRequest(url, null, listener, errorListener);
        request.setTag(tag);
        RequestManager.getInstance().getRequestQueue().add(request);
    }

    /**
     * Like getRemittance, with receiverInfo added to narrow the list by receiver.
     */
    public void getRemittanceByReceiver(int tag, String token, String filter, String chargeId,
                              String fromTime, String endTime, String receiverInfo, int page) {
        String url = ApiUrlBuilder.getInstance().getRemittanceByReceiverUrl(
                token, filter, chargeId, fromTime, endTime, receiverInfo, page);
        Response.Listener listener = new RemittanceByReceiverResponseListener(this, tag);
        Response.ErrorListener errorListener = new RemittanceByReceiverErrorListener(this);

        SecureRequest request = new SecureRequest(url, null, listener, errorListener);
        request.setTag(tag);
        RequestManager.getInstance().getRequestQueue().add(request);
    }
}
