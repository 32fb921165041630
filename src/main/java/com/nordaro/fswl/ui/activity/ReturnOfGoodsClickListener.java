/*
 * Butter Knife click listener for ReturnOfGoodsActivity. It passes each debounced click, with the
 * clicked view, to onClick(View), so the activity receives which view fired.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReturnOfGoodsClickListener extends DebouncingOnClickListener {
    final ReturnOfGoodsActivity$$ViewBinder binder;
    final ReturnOfGoodsActivity activity;

    ReturnOfGoodsClickListener(ReturnOfGoodsActivity$$ViewBinder binder, ReturnOfGoodsActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View v) {
        activity.onClick(v);
    }
}
