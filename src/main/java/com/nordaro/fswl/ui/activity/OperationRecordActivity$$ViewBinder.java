/*
 * Butter Knife binder that fills OperationRecordActivity's bound fields from its layout and clears
 * them again. bind looks up each id and casts the view to the field's declared type; unbind sets
 * the same seven fields back to null. The fields stay null until bind has run, so the activity may
 * only touch them after that.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.nordaro.fswl.R;

/**
 * Binds the record screen's seven views; every one is required.
 */
public class OperationRecordActivity$$ViewBinder<T extends OperationRecordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails at once when the id is missing from the layout; the quoted field name
    // only labels that failure.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    // castView converts to the field's declared type, so a layout that puts a different widget
    // under this id fails here and not later in initViews.
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.operation_record_layout, "field 'mLinearLayout'");
    target.mLinearLayout = finder.castView(view, R.id.operation_record_layout, "field 'mLinearLayout'");
    view = finder.findRequiredView(source, R.id.operation_record_order_number, "field 'mOrderNumberLabelView'");
    target.mOrderNumberLabelView = finder.castView(view, R.id.operation_record_order_number, "field 'mOrderNumberLabelView'");
    view = finder.findRequiredView(source, R.id.operation_record_receiver, "field 'mReceiverLabelView'");
    target.mReceiverLabelView = finder.castView(view, R.id.operation_record_receiver, "field 'mReceiverLabelView'");
    view = finder.findRequiredView(source, R.id.operation_record_goods_name, "field 'mGoodsNameLabelView'");
    target.mGoodsNameLabelView = finder.castView(view, R.id.operation_record_goods_name, "field 'mGoodsNameLabelView'");
    view = finder.findRequiredView(source, R.id.operation_record_address, "field 'mAddressLabelView'");
    target.mAddressLabelView = finder.castView(view, R.id.operation_record_address, "field 'mAddressLabelView'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.recycler_view, "field 'mRecyclerView'");
  }

  /**
   * Dropping the references lets the views be freed even if the activity object lives on.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mLinearLayout = null;
    target.mOrderNumberLabelView = null;
    target.mReceiverLabelView = null;
    target.mGoodsNameLabelView = null;
    target.mAddressLabelView = null;
    target.mRecyclerView = null;
  }
}
