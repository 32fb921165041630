/*
 * Copies the three views of a record row into a XieCheRecordViewHolder by numeric id when
 * ButterKnife binds the holder, and nulls them again on unbind. Each lookup fails with the quoted
 * field name if the view is missing or is of another type.
 */
package com.nordaro.fswl.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.nordaro.fswl.view.widget.LabelView;

public class FaDanRecordsAdapter$XieCheRecordViewHolder$$ViewBinder<T extends FaDanRecordsAdapter.XieCheRecordViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.mRelativeLayout = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, 2131624617, "field 'mRelativeLayout'"), 2131624617, "field 'mRelativeLayout'");
        target.mCarNumberLabelView = (LabelView) finder.castView((View) finder.findRequiredView(source, 2131624618, "field 'mCarNumberLabelView'"), 2131624618, "field 'mCarNumberLabelView'");
        target.mDanshuLabelView = (LabelView) finder.castView((View) finder.findRequiredView(source, 2131624619, "field 'mDanshuLabelView'"), 2131624619, "field 'mDanshuLabelView'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields removes the holder's references to the row's views.
        target.mRelativeLayout = null;
        target.mCarNumberLabelView = null;
        target.mDanshuLabelView = null;
    }
}
