package com.nordaro.fswl.api;

import com.nordaro.fswl.callback.ProtobufResultCallback;
import com.nordaro.fswl.net.SecureRequest;
import com.nordaro.fswl.util.ApiUrlBuilder;
import com.nordaro.protobuf.ResponseProbuf;
import com.nordaro.xlibrary.net.RequestManager;

/**
 * Cars: one page of the list (getCars), or a car deleted by id (dropCar). The request code comes
 * back with the reply.
 */
public class CarManageModel {

    private final ProtobufResultCallback<ResponseProbuf.Response> callback;

    public CarManageModel(ProtobufResultCallback<ResponseProbuf.Response> callback) {
        this.callback = callback;
    }

    /**
     * A page of cars.
     */
    public void request(int requestCode, String token, int page) {
        send(requestCode, ApiUrlBuilder.getInstance().getCarsUrl(token, page));
    }

    /**
     * Deletes the car with the given id.
     */
    public void request(int requestCode, String token, String id) {
        send(requestCode, ApiUrlBuilder.getInstance().dropCarUrl(token, id));
    }

    private void send(int requestCode, String url) {
        SecureRequest request = new SecureRequest(url, null,
                new TaggedModelResponseListener(callback, requestCode), new TaggedModelErrorListener(callback));
        request.setTag(requestCode);
        RequestManager.getInstance().getRequestQueue().add(request);
    }
}
