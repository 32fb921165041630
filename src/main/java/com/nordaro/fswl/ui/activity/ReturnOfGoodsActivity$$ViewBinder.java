/*
 * Binds the views of ReturnOfGoodsActivity's layout to its fields and attaches click listeners to
 * the submit button, the three image slots and their three delete icons. bind walks the layout
 * once: it looks up each id through the finder, casts the view to the field's type and stores it
 * on the target. unbind sets those same fields back to null. The two methods keep the same field
 * list, so every field set in bind is also cleared in unbind.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.nordaro.fswl.R;

/**
 * The bound T lets this binder write the package-visible view fields of the activity, or of any
 * subclass, directly.
 */
public class ReturnOfGoodsActivity$$ViewBinder<T extends ReturnOfGoodsActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * findRequiredView throws when an id is missing from the source's view tree, and the description
   * string becomes part of that error message. Every view listed here must therefore exist in the
   * inflated layout, or binding stops at the first missing one.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each setOnClickListener block must therefore come
    // right after the lookup of its own view, before the next findRequiredView overwrites it.
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.tuihuo_rb_buyer, "field 'mTuihuoRbBuyer'");
    target.mTuihuoRbBuyer = finder.castView(view, R.id.tuihuo_rb_buyer, "field 'mTuihuoRbBuyer'");
    view = finder.findRequiredView(source, R.id.tuihuo_rb_seller, "field 'mTuihuoRbSeller'");
    target.mTuihuoRbSeller = finder.castView(view, R.id.tuihuo_rb_seller, "field 'mTuihuoRbSeller'");
    view = finder.findRequiredView(source, R.id.tuihuo_radiogroup, "field 'mTuihuoRadiogroup'");
    target.mTuihuoRadiogroup = finder.castView(view, R.id.tuihuo_radiogroup, "field 'mTuihuoRadiogroup'");
    view = finder.findRequiredView(source, R.id.tuihuo_yunfei_editText, "field 'mTuihuoYunfeiEditText'");
    target.mTuihuoYunfeiEditText = finder.castView(view, R.id.tuihuo_yunfei_editText, "field 'mTuihuoYunfeiEditText'");
    view = finder.findRequiredView(source, R.id.tuihuo_goods_name_editText, "field 'mTuihuoGoodsNameEditText'");
    target.mTuihuoGoodsNameEditText = finder.castView(view, R.id.tuihuo_goods_name_editText, "field 'mTuihuoGoodsNameEditText'");
    view = finder.findRequiredView(source, R.id.tuihuo_jianshu_editText, "field 'mTuihuoJianshuEditText'");
    target.mTuihuoJianshuEditText = finder.castView(view, R.id.tuihuo_jianshu_editText, "field 'mTuihuoJianshuEditText'");
    view = finder.findRequiredView(source, R.id.tuihuo_money_editText, "field 'mTuihuoMoneyEditText'");
    target.mTuihuoMoneyEditText = finder.castView(view, R.id.tuihuo_money_editText, "field 'mTuihuoMoneyEditText'");
    view = finder.findRequiredView(source, R.id.tuihuo_return_rb_buyer, "field 'mTuihuoReturnRbBuyer'");
    target.mTuihuoReturnRbBuyer = finder.castView(view, R.id.tuihuo_return_rb_buyer, "field 'mTuihuoReturnRbBuyer'");
    view = finder.findRequiredView(source, R.id.tuihuo_return_rb_seller, "field 'mTuihuoReturnRbSeller'");
    target.mTuihuoReturnRbSeller = finder.castView(view, R.id.tuihuo_return_rb_seller, "field 'mTuihuoReturnRbSeller'");
    view = finder.findRequiredView(source, R.id.tuihuo_return_radiogroup, "field 'mTuihuoReturnRadiogroup'");
    target.mTuihuoReturnRadiogroup = finder.castView(view, R.id.tuihuo_return_radiogroup, "field 'mTuihuoReturnRadiogroup'");
    view = finder.findRequiredView(source, R.id.tuihuo_return_yunfei_editText, "field 'mTuihuoReturnYunfeiEditText'");
    target.mTuihuoReturnYunfeiEditText = finder.castView(view, R.id.tuihuo_return_yunfei_editText, "field 'mTuihuoReturnYunfeiEditText'");
    view = finder.findRequiredView(source, R.id.tuihuo_shishoukuan_editText, "field 'mTuihuoShishoukuanEditText'");
    target.mTuihuoShishoukuanEditText = finder.castView(view, R.id.tuihuo_shishoukuan_editText, "field 'mTuihuoShishoukuanEditText'");
    view = finder.findRequiredView(source, R.id.tuihuo_shouxufei_editText, "field 'mTuihuoShouxufeiEditText'");
    target.mTuihuoShouxufeiEditText = finder.castView(view, R.id.tuihuo_shouxufei_editText, "field 'mTuihuoShouxufeiEditText'");
    // The description names both a field and a method because this view also takes a click
    // listener. The listener is set on the looked-up view right after the field is assigned.
    view = finder.findRequiredView(source, R.id.tuihuo_bt, "field 'mTuihuoBt' and method 'onClick'");
    target.mTuihuoBt = finder.castView(view, R.id.tuihuo_bt, "field 'mTuihuoBt'");
    // Each listener is built with this binder and the target activity, so at click time it can
    // reach the activity and its state.
    view.setOnClickListener(
      new ReturnOfGoodsClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.linearLayout, "field 'mLinearLayout'");
    target.mLinearLayout = finder.castView(view, R.id.linearLayout, "field 'mLinearLayout'");
    view = finder.findRequiredView(source, R.id.select_images_imageView, "field 'mSelectImagesImageView'");
    target.mSelectImagesImageView = finder.castView(view, R.id.select_images_imageView, "field 'mSelectImagesImageView'");
    // The image slots and their delete icons follow the same pattern as the button: bind the
    // field, then attach a listener. These seven clickable ids are the same seven listed in the
    // activity's @OnClick annotation.
    view = finder.findRequiredView(source, R.id.co_choose_image1, "field 'mCoChooseImage1' and method 'onClick'");
    target.mCoChooseImage1 = finder.castView(view, R.id.co_choose_image1, "field 'mCoChooseImage1'");
    view.setOnClickListener(
      new ReturnOfGoodsSubmitClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.co_choose_image1_delete, "field 'mCoChooseImage1Delete' and method 'onClick'");
    target.mCoChooseImage1Delete = finder.castView(view, R.id.co_choose_image1_delete, "field 'mCoChooseImage1Delete'");
    view.setOnClickListener(
      new ReturnOfGoodsPayClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.co_choose_image2, "field 'mCoChooseImage2' and method 'onClick'");
    target.mCoChooseImage2 = finder.castView(view, R.id.co_choose_image2, "field 'mCoChooseImage2'");
    view.setOnClickListener(
      new ReturnOfGoodsSelectClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.co_choose_image2_delete, "field 'mCoChooseImage2Delete' and method 'onClick'");
    target.mCoChooseImage2Delete = finder.castView(view, R.id.co_choose_image2_delete, "field 'mCoChooseImage2Delete'");
    view.setOnClickListener(
      new ReturnOfGoodsBackClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.co_choose_image3, "field 'mCoChooseImage3' and method 'onClick'");
    target.mCoChooseImage3 = finder.castView(view, R.id.co_choose_image3, "field 'mCoChooseImage3'");
    view.setOnClickListener(
      new ReturnOfGoodsAddressClickListener(this, target)
    );
    view = finder.findRequiredView(source, R.id.co_choose_image3_delete, "field 'mCoChooseImage3Delete' and method 'onClick'");
    target.mCoChooseImage3Delete = finder.castView(view, R.id.co_choose_image3_delete, "field 'mCoChooseImage3Delete'");
    view.setOnClickListener(
      new ReturnOfGoodsCancelClickListener(this, target)
    );
    // These containers take no listener; the activity only shows or hides them depending on how
    // the screen was opened.
    view = finder.findRequiredView(source, R.id.select_Image_relativeLayout, "field 'mSelectImageRelativeLayout'");
    target.mSelectImageRelativeLayout = finder.castView(view, R.id.select_Image_relativeLayout, "field 'mSelectImageRelativeLayout'");
    view = finder.findRequiredView(source, R.id.select_Image_linearLayout, "field 'mSelectImageLinearLayout'");
    target.mSelectImageLinearLayout = finder.castView(view, R.id.select_Image_linearLayout, "field 'mSelectImageLinearLayout'");
    view = finder.findRequiredView(source, R.id.tuiHuo_money_linearLayout, "field 'mTuiHuoMoneyLinearLayout'");
    target.mTuiHuoMoneyLinearLayout = finder.castView(view, R.id.tuiHuo_money_linearLayout, "field 'mTuiHuoMoneyLinearLayout'");
    view = finder.findRequiredView(source, R.id.return_of_good_layout, "field 'mReturnOfGoodLayout'");
    target.mReturnOfGoodLayout = finder.castView(view, R.id.return_of_good_layout, "field 'mReturnOfGoodLayout'");
  }

  /**
   * Only the target's fields are reset here; the click listeners set in bind stay on the views.
   * After this, any use of these fields on the target sees null.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mTuihuoRbBuyer = null;
    target.mTuihuoRbSeller = null;
    target.mTuihuoRadiogroup = null;
    target.mTuihuoYunfeiEditText = null;
    target.mTuihuoGoodsNameEditText = null;
    target.mTuihuoJianshuEditText = null;
    target.mTuihuoMoneyEditText = null;
    target.mTuihuoReturnRbBuyer = null;
    target.mTuihuoReturnRbSeller = null;
    target.mTuihuoReturnRadiogroup = null;
    target.mTuihuoReturnYunfeiEditText = null;
    target.mTuihuoShishoukuanEditText = null;
    target.mTuihuoShouxufeiEditText = null;
    target.mTuihuoBt = null;
    target.mLinearLayout = null;
    target.mSelectImagesImageView = null;
    target.mCoChooseImage1 = null;
    target.mCoChooseImage1Delete = null;
    target.mCoChooseImage2 = null;
    target.mCoChooseImage2Delete = null;
    target.mCoChooseImage3 = null;
    target.mCoChooseImage3Delete = null;
    target.mSelectImageRelativeLayout = null;
    target.mSelectImageLinearLayout = null;
    target.mTuiHuoMoneyLinearLayout = null;
    target.mReturnOfGoodLayout = null;
  }
}
