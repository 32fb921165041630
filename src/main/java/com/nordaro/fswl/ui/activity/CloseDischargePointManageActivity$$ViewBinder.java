/*
 * Copies three views out of the given source into the matching fields of a
 * CloseDischargePointManageActivity, looking each one up as required and casting it to the field's
 * type, with the quoted field name describing the lookup. unbind clears the same three fields back
 * to null.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

public class CloseDischargePointManageActivity$$ViewBinder<T extends CloseDischargePointManageActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, 2131624049, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, 2131624049, "field 'mToolbar'");
        view = finder.findRequiredView(source, 2131624102, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, 2131624102, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, 2131624101, "field 'mBgaRefreshLayout'");
        target.mBgaRefreshLayout = finder.castView(view, 2131624101, "field 'mBgaRefreshLayout'");
    }

    @Override
    public void unbind(T target) {
        target.mToolbar = null;
        target.mRecyclerView = null;
        target.mBgaRefreshLayout = null;
    }
}
