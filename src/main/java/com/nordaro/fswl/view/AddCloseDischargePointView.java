package com.nordaro.fswl.view;

import com.nordaro.protobuf.ResponseProbuf;

/**
 * What EditChargePresenter reports to the discharge point screen. The reply has its own name, so
 * the screen can tell it from AddChargePresenter's; refusals and transport errors share the
 * handlers of {@link ResponseView}.
 */
public interface AddCloseDischargePointView {

    void onEditResponse(ResponseProbuf.Response response);

    void onFailure(String message);

    void onError(String error);
}
