/*
 * Parses a byte[] reply and reports it to the owning ProtoApiClient's callback: onSuccess when the
 * error field is unset, onError with the server's text when set, and onFailure when the bytes do
 * not parse.
 */
package com.nordaro.fswl.api;

import android.util.Log;

import com.android.volley.Response.Listener;
import com.nordaro.protobuf.ResponseProbuf.Response;

class ReturnGoodsResponseListener implements Listener<byte[]> {
    final ProtoApiClient owner;

    ReturnGoodsResponseListener(ProtoApiClient master) {
        owner = master;
    }

    @Override
    public void onResponse(byte[] response) {
        parseResponse(response);
    }

    /**
     * Public, so bytes can be fed in directly. Only InvalidProtocolBufferException is caught; any
     * other exception from parsing or the callback reaches the caller.
     */
    public void parseResponse(byte[] response) {
        try {
            Response probuf = Response.parseFrom(response);

            Log.d(ProtoApiClient.TAG, probuf.toString());
            if (!probuf.hasError()) {
                owner.callback.onSuccess(probuf);
            } else {
                // As in BytesResponseListener, a server-reported error goes to onError here rather
                // than onFailure.
                owner.callback.onError(probuf.getErrorMsg());
            }

        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            e.printStackTrace();
            owner.callback.onFailure(e.getMessage());
        }
    }
}
