package com.nordaro.fswl.presenter;

import com.nordaro.fswl.api.MessageModel;
import com.nordaro.fswl.callback.ProtobufResultCallback;
import com.nordaro.fswl.view.LineManageView;
import com.nordaro.protobuf.ResponseProbuf;

/**
 * Message API presenter
 */

public class MessagePresenter implements ProtobufResultCallback<ResponseProbuf.Response> {
    private LineManageView view;
    private MessageModel model;
    public MessagePresenter(LineManageView view){
        this.view = view;
        this.model = new MessageModel(this);
    }


    @Override
    public void onSuccess(int requestCode, ResponseProbuf.Response data) {
        // Only code 27 uses the code-less showResult; all other codes go to the overload that
        // receives the code.
        switch (requestCode){
            case 27:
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
     * The three submit methods share model.request, chosen by argument types: (String, int),
     * (String, String) or (String).
     */
    public void submitWithCount(int requestCode, String account, int count) {
        model.request(requestCode, account, count);
    }

    public void submitPair(int requestCode, String s1, String s2) {
        model.request(requestCode, s1, s2);
    }

    public void submitSingle(int requestCode, String account) {
        model.request(requestCode, account);
    }
}
