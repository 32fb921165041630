package com.nordaro.fswl.api;

import com.nordaro.fswl.callback.ProtobufResultCallback;
import com.nordaro.fswl.net.SecureRequest;
import com.nordaro.fswl.util.ApiUrlBuilder;
import com.nordaro.protobuf.ResponseProbuf;
import com.nordaro.xlibrary.net.RequestManager;

/**
 * Loads one page of the message list (getMessages). The request code comes back with the reply, so
 * the screen tells a first page from a further one.
 */
public class MessageListModel {

    private final ProtobufResultCallback<ResponseProbuf.Response> callback;

    public MessageListModel(ProtobufResultCallback<ResponseProbuf.Response> callback) {
        this.callback = callback;
    }

    public void request(int requestCode, String token, int page) {
        String url = ApiUrlBuilder.getInstance().getMessagesUrl(token, page);
        SecureRequest request = new SecureRequest(url, null,
                new TaggedModelResponseListener(callback, requestCode), new TaggedModelErrorListener(callback));
        request.setTag(requestCode);
        RequestManager.getInstance().getRequestQueue().add(request);
    }
}
