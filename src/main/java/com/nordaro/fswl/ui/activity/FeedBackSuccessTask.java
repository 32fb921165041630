/*
 * Finishes a feedback submission by dismissing the loading indicator, toasting the server's
 * success message, then passing the activity to DialogUtil.close.
 */
package com.nordaro.fswl.ui.activity;

import com.nordaro.fswl.util.DialogUtil;
import com.nordaro.protobuf.ResponseProbuf.Response;

class FeedBackSuccessTask implements Runnable{
    private final FeedBackActivity activity;
    private final Response response;

    FeedBackSuccessTask(FeedBackActivity activity,Response response) {
        this.activity=activity;
        this.response=response;
    }

    @Override
    public void run() {
        activity.dismissLoading();
        activity.showToast(response.getSuccessMsg());
        DialogUtil.close(activity);
    }
}
