/*
 * Adds an employee by handing the form fields to an EmployeeCreateApi built with this presenter as
 * its callback, then relays the outcome to the view: successes to the view's onSuccess, failure
 * text to showFailure and errors to showError. No request code comes back with a reply, so one
 * create is sent at a time.
 */
package com.nordaro.fswl.presenter;

import com.nordaro.fswl.api.EmployeeCreateApi;
import com.nordaro.fswl.callback.ResultCallback;
import com.nordaro.fswl.view.EmployeeView;
import com.nordaro.protobuf.ResponseProbuf;

/**
 * Adds an employee (createEmployee).
 */

public class EmployeeAddPresenter implements ResultCallback<ResponseProbuf.Response> {

    private EmployeeView view;
    private EmployeeCreateApi model;

    public EmployeeAddPresenter(EmployeeView view) {
        this.view = view;
        this.model = new EmployeeCreateApi(this);
    }

    @Override
    public void onSuccess(ResponseProbuf.Response data) {
        // Unlike the other presenters, this calls the view's onSuccess rather than a showResult or
        // showResponse method.
        view.onSuccess(data);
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
     * manager is "1" for a manager and "0" for a driver.
     */
    public void submitDetails(int requestCode, String token, String phone, String password, String nickname,
                              String manager) {
        model.createEmployee(requestCode, token, phone, password, nickname, manager);
    }
}
