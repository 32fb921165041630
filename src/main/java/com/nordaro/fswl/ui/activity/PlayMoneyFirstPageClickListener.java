/*
 * Reloads the charge list from the first page. It resets mPage to 1 and requests code 1800,
 * sending mLogisticId when getManager() returns "-1" and mBossId otherwise.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

class PlayMoneyFirstPageClickListener implements View.OnClickListener {
    final PlayMoneyActivity activity;

    PlayMoneyFirstPageClickListener(PlayMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.mPage = 1;
        activity.mPresenter.loadChargeList(1800, activity.getManager().equals("-1") ? activity.mLogisticId : activity.mBossId, "1", "1", "", activity.mPage);
    }
}
