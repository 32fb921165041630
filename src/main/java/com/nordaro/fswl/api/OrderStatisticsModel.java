package com.nordaro.fswl.api;

import com.nordaro.fswl.callback.ProtobufResultCallback;
import com.nordaro.fswl.net.SecureRequest;
import com.nordaro.fswl.util.ApiUrlBuilder;
import com.nordaro.protobuf.ResponseProbuf;
import com.nordaro.xlibrary.net.RequestManager;

/**
 * Order totals, each answered with an OrderStatisticsList: all orders per department and line
 * (getAllOrderInfo), the out-loaded (unloaded) orders (getOutLoadOrder) and the out-loads of a
 * period per car (getOutLoadOrderByCar). Every reply comes back with its request code.
 */
public class OrderStatisticsModel {

    private final ProtobufResultCallback<ResponseProbuf.Response> callback;

    public OrderStatisticsModel(ProtobufResultCallback<ResponseProbuf.Response> callback) {
        this.callback = callback;
    }

    public void requestAllOrders(int requestCode, String token) {
        send(requestCode, ApiUrlBuilder.getInstance().getAllOrderInfoUrl(token));
    }

    public void requestOutLoadOrders(int requestCode, String token) {
        send(requestCode, ApiUrlBuilder.getInstance().getOutLoadOrderUrl(token));
    }

    /**
     * fromTime and endTime are Unix seconds as text.
     */
    public void requestOutLoadByCar(int requestCode, String token, String fromTime, String endTime) {
        send(requestCode, ApiUrlBuilder.getInstance().getOutLoadOrderByCarUrl(token, fromTime, endTime));
    }

    private void send(int requestCode, String url) {
        SecureRequest request = new SecureRequest(url, null,
                new TaggedModelResponseListener(callback, requestCode), new TaggedModelErrorListener(callback));
        request.setTag(requestCode);
        RequestManager.getInstance().getRequestQueue().add(request);
    }
}
