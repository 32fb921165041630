/*
 * Fills YiXieCheOrderViewHolder's six view fields from the row passed as source, and clears them
 * again on unbind. Each lookup requires the id to exist in the row and the view to match the
 * field's type. A mismatch between layout and holder stops binding with an error naming the quoted
 * field.
 */
package com.nordaro.fswl.ui.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.nordaro.fswl.R;

public class YiXieCheOrdersAdapter$YiXieCheOrderViewHolder$$ViewBinder<T extends YiXieCheOrdersAdapter.YiXieCheOrderViewHolder> implements ViewBinder<T> {
  /**
   * Each field depends only on its own id, so the order of these lookups does not matter.
   */
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    // One local is reused for every found view before its cast.
    View view;
    view = finder.findRequiredView(source, R.id.yixieche_orders_list_item_linearlayout, "field 'mLinearLayout'");
    target.mLinearLayout = finder.castView(view, R.id.yixieche_orders_list_item_linearlayout, "field 'mLinearLayout'");
    view = finder.findRequiredView(source, R.id.yixieche_orders_list_item_line, "field 'mLineLabelView'");
    target.mLineLabelView = finder.castView(view, R.id.yixieche_orders_list_item_line, "field 'mLineLabelView'");
    view = finder.findRequiredView(source, R.id.yixieche_orders_list_item_orderdanshu, "field 'mOrderDanShuLabelView'");
    target.mOrderDanShuLabelView = finder.castView(view, R.id.yixieche_orders_list_item_orderdanshu, "field 'mOrderDanShuLabelView'");
    view = finder.findRequiredView(source, R.id.yixieche_orders_list_item_charge, "field 'mChargeLabelView'");
    target.mChargeLabelView = finder.castView(view, R.id.yixieche_orders_list_item_charge, "field 'mChargeLabelView'");
    view = finder.findRequiredView(source, R.id.yixieche_orders_list_item_dischange, "field 'mDisChargeLabelView'");
    target.mDisChargeLabelView = finder.castView(view, R.id.yixieche_orders_list_item_dischange, "field 'mDisChargeLabelView'");
    view = finder.findRequiredView(source, R.id.yixieche_orders_list_item_update_time, "field 'mUpdateTimeLabelView'");
    target.mUpdateTimeLabelView = finder.castView(view, R.id.yixieche_orders_list_item_update_time, "field 'mUpdateTimeLabelView'");
  }

  /**
   * Sets all six fields to null, so the holder's views cannot be used until bind runs again.
   */
  @Override
  public void unbind(T target) {
    target.mLinearLayout = null;
    target.mLineLabelView = null;
    target.mOrderDanShuLabelView = null;
    target.mChargeLabelView = null;
    target.mDisChargeLabelView = null;
    target.mUpdateTimeLabelView = null;
  }
}
