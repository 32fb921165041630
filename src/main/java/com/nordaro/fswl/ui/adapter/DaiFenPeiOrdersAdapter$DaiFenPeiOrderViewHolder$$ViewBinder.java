/*
 * Connects the seven view fields of DaiFenPeiOrderViewHolder to views found by numeric id in the
 * row, and sets them back to null again. bind looks up each required view in source, casts it to
 * the field's type and stores it on target. It runs from the holder's constructor through
 * ButterKnife.bind, before any row is filled.
 */
package com.nordaro.fswl.ui.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class DaiFenPeiOrdersAdapter$DaiFenPeiOrderViewHolder$$ViewBinder<T extends com.nordaro.fswl.ui.adapter.DaiFenPeiOrdersAdapter.DaiFenPeiOrderViewHolder> implements ViewBinder<T> {
    /**
     * findRequiredView throws if an id is absent from source, and castView throws if the type does
     * not match. In both cases the quoted field name appears in the error, so a layout change
     * shows up when the holder is created.
     */
    @Override public void bind(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, 2131624498, "field 'mLinearLayout'");
        target.mLinearLayout = finder.castView(view, 2131624498, "field 'mLinearLayout'");
        view = finder.findRequiredView(source, 2131624499, "field 'mReceiverLabelView'");
        target.mReceiverLabelView = finder.castView(view, 2131624499, "field 'mReceiverLabelView'");
        view = finder.findRequiredView(source, 2131624501, "field 'mAddressLabelView'");
        target.mAddressLabelView = finder.castView(view, 2131624501, "field 'mAddressLabelView'");
        view = finder.findRequiredView(source, 2131624502, "field 'mGoodsNameLabelView'");
        target.mGoodsNameLabelView = finder.castView(view, 2131624502, "field 'mGoodsNameLabelView'");
        view = finder.findRequiredView(source, 2131624503, "field 'mGoodsCountLabelView'");
        target.mGoodsCountLabelView = finder.castView(view, 2131624503, "field 'mGoodsCountLabelView'");
        view = finder.findRequiredView(source, 2131624504, "field 'mFenPeiButton'");
        target.mFenPeiButton = finder.castView(view, 2131624504, "field 'mFenPeiButton'");
        view = finder.findRequiredView(source, 2131624500, "field 'mReceiverPhoneImageView'");
        target.mReceiverPhoneImageView = finder.castView(view, 2131624500, "field 'mReceiverPhoneImageView'");
    }

    /**
     * Clears the same seven fields bind set, so the holder stops referencing its views.
     */
    @Override public void unbind(T target) {
        target.mLinearLayout = null;
        target.mReceiverLabelView = null;
        target.mAddressLabelView = null;
        target.mGoodsNameLabelView = null;
        target.mGoodsCountLabelView = null;
        target.mFenPeiButton = null;
        target.mReceiverPhoneImageView = null;
    }
}
