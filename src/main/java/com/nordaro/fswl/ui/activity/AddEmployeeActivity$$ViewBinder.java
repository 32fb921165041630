/*
 * Connects AddEmployeeActivity's layout to the activity's fields. bind looks up each view by id,
 * casts it to the field's type and stores it on the target. It also hooks the confirm button and
 * the manager and driver rows to the activity's single onClick method. unbind clears the same ten
 * fields. bind has to run before the activity reads any of these fields, since until then they are
 * null.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class AddEmployeeActivity$$ViewBinder<T extends com.nordaro.fswl.ui.activity.AddEmployeeActivity>
        implements ViewBinder<T> {
    /**
     * Each view is fetched with findRequiredView, so a view missing from the layout makes binding
     * throw, and the string names the field in that error; castView then takes the same id and
     * label.
     */
    @Override public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, 2131624049, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, 2131624049, "field 'mToolbar'");
        view = finder.findRequiredView(source, 2131624074, "field 'mEmployeeName'");
        target.mEmployeeName = finder.castView(view, 2131624074, "field 'mEmployeeName'");
        view = finder.findRequiredView(source, 2131624075, "field 'mEmployeePhoneNumber'");
        target.mEmployeePhoneNumber = finder.castView(view, 2131624075, "field 'mEmployeePhoneNumber'");
        view = finder.findRequiredView(source, 2131624076, "field 'mEmployeePw'");
        target.mEmployeePw = finder.castView(view, 2131624076, "field 'mEmployeePw'");
        view = finder.findRequiredView(source, 2131624078, "field 'mEmployeeManagerCheckBox'");
        target.mEmployeeManagerCheckBox = finder.castView(view, 2131624078, "field 'mEmployeeManagerCheckBox'");
        view = finder.findRequiredView(source, 2131624080, "field 'mEmployeeDriverCheckBox'");
        target.mEmployeeDriverCheckBox = finder.castView(view, 2131624080, "field 'mEmployeeDriverCheckBox'");
        view = finder.findRequiredView(source, 2131624081, "field 'mEmployeeConfirm' and method 'onClick'");
        target.mEmployeeConfirm = finder.castView(view, 2131624081, "field 'mEmployeeConfirm'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    // The debouncing listener passes a click on to doClick and drops further
                    // clicks that arrive before it re-arms, so a fast double tap on confirm does
                    // not submit twice.
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                }
                );
        view = finder.findRequiredView(source, 2131624073, "field 'mLinearLayout'");
        target.mLinearLayout = finder.castView(view, 2131624073, "field 'mLinearLayout'");
        // The manager and driver rows share onClick with the confirm button; the activity tells
        // them apart by view id.
        view = finder.findRequiredView(source, 2131624077, "field 'mManagerLinearLayout' and method 'onClick'");
        target.mManagerLinearLayout = finder.castView(view, 2131624077, "field 'mManagerLinearLayout'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                }
                );
        view = finder.findRequiredView(source, 2131624079, "field 'mDriverLinearLayout' and method 'onClick'");
        target.mDriverLinearLayout = finder.castView(view, 2131624079, "field 'mDriverLinearLayout'");
        ((View) view).setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                }
                );
    }

    /**
     * Nulls every field bind set, so the activity no longer holds the views; the click listeners
     * stay attached to the views themselves.
     */
    @Override public void unbind(T target) {
        target.mToolbar = null;
        target.mEmployeeName = null;
        target.mEmployeePhoneNumber = null;
        target.mEmployeePw = null;
        target.mEmployeeManagerCheckBox = null;
        target.mEmployeeDriverCheckBox = null;
        target.mEmployeeConfirm = null;
        target.mLinearLayout = null;
        target.mManagerLinearLayout = null;
        target.mDriverLinearLayout = null;
    }
}
