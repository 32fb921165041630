package com.nordaro.fswl.api;

import com.android.volley.Response;
import com.nordaro.protobuf.ResponseProbuf;
import com.nordaro.fswl.callback.ProtobufResultCallback;
import com.nordaro.fswl.net.SecureRequest;
import com.nordaro.fswl.util.ApiUrlBuilder;
import com.nordaro.xlibrary.net.RequestManager;

/**
 * Finance queries; both methods hand the tag to the success listener and to the request.
 */
public class FinanceApi {
    static final String TAG = FinanceApi.class.getSimpleName();

    ProtobufResultCallback<ResponseProbuf.Response> callback;

    public FinanceApi(ProtobufResultCallback<ResponseProbuf.Response> callback) {
        this.callback = callback;
    }

    /**
     * The URL is built from orderNo and statusId alone; type plays no part in the request.
     */
    public void queryPayment(int tag, String orderNo, String statusId, int type) {
        String url = ApiUrlBuilder.getInstance().getEmployeesUrl(orderNo, statusId);
        // The tag is passed to the listener so the callback can tell this query apart from
        // queryBill.
        Response.Listener listener = new BillListener(this, tag);
        Response.ErrorListener errorListener = new BillErrorListener(this);

        SecureRequest request = new SecureRequest(url, null, listener, errorListener);
        request.setTag(tag);
        RequestManager.getInstance().getRequestQueue().add(request);
    }

    /**
     * Shares the callback with queryPayment; the tag is what tells their results apart.
     */
    public void queryBill(int tag, String orderNo, String unloader) {
        String url = ApiUrlBuilder.getInstance().dropEmployeeUrl(orderNo, unloader);
        Response.Listener listener = new BillListener(this, tag);
        Response.ErrorListener errorListener = new BillErrorListener(this);

        SecureRequest request = new SecureRequest(url, null, listener, errorListener);
        request.setTag(tag);
        // Enqueues asynchronously; RequestManager must already be initialized.
        RequestManager.getInstance().getRequestQueue().add(request);
    }
}
