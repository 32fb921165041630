package com.nordaro.fswl.api;

import android.util.Log;

import com.android.volley.Response;
import com.google.protobuf.InvalidProtocolBufferException;
import com.nordaro.fswl.callback.ProtobufResultCallback;
import com.nordaro.protobuf.ResponseProbuf;

/**
 * Shared by the models whose callback wants the request code back: a reply without an error field
 * goes to onSuccess with the tag the request was sent with, a refusal and an unreadable reply to
 * onFailure.
 */
class TaggedModelResponseListener implements Response.Listener {
    static final String TAG = TaggedModelResponseListener.class.getSimpleName();

    final ProtobufResultCallback<ResponseProbuf.Response> callback;
    final int tag;

    TaggedModelResponseListener(ProtobufResultCallback<ResponseProbuf.Response> callback, int tag) {
        this.callback = callback;
        this.tag = tag;
    }

    @Override
    public void onResponse(Object response) {
        try {
            ResponseProbuf.Response probuf = ResponseProbuf.Response.parseFrom((byte[]) response);
            Log.d(TAG, probuf.toString());
            if (!probuf.hasError()) {
                callback.onSuccess(tag, probuf);
            } else {
                callback.onFailure(probuf.getErrorMsg());
            }
        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
            callback.onFailure(e.getMessage());
        }
    }
}
