/*
 * Requests pages of messages from a MessageListModel and forwards every reply to a
 * MessageListView. The request code is kept on success so the view can match each page to the
 * request that asked for it.
 */
package com.nordaro.fswl.presenter;

import com.nordaro.fswl.api.MessageListModel;
import com.nordaro.fswl.callback.ProtobufResultCallback;
import com.nordaro.fswl.view.MessageListView;
import com.nordaro.protobuf.ResponseProbuf;

/**
 * Presenter of the message list (getMessages)
 */

public class MessageListPresenter implements ProtobufResultCallback<ResponseProbuf.Response> {

    private MessageListView view;
    private MessageListModel model;

    public MessageListPresenter(MessageListView view) {
        this.view = view;
        this.model = new MessageListModel(this);
    }

    /**
     * token and page go to the model unchanged, with no range check on page.
     */
    public void submitWithCount(int requestCode, String token, int page) {
        model.request(requestCode, token, page);
    }


    @Override
    public void onSuccess(int requestCode, ResponseProbuf.Response data) {
        view.showResult(requestCode, data);
    }

    @Override
    public void onFailure(String data) {
        view.showFailure(data);

    }

    @Override
    public void onError(String error) {
        view.showError(error);
    }
}
