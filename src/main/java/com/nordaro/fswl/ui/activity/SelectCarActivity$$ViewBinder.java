/*
 * Binds the toolbar, list, refresh layout and confirm button fields of SelectCarActivity and sends
 * clicks on the button to its onClick(). The click goes through ButterKnife's
 * DebouncingOnClickListener, which filters out rapid repeat clicks. unbind clears all four fields.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class SelectCarActivity$$ViewBinder<T extends SelectCarActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624049, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, 2131624049, "field 'mToolbar'");
    view = finder.findRequiredView(source, 2131624102, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, 2131624102, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, 2131624101, "field 'mBgaRefreshLayout'");
    target.mBgaRefreshLayout = finder.castView(view, 2131624101, "field 'mBgaRefreshLayout'");
    view = finder.findRequiredView(source, 2131624328, "field 'mSelectCarConfirmButton' and method 'onClick'");
    target.mSelectCarConfirmButton = finder.castView(view, 2131624328, "field 'mSelectCarConfirmButton'");
    // target is final, so the anonymous listener can capture it. Each click that gets past
    // debouncing becomes one call to onClick().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  /**
   * Only the fields are cleared here, and the click listener stays attached to the button view.
   */
  @Override
  public void unbind(T target) {
    target.mToolbar = null;
    target.mRecyclerView = null;
    target.mBgaRefreshLayout = null;
    target.mSelectCarConfirmButton = null;
  }
}
