/*
 * Connects the logistics list screen's toolbar, container, refresh layout and list to the matching
 * fields of the target activity, and disconnects them again. bind looks up each id in source and
 * casts the view to the field's type, so it must run before the activity uses those fields; unbind
 * sets the same four fields back to null.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.nordaro.fswl.R;

public class WuLiuListActivity$$ViewBinder<T extends WuLiuListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted text only names the field in the error raised when the view is missing or has
        // the wrong type.
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
        view = finder.findRequiredView(source, R.id.ll, "field 'mLinearLayout'");
        target.mLinearLayout = finder.castView(view, R.id.ll, "field 'mLinearLayout'");
        view = finder.findRequiredView(source, R.id.bga_refresh_layout, "field 'mBgaRefreshLayout'");
        target.mBgaRefreshLayout = finder.castView(view, R.id.bga_refresh_layout, "field 'mBgaRefreshLayout'");
        view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    }

    @Override
    public void unbind(T target) {
        target.mToolbar = null;
        target.mLinearLayout = null;
        target.mBgaRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
