/*
 * Looks up each view the operation-log screen needs by its id, casts it into the matching field of
 * the target activity, and gives four of them click listeners. bind has to run on a source that
 * already holds the inflated layout, because each lookup is required. unbind then clears the same
 * fields again.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.nordaro.fswl.R;

/**
 * Binds the operation-log screen. The two dates and the query and delete icons each get one of
 * the debounced OperationLog*ViewClickListener classes, all of which call the activity's onClick.
 */
public class OperationLogActivity$$ViewBinder<T extends OperationLogActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails, naming the quoted field in its message, when the id is missing from
   * source. Every id bound here must therefore exist in the layout. The one local view is reused
   * for each lookup in turn.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.operation_log_start_time, "field 'mStartTimeTextView' and method 'onClick'");
    target.mStartTimeTextView = finder.castView(view, R.id.operation_log_start_time, "field 'mStartTimeTextView'");
    // The listener goes on the found view, which is the same object just cast into the field. It
    // receives both this binder and the target.
    view.setOnClickListener(new OperationLogFirstViewClickListener(this, target));
    view = finder.findRequiredView(source, R.id.operation_log_end_time, "field 'mEndTimeTextView' and method 'onClick'");
    target.mEndTimeTextView = finder.castView(view, R.id.operation_log_end_time, "field 'mEndTimeTextView'");
    view.setOnClickListener(new OperationLogSecondViewClickListener(this, target));
    // The query box gets no listener of its own. Its text is read only when the query icon's click
    // reaches onClick.
    view = finder.findRequiredView(source, R.id.operation_log_query_edittext, "field 'mQueryEditText'");
    target.mQueryEditText = finder.castView(view, R.id.operation_log_query_edittext, "field 'mQueryEditText'");
    view = finder.findRequiredView(source, R.id.operation_log_query_imageview, "field 'mQueryImageView' and method 'onClick'");
    target.mQueryImageView = finder.castView(view, R.id.operation_log_query_imageview, "field 'mQueryImageView'");
    view.setOnClickListener(new OperationLogThirdViewClickListener(this, target));
    view = finder.findRequiredView(source, R.id.operation_log_delete_imageview, "field 'mQueryDeleteImageView' and method 'onClick'");
    target.mQueryDeleteImageView = finder.castView(view, R.id.operation_log_delete_imageview, "field 'mQueryDeleteImageView'");
    view.setOnClickListener(new OperationLogFourthViewClickListener(this, target));
    view = finder.findRequiredView(source, R.id.bga_refresh_layout, "field 'mBgaRefreshLayout'");
    target.mBgaRefreshLayout = finder.castView(view, R.id.bga_refresh_layout, "field 'mBgaRefreshLayout'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
  }

  /**
   * Nulls exactly the eight fields that bind set. The click listeners stay attached to the views
   * themselves.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mStartTimeTextView = null;
    target.mEndTimeTextView = null;
    target.mQueryEditText = null;
    target.mQueryImageView = null;
    target.mQueryDeleteImageView = null;
    target.mBgaRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
