/*
 * Click handler with the same effect as LineManageClickListener: each click calls loadLines() on
 * its LineManageActivity.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

class LineManageReloadClickListener implements View.OnClickListener {

    final LineManageActivity activity;

    LineManageReloadClickListener(LineManageActivity activity) {
        this.activity = activity;
    }

    @Override public void onClick(View view) {
        activity.loadLines();
    }
}
