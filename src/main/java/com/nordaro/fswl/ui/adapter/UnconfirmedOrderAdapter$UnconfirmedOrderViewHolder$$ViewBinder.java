/*
 * Connects each view field of an UnconfirmedOrderViewHolder to a child view of the source, and
 * later clears those fields. bind fetches every view by id with findRequiredView, which fails with
 * the quoted field text if the view is absent. castView then casts the view to the field's
 * declared type. unbind nulls the same eight fields. ButterKnife.bind, called in the holder's
 * constructor, is what leads to bind.
 */
package com.nordaro.fswl.ui.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class UnconfirmedOrderAdapter$UnconfirmedOrderViewHolder$$ViewBinder<T extends UnconfirmedOrderAdapter.UnconfirmedOrderViewHolder>
    implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Each lookup-and-cast pair is independent, so their order only decides which missing view is
    // reported first. The cast fails if the layout's view is not of the field's type.
    view = finder.findRequiredView(source, 2131624583, "field 'mCardView'");
    target.mCardView = finder.castView(view, 2131624583, "field 'mCardView'");
    view = finder.findRequiredView(source, 2131624585, "field 'mOrderReceiverTextView'");
    target.mOrderReceiverTextView = finder.castView(view, 2131624585, "field 'mOrderReceiverTextView'");
    view = finder.findRequiredView(source, 2131624584, "field 'mReceiverPhoneImageView'");
    target.mReceiverPhoneImageView = finder.castView(view, 2131624584, "field 'mReceiverPhoneImageView'");
    view = finder.findRequiredView(source, 2131624587, "field 'mOrderYskLabelView'");
    target.mOrderYskLabelView = finder.castView(view, 2131624587, "field 'mOrderYskLabelView'");
    view = finder.findRequiredView(source, 2131624588, "field 'mOrderSskLabelView'");
    target.mOrderSskLabelView = finder.castView(view, 2131624588, "field 'mOrderSskLabelView'");
    view = finder.findRequiredView(source, 2131624590, "field 'mOrderStatusTextView'");
    target.mOrderStatusTextView = finder.castView(view, 2131624590, "field 'mOrderStatusTextView'");
    view = finder.findRequiredView(source, 2131624591, "field 'mOrderDateLabelView'");
    target.mOrderDateLabelView = finder.castView(view, 2131624591, "field 'mOrderDateLabelView'");
    view = finder.findRequiredView(source, 2131624586, "field 'mOrderAddressLabelView'");
    target.mOrderAddressLabelView = finder.castView(view, 2131624586, "field 'mOrderAddressLabelView'");
  }

  /**
   * Clears exactly the fields that bind assigned; a field added to bind needs a matching null
   * here, or the holder keeps that view reachable after unbinding.
   */
  @Override public void unbind(T target) {
    target.mCardView = null;
    target.mOrderReceiverTextView = null;
    target.mReceiverPhoneImageView = null;
    target.mOrderYskLabelView = null;
    target.mOrderSskLabelView = null;
    target.mOrderStatusTextView = null;
    target.mOrderDateLabelView = null;
    target.mOrderAddressLabelView = null;
  }
}
