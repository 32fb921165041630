package com.nordaro.fswl.view;

import com.nordaro.protobuf.ResponseProbuf;

/**
 * What MessageListPresenter reports to its screen: each reply with its request code, a refusal or a
 * transport error.
 */
public interface MessageListView {

    void showResult(int requestCode, ResponseProbuf.Response response);

    void showFailure(String message);

    void showError(String error);
}
