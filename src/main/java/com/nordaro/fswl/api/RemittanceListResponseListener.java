/*
 * Parses the remittance-list reply bytes and reports the outcome through the RemittanceApi
 * callback.
 */
package com.nordaro.fswl.api;

import android.util.Log;

import com.android.volley.Response;
import com.google.protobuf.InvalidProtocolBufferException;
import com.nordaro.protobuf.ResponseProbuf;

/**
 * Routes the list reply: success with the tag, server error to onError, bad bytes to onFailure.
 */
class RemittanceListResponseListener implements Response.Listener {
    final RemittanceApi api;
    final int        tag;

    RemittanceListResponseListener(RemittanceApi api, int tag) {
        this.api = api;
        this.tag = tag;
    }

    @Override
    public void onResponse(Object response) {
        try {
            // If the body is not a byte[], the cast throws and the general catch reports it
            // through onFailure.
            byte[] bytes = (byte[]) response;
            ResponseProbuf.Response status = ResponseProbuf.Response.parseFrom(bytes);
            Log.d(RemittanceApi.TAG, status.toString());
            if (!status.hasError()) {
                // Only here does the tag reach the callback; the error and failure paths drop it.
                api.callback.onSuccess(tag, status);
            } else {
                api.callback.onError(status.getErrorMsg());
            }

        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
            // Exception messages may be null, so onFailure can receive null.
            api.callback.onFailure(e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            api.callback.onFailure(e.getMessage());
        }
    }
}
