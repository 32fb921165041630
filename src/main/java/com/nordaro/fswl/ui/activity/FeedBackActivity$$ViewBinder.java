/*
 * Binds the feedback screen's toolbar, two input fields, submit button and container into
 * FeedBackActivity's fields. A tap on the button calls the activity's no-argument onClick, and
 * unbind clears the same five fields.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.nordaro.fswl.R;

public class FeedBackActivity$$ViewBinder<T extends FeedBackActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.feed_back_content, "field 'mFeedBackContentEditText'");
    target.mFeedBackContentEditText = finder.castView(view, R.id.feed_back_content, "field 'mFeedBackContentEditText'");
    view = finder.findRequiredView(source, R.id.feed_back_phone, "field 'mFeedBackPhoneEditText'");
    target.mFeedBackPhoneEditText = finder.castView(view, R.id.feed_back_phone, "field 'mFeedBackPhoneEditText'");
    // The target's onClick takes no parameters, so the listener calls it without the tapped view.
    view = finder.findRequiredView(source, R.id.feed_back_button, "field 'mFeedBackButton' and method 'onClick'");
    target.mFeedBackButton = finder.castView(view, R.id.feed_back_button, "field 'mFeedBackButton'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View v
      ) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.feed_back_ll, "field 'mFeedBackLl'");
    target.mFeedBackLl = finder.castView(view, R.id.feed_back_ll, "field 'mFeedBackLl'");
  }

  /**
   * Clears every field bind set; a newly bound field must be nulled here too.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mFeedBackContentEditText = null;
    target.mFeedBackPhoneEditText = null;
    target.mFeedBackButton = null;
    target.mFeedBackLl = null;
  }
}
