/*
 * Wires the order-record screen's views into the activity's package-visible fields and sends taps
 * on the start and end date labels to the activity's onClick. bind looks up each id under the
 * source, casts the view to the field's type and stores it. unbind clears the same nine fields so
 * the activity keeps no view references.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.nordaro.fswl.R;

/**
 * Generic over the activity type, so a subclass of FaXieDanRecordOrdersActivity can reuse this
 * binder.
 */
public class FaXieDanRecordOrdersActivity$$ViewBinder<T extends FaXieDanRecordOrdersActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is absent from the layout; the quoted text names the field
    // in that error.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, R.id.bga_refresh_layout, "field 'mBgaRefreshLayout'");
    target.mBgaRefreshLayout = finder.castView(view, R.id.bga_refresh_layout, "field 'mBgaRefreshLayout'");
    // Both date labels share one listener method, and onClick tells them apart by the view id
    // passed in.
    view = finder.findRequiredView(source, R.id.start_time, "field 'mStartTimeTextView' and method 'onClick'");
    target.mStartTimeTextView = finder.castView(view, R.id.start_time, "field 'mStartTimeTextView'");
    // ButterKnife's debouncing listener drops rapid repeat taps, so one tap opens one date picker.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.end_time, "field 'mEndTimeTextView' and method 'onClick'");
    target.mEndTimeTextView = finder.castView(view, R.id.end_time, "field 'mEndTimeTextView'");
    // The end label gets its own listener instance but calls the same onClick, which switches on
    // the id.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.onClick(v);
      }
    });
    // The two tab containers and the two count labels are bound without listeners and are only
    // read through the fields.
    view = finder.findRequiredView(source, R.id.id_top_tab, "field 'idTopTab'");
    target.idTopTab = finder.castView(view, R.id.id_top_tab, "field 'idTopTab'");
    view = finder.findRequiredView(source, R.id.all_orders_count, "field 'mAllOrderCountLabelView'");
    target.mAllOrderCountLabelView = finder.castView(view, R.id.all_orders_count, "field 'mAllOrderCountLabelView'");
    view = finder.findRequiredView(source, R.id.order_all_count, "field 'mOrderAllCountLabelView'");
    target.mOrderAllCountLabelView = finder.castView(view, R.id.order_all_count, "field 'mOrderAllCountLabelView'");
    view = finder.findRequiredView(source, R.id.id_bottom_tab, "field 'idBottomTab'");
    target.idBottomTab = finder.castView(view, R.id.id_bottom_tab, "field 'idBottomTab'");
  }

  /**
   * unbind clears exactly the fields that bind set, so a field added to bind must also be nulled
   * here.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mRecyclerView = null;
    target.mBgaRefreshLayout = null;
    target.mStartTimeTextView = null;
    target.mEndTimeTextView = null;
    target.idTopTab = null;
    target.mAllOrderCountLabelView = null;
    target.mOrderAllCountLabelView = null;
    target.idBottomTab = null;
  }
}
