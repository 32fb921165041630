/*
 * Connects OrderCategoryActivity views to activity.onClick through ButterKnife debouncing. The
 * view that was tapped is forwarded as the only argument, so the activity can tell the sources
 * apart.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderCategoryFifthViewClickListener extends DebouncingOnClickListener {

    final OrderCategoryActivity$$ViewBinder binder;
    final OrderCategoryActivity activity;

    OrderCategoryFifthViewClickListener(OrderCategoryActivity$$ViewBinder binder,
                                        OrderCategoryActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
