package com.nordaro.fswl.api;

import com.nordaro.fswl.callback.ResultCallback;
import com.nordaro.fswl.net.SecureRequest;
import com.nordaro.fswl.util.ApiUrlBuilder;
import com.nordaro.protobuf.ResponseProbuf;
import com.nordaro.xlibrary.net.RequestManager;

/**
 * Forgotten password: a verification code sent to a phone (getVerifyCode), then the password
 * replaced with that code (replacePassword). The presenter tells the replies apart by the
 * response's method name.
 */
public class VerifyModel {

    private final ResultCallback<ResponseProbuf.Response> callback;

    public VerifyModel(ResultCallback<ResponseProbuf.Response> callback) {
        this.callback = callback;
    }

    /**
     * Asks for a verification code for the phone.
     */
    public void request(int requestCode, String phone) {
        send(requestCode, ApiUrlBuilder.getInstance().getVerifyCodeUrl(phone));
    }

    /**
     * Replaces the password of the phone, proven by the code it received.
     */
    public void request(int requestCode, String phone, String verifyCode, String newPassword) {
        send(requestCode, ApiUrlBuilder.getInstance().replacePasswordUrl(phone, verifyCode, newPassword));
    }

    private void send(int requestCode, String url) {
        SecureRequest request = new SecureRequest(url, null, new ModelResponseListener(callback),
                new ModelErrorListener(callback));
        request.setTag(requestCode);
        RequestManager.getInstance().getRequestQueue().add(request);
    }
}
