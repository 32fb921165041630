/*
 * Reruns the first-page request from the empty or error view shown by DaiFenPeiListResultTask. It
 * resets pageNumber to 1, then submits request code 110 with the activity's token.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

class DaiFenPeiEmptyRetryClickListener implements View.OnClickListener {

    final DaiFenPeiListResultTask parent;

    DaiFenPeiEmptyRetryClickListener(DaiFenPeiListResultTask parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(View view) {
        parent.activity.pageNumber = 1;
        parent.activity.presenter.submitPair(110, "getStayAllocOrder", parent.activity.token);
    }
}
