/*
 * Creates a discharge point: addCharge hands its fourteen arguments to an ExtendedApiClient in the
 * order received, and the client's outcome returns through this presenter's callbacks to a
 * ResponseView, one view method per callback.
 */
package com.nordaro.fswl.presenter.impl;

import com.nordaro.fswl.api.ExtendedApiClient;
import com.nordaro.fswl.callback.ResultCallback;
import com.nordaro.fswl.view.ResponseView;
import com.nordaro.protobuf.ResponseProbuf;

/**
 * Creates a discharge point (createCharge).
 */

public class AddChargePresenter implements ResultCallback<ResponseProbuf.Response> {

    private ResponseView view;
    /**
     * Built with this presenter as its callback, so the client's answer for createCharge comes
     * back here and not to the view directly.
     */
    private ExtendedApiClient model;

    public AddChargePresenter(ResponseView view) {
        this.view = view;
        this.model = new ExtendedApiClient(this);
    }

    @Override
    public void onSuccess(ResponseProbuf.Response data) {
        view.onResponse(data);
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
     * The flags are "1" or "0"; lbsx is the longitude and lbsy the latitude; lines is a
     * comma-separated list of line ids.
     */
    public void addCharge(int requestCode, String token, String name, String tel, String charge, String discharge,
                          String work, String lbsx, String lbsy, String address, String waypoint, String placard,
                          String managerId, String lines) {
        // The strings pass through as given; no flag or coordinate is checked here, so the view
        // must supply the formats that the method's Javadoc names.
        model.enqueueCreateChargeRequest(requestCode, token, name, tel, charge, discharge, work, lbsx, lbsy, address,
                waypoint, placard, managerId, lines);
    }
}
