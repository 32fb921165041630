/*
 * Parses a Volley reply body as a protobuf Response, logs it under this class's tag and forwards
 * it to a ResultCallback without any request code.
 */
package com.nordaro.fswl.api;

import android.util.Log;

import com.android.volley.Response;
import com.google.protobuf.InvalidProtocolBufferException;
import com.nordaro.fswl.callback.ResultCallback;
import com.nordaro.protobuf.ResponseProbuf;

/**
 * Shared by the models: a reply without an error field goes to onSuccess, a refusal and an
 * unreadable reply to onFailure.
 */
class ModelResponseListener implements Response.Listener {
    static final String TAG = ModelResponseListener.class.getSimpleName();

    final ResultCallback<ResponseProbuf.Response> callback;

    ModelResponseListener(ResultCallback<ResponseProbuf.Response> callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Object response) {
        try {
            // The cast expects the request to deliver raw bytes. Only
            // InvalidProtocolBufferException is caught here, so a ClassCastException, or an
            // exception thrown inside the callback, goes on to Volley instead of reaching
            // onFailure.
            ResponseProbuf.Response probuf = ResponseProbuf.Response.parseFrom((byte[]) response);
            Log.d(TAG, probuf.toString());
            if (!probuf.hasError()) {
                callback.onSuccess(probuf);
            } else {
                callback.onFailure(probuf.getErrorMsg());
            }
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
            callback.onFailure(e.getMessage());
        }
    }
}
