/*
 * Binds MessageFragment's views with Butter Knife. bind looks up the refresh layout and the
 * recycler view by numeric id in the source and casts them into the fragment's fields. A missing
 * view fails with the quoted field name in the message. unbind sets both fields back to null.
 */
package com.nordaro.fswl.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

public class MessageFragment$$ViewBinder<T extends MessageFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624101, "field 'mBgaRefreshLayout'");
    target.mBgaRefreshLayout = finder.castView(view, 2131624101, "field 'mBgaRefreshLayout'");
    view = finder.findRequiredView(source, 2131624102, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, 2131624102, "field 'mRecyclerView'");
  }

  @Override public void unbind(T target) {
    target.mBgaRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
