/*
 * Copies the content and date text views of one operation-record row into an
 * OperationRecordAdapter.OperationRecordViewHolder, failing with the field name if either view is
 * missing or is not a TextView. unbind sets both fields back to null.
 */
package com.nordaro.fswl.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class OperationRecordAdapter$OperationRecordViewHolder$$ViewBinder<T extends OperationRecordAdapter.OperationRecordViewHolder> implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, 2131624568, "field 'mOperationRecordContent'");
        target.mOperationRecordContent = (TextView) finder.castView(view, 2131624568, "field 'mOperationRecordContent'");
        view = (View) finder.findRequiredView(source, 2131624569, "field 'mOperationRecordDate'");
        target.mOperationRecordDate = (TextView) finder.castView(view, 2131624569, "field 'mOperationRecordDate'");
    }

    @Override
    public void unbind(T target) {
        target.mOperationRecordContent = null;
        target.mOperationRecordDate = null;
    }
}
