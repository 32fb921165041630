/*
 * Connects UnLoadCarOrdersActivity to its layout. bind finds seven views by id and casts each into
 * its activity field. It also attaches a click listener to the start-date and end-date text views
 * that forwards each click to the activity's onClick. unbind nulls the seven fields. The click
 * wiring exists only in bind, so the date views do nothing on tap until bind has run.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.nordaro.fswl.R;

public class UnLoadCarOrdersActivity$$ViewBinder<T extends com.nordaro.fswl.ui.activity.UnLoadCarOrdersActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
        // The description names both the field and onClick, so a missing id reports both bindings
        // that depend on it.
        view = finder.findRequiredView(source, R.id.start_time_tv, "field 'mStartTimeTextView' and method 'onClick'");
        target.mStartTimeTextView = finder.castView(view, R.id.start_time_tv, "field 'mStartTimeTextView'");
        ((View) view).setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    // DebouncingOnClickListener ignores further clicks until the main thread has
                    // processed the current one, so a quick double tap opens a single date picker.
                    @Override
                    public void doClick(
                            android.view.View v
                    ) {
                        // The clicked view is passed on unchanged, and onClick switches on its id
                        // to choose the start or end picker.
                        target.onClick(v);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.end_time_tv, "field 'mEndTimeTextView' and method 'onClick'");
        target.mEndTimeTextView = finder.castView(view, R.id.end_time_tv, "field 'mEndTimeTextView'");
        ((View) view).setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            android.view.View v
                    ) {
                        target.onClick(v);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.bga_refreshView, "field 'mBgaRefreshLayout'");
        target.mBgaRefreshLayout = finder.castView(view, R.id.bga_refreshView, "field 'mBgaRefreshLayout'");
        view = finder.findRequiredView(source, R.id.lv_statistics, "field 'mExpandableListview'");
        target.mExpandableListview = finder.castView(view, R.id.lv_statistics, "field 'mExpandableListview'");
        view = finder.findRequiredView(source, R.id.all_order_label, "field 'mAllOrderCountLabelView'");
        target.mAllOrderCountLabelView = finder.castView(view, R.id.all_order_label, "field 'mAllOrderCountLabelView'");
        view = finder.findRequiredView(source, R.id.all_count_label, "field 'mAllCountLabelView'");
        target.mAllCountLabelView = finder.castView(view, R.id.all_count_label, "field 'mAllCountLabelView'");
    }

    @Override
    public void unbind(T target) {
        // Only the field references are cleared; the click listeners set in bind stay attached to
        // the views.
        target.mToolbar = null;
        target.mStartTimeTextView = null;
        target.mEndTimeTextView = null;
        target.mBgaRefreshLayout = null;
        target.mExpandableListview = null;
        target.mAllOrderCountLabelView = null;
        target.mAllCountLabelView = null;
    }
}
