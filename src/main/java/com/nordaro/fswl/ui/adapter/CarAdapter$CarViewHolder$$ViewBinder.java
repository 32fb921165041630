/*
 * ButterKnife view binder for CarAdapter.CarViewHolder. bind looks up each of the five row views
 * in the item layout by id, casts it to the type of its holder field and stores it there; unbind
 * sets the same five fields back to null.
 */
package com.nordaro.fswl.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.nordaro.fswl.R;

import com.nordaro.fswl.view.widget.LabelView;

public class CarAdapter$CarViewHolder$$ViewBinder<T extends CarAdapter.CarViewHolder> implements ViewBinder<T> {

    @Override
    public void bind(final Finder finder, final T target, Object source) {
        // findRequiredView throws, naming the quoted field, when the id is missing from the row,
        // and castView does the same on a type mismatch. So layout_car_item must contain every id
        // used here, each with a matching view class.
        target.mLinearLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.lyt_car_item, "field 'mLinearLayout'"), R.id.lyt_car_item, "field 'mLinearLayout'");
        target.mCarNumberLabelView = (LabelView) finder.castView((View) finder.findRequiredView(source, R.id.lbl_view_car_number, "field 'mCarNumberLabelView'"), R.id.lbl_view_car_number, "field 'mCarNumberLabelView'");
        target.mCarManagerLabelView = (LabelView) finder.castView((View) finder.findRequiredView(source, R.id.lbData_car_manager, "field 'mCarManagerLabelView'"), R.id.lbData_car_manager, "field 'mCarManagerLabelView'");
        target.mEditCarImageView = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ima_car_edit, "field 'mEditCarImageView'"), R.id.ima_car_edit, "field 'mEditCarImageView'");
        target.mDropCarImageView = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.ima_car_drop, "field 'mDropCarImageView'"), R.id.ima_car_drop, "field 'mDropCarImageView'");
    }

    /**
     * Clearing every field that bind set releases the holder's references to the row views; the
     * holder needs binding again before these fields are used.
     */
    @Override
    public void unbind(T target) {
        target.mLinearLayout = null;
        target.mCarNumberLabelView = null;
        target.mCarManagerLabelView = null;
        target.mEditCarImageView = null;
        target.mDropCarImageView = null;
    }
}
