package com.nordaro.fswl.api;

import com.nordaro.fswl.callback.ResultCallback;
import com.nordaro.fswl.net.SecureRequest;
import com.nordaro.fswl.util.ApiUrlBuilder;
import com.nordaro.protobuf.ResponseProbuf;
import com.nordaro.xlibrary.net.RequestManager;

/**
 * Saves an edited discharge point (modifyCharge). The flags are "1" or "0"; lbsx is the longitude
 * and lbsy the latitude; lines is a comma-separated list of line ids.
 */
public class EditChargeModel {

    private final ResultCallback<ResponseProbuf.Response> callback;

    public EditChargeModel(ResultCallback<ResponseProbuf.Response> callback) {
        this.callback = callback;
    }

    public void request(int requestCode, String token, String id, String name, String tel, String charge,
                        String discharge, String work, String lbsx, String lbsy, String address,
                        String waypoint, String placard, String managerId, String lines) {
        String url = ApiUrlBuilder.getInstance().modifyChargeUrl(token, id, name, tel, charge, discharge,
                work, lbsx, lbsy, address, waypoint, placard, managerId, lines);
        SecureRequest request = new SecureRequest(url, null, new ModelResponseListener(callback),
                new ModelErrorListener(callback));
        request.setTag(requestCode);
        RequestManager.getInstance().getRequestQueue().add(request);
    }
}
