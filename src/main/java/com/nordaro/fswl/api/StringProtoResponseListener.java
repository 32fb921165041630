/*
 * Decodes a byte[] reply into a protobuf Response for ProtoApiClient.callback. On failure, it puts
 * the decoded reply text in front of the message given to onFailure.
 */
package com.nordaro.fswl.api;

import android.util.Log;

import com.android.volley.Response.Listener;
import com.nordaro.protobuf.ResponseProbuf.Response;

class StringProtoResponseListener implements Listener {
    final ProtoApiClient owner;

    StringProtoResponseListener(ProtoApiClient master) {
        owner = master;
    }

    @Override
    public void onResponse(Object response) {
        // This value stays empty until parsing succeeds, so a parse failure reports only the
        // exception message. A null message becomes the text "null" through concatenation.
        String error = "";

        try {
            Response probuf = Response.parseFrom((byte[]) response);
            Log.d(ProtoApiClient.TAG, probuf.toString());

            error = probuf.toString();

            if (!probuf.hasError()) {
                owner.callback.onSuccess(probuf);
            } else {
                owner.callback.onFailure(error + probuf.getErrorMsg());
            }

        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            e.printStackTrace();
            owner.callback.onFailure(error + e.getMessage());

        } catch (Exception e) {
            e.printStackTrace();
            owner.callback.onFailure(error + e.getMessage());
        }
    }
}
