/*
 * Finds the card, the three label views and the connect button in the source by resource id and
 * assigns each to the view holder field named in its description string. findRequiredView fails
 * when an id is missing, and castView converts the view to the field's declared type. unbind sets
 * all five fields back to null.
 */
package com.nordaro.fswl.printer;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class BluetoothDevicesAdapter$BluetoothDevicesViewHolder$$ViewBinder<T extends BluetoothDevicesAdapter.BluetoothDevicesViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624454, "field 'mCardView'");
    target.mCardView = finder.castView(view, 2131624454, "field 'mCardView'");
    view = finder.findRequiredView(source, 2131624455, "field 'mBluetoothDeviceNameLabelView'");
    target.mBluetoothDeviceNameLabelView = finder.castView(view, 2131624455, "field 'mBluetoothDeviceNameLabelView'");
    view = finder.findRequiredView(source, 2131624456, "field 'mBluetoothDeviceAddressLabelView'");
    target.mBluetoothDeviceAddressLabelView = finder.castView(view, 2131624456, "field 'mBluetoothDeviceAddressLabelView'");
    view = finder.findRequiredView(source, 2131624457, "field 'mBluetoothDeviceStatusLabelView'");
    target.mBluetoothDeviceStatusLabelView = finder.castView(view, 2131624457, "field 'mBluetoothDeviceStatusLabelView'");
    // The holder declares this field as a Button, so the cast yields a Button despite the field's
    // name.
    view = finder.findRequiredView(source, 2131624458, "field 'mBluetoothConnectTextView'");
    target.mBluetoothConnectTextView = finder.castView(view, 2131624458, "field 'mBluetoothConnectTextView'");
  }

  @Override public void unbind(T target) {
    target.mCardView = null;
    target.mBluetoothDeviceNameLabelView = null;
    target.mBluetoothDeviceAddressLabelView = null;
    target.mBluetoothDeviceStatusLabelView = null;
    target.mBluetoothConnectTextView = null;
  }
}
