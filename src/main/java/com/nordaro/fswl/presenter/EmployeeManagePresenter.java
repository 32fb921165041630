/*
 * Connects the employee screens to an EmployeeManageApi: a paged, filtered employee list and a
 * deletion by phone number. Both api calls report back to this presenter, and onSuccess decides
 * from the request code whether the view gets the bare response or the response with its code.
 * Failures and errors go to the view without a code.
 */
package com.nordaro.fswl.presenter;

import com.nordaro.fswl.api.EmployeeManageApi;
import com.nordaro.fswl.callback.ProtobufResultCallback;
import com.nordaro.fswl.view.EmployeeManageView;
import com.nordaro.protobuf.ResponseProbuf;

/**
 * Presenter of the employees: the list and a deletion
 */

public class EmployeeManagePresenter implements ProtobufResultCallback<ResponseProbuf.Response> {
        private EmployeeManageView view;
        private EmployeeManageApi model;

        /**
         * Queries go through a EmployeeManageApi that reports back to this presenter.
         */
        public EmployeeManagePresenter(EmployeeManageView view) {
                this.view = view;
                this.model = new EmployeeManageApi(this);
        }

        public void submitWithCount(int requestCode, String token, String filter, int page) {
                model.getEmployees(requestCode, token, filter, page);
        }

        public void submitPair(int requestCode, String token, String phone) {
                model.dropEmployee(requestCode,token, phone);
        }

        @Override
        public void onSuccess(int requestCode, ResponseProbuf.Response data) {
                // Only code 15 reaches showResult(data); any other code is handed to
                // showResult(requestCode, data) so the view can tell the requests apart.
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
