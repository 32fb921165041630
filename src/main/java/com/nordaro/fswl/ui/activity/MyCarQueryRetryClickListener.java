/*
 * Retry click handler that requests the car list again with code 149, passing the activity's token
 * and current lastId.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

class MyCarQueryRetryClickListener implements View.OnClickListener {

    final MyCarActivity activity;

    MyCarQueryRetryClickListener(MyCarActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(View view) {
        activity.listPresenter.loadList(149, activity.token, activity.lastId, "");
    }
}
