/*
 * Parses a createEmployee reply and sends it to the tagless onSuccess, a server-reported error to
 * onError, and a reply that cannot be read to onFailure.
 */
package com.nordaro.fswl.api;

import android.util.Log;

import com.android.volley.Response;
import com.google.protobuf.InvalidProtocolBufferException;
import com.nordaro.protobuf.ResponseProbuf;

class EmployeeCreateResponseListener implements Response.Listener {

    final EmployeeCreateApi api;

    EmployeeCreateResponseListener(EmployeeCreateApi api) {
        this.api = api;
    }

    @Override
    public void onResponse(Object response) {
        try {
            byte[] bytes = (byte[]) response;
            ResponseProbuf.Response status = ResponseProbuf.Response.parseFrom(bytes);
            // Logs the whole parsed reply under EmployeeCreateApi's tag before routing it.
            Log.d(EmployeeCreateApi.TAG, status.toString());
            if (!status.hasError()) {
                api.callback.onSuccess(status);
            } else {
                api.callback.onError(status.getErrorMsg());
            }

        } catch (InvalidProtocolBufferException e) {
            e.printStackTrace();
            api.callback.onFailure(e.getMessage());
        } catch (Exception e) {
            // Also catches a reply that is not a byte array and any exception thrown by the
            // callback.
            e.printStackTrace();
            api.callback.onFailure(e.getMessage());
        }
    }
}
