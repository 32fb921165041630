/*
 * Binds HelpActivity's toolbar, help WebView and progress bar by id through the finder, failing on
 * any missing id, and unbind clears those three fields again. Unlike the other screens' binders,
 * it attaches no click listeners, since the activity has no click handlers.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.nordaro.fswl.R;

public class HelpActivity$$ViewBinder<T extends HelpActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.me_help_webview, "field 'mMeHelpWebview'");
    target.mMeHelpWebview = finder.castView(view, R.id.me_help_webview, "field 'mMeHelpWebview'");
    view = finder.findRequiredView(source, R.id.progress_bar, "field 'mProgressBar'");
    target.mProgressBar = finder.castView(view, R.id.progress_bar, "field 'mProgressBar'");
  }

  @Override
  public void unbind(T target) {
    target.mToolbar = null;
    target.mMeHelpWebview = null;
    target.mProgressBar = null;
  }
}
