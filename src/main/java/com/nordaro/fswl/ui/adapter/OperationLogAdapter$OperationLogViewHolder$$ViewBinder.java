/*
 * Copies the six views of one operation-log card into the fields of an
 * OperationLogAdapter.OperationLogViewHolder, and clears them again. bind looks up each view by
 * resource id in source as a required view and casts it to the field's type, so an absent or
 * mistyped view raises an error that names the field. unbind sets the same six fields back to
 * null.
 */
package com.nordaro.fswl.ui.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.nordaro.fswl.view.widget.LabelView;

/**
 * This works only because the holder's fields are package-private and this class shares their
 * package.
 */
public class OperationLogAdapter$OperationLogViewHolder$$ViewBinder<T extends OperationLogAdapter.OperationLogViewHolder> implements ViewBinder<T> {
    @Override
    public void bind(final Finder finder, final T target, Object source) {
        View view;
        // The click target is bound first, but each lookup is independent, so the order of the
        // lookups has no effect.
        view = (View) finder.findRequiredView(source, 2131624562, "field 'mRelativeLayout'");
        target.mRelativeLayout = (RelativeLayout) finder.castView(view, 2131624562, "field 'mRelativeLayout'");
        view = (View) finder.findRequiredView(source, 2131624563, "field 'mOperationLogOrderNumber'");
        target.mOperationLogOrderNumber = (LabelView) finder.castView(view, 2131624563, "field 'mOperationLogOrderNumber'");
        view = (View) finder.findRequiredView(source, 2131624564, "field 'mOperationLogReceiver'");
        target.mOperationLogReceiver = (LabelView) finder.castView(view, 2131624564, "field 'mOperationLogReceiver'");
        view = (View) finder.findRequiredView(source, 2131624565, "field 'mOperationLogAddress'");
        target.mOperationLogAddress = (LabelView) finder.castView(view, 2131624565, "field 'mOperationLogAddress'");
        view = (View) finder.findRequiredView(source, 2131624566, "field 'mOperationLogGoodsName'");
        target.mOperationLogGoodsName = (LabelView) finder.castView(view, 2131624566, "field 'mOperationLogGoodsName'");
        view = (View) finder.findRequiredView(source, 2131624567, "field 'mOperationLogDate'");
        target.mOperationLogDate = (TextView) finder.castView(view, 2131624567, "field 'mOperationLogDate'");
    }

    /**
     * Must list the same six fields that bind assigns.
     */
    @Override
    public void unbind(T target) {
        target.mRelativeLayout = null;
        target.mOperationLogOrderNumber = null;
        target.mOperationLogReceiver = null;
        target.mOperationLogAddress = null;
        target.mOperationLogGoodsName = null;
        target.mOperationLogDate = null;
    }
}
