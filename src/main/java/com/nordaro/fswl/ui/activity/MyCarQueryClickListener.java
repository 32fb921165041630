/*
 * Click handler that requests the car list with code 149 and the activity's token and lastId, the
 * same call the retry listeners make.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

class MyCarQueryClickListener implements View.OnClickListener {

    final MyCarActivity activity;

    MyCarQueryClickListener(MyCarActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(View view) {
        activity.listPresenter.loadList(149, activity.token, activity.lastId, "");
    }
}
