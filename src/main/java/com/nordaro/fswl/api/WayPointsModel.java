package com.nordaro.fswl.api;

import com.nordaro.fswl.callback.ResultCallback;
import com.nordaro.fswl.net.SecureRequest;
import com.nordaro.fswl.util.ApiUrlBuilder;
import com.nordaro.protobuf.ResponseProbuf;
import com.nordaro.xlibrary.net.RequestManager;

/**
 * Asks for the loaded orders by way point (getHaveLoadOrderByWayPoint) of one car on one line.
 * MyCarActivity sends both ids empty, for all the company's cars.
 */
public class WayPointsModel {

    private final ResultCallback<ResponseProbuf.Response> callback;

    public WayPointsModel(ResultCallback<ResponseProbuf.Response> callback) {
        this.callback = callback;
    }

    public void request(int requestCode, String token, String carId, String linesId) {
        String url = ApiUrlBuilder.getInstance().getHaveLoadOrderByWayPointUrl(token, carId, linesId);
        SecureRequest request = new SecureRequest(url, null, new ModelResponseListener(callback),
                new ModelErrorListener(callback));
        request.setTag(requestCode);
        RequestManager.getInstance().getRequestQueue().add(request);
    }
}
