/*
 * Passes an edit of the company profile from a LogisticInfoView to an EditCompanyInfoModel and
 * relays the model's result, failure or error back to that view.
 */
package com.nordaro.fswl.presenter;

import com.nordaro.fswl.api.EditCompanyInfoModel;
import com.nordaro.fswl.callback.ResultCallback;
import com.nordaro.fswl.view.LogisticInfoView;
import com.nordaro.protobuf.ResponseProbuf;

/**
 * Presenter of the company profile's edit (modifyCompanyInfo).
 */

public class EditCompanyInfoPresenter implements ResultCallback<ResponseProbuf.Response> {
    private LogisticInfoView view;
    private EditCompanyInfoModel model;
    public EditCompanyInfoPresenter(LogisticInfoView view){
        this.view = view;
        this.model = new EditCompanyInfoModel(this);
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
     * imgChanged and images are plain strings passed through as given, so the caller decides how
     * they are written; the presenter checks none of the values.
     */
    public void submitDetails(int requestCode, String token, String companyName, String imgChanged, String tel, String summary, String images) {
        model.request(requestCode,token, companyName, imgChanged, tel, summary, images);
    }
}
