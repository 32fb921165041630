/*
 * Connects AddLineActivity's layout to its fields. bind looks up and casts the toolbar, the start
 * and end point fields, the way point list, the save button and the root layout. It also routes
 * save clicks through a debouncing listener to onClick. unbind clears the same six fields.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class AddLineActivity$$ViewBinder<T extends com.nordaro.fswl.ui.activity.AddLineActivity>
        implements ViewBinder<T> {
    /**
     * findRequiredView throws when an id is missing from the layout, naming the field in the
     * message, so bind succeeds only with the full layout.
     */
    @Override public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, 2131624049, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, 2131624049, "field 'mToolbar'");
        view = finder.findRequiredView(source, 2131624083, "field 'mAddLineStartPointEditText'");
        target.mAddLineStartPointEditText = finder.castView(view, 2131624083, "field 'mAddLineStartPointEditText'");
        view = finder.findRequiredView(source, 2131624084, "field 'mAddLineWayOfPointUnScrollListView'");
        target.mAddLineWayOfPointUnScrollListView = finder.castView(view, 2131624084, "field 'mAddLineWayOfPointUnScrollListView'");
        view = finder.findRequiredView(source, 2131624085, "field 'mAddLineEndPointEditText'");
        target.mAddLineEndPointEditText = finder.castView(view, 2131624085, "field 'mAddLineEndPointEditText'");
        view = finder.findRequiredView(source, 2131624086, "field 'mAddLineSaveButton' and method 'onClick'");
        target.mAddLineSaveButton = finder.castView(view, 2131624086, "field 'mAddLineSaveButton'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    // Repeated taps on save before the listener re-arms are dropped, so one tap
                    // gives one submit.
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                }
                );
        view = finder.findRequiredView(source, 2131624082, "field 'mLinearLayout'");
        target.mLinearLayout = finder.castView(view, 2131624082, "field 'mLinearLayout'");
    }

    /**
     * Nulls every field bind set; the listener stays on the button.
     */
    @Override public void unbind(T target) {
        target.mToolbar = null;
        target.mAddLineStartPointEditText = null;
        target.mAddLineWayOfPointUnScrollListView = null;
        target.mAddLineEndPointEditText = null;
        target.mAddLineSaveButton = null;
        target.mLinearLayout = null;
    }
}
