package com.nordaro.fswl.presenter;

import com.nordaro.fswl.api.StockApi;
import com.nordaro.fswl.callback.ProtobufResultCallback;
import com.nordaro.fswl.view.CartView;
import com.nordaro.protobuf.ResponseProbuf;

/**
 * View shopping cart presenter
 */

public class CartPresenter implements ProtobufResultCallback<ResponseProbuf.Response> {
    private CartView view;
    private StockApi model;

    /**
     * The model is a StockApi that reports back to this presenter.
     */
    public CartPresenter(CartView view) {
        this.view = view;
        this.model = new StockApi(this);
    }

    @Override
    public void onSuccess(int requestCode, ResponseProbuf.Response data) {
        // Request code 47 goes to the code-less showResult; all others, unknown ones included, go
        // to the overload that also gets the code.
        switch (requestCode) {
            case 47:
                view.showResult(data);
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



    public void submitDetailsWithCount(int requestCode, String stockId, String account, String itemDetails, String modifyBy, int count) {
        model.submitStock(requestCode, stockId, account, itemDetails, modifyBy, count);
    }

    public void submitPair(int requestCode, String s2, String s3) {
        model.queryStock(requestCode, s2, s3);
    }

    /**
     * Calls queryStockDetail with both values as given.
     */
    public void deletePair(int requestCode, String k, String v) {
        model.queryStockDetail(requestCode, k, v);
    }
}
