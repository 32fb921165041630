/*
 * Connects KeRuCheOrdersActivity's toolbar, list, refresh layout and two count labels to the views
 * with matching ids, and clears them on unbind. Each lookup goes through the Finder and is cast to
 * the field's type before assignment.
 */
package com.nordaro.fswl.ui.activity;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.nordaro.fswl.R;

import com.nordaro.fswl.view.widget.LabelView;

public class KeRuCheOrdersActivity$$ViewBinder<T extends KeRuCheOrdersActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView fail with a message quoting the field description, so
    // the layout must contain all five ids.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.ba_refresh, "field 'mBgaRefreshLayout'");
    target.mBgaRefreshLayout = finder.castView(view, R.id.ba_refresh, "field 'mBgaRefreshLayout'");
    view = finder.findRequiredView(source, R.id.all_order_count_label_view, "field 'mAllOrderCountLabelView'");
    target.mAllOrderCountLabelView = finder.castView(view, R.id.all_order_count_label_view, "field 'mAllOrderCountLabelView'");
    view = finder.findRequiredView(source, R.id.all_count_label_view, "field 'mAllCountLabelView'");
    target.mAllCountLabelView = finder.castView(view, R.id.all_count_label_view, "field 'mAllCountLabelView'");
  }

  @Override
  public void unbind(T target) {
    // After this the activity holds no view references, so its code must not touch these fields
    // until bind runs again.
    target.mToolbar = null;
    target.mRecyclerView = null;
    target.mBgaRefreshLayout = null;
    target.mAllOrderCountLabelView = null;
    target.mAllCountLabelView = null;
  }
}
