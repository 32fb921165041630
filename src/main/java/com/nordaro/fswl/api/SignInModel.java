/*
 * Builds one sign-in request and adds it to the shared Volley queue from RequestManager; the reply
 * goes to ModelResponseListener and ModelErrorListener, both built on this model's single
 * callback.
 */
package com.nordaro.fswl.api;

import com.nordaro.fswl.callback.ResultCallback;
import com.nordaro.fswl.net.SecureRequest;
import com.nordaro.fswl.util.ApiUrlBuilder;
import com.nordaro.fswl.util.DataCipher;
import com.nordaro.protobuf.ResponseProbuf;
import com.nordaro.xlibrary.net.RequestManager;

import java.util.HashMap;

/**
 * Signs in (loginLogistics). The phone and password travel encrypted together as the key, the
 * same way ChangePasswordActivity sends the old password.
 */
public class SignInModel {

    private final ResultCallback<ResponseProbuf.Response> callback;

    public SignInModel(ResultCallback<ResponseProbuf.Response> callback) {
        this.callback = callback;
    }

    /**
     * The phone goes to the URL builder in plain form as well as inside the encrypted key.
     * requestCode only tags the request: ResultCallback.onSuccess takes no code, so the caller
     * cannot see it in the reply, though Volley can cancel by that tag.
     */
    public void request(int requestCode, String phone, String password) {
        HashMap<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("password", password);
        String key = DataCipher.encrypt(params, "YOUR_CIPHER_KEY");
        String url = ApiUrlBuilder.getInstance().loginLogisticsUrl(phone, key);
        SecureRequest request = new SecureRequest(url, null, new ModelResponseListener(callback),
                new ModelErrorListener(callback));
        request.setTag(requestCode);
        RequestManager.getInstance().getRequestQueue().add(request);
    }
}
