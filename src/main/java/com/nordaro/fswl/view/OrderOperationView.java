package com.nordaro.fswl.view;

import com.nordaro.protobuf.ResponseProbuf;

/**
 * What CarAssignPresenter reports to an order screen after an action on orders (receive, allocate,
 * load, deliver, return ...): the server's reply without a request code, a refusal or a transport
 * error. Screens that also list orders share the two failure methods with {@link OrdersView}.
 */
public interface OrderOperationView {

    void showResponse(ResponseProbuf.Response response);

    void showFailure(String message);

    void showError(String error);
}
