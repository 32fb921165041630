/*
 * Binds the HomeFragment view fields to the views with matching ids in source, and clears them
 * again in unbind. findRequiredView fails when an id is missing, and the string argument names the
 * field in that failure's message.
 */
package com.nordaro.fswl.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.nordaro.fswl.R;

/**
 * description：HomeFragment中注解的ViewBinder
 */


public class HomeFragment$$ViewBinder<T extends HomeFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.home_banner, "field 'mBannerLayout'");
        target.mBannerLayout = finder.castView(view, R.id.home_banner, "field 'mBannerLayout'");
        view = finder.findRequiredView(source, R.id.home_grid_view, "field 'mHomeGridView'");
        target.mHomeGridView = finder.castView(view, R.id.home_grid_view, "field 'mHomeGridView'");
        view = finder.findRequiredView(source, R.id.home_linear_layout, "field 'mLinearLayout'");
        target.mLinearLayout = finder.castView(view, R.id.home_linear_layout, "field 'mLinearLayout'");
    }

    @Override
    public void unbind(T target) {
        // Nulling these fields drops the fragment's references to its views.
        target.mBannerLayout = null;
        target.mHomeGridView = null;
        target.mLinearLayout = null;
    }
}
