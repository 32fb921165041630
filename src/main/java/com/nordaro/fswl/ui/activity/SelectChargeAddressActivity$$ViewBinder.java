/*
 * Binds seven view fields of SelectChargeAddressActivity from a source view tree and attaches
 * debounced click listeners to two of them. Both listeners call the same onClick(View) with the
 * clicked view, so the activity can branch on its id. findRequiredView throws when a view is
 * absent, so binding stops at the first view that is missing from the layout. unbind only nulls
 * the fields, so the activity must stop using its views after that.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

public class SelectChargeAddressActivity$$ViewBinder<T extends SelectChargeAddressActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624049, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, 2131624049, "field 'mToolbar'");
    view = finder.findRequiredView(source, 2131624330, "field 'mMapView'");
    target.mMapView = finder.castView(view, 2131624330, "field 'mMapView'");
    view = finder.findRequiredView(source, 2131624331, "field 'mChargeAddressLocationImageView' and method 'onClick'");
    target.mChargeAddressLocationImageView = finder.castView(view, 2131624331, "field 'mChargeAddressLocationImageView'");
    // Clicks on this view reach onClick with the view itself, which the activity matches by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, 2131624333, "field 'mChargeAddressDetailInfoTextView'");
    target.mChargeAddressDetailInfoTextView = finder.castView(view, 2131624333, "field 'mChargeAddressDetailInfoTextView'");
    view = finder.findRequiredView(source, 2131624334, "field 'mChargeAddressDetailOkButton' and method 'onClick'");
    target.mChargeAddressDetailOkButton = finder.castView(view, 2131624334, "field 'mChargeAddressDetailOkButton'");
    // This button shares the same onClick target as the image above, and only the view passed in
    // tells the two apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This binding and the next one attach no listener, so these views only become fields.
    view = finder.findRequiredView(source, 2131624332, "field 'mChargeAddressInfoLayout'");
    target.mChargeAddressInfoLayout = finder.castView(view, 2131624332, "field 'mChargeAddressInfoLayout'");
    view = finder.findRequiredView(source, 2131624329, "field 'mChargeMapLayout'");
    target.mChargeMapLayout = finder.castView(view, 2131624329, "field 'mChargeMapLayout'");
  }

  @Override
  public void unbind(T target) {
    target.mToolbar = null;
    target.mMapView = null;
    target.mChargeAddressLocationImageView = null;
    target.mChargeAddressDetailInfoTextView = null;
    target.mChargeAddressDetailOkButton = null;
    target.mChargeAddressInfoLayout = null;
    target.mChargeMapLayout = null;
  }
}
