/*
 * Sends one nickname change as a SecureRequest with no body. It reports the outcome to the given
 * callback through untagged model listeners.
 */
package com.nordaro.fswl.api;

import com.nordaro.fswl.callback.ResultCallback;
import com.nordaro.fswl.net.SecureRequest;
import com.nordaro.fswl.util.ApiUrlBuilder;
import com.nordaro.protobuf.ResponseProbuf;
import com.nordaro.xlibrary.net.RequestManager;

/**
 * Changes the company's nickname (modifyNickname).
 */
public class ChangeLogisticNameModel {

    private final ResultCallback<ResponseProbuf.Response> callback;

    public ChangeLogisticNameModel(ResultCallback<ResponseProbuf.Response> callback) {
        this.callback = callback;
    }

    public void request(int requestCode, String token, String nickname) {
        String url = ApiUrlBuilder.getInstance().modifyNicknameUrl(token, nickname);
        // Neither listener gets requestCode, so the callback cannot tell overlapping calls apart.
        SecureRequest request = new SecureRequest(url, null, new ModelResponseListener(callback),
                new ModelErrorListener(callback));
        // requestCode serves only as the request tag for cancelling through the queue.
        request.setTag(requestCode);
        RequestManager.getInstance().getRequestQueue().add(request);
    }
}
