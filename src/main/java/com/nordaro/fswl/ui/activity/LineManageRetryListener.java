/*
 * Retry action for the line list's empty and error views. It calls the activity's loadLines().
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

class LineManageRetryListener implements View.OnClickListener {
    final LineManageLoadTask task;
    LineManageRetryListener(LineManageLoadTask task) {
        this.task = task;
    }

    @Override
    public void onClick(View v) {
        this.task.activity.loadLines();
    }
}
