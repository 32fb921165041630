/*
 * Builds the modifyCar URL from token, car id, plate and manager id. It queues that URL as a
 * SecureRequest with no body, and reports the outcome to the stored callback through untagged
 * model listeners.
 */
package com.nordaro.fswl.api;

import com.nordaro.fswl.callback.ResultCallback;
import com.nordaro.fswl.net.SecureRequest;
import com.nordaro.fswl.util.ApiUrlBuilder;
import com.nordaro.protobuf.ResponseProbuf;
import com.nordaro.xlibrary.net.RequestManager;

/**
 * Edits a car (modifyCar): its plate and the employee who manages it.
 */
public class EditCarModel {

    private final ResultCallback<ResponseProbuf.Response> callback;

    public EditCarModel(ResultCallback<ResponseProbuf.Response> callback) {
        this.callback = callback;
    }

    public void request(int requestCode, String token, String id, String license, String managerId) {
        String url = ApiUrlBuilder.getInstance().modifyCarUrl(token, id, license, managerId);
        // Neither listener receives requestCode, so the callback cannot tell which of several
        // edits answered.
        SecureRequest request = new SecureRequest(url, null, new ModelResponseListener(callback),
                new ModelErrorListener(callback));
        // The tag is only for cancelling this request through the queue.
        request.setTag(requestCode);
        // Returns at once; the outcome arrives later on the listeners.
        RequestManager.getInstance().getRequestQueue().add(request);
    }
}
