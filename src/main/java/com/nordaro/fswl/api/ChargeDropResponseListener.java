/*
 * Parses the byte reply of a dropCharge request into a Response and routes it to the api's
 * callback, after logging it under ChargeManageApi's tag.
 */
package com.nordaro.fswl.api;

import android.util.Log;

import com.android.volley.Response;
import com.google.protobuf.InvalidProtocolBufferException;
import com.nordaro.protobuf.ResponseProbuf;

/**
 * Same routing as ChargeListResponseListener: success with the tag, server error to onError, bad bytes
 * to onFailure.
 */
class ChargeDropResponseListener implements Response.Listener {

    final ChargeManageApi api;
    /**
     * The caller's tag, handed back in onSuccess so a drop can be told apart from a charge list on
     * the same callback.
     */
    final int      tag;

    ChargeDropResponseListener(ChargeManageApi api, int tag) {
        this.api = api;
        this.tag = tag;
    }

    @Override
    public void onResponse(Object response) {
        try {
            // Any other body type throws ClassCastException here, which the generic catch sends to
            // onFailure.
            byte[] bytes = (byte[]) response;
            ResponseProbuf.Response status = ResponseProbuf.Response.parseFrom(bytes);
            Log.d(ChargeManageApi.TAG, status.toString());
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
