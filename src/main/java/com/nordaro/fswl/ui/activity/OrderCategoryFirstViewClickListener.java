/*
 * Passes debounced clicks on OrderCategoryActivity views to activity.onClick with the clicked view
 * as is. The DebouncingOnClickListener base drops taps that follow too quickly after an accepted
 * one.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderCategoryFirstViewClickListener extends DebouncingOnClickListener {

    final OrderCategoryActivity$$ViewBinder binder;
    final OrderCategoryActivity activity;

    OrderCategoryFirstViewClickListener(OrderCategoryActivity$$ViewBinder binder,
                                        OrderCategoryActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
