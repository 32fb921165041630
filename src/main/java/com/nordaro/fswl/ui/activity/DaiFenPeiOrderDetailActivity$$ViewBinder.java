/*
 * Wires the allocation detail layout to its activity: bind looks up each view by id in source,
 * casts it to the type of the matching field on target and stores it, and attaches a listener to
 * each clickable view; unbind later sets every one of those fields back to null. ButterKnife calls
 * bind once the layout exists and unbind when the screen lets the views go, so the activity may
 * read the fields only in between. The string passed with each lookup names the field, and the
 * method when one is wired, for the error that ButterKnife raises when that view is absent.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.nordaro.fswl.R;

/**
 * Binds the allocation detail screen. The ten clickable views each get one of the debounced
 * OrderDetail*ClickListener classes, all of which call the activity's onClick; every view is
 * required.
 */
public class DaiFenPeiOrderDetailActivity$$ViewBinder<T extends DaiFenPeiOrderDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Binding runs top to bottom and stops at the first failed lookup or cast, so the fields above
   * it stay set while those below stay null; adding a view takes one lookup and cast pair here and
   * a matching null in unbind.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // This variable is reused for every lookup; each listener is attached to the View returned by
    // findRequiredView, which is the same object just cast into the field.
    View view;
    // findRequiredView throws IllegalStateException naming the field when the id is not in source,
    // instead of returning null.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    // castView takes its target type from the field being assigned, so changing a field's declared
    // type needs no edit here, but a layout view of another class fails on this line.
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.daifenpei_order_detail_layout, "field 'mLinearLayout'");
    target.mLinearLayout = finder.castView(view, R.id.daifenpei_order_detail_layout, "field 'mLinearLayout'");
    view = finder.findRequiredView(source, R.id.daifenpei_order_detail_order_id_label_view, "field 'mItemOrderDetailOrderIdLabelView'");
    target.mItemOrderDetailOrderIdLabelView = finder.castView(view, R.id.daifenpei_order_detail_order_id_label_view, "field 'mItemOrderDetailOrderIdLabelView'");
    view = finder.findRequiredView(source, R.id.daifenpei_order_detail_receiver_label_view, "field 'mItemOrderDetailReceiverLabelView'");
    target.mItemOrderDetailReceiverLabelView = finder.castView(view, R.id.daifenpei_order_detail_receiver_label_view, "field 'mItemOrderDetailReceiverLabelView'");
    // The receiver phone icon is the first view that both fills a field and takes a click, which
    // is why its description names the method 'onClick' as well.
    view = finder.findRequiredView(source, R.id.daifenpei_order_detail_receiver_phone_iv, "field 'mItemQueryOrderReceiverPhoneIv' and method 'onClick'");
    target.mItemQueryOrderReceiverPhoneIv = finder.castView(view, R.id.daifenpei_order_detail_receiver_phone_iv, "field 'mItemQueryOrderReceiverPhoneIv'");
    // Each listener gets this binder and target, and a new instance is made on each bind, so
    // binding again replaces the earlier listener on the view.
    view.setOnClickListener(new OrderDetailCallClickListener(this, target));
    view = finder.findRequiredView(source, R.id.daifenpei_order_detail_address_label_view, "field 'mItemOrderDetailAddressLabelView'");
    target.mItemOrderDetailAddressLabelView = finder.castView(view, R.id.daifenpei_order_detail_address_label_view, "field 'mItemOrderDetailAddressLabelView'");
    view = finder.findRequiredView(source, R.id.daifenpei_order_detail_status_text_view, "field 'mItemOrderDetailOrderStatusTextView'");
    target.mItemOrderDetailOrderStatusTextView = finder.castView(view, R.id.daifenpei_order_detail_status_text_view, "field 'mItemOrderDetailOrderStatusTextView'");
    view = finder.findRequiredView(source, R.id.daifenpei_order_detail_goods_name_label_view, "field 'mItemOrderDetailGoodsNameLabelView'");
    target.mItemOrderDetailGoodsNameLabelView = finder.castView(view, R.id.daifenpei_order_detail_goods_name_label_view, "field 'mItemOrderDetailGoodsNameLabelView'");
    view = finder.findRequiredView(source, R.id.daifenpei_order_detail_goods_count_label_view, "field 'mItemOrderDetailGoodsCountLabelView'");
    target.mItemOrderDetailGoodsCountLabelView = finder.castView(view, R.id.daifenpei_order_detail_goods_count_label_view, "field 'mItemOrderDetailGoodsCountLabelView'");
    view = finder.findRequiredView(source, R.id.daifenpei_order_detail_ysk_label_view, "field 'mItemOrderDetailYskLabelView'");
    target.mItemOrderDetailYskLabelView = finder.castView(view, R.id.daifenpei_order_detail_ysk_label_view, "field 'mItemOrderDetailYskLabelView'");
    view = finder.findRequiredView(source, R.id.daifenpei_order_detail_yunfei_label_view, "field 'mItemOrderDetailYunfeiLabelView'");
    target.mItemOrderDetailYunfeiLabelView = finder.castView(view, R.id.daifenpei_order_detail_yunfei_label_view, "field 'mItemOrderDetailYunfeiLabelView'");
    view = finder.findRequiredView(source, R.id.daifenpei_order_detail_yf_type_label_view, "field 'mItemOrderDetailYfTypeLabelView'");
    target.mItemOrderDetailYfTypeLabelView = finder.castView(view, R.id.daifenpei_order_detail_yf_type_label_view, "field 'mItemOrderDetailYfTypeLabelView'");
    view = finder.findRequiredView(source, R.id.daifenpei_order_detail_goods_remark_label_view, "field 'mItemOrderDetailGoodsRemarkLabelView'");
    target.mItemOrderDetailGoodsRemarkLabelView = finder.castView(view, R.id.daifenpei_order_detail_goods_remark_label_view, "field 'mItemOrderDetailGoodsRemarkLabelView'");
    view = finder.findRequiredView(source, R.id.daifenpei_order_detail_fahuoren_label_view, "field 'mItemOrderDetailFahuorenLabelView'");
    target.mItemOrderDetailFahuorenLabelView = finder.castView(view, R.id.daifenpei_order_detail_fahuoren_label_view, "field 'mItemOrderDetailFahuorenLabelView'");
    // The image container and its three image views are all required, so the layout must keep all
    // four even if an order shows fewer images.
    view = finder.findRequiredView(source, R.id.daifenpei_order_detail_images, "field 'mImagesLinearLayout'");
    target.mImagesLinearLayout = finder.castView(view, R.id.daifenpei_order_detail_images, "field 'mImagesLinearLayout'");
    view = finder.findRequiredView(source, R.id.daifenpei_order_detail_image1, "field 'mItemOrderImage1'");
    target.mItemOrderImage1 = finder.castView(view, R.id.daifenpei_order_detail_image1, "field 'mItemOrderImage1'");
    view = finder.findRequiredView(source, R.id.daifenpei_order_detail_image2, "field 'mItemOrderImage2'");
    target.mItemOrderImage2 = finder.castView(view, R.id.daifenpei_order_detail_image2, "field 'mItemOrderImage2'");
    view = finder.findRequiredView(source, R.id.daifenpei_order_detail_image3, "field 'mItemOrderImage3'");
    target.mItemOrderImage3 = finder.castView(view, R.id.daifenpei_order_detail_image3, "field 'mItemOrderImage3'");
    // The info card and the car, line and discharge labels after it are bound like the fields
    // above; bind sets neither their visibility nor their text.
    view = finder.findRequiredView(source, R.id.daifenpei_order_detail_info_card_view, "field 'mItemOrderDetailDaifenpeiInfoCardView'");
    target.mItemOrderDetailDaifenpeiInfoCardView = finder.castView(view, R.id.daifenpei_order_detail_info_card_view, "field 'mItemOrderDetailDaifenpeiInfoCardView'");
    view = finder.findRequiredView(source, R.id.daifenpei_order_detail_car_label_view, "field 'mItemOrderDetailCarLabelView'");
    target.mItemOrderDetailCarLabelView = finder.castView(view, R.id.daifenpei_order_detail_car_label_view, "field 'mItemOrderDetailCarLabelView'");
    view = finder.findRequiredView(source, R.id.daifenpei_order_detail_line_label_view, "field 'mItemOrderDetailLineLabelView'");
    target.mItemOrderDetailLineLabelView = finder.castView(view, R.id.daifenpei_order_detail_line_label_view, "field 'mItemOrderDetailLineLabelView'");
    view = finder.findRequiredView(source, R.id.daifenpei_order_detail_discharge_label_view, "field 'mItemOrderDetailDischargeLabelView'");
    target.mItemOrderDetailDischargeLabelView = finder.castView(view, R.id.daifenpei_order_detail_discharge_label_view, "field 'mItemOrderDetailDischargeLabelView'");
    // Confirm, edit and refresh each get a distinct listener class rather than a shared one, so
    // changing one action means editing only its line.
    view = finder.findRequiredView(source, R.id.daifenpei_order_detail_confirm_button, "field 'mConfirmButton' and method 'onClick'");
    target.mConfirmButton = finder.castView(view, R.id.daifenpei_order_detail_confirm_button, "field 'mConfirmButton'");
    view.setOnClickListener(new OrderDetailConfirmClickListener(this, target));
    view = finder.findRequiredView(source, R.id.daifenpei_order_detail_edit_button, "field 'mEditButton' and method 'onClick'");
    target.mEditButton = finder.castView(view, R.id.daifenpei_order_detail_edit_button, "field 'mEditButton'");
    view.setOnClickListener(new OrderDetailEditClickListener(this, target));
    view = finder.findRequiredView(source, R.id.daifenpei_order_detail_refresh_button, "field 'mRefreshButton' and method 'onClick'");
    target.mRefreshButton = finder.castView(view, R.id.daifenpei_order_detail_refresh_button, "field 'mRefreshButton'");
    view.setOnClickListener(new OrderDetailRefreshClickListener(this, target));
    // mEditLayout is looked up in source like every other view and is not used as a parent for the
    // buttons after it, so moving them in the layout needs no change here.
    view = finder.findRequiredView(source, R.id.daifenpei_order_detail_edit_layout, "field 'mEditLayout'");
    target.mEditLayout = finder.castView(view, R.id.daifenpei_order_detail_edit_layout, "field 'mEditLayout'");
    // Select line, select discharge and select car are separate ids with separate listeners, so
    // the activity's onClick receives the exact view that was tapped.
    view = finder.findRequiredView(source, R.id.daifenpei_order_detail_select_line_button, "field 'mSelectLineButton' and method 'onClick'");
    target.mSelectLineButton = finder.castView(view, R.id.daifenpei_order_detail_select_line_button, "field 'mSelectLineButton'");
    view.setOnClickListener(new OrderDetailSelectLineClickListener(this, target));
    view = finder.findRequiredView(source, R.id.daifenpei_order_detail_select_discharge_button, "field 'mSelectDischargeButton' and method 'onClick'");
    target.mSelectDischargeButton = finder.castView(view, R.id.daifenpei_order_detail_select_discharge_button, "field 'mSelectDischargeButton'");
    view.setOnClickListener(new OrderDetailSelectDischargeClickListener(this, target));
    view = finder.findRequiredView(source, R.id.daifenpei_order_detail_select_car_button, "field 'mSelectCarButton' and method 'onClick'");
    target.mSelectCarButton = finder.castView(view, R.id.daifenpei_order_detail_select_car_button, "field 'mSelectCarButton'");
    view.setOnClickListener(new OrderDetailSelectCarClickListener(this, target));
    view = finder.findRequiredView(source, R.id.daifenpei_order_detail_submit_button, "field 'mSubmitButton' and method 'onClick'");
    target.mSubmitButton = finder.castView(view, R.id.daifenpei_order_detail_submit_button, "field 'mSubmitButton'");
    view.setOnClickListener(new OrderDetailSubmitClickListener(this, target));
    view = finder.findRequiredView(source, R.id.daifenpei_order_detail_cancel_button, "field 'mCancelButton' and method 'onClick'");
    target.mCancelButton = finder.castView(view, R.id.daifenpei_order_detail_cancel_button, "field 'mCancelButton'");
    view.setOnClickListener(new OrderDetailCancelClickListener(this, target));
    // The back button is bound last, so a missing back view throws only after every other field
    // has been set.
    view = finder.findRequiredView(source, R.id.daifenpei_order_detail_back_button, "field 'mBackButton' and method 'onClick'");
    target.mBackButton = finder.castView(view, R.id.daifenpei_order_detail_back_button, "field 'mBackButton'");
    view.setOnClickListener(new OrderDetailBackClickListener(this, target));
  }

  /**
   * Called with the same target that bind filled; it clears only the fields, in bind's order, and
   * the click listeners set in bind are not detached here.
   */
  @Override public void unbind(T target) {
    // After unbind runs, any reference to a bound view from the activity must allow for null,
    // since every field ends up null.
    target.mToolbar = null;
    target.mLinearLayout = null;
    target.mItemOrderDetailOrderIdLabelView = null;
    target.mItemOrderDetailReceiverLabelView = null;
    target.mItemQueryOrderReceiverPhoneIv = null;
    target.mItemOrderDetailAddressLabelView = null;
    target.mItemOrderDetailOrderStatusTextView = null;
    target.mItemOrderDetailGoodsNameLabelView = null;
    target.mItemOrderDetailGoodsCountLabelView = null;
    target.mItemOrderDetailYskLabelView = null;
    target.mItemOrderDetailYunfeiLabelView = null;
    target.mItemOrderDetailYfTypeLabelView = null;
    target.mItemOrderDetailGoodsRemarkLabelView = null;
    target.mItemOrderDetailFahuorenLabelView = null;
    target.mImagesLinearLayout = null;
    target.mItemOrderImage1 = null;
    target.mItemOrderImage2 = null;
    target.mItemOrderImage3 = null;
    target.mItemOrderDetailDaifenpeiInfoCardView = null;
    target.mItemOrderDetailCarLabelView = null;
    target.mItemOrderDetailLineLabelView = null;
    target.mItemOrderDetailDischargeLabelView = null;
    // The ten clickable fields are cleared like the rest, in the same order that bind set them.
    target.mConfirmButton = null;
    target.mEditButton = null;
    target.mRefreshButton = null;
    target.mEditLayout = null;
    target.mSelectLineButton = null;
    target.mSelectDischargeButton = null;
    target.mSelectCarButton = null;
    target.mSubmitButton = null;
    target.mCancelButton = null;
    // Calling bind again after this sets all 32 fields anew; the binder keeps no state of its own
    // between the two calls.
    target.mBackButton = null;
  }
}
