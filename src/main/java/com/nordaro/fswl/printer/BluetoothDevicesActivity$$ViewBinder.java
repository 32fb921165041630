/*
 * Finds the toolbar and the device list view in the source by resource id and assigns them to the
 * activity's fields; findRequiredView fails if either is absent, and unbind clears both.
 */
package com.nordaro.fswl.printer;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class BluetoothDevicesActivity$$ViewBinder<T extends BluetoothDevicesActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624049, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, 2131624049, "field 'mToolbar'");
    view = finder.findRequiredView(source, 2131624089, "field 'mBluetoothRecyclerView'");
    target.mBluetoothRecyclerView = finder.castView(view, 2131624089, "field 'mBluetoothRecyclerView'");
  }

  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mBluetoothRecyclerView = null;
  }
}
