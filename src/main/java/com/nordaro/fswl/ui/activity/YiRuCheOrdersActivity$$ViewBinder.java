/*
 * Binds six fields of the orders activity to views found in the source. Clicks on the two query
 * image views are routed to the activity's onClick. unbind nulls all six fields.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class YiRuCheOrdersActivity$$ViewBinder<T extends YiRuCheOrdersActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624049, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, 2131624049, "field 'mToolbar'");
    view = finder.findRequiredView(source, 2131624361, "field 'mQueryEditText'");
    target.mQueryEditText = finder.castView(view, 2131624361, "field 'mQueryEditText'");
    view = finder.findRequiredView(source, 2131624102, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, 2131624102, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, 2131624101, "field 'mBgaRefreshLayout'");
    target.mBgaRefreshLayout = finder.castView(view, 2131624101, "field 'mBgaRefreshLayout'");
    view = finder.findRequiredView(source, 2131624204, "field 'mQueryDeleteImageView' and method 'onClick'");
    target.mQueryDeleteImageView = finder.castView(view, 2131624204, "field 'mQueryDeleteImageView'");
    // ButterKnife's DebouncingOnClickListener drops a further click that arrives before the
    // previous one has been handled, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clicked
      ) {
        target.onClick(clicked);
      }
    });
    view = finder.findRequiredView(source, 2131624202, "field 'mQueryImageView' and method 'onClick'");
    target.mQueryImageView = finder.castView(view, 2131624202, "field 'mQueryImageView'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View clicked
      ) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the click listeners set in bind stay attached to their views.
    target.mToolbar = null;
    target.mQueryEditText = null;
    target.mRecyclerView = null;
    target.mBgaRefreshLayout = null;
    target.mQueryDeleteImageView = null;
    target.mQueryImageView = null;
  }
}
