/*
 * Saves changes to an existing discharge point: editCharge passes the point's id and its fields to
 * an EditChargeModel, and the outcome returns through this presenter to the
 * AddCloseDischargePointView, with success going to onEditResponse and the rest to onFailure and
 * onError.
 */
package com.nordaro.fswl.presenter.impl;

import com.nordaro.fswl.api.EditChargeModel;
import com.nordaro.fswl.callback.ResultCallback;
import com.nordaro.fswl.view.AddCloseDischargePointView;
import com.nordaro.protobuf.ResponseProbuf;

/**
 * Saves an edited discharge point (modifyCharge).
 */

public class EditChargePresenter implements ResultCallback<ResponseProbuf.Response> {

    private AddCloseDischargePointView view;
    private EditChargeModel model;

    /**
     * The model is created with this presenter as its callback, so each new presenter gets its own
     * model.
     */
    public EditChargePresenter(AddCloseDischargePointView view) {
        this.view = view;
        this.model = new EditChargeModel(this);
    }

    @Override
    public void onSuccess(ResponseProbuf.Response data) {
        view.onEditResponse(data);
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
     * The same fields as AddChargePresenter.addCharge, after the id of the point to change.
     */
    public void editCharge(int requestCode, String token, String id, String name, String tel, String charge,
                           String discharge, String work, String lbsx, String lbsy, String address,
                           String waypoint, String placard, String managerId, String lines) {
        // The arguments keep their order, with id placed right after token; nothing is validated
        // or converted here.
        model.request(requestCode, token, id, name, tel, charge, discharge, work, lbsx, lbsy, address, waypoint,
                placard, managerId, lines);
    }
}
