package com.nordaro.fswl.api;

import com.android.volley.Response;
import com.nordaro.protobuf.ResponseProbuf;
import com.nordaro.fswl.callback.ProtobufResultCallback;
import com.nordaro.fswl.net.SecureRequest;
import com.nordaro.fswl.util.ApiUrlBuilder;
import com.nordaro.xlibrary.net.RequestManager;

/**
 * Employee requests (getEmployees, dropEmployee); both methods hand the tag to the success listener and to the request.
 */
public class EmployeeManageApi {
    static final String TAG = EmployeeManageApi.class.getSimpleName();

    ProtobufResultCallback<ResponseProbuf.Response> callback;

    public EmployeeManageApi(ProtobufResultCallback<ResponseProbuf.Response> callback) {
        this.callback = callback;
    }

    /**
     * The URL is built from orderNo and statusId alone; type plays no part in the request.
     */
    public void getEmployees(int tag, String token, String filter, int page) {
        String url = ApiUrlBuilder.getInstance().getEmployeesUrl(token, filter);
        // The tag is passed to the listener so the callback can tell this query apart from
        // dropEmployee.
        Response.Listener listener = new EmployeeManageResponseListener(this, tag);
        Response.ErrorListener errorListener = new EmployeeManageErrorListener(this);

        SecureRequest request = new SecureRequest(url, null, listener, errorListener);
        request.setTag(tag);
        RequestManager.getInstance().getRequestQueue().add(request);
    }

    /**
     * Shares the callback with getEmployees; the tag is what tells their results apart.
     */
    public void dropEmployee(int tag, String token, String phone) {
        String url = ApiUrlBuilder.getInstance().dropEmployeeUrl(token, phone);
        Response.Listener listener = new EmployeeManageResponseListener(this, tag);
        Response.ErrorListener errorListener = new EmployeeManageErrorListener(this);

        SecureRequest request = new SecureRequest(url, null, listener, errorListener);
        request.setTag(tag);
        // Enqueues asynchronously; RequestManager must already be initialized.
        RequestManager.getInstance().getRequestQueue().add(request);
    }
}
