/*
 * Sends a feedback text with a contact phone through a PostIdeaModel and passes the model's
 * outcome to a FeedBackView, with one callback mapped to one view method.
 */
package com.nordaro.fswl.presenter;

import com.nordaro.fswl.api.PostIdeaModel;
import com.nordaro.fswl.callback.ResultCallback;
import com.nordaro.fswl.view.FeedBackView;
import com.nordaro.protobuf.ResponseProbuf;

/**
 * Presenter of the feedback (postIdea)
 */

public class PostIdeaPresenter implements ResultCallback<ResponseProbuf.Response> {

    private FeedBackView view;
    private PostIdeaModel model;
    public PostIdeaPresenter(FeedBackView view){
        this.view = view;
        this.model = new PostIdeaModel(this);
    }

    /**
     * ResultCallback gives no request code back, so the view receives the response alone; the code
     * passed to submitPair goes only to the model.
     */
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


    public void submitPair(int requestCode, String content, String phone) {
        model.request(requestCode, content, phone);
    }
}
