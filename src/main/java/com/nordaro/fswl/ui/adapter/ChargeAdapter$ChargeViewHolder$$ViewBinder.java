/*
 * ButterKnife binder for ChargeAdapter.ChargeViewHolder. bind finds the eight views of a charge
 * row by id, casts each one to its field type and stores it on the holder; unbind sets the same
 * eight fields back to null.
 */
package com.nordaro.fswl.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.nordaro.fswl.R;

import com.nordaro.fswl.view.widget.LabelView;

public class ChargeAdapter$ChargeViewHolder$$ViewBinder<T extends ChargeAdapter.ChargeViewHolder> implements ViewBinder<T> {

    @Override
    public void bind(final Finder finder, final T target, Object source) {

        // Each lookup throws, naming the quoted field, if its id is absent. The first missing id
        // therefore stops binding and leaves the fields after it unset, so layout_charge_item has
        // to supply all eight ids.
        target.mRelativeLayout = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rly_charge_item, "field 'mRelativeLayout'"), R.id.rly_charge_item, "field 'mRelativeLayout'");
        target.mChargeNameLabelView = (LabelView) finder.castView((View) finder.findRequiredView(source, R.id.lbData_charge_name, "field 'mChargeNameLabelView'"), R.id.lbData_charge_name, "field 'mChargeNameLabelView'");
        target.mChargeManagerLabelView = (LabelView) finder.castView((View) finder.findRequiredView(source, R.id.lbl_view_charge_manager, "field 'mChargeManagerLabelView'"), R.id.lbl_view_charge_manager, "field 'mChargeManagerLabelView'");
        target.mChargeAddressLabelView = (LabelView) finder.castView((View) finder.findRequiredView(source, R.id.lbl_view_charge_address, "field 'mChargeAddressLabelView'"), R.id.lbl_view_charge_address, "field 'mChargeAddressLabelView'");
        target.mChargePlacrdLabelView = (LabelView) finder.castView((View) finder.findRequiredView(source, R.id.lbl_view_charge_placrd, "field 'mChargePlacrdLabelView'"), R.id.lbl_view_charge_placrd, "field 'mChargePlacrdLabelView'");
        // The edit and drop fields keep their Car names but are bound to the charge row's
        // ima_charge_edit and ima_charge_drop ids.
        target.mEditCarImageView = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ima_charge_edit, "field 'mEditCarImageView'"), R.id.ima_charge_edit, "field 'mEditCarImageView'");
        target.mDropCarImageView = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ima_charge_drop, "field 'mDropCarImageView'"), R.id.ima_charge_drop, "field 'mDropCarImageView'");
        // The arrow is looked up by ima_role_arrow in the same row, and the view carrying that id
        // must be an ImageView or castView fails.
        target.mArrowImageView = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ima_role_arrow, "field 'mArrowImageView'"), R.id.ima_role_arrow, "field 'mArrowImageView'");
    }

    /**
     * Nulling the fields drops the holder's references to the row views; they are empty until bind
     * runs again for this holder.
     */
    @Override
    public void unbind(T target) {
        target.mRelativeLayout = null;
        target.mChargeNameLabelView = null;
        target.mChargeManagerLabelView = null;
        target.mChargeAddressLabelView = null;
        target.mChargePlacrdLabelView = null;
        target.mEditCarImageView = null;
        target.mDropCarImageView = null;
        target.mArrowImageView = null;
    }
}
