/*
 * Debounced bridge from OrderCategoryActivity views to activity.onClick. ButterKnife drops a tap
 * whenever another debounced click was accepted before its main-thread re-enable ran.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderCategoryEighthViewClickListener extends DebouncingOnClickListener {

    final OrderCategoryActivity$$ViewBinder binder;
    final OrderCategoryActivity activity;

    OrderCategoryEighthViewClickListener(OrderCategoryActivity$$ViewBinder binder,
                                        OrderCategoryActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
