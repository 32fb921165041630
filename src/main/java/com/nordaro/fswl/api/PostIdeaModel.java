/*
 * Queues one SecureRequest for the feedback URL with the shared untagged listener pair, so the
 * callback learns of success or failure but not the request code.
 */
package com.nordaro.fswl.api;

import com.nordaro.fswl.callback.ResultCallback;
import com.nordaro.fswl.net.SecureRequest;
import com.nordaro.fswl.util.ApiUrlBuilder;
import com.nordaro.protobuf.ResponseProbuf;
import com.nordaro.xlibrary.net.RequestManager;

/**
 * Sends feedback (postIdea). The screen passes the content before the contact phone; the URL wants
 * the phone first.
 */
public class PostIdeaModel {

    private final ResultCallback<ResponseProbuf.Response> callback;

    public PostIdeaModel(ResultCallback<ResponseProbuf.Response> callback) {
        this.callback = callback;
    }

    public void request(int requestCode, String content, String phone) {
        // Swapping these two String arguments would still compile but would put the content where
        // the phone belongs.
        String url = ApiUrlBuilder.getInstance().postIdeaUrl(phone, content);
        SecureRequest request = new SecureRequest(url, null, new ModelResponseListener(callback),
                new ModelErrorListener(callback));
        request.setTag(requestCode);
        RequestManager.getInstance().getRequestQueue().add(request);
    }
}
