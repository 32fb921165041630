/*
 * Links OrderCategoryActivity views to activity.onClick. doClick runs only when ButterKnife's
 * debounce accepts the tap, so taps landing before the main thread re-enables clicking are
 * ignored.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class OrderCategoryFourthViewClickListener extends DebouncingOnClickListener {

    final OrderCategoryActivity$$ViewBinder binder;
    final OrderCategoryActivity activity;

    OrderCategoryFourthViewClickListener(OrderCategoryActivity$$ViewBinder binder,
                                        OrderCategoryActivity activity) {
        this.binder = binder;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onClick(view);
    }
}
