package com.nordaro.fswl.view;

import com.nordaro.protobuf.ResponseProbuf;

/**
 * What RecentOrderPresenter reports to the new-orders screen: the latest earlier order between the
 * same sender and receiver (its line and discharge point), a refusal or a transport error.
 */
public interface RecentOrderView {

    void onRecentOrderResponse(ResponseProbuf.Response response);

    void showFailure(String message);

    void showError(String error);
}
