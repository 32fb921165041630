package com.nordaro.fswl.presenter;

import com.nordaro.fswl.api.BannerModel;
import com.nordaro.fswl.callback.ResultCallback;
import com.nordaro.fswl.view.BannerView;
import com.nordaro.protobuf.ResponseProbuf;

/**
 * Banner Api presenter.
 */

public class BannerPresenter implements ResultCallback<ResponseProbuf.Response> {
    private BannerView view;
    private BannerModel model;
    /**
     * The model reports back here; each outcome goes to the view unchanged.
     */
    public BannerPresenter(BannerView view){
        this.view = view;
        this.model= new BannerModel(this);
    }


    /**
     * Successes go to showResponse; no request code is available to tell them apart.
     */
    @Override
    public void onSuccess(ResponseProbuf.Response data) {
        view.showResponse(data);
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
     * maxResults is a String here and is passed on as given.
     */
    public void submitDetails(int requestCode,String account, String orderNumber, String provider,
    String orderType, String createBy, String maxResults) {
        model.request(requestCode, account,orderNumber,provider, orderType, createBy, maxResults);
    }
}
