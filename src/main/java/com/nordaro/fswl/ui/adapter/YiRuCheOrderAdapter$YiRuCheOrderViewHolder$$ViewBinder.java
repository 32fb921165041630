/*
 * Connects YiRuCheOrderViewHolder's ten view fields to views inside an order row and releases them
 * again. ButterKnife.bind, called from the holder's constructor, reaches bind with the holder as
 * target and the row view as source. unbind reverses that by setting every field back to null. The
 * quoted field names serve only ButterKnife's error messages.
 */
package com.nordaro.fswl.ui.adapter;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.nordaro.fswl.R;

public class YiRuCheOrderAdapter$YiRuCheOrderViewHolder$$ViewBinder<T extends YiRuCheOrderAdapter.YiRuCheOrderViewHolder> implements ViewBinder<T> {
  /**
   * Each view is first found by id, then cast to the field's declared type. findRequiredView fails
   * when the id is absent from the row, and castView fails when the view's class does not fit the
   * field, so the layout and the field types must stay in step.
   */
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The source is the row view handed to the holder's constructor, so ids are searched within
    // that row only.
    view = finder.findRequiredView(source, R.id.yiruche_order_list_item_linearlayout, "field 'mLinearLayout'");
    target.mLinearLayout = finder.castView(view, R.id.yiruche_order_list_item_linearlayout, "field 'mLinearLayout'");
    view = finder.findRequiredView(source, R.id.yiruche_order_list_item_receiver, "field 'mReceiverLabelView'");
    target.mReceiverLabelView = finder.castView(view, R.id.yiruche_order_list_item_receiver, "field 'mReceiverLabelView'");
    view = finder.findRequiredView(source, R.id.yiruche_order_list_item_address, "field 'mAddressLabelView'");
    target.mAddressLabelView = finder.castView(view, R.id.yiruche_order_list_item_address, "field 'mAddressLabelView'");
    view = finder.findRequiredView(source, R.id.yiruche_order_list_item_goods, "field 'mGoodsNameLabelView'");
    target.mGoodsNameLabelView = finder.castView(view, R.id.yiruche_order_list_item_goods, "field 'mGoodsNameLabelView'");
    view = finder.findRequiredView(source, R.id.yiruche_order_list_item_goods_count, "field 'mGoodsCountLabelView'");
    target.mGoodsCountLabelView = finder.castView(view, R.id.yiruche_order_list_item_goods_count, "field 'mGoodsCountLabelView'");
    view = finder.findRequiredView(source, R.id.yiruche_order_list_item_return_daifenpei, "field 'mReturnDaiFenPeiButton'");
    target.mReturnDaiFenPeiButton = finder.castView(view, R.id.yiruche_order_list_item_return_daifenpei, "field 'mReturnDaiFenPeiButton'");
    view = finder.findRequiredView(source, R.id.yiruche_order_list_item_xieche, "field 'mXieCheButton'");
    target.mXieCheButton = finder.castView(view, R.id.yiruche_order_list_item_xieche, "field 'mXieCheButton'");
    view = finder.findRequiredView(source, R.id.yiruche_order_list_item_jiaohuo, "field 'mJiaoHuoButton'");
    target.mJiaoHuoButton = finder.castView(view, R.id.yiruche_order_list_item_jiaohuo, "field 'mJiaoHuoButton'");
    view = finder.findRequiredView(source, R.id.yiruche_order_list_item_post_date, "field 'mOrderUpdateDateLabelView'");
    target.mOrderUpdateDateLabelView = finder.castView(view, R.id.yiruche_order_list_item_post_date, "field 'mOrderUpdateDateLabelView'");
    view = finder.findRequiredView(source, R.id.yiruche_order_list_item_call_phone, "field 'mPhoneImageView'");
    target.mPhoneImageView = finder.castView(view, R.id.yiruche_order_list_item_call_phone, "field 'mPhoneImageView'");
  }

  /**
   * After this call every field reads null until bind runs again, so code touching the fields must
   * run while the holder is bound.
   */
  @Override
  public void unbind(T target) {
    target.mLinearLayout = null;
    target.mReceiverLabelView = null;
    target.mAddressLabelView = null;
    target.mGoodsNameLabelView = null;
    target.mGoodsCountLabelView = null;
    target.mReturnDaiFenPeiButton = null;
    target.mXieCheButton = null;
    target.mJiaoHuoButton = null;
    target.mOrderUpdateDateLabelView = null;
    target.mPhoneImageView = null;
  }
}
