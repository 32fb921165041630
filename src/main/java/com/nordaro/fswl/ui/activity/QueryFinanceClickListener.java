/*
 * Butter Knife click listener for QueryFinanceActivity. DebouncingOnClickListener ignores further
 * clicks until the current one is handled, and each accepted click is forwarded to the activity's
 * no-argument onClick().
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class QueryFinanceClickListener extends DebouncingOnClickListener {
    final QueryFinanceActivity$$ViewBinder binder;
    final QueryFinanceActivity activity;

    QueryFinanceClickListener(QueryFinanceActivity$$ViewBinder binder, QueryFinanceActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick();
    }
}
