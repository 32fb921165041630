/*
 * Connects the record screen's toolbar, two date labels, list and refresh layout to the target
 * activity's fields. The start and end labels also get debouncing click listeners that forward the
 * tapped view to the activity's onClick. unbind nulls all five fields but leaves those listeners
 * attached.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.nordaro.fswl.R;

public class XieDanRecordActivity$$ViewBinder<T extends XieDanRecordActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
        // The description names both the field and onClick because this label feeds both. It only
        // shows in the error raised when the id is missing.
        view = finder.findRequiredView(source, R.id.tv_start_time, "field 'mStartTimeTextView' and method 'onClick'");
        target.mStartTimeTextView = finder.castView(view, R.id.tv_start_time, "field 'mStartTimeTextView'");
        // A quick second tap is ignored until the main thread has run again, so one tap opens one
        // date picker.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.tv_end_time, "field 'mEndTimeTextView' and method 'onClick'");
        target.mEndTimeTextView = finder.castView(view, R.id.tv_end_time, "field 'mEndTimeTextView'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        // The list and the refresh layout are plain fields with no click handling.
        view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
        target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
        view = finder.findRequiredView(source, R.id.bga_refresh_layout, "field 'mBgaRefreshLayout'");
        target.mBgaRefreshLayout = finder.castView(view, R.id.bga_refresh_layout, "field 'mBgaRefreshLayout'");
    }

    @Override
    public void unbind(T target) {
        target.mToolbar = null;
        target.mStartTimeTextView = null;
        target.mEndTimeTextView = null;
        target.mRecyclerView = null;
        target.mBgaRefreshLayout = null;
    }
}
