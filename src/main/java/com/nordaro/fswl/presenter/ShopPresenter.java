package com.nordaro.fswl.presenter;

import com.nordaro.fswl.api.WaybillApi;
import com.nordaro.fswl.callback.ProtobufResultCallback;
import com.nordaro.fswl.view.ShopView;
import com.nordaro.protobuf.ResponseProbuf;

/**
 * Shop API presenter
 */

public class ShopPresenter implements ProtobufResultCallback<ResponseProbuf.Response>{
    private ShopView view;
    private WaybillApi model;
    /**
     * Requests go through a WaybillApi that reports back to this presenter.
     */
    public ShopPresenter(ShopView view){
        this.view = view;
        this.model = new WaybillApi(this);
    }

    @Override
    public void onSuccess(int requestCode, ResponseProbuf.Response data) {
        // Code 1904 goes to showDetailResult, which also receives the code; every other code goes
        // to showResult.
        switch (requestCode){
            case 1904:
                view.showDetailResult(requestCode,data);
                break;
           default:
                view.showResult(requestCode, data);
        }
    }

    @Override
    public void onFailure(String data) {
        view.showFailure(data);

    }

    @Override
    public void onError(String error) {
        view.showError(error);
    }

    /**
     * maxResults is passed on as given; no range check happens here.
     */
    public void submitDetailsWithCount(int requestCode, String status, String id, String account, String itemDetailId, String createBy, int maxResults) {
        model.createWaybill(requestCode,status, id, account,itemDetailId , createBy,maxResults);

    }

    public void submitPair(int requestCode, String key, String value) {
        model.queryWaybill(requestCode, key, value);
    }

    /**
     * All arguments go to updateWaybill in the same order.
     */
    public void submitFullWithCount(int requestCode, String account, String k, String v, String k1, String v1, String v2, int count) {
        model.updateWaybill(requestCode, account, k, v, k1, v1, v2, count);
    }
}
