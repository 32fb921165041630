/*
 * ButterKnife listener created by YiRuCheOrdersActivity$$ViewBinder. DebouncingOnClickListener
 * shares one enabled flag across its instances, so a click arriving before the main thread
 * re-enables it is dropped, and each accepted click goes to the activity's onClick.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class YiRuCheOrdersBindingClickListener extends DebouncingOnClickListener {
    final YiRuCheOrdersActivity$$ViewBinder viewBinder;
    final YiRuCheOrdersActivity activity;

    YiRuCheOrdersBindingClickListener(YiRuCheOrdersActivity$$ViewBinder viewBinder, YiRuCheOrdersActivity activity) {
        this.viewBinder = viewBinder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
