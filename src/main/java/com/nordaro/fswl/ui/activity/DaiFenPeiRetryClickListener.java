/*
 * Reloads the first page from a retry view: it resets DaiFenPeiActivity.pageNumber to 1 and
 * resubmits request code 110 with the token.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

class DaiFenPeiRetryClickListener implements View.OnClickListener {

    final DaiFenPeiActivity activity;

    DaiFenPeiRetryClickListener(DaiFenPeiActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.pageNumber = 1;
        activity.presenter.submitPair(110, "getStayAllocOrder", activity.token);
    }
}
