/*
 * Parses the byte reply of getCharges into a Response, logs it, and passes it to onSuccess with
 * the tag, or passes its error text to onError.
 */
package com.nordaro.fswl.api;

import android.util.Log;

import com.android.volley.Response;
import com.google.protobuf.InvalidProtocolBufferException;
import com.nordaro.protobuf.ResponseProbuf;

class ChargeListResponseListener implements Response.Listener {

    final ChargeManageApi api;
    final int      tag;

    ChargeListResponseListener(ChargeManageApi api, int tag) {
        this.api = api;
        this.tag = tag;
    }

    @Override
    public void onResponse(Object response) {
        try {
            byte[] bytes = (byte[]) response;
            ResponseProbuf.Response status = ResponseProbuf.Response.parseFrom(bytes);
            Log.d(ChargeManageApi.TAG, status.toString());
            if (!status.hasError()) {
                // The callback is read from api when the reply arrives, so a callback replaced on
                // ChargeManageApi after sending still gets it.
                api.callback.onSuccess(tag, status);
            } else {
                api.callback.onError(status.getErrorMsg());
            }

        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
            // Both catches end in onFailure; the second also takes exceptions thrown by the
            // callback itself.
            api.callback.onFailure(e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            api.callback.onFailure(e.getMessage());
        }
    }
}
