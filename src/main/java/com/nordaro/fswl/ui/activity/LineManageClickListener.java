/*
 * Click handler that reloads the line list by calling loadLines() on the LineManageActivity it was
 * built with.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

class LineManageClickListener implements View.OnClickListener {

    final LineManageActivity activity;

    LineManageClickListener(LineManageActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(View view) {
        activity.loadLines();
    }
}
