/*
 * Binds the six view fields of NewOrdersActivity for ButterKnife and wires clicks on the two query
 * images. bind finds each view in source by id and casts it to the field's type. The delete image
 * and the query image each also get a listener built from this binder and the target. unbind sets
 * all six fields to null but leaves the listeners on the views.
 */
package com.nordaro.fswl.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

public class NewOrdersActivity$$ViewBinder<T extends NewOrdersActivity> implements ViewBinder<T> {

    public NewOrdersActivity$$ViewBinder() {
    }

    @Override
    public void bind(Finder finder, T target, Object source) {
        target.mToolbar = finder.<Toolbar>castView(finder.<View>findRequiredView(source, 2131624049, "field \'mToolbar\'"), 2131624049, "field \'mToolbar\'");
        target.mRecyclerView = finder.<RecyclerView>castView(finder.<View>findRequiredView(source, 2131624102, "field \'mRecyclerView\'"), 2131624102, "field \'mRecyclerView\'");
        target.mBgaRefreshLayout = finder.<BGARefreshLayout>castView(finder.<View>findRequiredView(source, 2131624101, "field \'mBgaRefreshLayout\'"), 2131624101, "field \'mBgaRefreshLayout\'");

        target.mQueryEditText = finder.<EditText>castView(finder.<View>findRequiredView(source, 2131624203, "field \'mQueryEditText\'"), 2131624203, "field \'mQueryEditText\'");
        // The description names both the field and onClick, so a missing view reports both
        // bindings. The uncast View is kept in view3 so the listener can be attached to it after
        // the cast.
        View view3 = (View) finder.findRequiredView(source, 2131624204, "field \'mQueryDeleteImageView\' and method \'onClick\'");
        target.mQueryDeleteImageView = (ImageView) finder.castView(view3, 2131624204, "field \'mQueryDeleteImageView\'");
        view3.setOnClickListener(new NewOrdersBindingClickListener(this, target));
        View view4 = (View) finder.findRequiredView(source, 2131624202, "field \'mQueryImageView\' and method \'onClick\'");
        target.mQueryImageView = (ImageView) finder.castView(view4, 2131624202, "field \'mQueryImageView\'");
        view4.setOnClickListener(new NewOrdersBindingReloadClickListener(this, target));
    }

    @Override
    public void unbind(T target) {
        target.mToolbar = null;
        target.mRecyclerView = null;
        target.mBgaRefreshLayout = null;
        target.mQueryEditText = null;
        target.mQueryDeleteImageView = null;
        target.mQueryImageView = null;
    }
}
