/*
 * A second debounced JieDanKu click route; it has no logic of its own and passes the view to the
 * activity's onClick.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class JieDanKuClickListener2 extends DebouncingOnClickListener {
  final JieDanKuActivity$$ViewBinder binder;
  final JieDanKuActivity activity;

  JieDanKuClickListener2(JieDanKuActivity$$ViewBinder binder, JieDanKuActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(final View view) {
    activity.onClick(view);
  }
}
