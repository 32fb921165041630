package com.nordaro.fswl.ui.activity;

import android.view.View;

/**
 * Retry of the "加载失败" view: asks again for the first page (1100) with the stored token.
 */
class UnLoadCarOrdersReloadClickListener implements View.OnClickListener {
    final UnLoadCarOrdersActivity activity;

    UnLoadCarOrdersReloadClickListener(UnLoadCarOrdersActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.pageIndex = 1;
        activity.presenter.loadStatistics(1100, activity.token);
    }
}
