/*
 * Builds the createEmployee URL from the token and the new employee's phone, password, nickname
 * and manager value. It then queues the URL as a SecureRequest whose two listeners report back
 * through the shared callback.
 */
package com.nordaro.fswl.api;

import com.android.volley.Response;
import com.nordaro.protobuf.ResponseProbuf;
import com.nordaro.fswl.callback.ResultCallback;
import com.nordaro.fswl.net.SecureRequest;
import com.nordaro.fswl.util.ApiUrlBuilder;
import com.nordaro.xlibrary.net.RequestManager;

/**
 * Creates an employee (createEmployee). Unlike the charge and remittance calls, its success callback gets no tag.
 */
public class EmployeeCreateApi {
    static final String TAG = EmployeeCreateApi.class.getSimpleName();

    /**
     * Read by both listeners when the reply or error arrives.
     */
    ResultCallback<ResponseProbuf.Response> callback;

    public EmployeeCreateApi(ResultCallback<ResponseProbuf.Response> callback) {
        this.callback = callback;
    }

    public void createEmployee(int tag,
                               String token, String phone, String password,
                               String nickname, String manager) {
        String url = ApiUrlBuilder.getInstance().createEmployeeUrl(
                token, phone, password, nickname, manager);
        Response.Listener listener = new EmployeeCreateResponseListener(this);
        Response.ErrorListener errorListener = new EmployeeCreateErrorListener(this);
        SecureRequest request = new SecureRequest(url, null, listener, errorListener);
        // The tag is set only on the request, so it can cancel the request through the queue but
        // never reaches the callback.
        request.setTag(tag);
        RequestManager.getInstance().getRequestQueue().add(request);
    }
}
