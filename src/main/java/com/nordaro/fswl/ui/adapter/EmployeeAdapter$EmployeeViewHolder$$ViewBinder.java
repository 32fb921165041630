/*
 * Copies six views out of an employee row into an EmployeeViewHolder and clears them again later.
 * ButterKnife.bind, called in the holder constructor, runs bind, which looks up each view by its
 * numeric id through the Finder and casts it to the field's type. unbind nulls the same fields so
 * the holder drops its view references.
 */
package com.nordaro.fswl.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.nordaro.fswl.view.widget.LabelView;

public class EmployeeAdapter$EmployeeViewHolder$$ViewBinder<T extends EmployeeAdapter.EmployeeViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails with the quoted field name when no view has the id, and castView
        // fails the same way if the view is not of the field's type. A layout change that drops or
        // retypes one of these views therefore breaks binding here.
        target.mRelativeLayout = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, 2131624510, "field 'mRelativeLayout'"), 2131624510, "field 'mRelativeLayout'");
        target.mEmployeeName = (LabelView) finder.castView((View) finder.findRequiredView(source, 2131624511, "field 'mEmployeeName'"), 2131624511, "field 'mEmployeeName'");
        target.mEmployeePhone = (LabelView) finder.castView((View) finder.findRequiredView(source, 2131624514, "field 'mEmployeePhone'"), 2131624514, "field 'mEmployeePhone'");
        target.mEmployeeJob = (LabelView) finder.castView((View) finder.findRequiredView(source, 2131624136, "field 'mEmployeeJob'"), 2131624136, "field 'mEmployeeJob'");
        target.mDropEmployee = (ImageView) finder.castView((View) finder.findRequiredView(source, 2131624512, "field 'mDropEmployee'"), 2131624512, "field 'mDropEmployee'");
        target.mEditEmployee = (ImageView) finder.castView((View) finder.findRequiredView(source, 2131624513, "field 'mEditEmployee'"), 2131624513, "field 'mEditEmployee'");
    }

    @Override
    public void unbind(T target) {
        target.mRelativeLayout = null;
        target.mEmployeeName = null;
        target.mEmployeePhone = null;
        target.mEmployeeJob = null;
        target.mDropEmployee = null;
        target.mEditEmployee = null;
    }
}
