/*
 * A third debounced JieDanKu click route, again handing the clicked view to the same activity
 * onClick.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class JieDanKuClickListener3 extends DebouncingOnClickListener {
  final JieDanKuActivity$$ViewBinder binder;
  final JieDanKuActivity activity;

  JieDanKuClickListener3(JieDanKuActivity$$ViewBinder binder, JieDanKuActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(final View view) {
    activity.onClick(view);
  }
}
