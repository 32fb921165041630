/*
 * Connects each view field of the DaiDaKuanOrderViewHolder row holder to a view in the row layout,
 * and clears those fields again. bind looks up each required view by numeric id in source, casts
 * it to the field's type and stores it on target. unbind sets the same eight fields back to null.
 * The holder's constructor reaches bind through ButterKnife.bind, so every field is set before
 * onBindViewHolder reads it.
 */
package com.nordaro.fswl.ui.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class DaiDaKuanOrdersAdapter$DaiDaKuanOrderViewHolder$$ViewBinder<T extends com.nordaro.fswl.ui.adapter.DaiDaKuanOrdersAdapter.DaiDaKuanOrderViewHolder> implements ViewBinder<T> {
    /**
     * findRequiredView throws when source has no view with the id, and castView throws when the
     * view is not of the field's type. The quoted field name is what those errors report. A layout
     * lacking any of these ids therefore fails when the holder is created, not later through a
     * null field.
     */
    @Override public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, 2131624490, "field 'mCardView'");
        target.mCardView = finder.castView(view, 2131624490, "field 'mCardView'");
        view = finder.findRequiredView(source, 2131624492, "field 'mReceiverLabelView'");
        target.mReceiverLabelView = finder.castView(view, 2131624492, "field 'mReceiverLabelView'");
        view = finder.findRequiredView(source, 2131624493, "field 'mReceiverPhonelView'");
        target.mReceiverPhonelView = finder.castView(view, 2131624493, "field 'mReceiverPhonelView'");
        view = finder.findRequiredView(source, 2131624494, "field 'mSellerLabelView'");
        target.mSellerLabelView = finder.castView(view, 2131624494, "field 'mSellerLabelView'");
        view = finder.findRequiredView(source, 2131624495, "field 'mSellerPhonetLabelView'");
        target.mSellerPhonetLabelView = finder.castView(view, 2131624495, "field 'mSellerPhonetLabelView'");
        view = finder.findRequiredView(source, 2131624496, "field 'mYingShouKuanLabelView'");
        target.mYingShouKuanLabelView = finder.castView(view, 2131624496, "field 'mYingShouKuanLabelView'");
        view = finder.findRequiredView(source, 2131624491, "field 'mCheckBox'");
        target.mCheckBox = finder.castView(view, 2131624491, "field 'mCheckBox'");
        view = finder.findRequiredView(source, 2131624497, "field 'mUpdateTimeLabelView'");
        target.mUpdateTimeLabelView = finder.castView(view, 2131624497, "field 'mUpdateTimeLabelView'");
    }

    /**
     * Nulls exactly the fields bind set, so a holder that outlives its views no longer keeps them
     * reachable; any read of these fields afterwards gives null.
     */
    @Override public void unbind(T target) {
        target.mCardView = null;
        target.mReceiverLabelView = null;
        target.mReceiverPhonelView = null;
        target.mSellerLabelView = null;
        target.mSellerPhonetLabelView = null;
        target.mYingShouKuanLabelView = null;
        target.mCheckBox = null;
        target.mUpdateTimeLabelView = null;
    }
}
