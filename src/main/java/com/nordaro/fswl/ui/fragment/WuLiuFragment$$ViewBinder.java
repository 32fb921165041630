/*
 * Binds WuLiuFragment's views with Butter Knife. bind finds six required views by numeric id and
 * casts them into the toolbar, the three text fields, the query button and the root layout fields.
 * A missing view fails with the quoted field name in the message. unbind sets all six fields back
 * to null.
 */
package com.nordaro.fswl.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class WuLiuFragment$$ViewBinder<T extends WuLiuFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624049, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, 2131624049, "field 'mToolbar'");
    view = finder.findRequiredView(source, 2131624447, "field 'mSelectWuliuStartAddress'");
    target.mSelectWuliuStartAddress = finder.castView(view, 2131624447, "field 'mSelectWuliuStartAddress'");
    view = finder.findRequiredView(source, 2131624448, "field 'mSelectWuliuEndAddress'");
    target.mSelectWuliuEndAddress = finder.castView(view, 2131624448, "field 'mSelectWuliuEndAddress'");
    view = finder.findRequiredView(source, 2131624449, "field 'mSelectWuliuCompany'");
    target.mSelectWuliuCompany = finder.castView(view, 2131624449, "field 'mSelectWuliuCompany'");
    // The lookup message names both the field and onClick because this same view also receives the
    // click listener below.
    view = finder.findRequiredView(source, 2131624450, "field 'mSelectWuliuQuery' and method 'onClick'");
    target.mSelectWuliuQuery = finder.castView(view, 2131624450, "field 'mSelectWuliuQuery'");
    // The listener is set on the view just found, before view is reused for the root layout
    // lookup. Clicks pass through debouncing to target.onClick, which switches on the view id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, 2131624446, "field 'mLinearLayout'");
    target.mLinearLayout = finder.castView(view, 2131624446, "field 'mLinearLayout'");
  }

  /**
   * Only the field references are cleared; the click listener set in bind stays on the button
   * view.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mSelectWuliuStartAddress = null;
    target.mSelectWuliuEndAddress = null;
    target.mSelectWuliuCompany = null;
    target.mSelectWuliuQuery = null;
    target.mLinearLayout = null;
  }
}
