/*
 * Fills the four fields of SelectCarAdapter.CarViewHolder, namely the row layout, the license
 * label, the manager label and the radio button, from one car row. It throws when an id is missing
 * or has the wrong widget type, and unbind sets all four back to null.
 */
package com.nordaro.fswl.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.nordaro.fswl.R;

public class SelectCarAdapter$CarViewHolder$$ViewBinder<T extends SelectCarAdapter.CarViewHolder>
    implements ButterKnife.ViewBinder<T>
{
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.linearLayout, "field 'mLinearLayout'");
    target.mLinearLayout = finder.castView(view, R.id.linearLayout, "field 'mLinearLayout'");
    view = finder.findRequiredView(source, R.id.car_number_label, "field 'mCarNumberLabelView'");
    target.mCarNumberLabelView = finder.castView(view, R.id.car_number_label, "field 'mCarNumberLabelView'");
    view = finder.findRequiredView(source, R.id.car_manager_name_label, "field 'mCarManagerLabelView'");
    target.mCarManagerLabelView = finder.castView(view, R.id.car_manager_name_label, "field 'mCarManagerLabelView'");
    // The radio button is bound separately from the row layout so that the adapter can give it its
    // own click listener.
    view = finder.findRequiredView(source, R.id.car_item_radio_button, "field 'mRadioButton'");
    target.mRadioButton = finder.castView(view, R.id.car_item_radio_button, "field 'mRadioButton'");
  }

  /**
   * Clears exactly the fields that bind assigns.
   */
  @Override public void unbind(T target) {
    target.mLinearLayout = null;
    target.mCarNumberLabelView = null;
    target.mCarManagerLabelView = null;
    target.mRadioButton = null;
  }
}
