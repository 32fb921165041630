/*
 * Fills mRelativeLayout and mChargeLabelView of PlayMoneyAdapter.ChargeViewHolder from one charge
 * row, throwing if either id is missing or has the wrong widget type, and sets both back to null
 * in unbind.
 */
package com.nordaro.fswl.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.nordaro.fswl.R;

public class PlayMoneyAdapter$ChargeViewHolder$$ViewBinder<T extends PlayMoneyAdapter.ChargeViewHolder>
    implements ButterKnife.ViewBinder<T>
{
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.relativeLayout, "field 'mRelativeLayout'");
    target.mRelativeLayout = finder.castView(view, R.id.relativeLayout, "field 'mRelativeLayout'");
    view = finder.findRequiredView(source, R.id.shuhui_goods_label, "field 'mChargeLabelView'");
    target.mChargeLabelView = finder.castView(view, R.id.shuhui_goods_label, "field 'mChargeLabelView'");
  }

  /**
   * Clears the same two fields that bind assigns.
   */
  @Override public void unbind(T target) {
    target.mRelativeLayout = null;
    target.mChargeLabelView = null;
  }
}
