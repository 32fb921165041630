/*
 * Connects an EmployeeManageActivity to its views: bind looks up seven views in the given source,
 * each as a required view, and casts each to the type of the field it fills, among them the
 * toolbar, the list with its refresh layout, and the boss card with its name and phone labels.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

public class EmployeeManageActivity$$ViewBinder<T extends EmployeeManageActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Each lookup runs before its cast, and the quoted field name describes that view if the
        // lookup or the cast fails.
        View view;
        view = finder.findRequiredView(source, 2131624049, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, 2131624049, "field 'mToolbar'");
        view = finder.findRequiredView(source, 2131624130, "field 'mLinearLayout'");
        target.mLinearLayout = finder.castView(view, 2131624130, "field 'mLinearLayout'");
        view = finder.findRequiredView(source, 2131624101, "field 'mBgaRefreshLayout'");
        target.mBgaRefreshLayout = finder.castView(view, 2131624101, "field 'mBgaRefreshLayout'");
        view = finder.findRequiredView(source, 2131624102, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, 2131624102, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, 2131624134, "field 'mEmployeesBossName'");
        target.mEmployeesBossName = finder.castView(view, 2131624134, "field 'mEmployeesBossName'");
        view = finder.findRequiredView(source, 2131624135, "field 'mEmployeesBossPhone'");
        target.mEmployeesBossPhone = finder.castView(view, 2131624135, "field 'mEmployeesBossPhone'");
        view = finder.findRequiredView(source, 2131624131, "field 'mEmployeesBossLayout'");
        target.mEmployeesBossLayout = finder.castView(view, 2131624131, "field 'mEmployeesBossLayout'");
    }

    @Override
    public void unbind(T target) {
        // Nulls the same seven fields that bind filled, so no view is held after unbinding.
        target.mToolbar = null;
        target.mLinearLayout = null;
        target.mBgaRefreshLayout = null;
        target.mRecyclerView = null;
        target.mEmployeesBossName = null;
        target.mEmployeesBossPhone = null;
        target.mEmployeesBossLayout = null;
    }
}
