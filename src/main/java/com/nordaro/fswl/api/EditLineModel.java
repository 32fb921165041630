package com.nordaro.fswl.api;

import com.nordaro.fswl.callback.ResultCallback;
import com.nordaro.fswl.net.SecureRequest;
import com.nordaro.fswl.util.ApiUrlBuilder;
import com.nordaro.protobuf.ResponseProbuf;
import com.nordaro.xlibrary.net.RequestManager;

/**
 * Edits a line (modifyLine): its start, end and comma-separated way points. The screen passes the
 * token before the line id; the URL wants the id first.
 */
public class EditLineModel {

    private final ResultCallback<ResponseProbuf.Response> callback;

    public EditLineModel(ResultCallback<ResponseProbuf.Response> callback) {
        this.callback = callback;
    }

    public void request(int requestCode, String token, String id, String startPoint, String endPoint,
                        String wayPoints) {
        String url = ApiUrlBuilder.getInstance().modifyLineUrl(id, token, startPoint, endPoint, wayPoints);
        SecureRequest request = new SecureRequest(url, null, new ModelResponseListener(callback),
                new ModelErrorListener(callback));
        request.setTag(requestCode);
        RequestManager.getInstance().getRequestQueue().add(request);
    }
}
