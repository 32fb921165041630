/*
 * Refreshes the signed-in state from a token: submitSingle passes the token to a
 * TokenRefreshModel, whose result comes back through this presenter and goes unchanged to the
 * TokenRefreshView.
 */
package com.nordaro.fswl.presenter;

import com.nordaro.fswl.api.TokenRefreshModel;
import com.nordaro.fswl.callback.ResultCallback;
import com.nordaro.fswl.view.TokenRefreshView;
import com.nordaro.protobuf.ResponseProbuf;

/**
 * Presenter of the sign-in refresh (getLogisticsInfo).
 */

public class TokenRefreshPresenter implements ResultCallback<ResponseProbuf.Response> {

    private TokenRefreshView view;
    private TokenRefreshModel model;
    public TokenRefreshPresenter(TokenRefreshView view){
        this.view = view;
        this.model = new TokenRefreshModel(this);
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
     * Only the token goes out; requestCode reaches the model, but ResultCallback gives none back
     * to the view.
     */
    public void submitSingle(int requestCode, String token) {
        model.request(requestCode, token);
    }
}
