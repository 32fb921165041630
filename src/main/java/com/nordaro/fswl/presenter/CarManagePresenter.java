/*
 * Sends car list and car deletion requests to a CarManageModel and routes its callbacks to the
 * view. Both requests use overloads of model.request, chosen by the third argument's type, and the
 * request code that comes back decides which showResult form the view gets.
 */
package com.nordaro.fswl.presenter;

import com.nordaro.fswl.api.CarManageModel;
import com.nordaro.fswl.callback.ProtobufResultCallback;
import com.nordaro.fswl.view.CarManageView;
import com.nordaro.protobuf.ResponseProbuf;

/**
 * Presenter of the cars: the list and a deletion
 */

public class CarManagePresenter implements ProtobufResultCallback<ResponseProbuf.Response> {
    private CarManageView view;
    private CarManageModel model;

    public CarManagePresenter(CarManageView view) {
        this.view = view;
        this.model = new CarManageModel(this);
    }

    @Override
    public void onSuccess(int requestCode, ResponseProbuf.Response data) {
        // Only code 37 goes to showResult(data); every other code is passed to
        // showResult(requestCode, data) with the code.
        switch (requestCode){
            case 37:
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

    /**
     * An int page selects the model.request overload for the list; dropCar reaches a different
     * overload by passing a String id.
     */
    public void submitWithCount(int requestCode, String token, int page) {
        model.request(requestCode, token, page);

    }


    public void dropCar(int requestCode, String token, String id) {
        model.request(requestCode, token, id);
    }



}
