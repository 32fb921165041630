package com.nordaro.fswl.api;

import android.util.Log;

import com.android.volley.Response;
import com.google.protobuf.InvalidProtocolBufferException;
import com.nordaro.protobuf.ResponseProbuf;

/**
 * Parses an operation-log reply: one without an error goes to onSuccess with the request code, a
 * refusal and an unreadable reply to onFailure.
 */
class OperationLogResponseListener implements Response.Listener {

    final OperationLogModel model;
    final int requestCode;

    OperationLogResponseListener(OperationLogModel model, int requestCode) {
        this.model = model;
        this.requestCode = requestCode;
    }

    @Override
    public void onResponse(Object response) {
        try {
            ResponseProbuf.Response probuf = ResponseProbuf.Response.parseFrom((byte[]) response);
            Log.d(OperationLogModel.TAG, probuf.toString());
            if (!probuf.hasError()) {
                model.callback.onSuccess(requestCode, probuf);
            } else {
                model.callback.onFailure(probuf.getErrorMsg());
            }
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
            model.callback.onFailure(e.getMessage());
        }
    }
}
