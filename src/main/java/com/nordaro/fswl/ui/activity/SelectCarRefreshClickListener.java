/*
 * Reloads the car list from page one. It resets pageNumber, sets requesting, and submits code 90
 * with the token so the response replaces the list.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

class SelectCarRefreshClickListener implements View.OnClickListener {
    final SelectCarActivity activity;

    SelectCarRefreshClickListener(SelectCarActivity activity) {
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
