package com.nordaro.fswl.api;

import com.nordaro.fswl.callback.ResultCallback;
import com.nordaro.fswl.net.SecureRequest;
import com.nordaro.fswl.util.ApiUrlBuilder;
import com.nordaro.protobuf.ResponseProbuf;
import com.nordaro.xlibrary.net.RequestManager;

/**
 * Edits an employee (modifyEmployee): its id, then the token, phone, password (empty keeps the old
 * one), nickname and manager flag ("1" manager, "0" driver).
 */
public class EmployeeEditModel {

    private final ResultCallback<ResponseProbuf.Response> callback;

    public EmployeeEditModel(ResultCallback<ResponseProbuf.Response> callback) {
        this.callback = callback;
    }

    public void request(int requestCode, String id, String token, String phone, String password, String nickname,
                        String manager) {
        String url = ApiUrlBuilder.getInstance().modifyEmployeeUrl(id, token, phone, password, nickname, manager);
        SecureRequest request = new SecureRequest(url, null, new ModelResponseListener(callback),
                new ModelErrorListener(callback));
        request.setTag(requestCode);
        RequestManager.getInstance().getRequestQueue().add(request);
    }
}
