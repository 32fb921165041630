/*
 * Binds JieDanKuActivity's thirteen view fields by integer resource id. It also gives three of the
 * layouts a debounced click listener that forwards to the activity's onClick. bind finds, casts
 * and assigns each view, failing with the quoted description if one is missing. unbind nulls the
 * same thirteen fields.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class JieDanKuActivity$$ViewBinder<T extends JieDanKuActivity> implements ViewBinder<T> {
  /**
   * target is final so that the anonymous click listeners created below can capture it and forward
   * clicks to it.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624049, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, 2131624049, "field 'mToolbar'");
    view = finder.findRequiredView(source, 2131624224, "field 'mJieDanKuNewOrdersDanshuLabelView'");
    target.mJieDanKuNewOrdersDanshuLabelView = finder.castView(view, 2131624224, "field 'mJieDanKuNewOrdersDanshuLabelView'");
    view = finder.findRequiredView(source, 2131624223, "field 'mJieDanKuNewOrdersJianshuLabelView'");
    target.mJieDanKuNewOrdersJianshuLabelView = finder.castView(view, 2131624223, "field 'mJieDanKuNewOrdersJianshuLabelView'");
    // The description names both the field and onClick, because this view serves as the field
    // value and as the click source. A missing view therefore fails with a message that covers
    // both uses.
    view = finder.findRequiredView(source, 2131624222, "field 'mJieDanKuNewOrdersLayout' and method 'onClick'");
    target.mJieDanKuNewOrdersLayout = finder.castView(view, 2131624222, "field 'mJieDanKuNewOrdersLayout'");
    // DebouncingOnClickListener drops a click that arrives before an earlier one has been handled,
    // so a quick double tap opens the target screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // The clicked view is passed through so the activity's switch on its id can choose which
        // screen to open.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131624227, "field 'mJieDanKuDaifenpeiDanshuLabelView'");
    target.mJieDanKuDaifenpeiDanshuLabelView = finder.castView(view, 2131624227, "field 'mJieDanKuDaifenpeiDanshuLabelView'");
    view = finder.findRequiredView(source, 2131624226, "field 'mJieDanKuDaifenpeiJianshuLabelView'");
    target.mJieDanKuDaifenpeiJianshuLabelView = finder.castView(view, 2131624226, "field 'mJieDanKuDaifenpeiJianshuLabelView'");
    // Same pattern as the new-orders layout: bind the field, then forward debounced clicks to
    // onClick.
    view = finder.findRequiredView(source, 2131624225, "field 'mJieDanKuDaifenpeiLayout' and method 'onClick'");
    target.mJieDanKuDaifenpeiLayout = finder.castView(view, 2131624225, "field 'mJieDanKuDaifenpeiLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131624230, "field 'mJieDanKuKerucheDanshuLabelView'");
    target.mJieDanKuKerucheDanshuLabelView = finder.castView(view, 2131624230, "field 'mJieDanKuKerucheDanshuLabelView'");
    view = finder.findRequiredView(source, 2131624229, "field 'mJieDanKuKerucheJianshuLabelView'");
    target.mJieDanKuKerucheJianshuLabelView = finder.castView(view, 2131624229, "field 'mJieDanKuKerucheJianshuLabelView'");
    // The field here is mJieDanKeKerucheLayout, spelled as the activity declares it, which is not
    // the same spelling as the other two layouts.
    view = finder.findRequiredView(source, 2131624228, "field 'mJieDanKeKerucheLayout' and method 'onClick'");
    target.mJieDanKeKerucheLayout = finder.castView(view, 2131624228, "field 'mJieDanKeKerucheLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131624221, "field 'mLinearLayout'");
    target.mLinearLayout = finder.castView(view, 2131624221, "field 'mLinearLayout'");
    view = finder.findRequiredView(source, 2131624231, "field 'mAllDanshuLabelView'");
    target.mAllDanshuLabelView = finder.castView(view, 2131624231, "field 'mAllDanshuLabelView'");
    view = finder.findRequiredView(source, 2131624232, "field 'mAllJianshuLabelView'");
    target.mAllJianshuLabelView = finder.castView(view, 2131624232, "field 'mAllJianshuLabelView'");
  }

  /**
   * Only the fields are nulled here. The click listeners set in bind stay on the views and still
   * hold the target.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mJieDanKuNewOrdersDanshuLabelView = null;
    target.mJieDanKuNewOrdersJianshuLabelView = null;
    target.mJieDanKuNewOrdersLayout = null;
    target.mJieDanKuDaifenpeiDanshuLabelView = null;
    target.mJieDanKuDaifenpeiJianshuLabelView = null;
    target.mJieDanKuDaifenpeiLayout = null;
    target.mJieDanKuKerucheDanshuLabelView = null;
    target.mJieDanKuKerucheJianshuLabelView = null;
    target.mJieDanKeKerucheLayout = null;
    target.mLinearLayout = null;
    target.mAllDanshuLabelView = null;
    target.mAllJianshuLabelView = null;
  }
}
