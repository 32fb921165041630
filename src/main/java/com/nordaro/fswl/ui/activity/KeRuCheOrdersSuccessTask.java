package com.nordaro.fswl.ui.activity;

import com.nordaro.protobuf.ResponseProbuf;

class KeRuCheOrdersSuccessTask implements Runnable {
    final KeRuCheOrdersActivity activity;
    final ResponseProbuf.Response response;
    KeRuCheOrdersSuccessTask(KeRuCheOrdersActivity activity, ResponseProbuf.Response response) {
        this.activity = activity;
        this.response = response;
    }

    @Override
    public void run() {
        // After a successful action it hides loading, shows the server message and then calls beginRefreshing()
        // on the refresh layout.
        activity.dismissLoading();
        activity.showToast(response.getSuccessMsg());
        activity.mBgaRefreshLayout.beginRefreshing();
    }
}
