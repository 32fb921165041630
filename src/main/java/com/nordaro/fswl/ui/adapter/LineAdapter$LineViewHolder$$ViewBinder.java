/*
 * Copies the row views of a LineAdapter.LineViewHolder into its fields. bind looks up each view by
 * numeric id in the source and casts it to the field's declared type. unbind sets every one of
 * those fields back to null.
 */
package com.nordaro.fswl.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

public class LineAdapter$LineViewHolder$$ViewBinder<T extends LineAdapter.LineViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the source, and the quoted field name goes
    // into that error message. castView infers the target type from the field being assigned, so a
    // layout view of another class also fails here.
    view = finder.findRequiredView(source, 2131624535, "field 'mLinearLayout'");
    target.mLinearLayout = finder.castView(view, 2131624535, "field 'mLinearLayout'");
    view = finder.findRequiredView(source, 2131624536, "field 'mStatPointTextView'");
    target.mStatPointTextView = finder.castView(view, 2131624536, "field 'mStatPointTextView'");
    view = finder.findRequiredView(source, 2131624537, "field 'mEndPointTextView'");
    target.mEndPointTextView = finder.castView(view, 2131624537, "field 'mEndPointTextView'");
    view = finder.findRequiredView(source, 2131624540, "field 'mWayPointsLabelView'");
    target.mWayPointsLabelView = finder.castView(view, 2131624540, "field 'mWayPointsLabelView'");
    view = finder.findRequiredView(source, 2131624538, "field 'mEditLineImageView'");
    target.mEditLineImageView = finder.castView(view, 2131624538, "field 'mEditLineImageView'");
    view = finder.findRequiredView(source, 2131624539, "field 'mDropLineImageView'");
    target.mDropLineImageView = finder.castView(view, 2131624539, "field 'mDropLineImageView'");
    view = finder.findRequiredView(source, 2131624534, "field 'mCheckBox'");
    target.mCheckBox = finder.castView(view, 2131624534, "field 'mCheckBox'");
  }

  @Override public void unbind(T target) {
    target.mLinearLayout = null;
    target.mStatPointTextView = null;
    target.mEndPointTextView = null;
    target.mWayPointsLabelView = null;
    target.mEditLineImageView = null;
    target.mDropLineImageView = null;
    target.mCheckBox = null;
  }
}
