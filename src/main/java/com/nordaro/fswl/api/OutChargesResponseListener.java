/*
 * Parses the protobuf bytes of an out-charges reply and routes the outcome to the ChargeManageApi
 * callback held by api, tagging only the success path.
 */
package com.nordaro.fswl.api;

import android.util.Log;

import com.android.volley.Response;
import com.google.protobuf.InvalidProtocolBufferException;
import com.nordaro.protobuf.ResponseProbuf;

/**
 * Parses the out-charges reply. onSuccess carries the tag, and parse or cast failures go to onFailure.
 */
class OutChargesResponseListener implements Response.Listener {

    final ChargeManageApi api;
    final int      tag;

    OutChargesResponseListener(ChargeManageApi api, int tag) {
        this.api = api;
        this.tag = tag;
    }

    @Override
    public void onResponse(Object response) {
        try {
            // A response that is not a byte[] throws ClassCastException, which the general
            // Exception catch below sends to onFailure.
            byte[] bytes = (byte[]) response;
            ResponseProbuf.Response status = ResponseProbuf.Response.parseFrom(bytes);
            Log.d(ChargeManageApi.TAG, status.toString());
            // A reply carrying an error field goes to onError, not onFailure, with the server's
            // message.
            if (!status.hasError()) {
                api.callback.onSuccess(tag, status);
            } else {
                api.callback.onError(status.getErrorMsg());
            }

        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
            api.callback.onFailure(e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            api.callback.onFailure(e.getMessage());
        }
    }
}
