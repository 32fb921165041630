/*
 * Wires a NormalOrdersActivity to its views. bind finds each of seven required views and casts it
 * into its field. It also gives the start and end time text views debouncing click listeners that
 * both call the activity's onClick, which tells them apart by view id. unbind nulls the same seven
 * fields.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class NormalOrdersActivity$$ViewBinder<T extends NormalOrdersActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624049, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, 2131624049, "field 'mToolbar'");
    // The start time view is both a field and a click source, so its listener is set before view
    // is reused for the next lookup.
    view = finder.findRequiredView(source, 2131624138, "field 'mStartTimeTextView' and method 'onClick'");
    target.mStartTimeTextView = finder.castView(view, 2131624138, "field 'mStartTimeTextView'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.onClick(v);
        }
      });
    // Same pattern for the end time view; a rapid double tap reaches onClick only once through
    // DebouncingOnClickListener.
    view = finder.findRequiredView(source, 2131624139, "field 'mEndTimeTextView' and method 'onClick'");
    target.mEndTimeTextView = finder.castView(view, 2131624139, "field 'mEndTimeTextView'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View v
        ) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, 2131624102, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, 2131624102, "field 'mRecyclerView'");
    view = finder.findRequiredView(source, 2131624101, "field 'mBgaRefreshLayout'");
    target.mBgaRefreshLayout = finder.castView(view, 2131624101, "field 'mBgaRefreshLayout'");
    view = finder.findRequiredView(source, 2131624206, "field 'mQueryOrderAllOrderCountLabelView'");
    target.mQueryOrderAllOrderCountLabelView = finder.castView(view, 2131624206, "field 'mQueryOrderAllOrderCountLabelView'");
    view = finder.findRequiredView(source, 2131624207, "field 'mQueryOrderAllCountLabelView'");
    target.mQueryOrderAllCountLabelView = finder.castView(view, 2131624207, "field 'mQueryOrderAllCountLabelView'");
  }

  /**
   * The listeners on the two time views are not removed; only the field references are cleared.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mStartTimeTextView = null;
    target.mEndTimeTextView = null;
    target.mRecyclerView = null;
    target.mBgaRefreshLayout = null;
    target.mQueryOrderAllOrderCountLabelView = null;
    target.mQueryOrderAllCountLabelView = null;
  }
}
