package com.nordaro.fswl.presenter;

import com.nordaro.fswl.api.ItemModel;
import com.nordaro.fswl.callback.ProtobufResultCallback;
import com.nordaro.fswl.view.CarAssignView;
import com.nordaro.protobuf.ResponseProbuf;

/**
 * Item Api presenter
 */

public class ItemPresenter implements ProtobufResultCallback<ResponseProbuf.Response> {
    private CarAssignView view;
    private ItemModel model;

    /**
     * The view is set before the model gets this presenter as its callback.
     */
    public ItemPresenter(CarAssignView view) {
        this.view = view;
        this.model = new ItemModel(this);
    }

    @Override
    public void onSuccess(int requestCode, ResponseProbuf.Response data) {
        // Only request code 37 uses the code-less showResult; every other code, unknown ones
        // included, goes to the overload that also receives the code.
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

    public void submitWithCount(int requestCode, String itemId, int count) {
        model.request(requestCode, itemId, count);

    }


    public void submitWithText(int requestCode, String account, String k) {
        model.request(requestCode, account, k);
    }



}
