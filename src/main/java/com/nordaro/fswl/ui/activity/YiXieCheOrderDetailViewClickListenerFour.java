/*
 * ButterKnife binding listener for a view of YiXieCheOrderDetailActivity.
 * DebouncingOnClickListener filters repeated clicks through one flag shared by all its instances,
 * and each accepted click reaches the activity's onClick with its view.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class YiXieCheOrderDetailViewClickListenerFour extends DebouncingOnClickListener {
    final YiXieCheOrderDetailActivity$$ViewBinder viewBinder;
    final YiXieCheOrderDetailActivity activity;

    YiXieCheOrderDetailViewClickListenerFour(YiXieCheOrderDetailActivity$$ViewBinder viewBinder, YiXieCheOrderDetailActivity activity) {
        this.viewBinder = viewBinder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
