/*
 * Sends a car's new license and manager to an EditCarModel and routes the model's reply to the
 * EditCarView; the presenter holds no state beyond these two references.
 */
package com.nordaro.fswl.presenter;

import com.nordaro.fswl.api.EditCarModel;
import com.nordaro.fswl.callback.ResultCallback;
import com.nordaro.fswl.view.EditCarView;
import com.nordaro.protobuf.ResponseProbuf;

/**
 * Presenter of a car's edit (modifyCar)
 */

public class EditCarPresenter implements ResultCallback<ResponseProbuf.Response> {
    private EditCarView view;
    private EditCarModel model;
    public EditCarPresenter(EditCarView view){
        this.view = view;
        this.model= new EditCarModel(this);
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
     * All five values go to the model unchanged and in this order; the outcome comes back through
     * the callbacks, not as a return value.
     */
    public void submitDetails(int requestCode, String token, String id, String license, String managerId) {
        model.request(requestCode, token, id, license, managerId);

    }
}
