/*
 * Parses the reply to a reject-order request into a protobuf Response, logs it under
 * ProtoApiClient.TAG and forwards it to the owner's callback, the same field the client's other
 * listeners report to.
 */
package com.nordaro.fswl.api;

import android.util.Log;

import com.android.volley.Response.Listener;
import com.nordaro.protobuf.ResponseProbuf.Response;

class RejectOrderResponseListener implements Listener {
    final ProtoApiClient owner;

    RejectOrderResponseListener(ProtoApiClient master) {
        owner = master;
    }

    @Override
    public void onResponse(Object response) {
        try {
            // A set error field goes to onFailure with the server's message; transport errors
            // reach onError only through RejectOrderErrorListener.
            Response probuf = Response.parseFrom((byte[]) response);
            Log.d(ProtoApiClient.TAG, probuf.toString());
            if (!probuf.hasError()) {
                // Success carries only the Response, so a caller running several requests on one
                // client must tell them apart by the reply's content.
                owner.callback.onSuccess(probuf);
            } else {
                owner.callback.onFailure(probuf.getErrorMsg());
            }

        } catch (com.google.protobuf.InvalidProtocolBufferException e) {
            e.printStackTrace();
            owner.callback.onFailure(e.getMessage());

        } catch (Exception e) {
            e.printStackTrace();
            owner.callback.onFailure(e.getMessage());
        }
    }
}
