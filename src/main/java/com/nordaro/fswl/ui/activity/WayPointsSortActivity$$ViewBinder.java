/*
 * Binds the six @Bind fields of WayPointsSortActivity to views found by id in a source, and clears
 * them again in unbind. bind must run after the activity's layout is in place so that every id can
 * be found. unbind nulls each field so the activity no longer holds the views.
 */
package com.nordaro.fswl.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.nordaro.fswl.R;

import com.nordaro.fswl.view.widget.LabelView;

public class WayPointsSortActivity$$ViewBinder<T extends WayPointsSortActivity> implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, T target, Object source) {
        // findRequiredView fails with an error naming the quoted field when the id is absent, and
        // castView fails the same way when the view is not of the field's type. A layout change
        // therefore shows up at bind time rather than as a later null.
        target.mToolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'"), R.id.toolbar, "field 'mToolbar'");
        target.mWaypointsSortLineLabelView = (LabelView) finder.castView((View) finder.findRequiredView(source, R.id.waypoints_sort_line_label_view, "field 'mWaypointsSortLineLabelView'"), R.id.waypoints_sort_line_label_view, "field 'mWaypointsSortLineLabelView'");
        target.mWaypointsSortAllDanshuLabelView = (LabelView) finder.castView((View) finder.findRequiredView(source, R.id.waypoints_sort_all_danshu_label_view, "field 'mWaypointsSortAllDanshuLabelView'"), R.id.waypoints_sort_all_danshu_label_view, "field 'mWaypointsSortAllDanshuLabelView'");
        target.mWaypointsSortAllJianshuLabelView = (LabelView) finder.castView((View) finder.findRequiredView(source, R.id.waypoints_sort_all_jianshu_label_view, "field 'mWaypointsSortAllJianshuLabelView'"), R.id.waypoints_sort_all_jianshu_label_view, "field 'mWaypointsSortAllJianshuLabelView'");
        target.mRecyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'"), R.id.recycler_view, "field 'mRecyclerView'");
        target.mBgaRefreshLayout = (BGARefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.bga_refresh_layout, "field 'mBgaRefreshLayout'"), R.id.bga_refresh_layout, "field 'mBgaRefreshLayout'");
    }

    @Override
    public void unbind(T target) {
        // Once these fields are null, a later call that writes to them, such as setLabelTexts,
        // would throw.
        target.mToolbar = null;
        target.mWaypointsSortLineLabelView = null;
        target.mWaypointsSortAllDanshuLabelView = null;
        target.mWaypointsSortAllJianshuLabelView = null;
        target.mRecyclerView = null;
        target.mBgaRefreshLayout = null;
    }
}
