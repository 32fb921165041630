/*
 * Connects the four view fields of DaiFenPeiViewHolder to views found by numeric id in the row,
 * and sets them back to null on unbind. bind runs when the holder's constructor calls
 * ButterKnife.bind.
 */
package com.nordaro.fswl.ui.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class DaiFenPeiAdapter$DaiFenPeiViewHolder$$ViewBinder<T extends com.nordaro.fswl.ui.adapter.DaiFenPeiAdapter.DaiFenPeiViewHolder> implements ViewBinder<T> {
    /**
     * A missing id, or a view of the wrong type, throws here with the quoted field name in the
     * message, so the holder is never left with a null field.
     */
    @Override public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, 2131624485, "field 'mRelativeLayout'");
        target.mRelativeLayout = finder.castView(view, 2131624485, "field 'mRelativeLayout'");
        view = finder.findRequiredView(source, 2131624489, "field 'mChargeName'");
        target.mChargeName = finder.castView(view, 2131624489, "field 'mChargeName'");
        view = finder.findRequiredView(source, 2131624488, "field 'mOrderDanshu'");
        target.mOrderDanshu = finder.castView(view, 2131624488, "field 'mOrderDanshu'");
        view = finder.findRequiredView(source, 2131624487, "field 'mOrderJianshu'");
        target.mOrderJianshu = finder.castView(view, 2131624487, "field 'mOrderJianshu'");
    }

    @Override public void unbind(T target) {
        target.mRelativeLayout = null;
        target.mChargeName = null;
        target.mOrderDanshu = null;
        target.mOrderJianshu = null;
    }
}
