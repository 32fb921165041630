package com.nordaro.fswl.presenter;

import com.nordaro.fswl.api.VerifyModel;
import com.nordaro.fswl.callback.ResultCallback;
import com.nordaro.fswl.view.ForgetPasswordView;
import com.nordaro.protobuf.ResponseProbuf;

/**
 * Verify API presenter.
 */

public class VerifyPresenter implements ResultCallback<ResponseProbuf.Response> {

    private ForgetPasswordView view;
    private VerifyModel model;

    public VerifyPresenter(ForgetPasswordView view){
        this.view = view;
        this.model = new VerifyModel(this);
    }

        @Override
        public void onSuccess(ResponseProbuf.Response data) {
        // Successes are split by the response's method name, not a request code: getVerifyCode
        // goes to showVerifyCodeResult, everything else to showResult.
        if (data.getMethod().equals("getVerifyCode")) {
            view.showVerifyCodeResult(data);
        }else{
            view.showResult(data);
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
         * Both submit methods call model.request, told apart only by the number of arguments.
         */
        public void submitTriple(int requestCode, String account, String oldPassword, String newPassword) {
            model.request(requestCode, account, oldPassword, newPassword);
    }

    public void submitSingle(int requestCode, String phoneNumber) {
        model.request(requestCode, phoneNumber);
    }


}
