package com.nordaro.fswl.presenter;

import com.nordaro.fswl.api.FeedbackModel;
import com.nordaro.fswl.callback.ResultCallback;
import com.nordaro.fswl.view.FeedbackView;
import com.nordaro.protobuf.ResponseProbuf;

/**
 * Feedback API presenter
 */

public class FeedbackPresenter implements ResultCallback<ResponseProbuf.Response>  {

    private FeedbackView view;
    private FeedbackModel model;
    /**
     * The model reports back here; each outcome goes to the view unchanged.
     */
    public FeedbackPresenter(FeedbackView view){
        this.view = view;
        this.model = new FeedbackModel(this);
    }


    @Override
    public void onSuccess(ResponseProbuf.Response data) {
        view.showResult(data);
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
     * content is passed before account, in the order given.
     */
    public void submitPair(int requestCode, String content, String account) {
        model.request(requestCode,content, account);

    }
}
