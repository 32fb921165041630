/*
 * Fills and clears the three view fields of a NewOrderActivity for ButterKnife. bind finds each
 * required view in source by its numeric id and casts it to the field's type. unbind sets the same
 * three fields back to null so the activity no longer holds the views.
 */
package com.nordaro.fswl.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

public class NewOrderActivity$$ViewBinder<T extends NewOrderActivity>
        implements ViewBinder<T> {

    public NewOrderActivity$$ViewBinder() {
    }

    @Override
    public void bind(Finder finder, T target, Object source) {
        // findRequiredView and castView get the same id and field label, so a missing view or a
        // view of the wrong type fails with a message that names the field.
        target.mToolbar = finder.<Toolbar>castView(
                finder.<View>findRequiredView(source, 2131624049,
                        "field \'mToolbar\'"), 2131624049,
                "field \'mToolbar\'");
        target.mRecyclerView = finder.<RecyclerView>castView(
                finder.<View>findRequiredView(source, 2131624102,
                        "field \'mRecyclerView\'"), 2131624102,
                "field \'mRecyclerView\'");
        target.mBgaRefreshLayout = finder.<BGARefreshLayout>castView(
                finder.<View>findRequiredView(source, 2131624101,
                        "field \'mBgaRefreshLayout\'"), 2131624101,
                "field \'mBgaRefreshLayout\'");
    }

    @Override
    public void unbind(T target) {
        target.mToolbar = null;
        target.mRecyclerView = null;
        target.mBgaRefreshLayout = null;
    }
}
