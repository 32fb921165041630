/*
 * Sets WayPointViewHolder's single text field from the source's view with that id, failing if that
 * view is missing, and nulls the field again on unbind.
 */
package com.nordaro.fswl.ui.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class WayPointsAdapter$WayPointViewHolder$$ViewBinder<T extends WayPointsAdapter.WayPointViewHolder>
    implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624581, "field 'mWayPointTextView'");
    target.mWayPointTextView = finder.castView(view, 2131624581, "field 'mWayPointTextView'");
  }

  @Override public void unbind(T target) {
    target.mWayPointTextView = null;
  }
}
