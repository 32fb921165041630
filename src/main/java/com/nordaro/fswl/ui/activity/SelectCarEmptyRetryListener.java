/*
 * Retry handler for the car list's empty and error views that asks for the first page again with
 * code 90, which SelectCarLoadTask treats as a refresh that replaces the list.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

class SelectCarEmptyRetryListener implements View.OnClickListener {
    final SelectCarLoadTask loadTask;

    SelectCarEmptyRetryListener(SelectCarLoadTask loadTask) {
        this.loadTask = loadTask;
    }

    @Override
    public void onClick(View view) {
        // The activity is reached through the load task that created this listener; pageNumber
        // goes back to 1 before the request.
        loadTask.activity.pageNumber = 1;
        loadTask.activity.requesting = true;
        loadTask.activity.itemPresenter.submitWithCount(90,
                loadTask.activity.token, loadTask.activity.pageNumber);
    }
}
