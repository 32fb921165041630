package com.nordaro.fswl.view;

import com.nordaro.protobuf.ResponseProbuf;

/**
 * What OrdersPresenter reports to an order list screen: one page of orders together with the
 * request code it was asked under (first page or next page, plain or search), a refusal or a
 * transport error.
 */
public interface OrdersView {

    void onOrderListResult(int requestCode, ResponseProbuf.Response response);

    void showFailure(String message);

    void showError(String error);
}
