/*
 * Relays an employee edit from an EmployeeEditView to an EmployeeEditModel and forwards the
 * model's outcome to the view; it holds no state beyond the two references.
 */
package com.nordaro.fswl.presenter;

import com.nordaro.fswl.api.EmployeeEditModel;
import com.nordaro.fswl.callback.ResultCallback;
import com.nordaro.fswl.view.EmployeeEditView;
import com.nordaro.protobuf.ResponseProbuf;

/**
 * Presenter of an employee's edit (modifyEmployee).
 */

public class EmployeeEditPresenter implements ResultCallback<ResponseProbuf.Response> {
    private EmployeeEditView view;
    private EmployeeEditModel model;
    public EmployeeEditPresenter(EmployeeEditView view){
        this.view = view;
        this.model= new EmployeeEditModel(this);
    }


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
     * id comes before token here and in the model call, the reverse of EditCarPresenter's order,
     * so callers must pass them in exactly this order.
     */
    public void submitDetails(int requestCode,String id, String token, String phone,
    String password, String nickname, String manager) {
        model.request(requestCode, id,token,phone, password, nickname, manager);
    }
}
