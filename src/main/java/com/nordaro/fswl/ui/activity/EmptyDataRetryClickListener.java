/*
 * Retry action for the empty and error views shown by PlayMoneyResponseTask. It resets mPage to 1
 * and reloads the charges with code 1800, sending mLogisticId when getManager() returns "-1" and
 * mBossId otherwise.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

class EmptyDataRetryClickListener implements View.OnClickListener {
    final PlayMoneyResponseTask outer;

    EmptyDataRetryClickListener(PlayMoneyResponseTask outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        outer.activity.mPage = 1;
        outer.activity.mPresenter.loadChargeList(1800, outer.activity.getManager().equals("-1") ? outer.activity.mLogisticId : outer.activity.mBossId, "1", "1", "", outer.activity.mPage);
    }
}
