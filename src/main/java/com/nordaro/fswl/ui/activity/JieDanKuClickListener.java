/*
 * Forwards a debounced click on the JieDanKu screen to the activity's onClick, which picks the
 * action from the clicked view.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class JieDanKuClickListener extends DebouncingOnClickListener {
  final JieDanKuActivity$$ViewBinder binder;
  final JieDanKuActivity activity;

  JieDanKuClickListener(JieDanKuActivity$$ViewBinder binder, JieDanKuActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(final View view) {
    activity.onClick(view);
  }
}
