/*
 * Connects the logistics management screen's toolbar and five menu rows to the target activity,
 * and routes a click on any row to the activity's single onClick. Each row is looked up by id,
 * cast to its field type and given its own debouncing listener that forwards the clicked view; the
 * activity then tells the rows apart by view id. unbind clears the six fields but leaves the
 * listeners on the views.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.nordaro.fswl.R;

public class WuLiuManageActivity$$ViewBinder<T extends WuLiuManageActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
        target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
        // The description names both the field and the method because this view feeds both. It
        // only appears in the error raised when the id is missing.
        view = finder.findRequiredView(source, R.id.employee_manage_rl, "field 'mEmployeeManageRl' and method 'onClick'");
        target.mEmployeeManageRl = finder.castView(view, R.id.employee_manage_rl, "field 'mEmployeeManageRl'");
        // DebouncingOnClickListener ignores further clicks until the main thread has run again
        // after the first one. A quick double tap therefore calls onClick once instead of opening
        // two screens.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        // target is declared final in the signature so these anonymous listeners
                        // can capture it.
                        target.onClick(p0);
                    }
                });
        // The remaining four rows repeat the same find, cast and listen steps, each with its own
        // id.
        view = finder.findRequiredView(source, R.id.line_manage_rl, "field 'mLineManageRl' and method 'onClick'");
        target.mLineManageRl = finder.castView(view, R.id.line_manage_rl, "field 'mLineManageRl'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.charge_manage_rl, "field 'mChargeManageRl' and method 'onClick'");
        target.mChargeManageRl = finder.castView(view, R.id.charge_manage_rl, "field 'mChargeManageRl'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.car_manage_rl, "field 'mCarManageRl' and method 'onClick'");
        target.mCarManageRl = finder.castView(view, R.id.car_manage_rl, "field 'mCarManageRl'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.operation_log_manage_rl, "field 'mOperationLogManageRl' and method 'onClick'");
        target.mOperationLogManageRl = finder.castView(view, R.id.operation_log_manage_rl, "field 'mOperationLogManageRl'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onClick(p0);
                    }
                });
    }

    @Override
    public void unbind(T target) {
        // Only the field references are dropped; the click listeners set in bind stay attached to
        // the views.
        target.mToolbar = null;
        target.mEmployeeManageRl = null;
        target.mLineManageRl = null;
        target.mChargeManageRl = null;
        target.mCarManageRl = null;
        target.mOperationLogManageRl = null;
    }
}
