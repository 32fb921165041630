package com.nordaro.fswl.api;

import com.nordaro.fswl.callback.ProtobufResultCallback;
import com.nordaro.fswl.net.SecureRequest;
import com.nordaro.fswl.util.ApiUrlBuilder;
import com.nordaro.protobuf.ResponseProbuf;
import com.nordaro.xlibrary.net.RequestManager;

/**
 * Order lists (getLogisticsOrders, with or without a receiver filter) and the latest order between
 * a sender and a receiver (getRecentOrder). Every reply comes back with the request code it was
 * sent under.
 */
public class OrdersModel {

    private final ProtobufResultCallback<ResponseProbuf.Response> callback;

    public OrdersModel(ProtobufResultCallback<ResponseProbuf.Response> callback) {
        this.callback = callback;
    }

    /**
     * One page of orders; "" leaves a filter out.
     */
    public void request(int requestCode, String token, String fromTime, String endTime, String filter,
                        String linesId, String chargeId, String dischargeId, String carId, String isOutLoad,
                        int page) {
        send(requestCode, ApiUrlBuilder.getInstance().getLogisticsOrdersBriefUrl(token, fromTime, endTime,
                filter, linesId, chargeId, dischargeId, carId, isOutLoad, page));
    }

    /**
     * Same page, narrowed to orders whose receiver matches receiverInfo (the search keyword).
     */
    public void request(int requestCode, String token, String fromTime, String endTime, String filter,
                        String linesId, String chargeId, String dischargeId, String carId, String isOutLoad,
                        String receiverInfo, int page) {
        send(requestCode, ApiUrlBuilder.getInstance().getLogisticsOrdersUrl(token, fromTime, endTime,
                filter, linesId, chargeId, dischargeId, carId, isOutLoad, receiverInfo, page));
    }

    /**
     * The latest order sent from sellerId to receiverId.
     */
    public void requestRecent(int requestCode, String token, String sellerId, String receiverId) {
        send(requestCode, ApiUrlBuilder.getInstance().getRecentOrderUrl(token, sellerId, receiverId));
    }

    private void send(int requestCode, String url) {
        SecureRequest request = new SecureRequest(url, null,
                new TaggedModelResponseListener(callback, requestCode), new TaggedModelErrorListener(callback));
        request.setTag(requestCode);
        RequestManager.getInstance().getRequestQueue().add(request);
    }
}
