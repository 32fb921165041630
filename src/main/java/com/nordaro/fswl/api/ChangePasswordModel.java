package com.nordaro.fswl.api;

import com.nordaro.fswl.callback.ResultCallback;
import com.nordaro.fswl.net.SecureRequest;
import com.nordaro.fswl.util.ApiUrlBuilder;
import com.nordaro.protobuf.ResponseProbuf;
import com.nordaro.xlibrary.net.RequestManager;

/**
 * Changes the password (modifyPassword). The key is the phone and old password that the screen has
 * already encrypted together with DataCipher; the new password goes as typed.
 */
public class ChangePasswordModel {

    private final ResultCallback<ResponseProbuf.Response> callback;

    public ChangePasswordModel(ResultCallback<ResponseProbuf.Response> callback) {
        this.callback = callback;
    }

    public void request(int requestCode, String token, String key, String newPassword) {
        String url = ApiUrlBuilder.getInstance().modifyPasswordUrl(token, key, newPassword);
        SecureRequest request = new SecureRequest(url, null, new ModelResponseListener(callback),
                new ModelErrorListener(callback));
        request.setTag(requestCode);
        RequestManager.getInstance().getRequestQueue().add(request);
    }
}
