/*
 * Routes debounced OrderCategoryActivity clicks to activity.onClick. The ButterKnife debounce flag
 * is shared across all such listeners, so a tap on one view can suppress a near-simultaneous tap
 * on another.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderCategoryNinthViewClickListener extends DebouncingOnClickListener {

    final OrderCategoryActivity$$ViewBinder binder;
    final OrderCategoryActivity activity;

    OrderCategoryNinthViewClickListener(OrderCategoryActivity$$ViewBinder binder,
                                        OrderCategoryActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
