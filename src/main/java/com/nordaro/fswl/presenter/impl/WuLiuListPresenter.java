package com.nordaro.fswl.presenter.impl;

import com.nordaro.fswl.api.WuLiuListModel;
import com.nordaro.fswl.callback.ProtobufResultCallback;
import com.nordaro.fswl.view.WuLiuListView;
import com.nordaro.protobuf.ResponseProbuf;

/**
 * Searches companies' charges by name or by route, page by page.
 */

public class WuLiuListPresenter implements ProtobufResultCallback<ResponseProbuf.Response> {

    private WuLiuListView view;
    private WuLiuListModel model;

    public WuLiuListPresenter(WuLiuListView view) {
        this.view = view;
        this.model = new WuLiuListModel(this);
    }

    /**
     * The route search's codes (24 first page, 26 later pages) go to onRouteSearchResponse; the name
     * search's (23, 25) and any other code to onNameSearchResponse, which handles every code.
     */
    @Override
    public void onSuccess(int requestCode, ResponseProbuf.Response data) {
        switch (requestCode) {
            case 24:
            case 26:
                view.onRouteSearchResponse(requestCode, data);
                break;
            default:
                view.onNameSearchResponse(requestCode, data);
        }
    }

    @Override
    public void onFailure(String data) {
        view.onFailure(data);
    }

    @Override
    public void onError(String error) {
        view.onError(error);
    }

    /**
     * longitude and latitude are the searcher's position; page counts from 1.
     */
    public void requestChargeListByName(int requestCode, String logisticsName, String longitude, String latitude,
                                        int page) {
        model.requestByName(requestCode, logisticsName, longitude, latitude, page);
    }

    public void requestChargeListByRoute(int requestCode, String startPoint, String endPoint, String longitude,
                                         String latitude, int page) {
        model.requestByLine(requestCode, startPoint, endPoint, longitude, latitude, page);
    }
}
