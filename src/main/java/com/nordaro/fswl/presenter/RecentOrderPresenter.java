package com.nordaro.fswl.presenter;

import com.nordaro.fswl.api.OrdersModel;
import com.nordaro.fswl.callback.ProtobufResultCallback;
import com.nordaro.fswl.view.RecentOrderView;
import com.nordaro.protobuf.ResponseProbuf;

/**
 * Looks up the latest earlier order between a sender and a receiver (getRecentOrder), whose line
 * and discharge point a new order can take over.
 */

public class RecentOrderPresenter implements ProtobufResultCallback<ResponseProbuf.Response> {

    private RecentOrderView view;
    private OrdersModel model;

    public RecentOrderPresenter(RecentOrderView view) {
        this.view = view;
        this.model = new OrdersModel(this);
    }

    public void queryRecentOrder(int requestCode, String token, String sellerId, String receiverId) {
        model.requestRecent(requestCode, token, sellerId, receiverId);
    }

    /**
     * The screen sends one query at a time, so the request code is not passed on.
     */
    @Override
    public void onSuccess(int requestCode, ResponseProbuf.Response data) {
        view.onRecentOrderResponse(data);
    }

    @Override
    public void onFailure(String data) {
        view.showFailure(data);
    }

    @Override
    public void onError(String error) {
        view.showError(error);
    }
}
