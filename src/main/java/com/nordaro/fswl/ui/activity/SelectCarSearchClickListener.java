/*
 * Runs the same first-page reload as the refresh listener: pageNumber goes back to 1, requesting
 * is set, and a code-90 submit is sent with the token.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

class SelectCarSearchClickListener implements View.OnClickListener {
    final SelectCarActivity activity;

    SelectCarSearchClickListener(SelectCarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.pageNumber = 1;
        activity.requesting = true;
        activity.itemPresenter.submitWithCount(90,
                activity.token, activity.pageNumber);
    }
}
