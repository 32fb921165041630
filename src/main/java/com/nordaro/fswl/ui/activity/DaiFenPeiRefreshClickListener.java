/*
 * Restarts the list on click by setting DaiFenPeiActivity.pageNumber back to 1 and submitting
 * request 110 with the activity's token.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

class DaiFenPeiRefreshClickListener implements View.OnClickListener {

    final DaiFenPeiActivity activity;

    DaiFenPeiRefreshClickListener(DaiFenPeiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.pageNumber = 1;
        activity.presenter.submitPair(110, "getStayAllocOrder", activity.token);
    }
}
