/*
 * Builds the create-line URL from a token and the three point strings and queues it as one
 * SecureRequest. The shared listener pair reports success, a refused creation or a transport error
 * to the callback.
 */
package com.nordaro.fswl.api;

import com.nordaro.fswl.callback.ResultCallback;
import com.nordaro.fswl.net.SecureRequest;
import com.nordaro.fswl.util.ApiUrlBuilder;
import com.nordaro.protobuf.ResponseProbuf;
import com.nordaro.xlibrary.net.RequestManager;

/**
 * Creates a line (createLine) from its start, end and comma-separated way points.
 */
public class LineAddModel {

    private final ResultCallback<ResponseProbuf.Response> callback;

    public LineAddModel(ResultCallback<ResponseProbuf.Response> callback) {
        this.callback = callback;
    }

    public void request(int requestCode, String token, String startPoint, String endPoint, String wayPoints) {
        // The points are passed on unchanged, so any formatting of wayPoints is up to the caller.
        String url = ApiUrlBuilder.getInstance().createLineUrl(token, startPoint, endPoint, wayPoints);
        SecureRequest request = new SecureRequest(url, null, new ModelResponseListener(callback),
                new ModelErrorListener(callback));
        request.setTag(requestCode);
        RequestManager.getInstance().getRequestQueue().add(request);
    }
}
