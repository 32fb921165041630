/*
 * Fills the four button fields of OrderDetailAdapter.OrderDetailOperationViewHolder from the
 * operation row layout, then clears them in unbind. bind runs from the holder's constructor
 * through ButterKnife.bind, and the adapter then attaches one click listener to each button.
 */
package com.nordaro.fswl.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.nordaro.fswl.R;

public class OrderDetailAdapter$OrderDetailOperationViewHolder$$ViewBinder<T extends OrderDetailAdapter.OrderDetailOperationViewHolder>
    implements ButterKnife.ViewBinder<T>
{
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The ids button0 to button3 map in order onto the four fields; if any is missing from the
    // layout or is not a Button, bind throws.
    view = finder.findRequiredView(source, R.id.order_detail_button0, "field 'mOrderDetailButton0'");
    target.mOrderDetailButton0 = finder.castView(view, R.id.order_detail_button0, "field 'mOrderDetailButton0'");
    view = finder.findRequiredView(source, R.id.order_detail_button1, "field 'mOrderDetailButton1'");
    target.mOrderDetailButton1 = finder.castView(view, R.id.order_detail_button1, "field 'mOrderDetailButton1'");
    view = finder.findRequiredView(source, R.id.order_detail_button2, "field 'mOrderDetailButton2'");
    target.mOrderDetailButton2 = finder.castView(view, R.id.order_detail_button2, "field 'mOrderDetailButton2'");
    view = finder.findRequiredView(source, R.id.order_detail_button3, "field 'mOrderDetailButton3'");
    target.mOrderDetailButton3 = finder.castView(view, R.id.order_detail_button3, "field 'mOrderDetailButton3'");
  }

  /**
   * Mirrors bind field for field, so the two method bodies must change together.
   */
  @Override public void unbind(T target) {
    target.mOrderDetailButton0 = null;
    target.mOrderDetailButton1 = null;
    target.mOrderDetailButton2 = null;
    target.mOrderDetailButton3 = null;
  }
}
