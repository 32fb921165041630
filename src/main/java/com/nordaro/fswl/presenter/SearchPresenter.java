package com.nordaro.fswl.presenter;

import com.nordaro.fswl.api.FinanceApi;
import com.nordaro.fswl.callback.ProtobufResultCallback;
import com.nordaro.fswl.view.SearchView;
import com.nordaro.protobuf.ResponseProbuf;

/**
 * Search API presenter
 */

public class SearchPresenter implements ProtobufResultCallback<ResponseProbuf.Response> {
        private SearchView view;
        private FinanceApi model;

        /**
         * Queries go through a FinanceApi that reports back to this presenter.
         */
        public SearchPresenter(SearchView view) {
                this.view = view;
                this.model = new FinanceApi(this);
        }

        /**
         * Sends a payment query; count is forwarded as given.
         */
        public void submitWithCount(int requestCode, String account, String content, int count) {
                model.queryPayment(requestCode, account, content, count);
        }

        /**
         * Same arguments as submitWithCount minus the count, but sent as a bill query.
         */
        public void submitPair(int requestCode, String account, String content) {
                model.queryBill(requestCode,account, content);
        }

        @Override
        public void onSuccess(int requestCode, ResponseProbuf.Response data) {
                // Only code 15 uses the code-less showResult; every other code goes to the
                // overload that receives it.
                switch (requestCode){
                        case 15:
                                view.showResult(data);
                                break;
                        default:
                                view.showResult(requestCode, data);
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
}
