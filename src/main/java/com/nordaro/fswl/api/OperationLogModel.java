package com.nordaro.fswl.api;

import com.nordaro.fswl.callback.ProtobufResultCallback;
import com.nordaro.fswl.net.SecureRequest;
import com.nordaro.fswl.util.ApiUrlBuilder;
import com.nordaro.protobuf.ResponseProbuf;
import com.nordaro.xlibrary.net.RequestManager;

/**
 * Operation logs (getOperationLogs). The success listener carries the request code back, so the
 * screen can tell a first page from a further one.
 */
public class OperationLogModel {

    static final String TAG = OperationLogModel.class.getSimpleName();

    final ProtobufResultCallback<ResponseProbuf.Response> callback;

    public OperationLogModel(ProtobufResultCallback<ResponseProbuf.Response> callback) {
        this.callback = callback;
    }

    public void request(int requestCode, String token, String fromTime, String endTime, String filter,
                        int page) {
        String url = ApiUrlBuilder.getInstance().getOperationLogsUrl(token, fromTime, endTime, filter, page);
        SecureRequest request = new SecureRequest(url, null,
                new OperationLogResponseListener(this, requestCode), new OperationLogErrorListener(this));
        request.setTag(requestCode);
        RequestManager.getInstance().getRequestQueue().add(request);
    }
}
