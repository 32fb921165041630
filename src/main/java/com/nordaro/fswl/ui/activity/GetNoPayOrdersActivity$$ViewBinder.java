/*
 * Fills GetNoPayOrdersActivity's eight view fields from its layout and hooks the clear and search
 * icons to the activity's onClick. bind looks up each id through the finder, which fails on a
 * missing id rather than leaving a field null, and casts the view to its field's type. Both click
 * listeners call the same onClick, which tells the icons apart by id, and unbind clears every
 * field that bind set.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.nordaro.fswl.R;

public class GetNoPayOrdersActivity$$ViewBinder<T extends GetNoPayOrdersActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recyclerView, "field 'mRecyclerView'");
    // The layout id bartl_refresh_layout fills mBgaRefreshLayout, the view the activity returns as
    // its content view.
    view = finder.findRequiredView(source, R.id.bartl_refresh_layout, "field 'mBgaRefreshLayout'");
    target.mBgaRefreshLayout = finder.castView(view, R.id.bartl_refresh_layout, "field 'mBgaRefreshLayout'");
    view = finder.findRequiredView(source, R.id.query_edit_text, "field 'mQueryEditText'");
    target.mQueryEditText = finder.castView(view, R.id.query_edit_text, "field 'mQueryEditText'");
    view = finder.findRequiredView(source, R.id.query_delete_image_view, "field 'mQueryDeleteImageView' and method 'onClick'");
    target.mQueryDeleteImageView = finder.castView(view, R.id.query_delete_image_view, "field 'mQueryDeleteImageView'");
    // Debouncing drops a click that arrives while another is being dispatched, so one tap on the
    // clear icon starts one refresh.
    view.setOnClickListener(
            new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.query_image_view, "field 'mQueryImageView' and method 'onClick'");
    target.mQueryImageView = finder.castView(view, R.id.query_image_view, "field 'mQueryImageView'");
    // The search icon shares the same debouncing and the same onClick target as the clear icon.
    view.setOnClickListener(
            new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    // castView fails if the view in the layout is not a LabelView, the type of the field.
    view = finder.findRequiredView(source, R.id.query_order_all_order_count_label_view, "field 'mQueryOrderAllOrderCountLabelView'");
    target.mQueryOrderAllOrderCountLabelView = finder.castView(view, R.id.query_order_all_order_count_label_view, "field 'mQueryOrderAllOrderCountLabelView'");
    view = finder.findRequiredView(source, R.id.query_order_all_count_label_view, "field 'mQueryOrderAllCountLabelView'");
    target.mQueryOrderAllCountLabelView = finder.castView(view, R.id.query_order_all_count_label_view, "field 'mQueryOrderAllCountLabelView'");
  }

  /**
   * Nulls the view references. Methods using them afterwards, such as showError setting the
   * count labels, would see null.
   */
  @Override
  public void unbind(T target) {
    target.mToolbar = null;
    target.mRecyclerView = null;
    target.mBgaRefreshLayout = null;
    target.mQueryEditText = null;
    target.mQueryDeleteImageView = null;
    target.mQueryImageView = null;
    target.mQueryOrderAllOrderCountLabelView = null;
    target.mQueryOrderAllCountLabelView = null;
  }
}
