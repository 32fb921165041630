/*
 * Fills the three text fields of a MessageAdapter.MessageViewHolder by looking up each required
 * view by numeric id in the source and casting it to the field's type. unbind sets the same three
 * fields back to null.
 */
package com.nordaro.fswl.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

public class MessageAdapter$MessageViewHolder$$ViewBinder<T extends MessageAdapter.MessageViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624541, "field 'mMessgaeTitle'");
    target.mMessgaeTitle = finder.castView(view, 2131624541, "field 'mMessgaeTitle'");
    view = finder.findRequiredView(source, 2131624542, "field 'mMessgaeContent'");
    target.mMessgaeContent = finder.castView(view, 2131624542, "field 'mMessgaeContent'");
    view = finder.findRequiredView(source, 2131624543, "field 'mMessgaeDate'");
    target.mMessgaeDate = finder.castView(view, 2131624543, "field 'mMessgaeDate'");
  }

  @Override public void unbind(T target) {
    target.mMessgaeTitle = null;
    target.mMessgaeContent = null;
    target.mMessgaeDate = null;
  }
}
