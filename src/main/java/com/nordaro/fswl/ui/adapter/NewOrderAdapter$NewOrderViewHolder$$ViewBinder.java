/*
 * Fills the seven view fields of a NewOrderAdapter.NewOrderViewHolder (card, four labels, accept
 * button and phone icon) by numeric id from the source, and unbind nulls all seven. Each lookup
 * uses findRequiredView, so bind throws on the first id missing from the row rather than leaving a
 * field null.
 */
package com.nordaro.fswl.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

public class NewOrderAdapter$NewOrderViewHolder$$ViewBinder<T extends NewOrderAdapter.NewOrderViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131624544, "field 'mCardView'");
    target.mCardView = finder.castView(view, 2131624544, "field 'mCardView'");
    view = finder.findRequiredView(source, 2131624546, "field 'mReceiverLabelView'");
    target.mReceiverLabelView = finder.castView(view, 2131624546, "field 'mReceiverLabelView'");
    view = finder.findRequiredView(source, 2131624547, "field 'mAddressLabelView'");
    target.mAddressLabelView = finder.castView(view, 2131624547, "field 'mAddressLabelView'");
    view = finder.findRequiredView(source, 2131624548, "field 'mGoodsNameLabelView'");
    target.mGoodsNameLabelView = finder.castView(view, 2131624548, "field 'mGoodsNameLabelView'");
    view = finder.findRequiredView(source, 2131624549, "field 'mGoodsCountLabelView'");
    target.mGoodsCountLabelView = finder.castView(view, 2131624549, "field 'mGoodsCountLabelView'");
    view = finder.findRequiredView(source, 2131624550, "field 'mJieDanButton'");
    target.mJieDanButton = finder.castView(view, 2131624550, "field 'mJieDanButton'");
    // The phone icon is looked up last, though its field is declared second in the holder. Each
    // lookup is independent, so this order has no effect on the result.
    view = finder.findRequiredView(source, 2131624545, "field 'mReceiverPhoneImageView'");
    target.mReceiverPhoneImageView = finder.castView(view, 2131624545, "field 'mReceiverPhoneImageView'");
  }

  @Override public void unbind(T target) {
    target.mCardView = null;
    target.mReceiverLabelView = null;
    target.mAddressLabelView = null;
    target.mGoodsNameLabelView = null;
    target.mGoodsCountLabelView = null;
    target.mJieDanButton = null;
    target.mReceiverPhoneImageView = null;
  }
}
