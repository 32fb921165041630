package com.nordaro.fswl.api;

import android.util.Log;

import com.android.volley.Response;
import com.google.protobuf.InvalidProtocolBufferException;
import com.nordaro.protobuf.ResponseProbuf;

/**
 * Success listener of EmployeeManageApi.dropEmployee and getEmployees: a
 * reply without an error goes to onSuccess with the tag, a server-reported error to onError,
 * bytes that do not parse to onFailure.
 */
class EmployeeManageResponseListener implements Response.Listener {

    final EmployeeManageApi api;
    final int      tag;

    EmployeeManageResponseListener(EmployeeManageApi api, int tag) {
        this.api = api;
        this.tag = tag;
    }

    @Override
    public void onResponse(Object response) {
        try {
            byte[] bytes = (byte[]) response;
            ResponseProbuf.Response status = ResponseProbuf.Response.parseFrom(bytes);
            Log.d(EmployeeManageApi.TAG, status.toString());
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
