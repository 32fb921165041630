package com.nordaro.fswl.api;

import com.nordaro.fswl.callback.ProtobufResultCallback;
import com.nordaro.fswl.net.SecureRequest;
import com.nordaro.fswl.util.ApiUrlBuilder;
import com.nordaro.protobuf.ResponseProbuf;
import com.nordaro.xlibrary.net.RequestManager;

/**
 * Calls an OrderApi method named by the screen with the token alone (getOrderLibrary,
 * getStayAllocOrder, getCanLoadOrder, getNewOrder, getHaveLoadOrderByCar ...). The request code
 * comes back with the reply.
 */
public class OrderMethodModel {

    private final ProtobufResultCallback<ResponseProbuf.Response> callback;

    public OrderMethodModel(ProtobufResultCallback<ResponseProbuf.Response> callback) {
        this.callback = callback;
    }

    public void request(int requestCode, String method, String token) {
        String url = ApiUrlBuilder.getInstance().getOrderMethodUrl(method, token);
        SecureRequest request = new SecureRequest(url, null,
                new TaggedModelResponseListener(callback, requestCode), new TaggedModelErrorListener(callback));
        request.setTag(requestCode);
        RequestManager.getInstance().getRequestQueue().add(request);
    }
}
