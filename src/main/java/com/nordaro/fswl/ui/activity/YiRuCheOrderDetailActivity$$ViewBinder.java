/*
 * Connects the @Bind fields of YiRuCheOrderDetailActivity to the views of its layout and attaches
 * click listeners to the views that take clicks. bind looks up each view by id through the
 * ButterKnife Finder, casts it to the field's type and stores it on the target. For the clickable
 * views, it then sets a listener built from this binder and the target. unbind sets the same
 * fields back to null, so the fields hold views only between a bind and the matching unbind.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.nordaro.fswl.R;

/**
 * Binds the loaded-order detail screen. The nine clickable views each get one of the debounced
 * YiRuCheOrderDetail*ClickListener classes, all of which call the activity's onClick; every view
 * is required.
 */
public class YiRuCheOrderDetailActivity$$ViewBinder<T extends YiRuCheOrderDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when an id is missing from the layout, and its message quotes the
   * description string. A layout that lacks any one of these ids therefore fails here instead of
   * leaving a null field behind.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each setOnClickListener must come before the next
    // findRequiredView overwrites view; otherwise the listener would land on the wrong view.
    View view;
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    // castView checks the found view against the field's declared type and throws with the same
    // description when they differ. For example, a plain TextView under an id whose field is a
    // LabelView fails here.
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.yiruche_order_detail_layout, "field 'mLinearLayout'");
    target.mLinearLayout = finder.castView(view, R.id.yiruche_order_detail_layout, "field 'mLinearLayout'");
    view = finder.findRequiredView(source, R.id.yiruche_order_detail_order_id_label_view, "field 'mItemOrderDetailOrderIdLabelView'");
    target.mItemOrderDetailOrderIdLabelView = finder.castView(view, R.id.yiruche_order_detail_order_id_label_view, "field 'mItemOrderDetailOrderIdLabelView'");
    view = finder.findRequiredView(source, R.id.yiruche_order_detail_receiver_label_view, "field 'mItemOrderDetailReceiverLabelView'");
    target.mItemOrderDetailReceiverLabelView = finder.castView(view, R.id.yiruche_order_detail_receiver_label_view, "field 'mItemOrderDetailReceiverLabelView'");
    // A description that names the method 'onClick' as well as the field marks a view that also
    // gets a click listener right after its cast.
    view = finder.findRequiredView(source, R.id.yiruche_order_detail_receiver_phone_iv, "field 'mItemQueryOrderReceiverPhoneIv' and method 'onClick'");
    target.mItemQueryOrderReceiverPhoneIv = finder.castView(view, R.id.yiruche_order_detail_receiver_phone_iv, "field 'mItemQueryOrderReceiverPhoneIv'");
    // The listener is given both this binder and the target activity. A tap on the phone icon
    // reaches the activity's onClick, whose switch on the view id dials the receiver's phone.
    view.setOnClickListener(new YiRuCheOrderDetailCallClickListener(this, target));
    view = finder.findRequiredView(source, R.id.yiruche_order_detail_address_label_view, "field 'mItemOrderDetailAddressLabelView'");
    target.mItemOrderDetailAddressLabelView = finder.castView(view, R.id.yiruche_order_detail_address_label_view, "field 'mItemOrderDetailAddressLabelView'");
    view = finder.findRequiredView(source, R.id.yiruche_order_detail_navigate_iv, "field 'mNavigateImageView' and method 'onClick'");
    target.mNavigateImageView = finder.castView(view, R.id.yiruche_order_detail_navigate_iv, "field 'mNavigateImageView'");
    // The navigate icon's click ends in openMap, which opens the receiver's address in a map app
    // through a geo: intent.
    view.setOnClickListener(new YiRuCheOrderDetailNavigateClickListener(this, target));
    view = finder.findRequiredView(source, R.id.yiruche_order_detail_status_text_view, "field 'mItemOrderDetailOrderStatusTextView'");
    target.mItemOrderDetailOrderStatusTextView = finder.castView(view, R.id.yiruche_order_detail_status_text_view, "field 'mItemOrderDetailOrderStatusTextView'");
    view = finder.findRequiredView(source, R.id.yiruche_order_detail_goods_name_label_view, "field 'mItemOrderDetailGoodsNameLabelView'");
    target.mItemOrderDetailGoodsNameLabelView = finder.castView(view, R.id.yiruche_order_detail_goods_name_label_view, "field 'mItemOrderDetailGoodsNameLabelView'");
    view = finder.findRequiredView(source, R.id.yiruche_order_detail_goods_count_label_view, "field 'mItemOrderDetailGoodsCountLabelView'");
    target.mItemOrderDetailGoodsCountLabelView = finder.castView(view, R.id.yiruche_order_detail_goods_count_label_view, "field 'mItemOrderDetailGoodsCountLabelView'");
    view = finder.findRequiredView(source, R.id.yiruche_order_detail_ysk_label_view, "field 'mItemOrderDetailYskLabelView'");
    target.mItemOrderDetailYskLabelView = finder.castView(view, R.id.yiruche_order_detail_ysk_label_view, "field 'mItemOrderDetailYskLabelView'");
    view = finder.findRequiredView(source, R.id.yiruche_order_detail_yunfei_label_view, "field 'mItemOrderDetailYunfeiLabelView'");
    target.mItemOrderDetailYunfeiLabelView = finder.castView(view, R.id.yiruche_order_detail_yunfei_label_view, "field 'mItemOrderDetailYunfeiLabelView'");
    view = finder.findRequiredView(source, R.id.yiruche_order_detail_yf_type_label_view, "field 'mItemOrderDetailYfTypeLabelView'");
    target.mItemOrderDetailYfTypeLabelView = finder.castView(view, R.id.yiruche_order_detail_yf_type_label_view, "field 'mItemOrderDetailYfTypeLabelView'");
    view = finder.findRequiredView(source, R.id.yiruche_order_detail_goods_remark_label_view, "field 'mItemOrderDetailGoodsRemarkLabelView'");
    target.mItemOrderDetailGoodsRemarkLabelView = finder.castView(view, R.id.yiruche_order_detail_goods_remark_label_view, "field 'mItemOrderDetailGoodsRemarkLabelView'");
    view = finder.findRequiredView(source, R.id.yiruche_order_detail_fahuoren_label_view, "field 'mItemOrderDetailFahuorenLabelView'");
    target.mItemOrderDetailFahuorenLabelView = finder.castView(view, R.id.yiruche_order_detail_fahuoren_label_view, "field 'mItemOrderDetailFahuorenLabelView'");
    view = finder.findRequiredView(source, R.id.yiruche_order_detail_line_label_view, "field 'mItemOrderDetailLineLabelView'");
    target.mItemOrderDetailLineLabelView = finder.castView(view, R.id.yiruche_order_detail_line_label_view, "field 'mItemOrderDetailLineLabelView'");
    view = finder.findRequiredView(source, R.id.yiruche_order_detail_discharge_label_view, "field 'mItemOrderDetailDischargeLabelView'");
    target.mItemOrderDetailDischargeLabelView = finder.castView(view, R.id.yiruche_order_detail_discharge_label_view, "field 'mItemOrderDetailDischargeLabelView'");
    view = finder.findRequiredView(source, R.id.yiruche_order_detail_car_label_view, "field 'mItemOrderDetailCarLabelView'");
    target.mItemOrderDetailCarLabelView = finder.castView(view, R.id.yiruche_order_detail_car_label_view, "field 'mItemOrderDetailCarLabelView'");
    view = finder.findRequiredView(source, R.id.yiruche_order_detail_photo_iv, "field 'mPhotoImageView' and method 'onClick'");
    target.mPhotoImageView = finder.castView(view, R.id.yiruche_order_detail_photo_iv, "field 'mPhotoImageView'");
    // The photo view gets its listener whether or not the order has an image. The activity hides
    // it with GONE when there is none, and that is what keeps its click, which opens image 0, from
    // ever firing on an empty image list.
    view.setOnClickListener(new YiRuCheOrderDetailPhotoClickListener(this, target));
    view = finder.findRequiredView(source, R.id.yiruche_order_detail_edit_button, "field 'mEditButton' and method 'onClick'");
    target.mEditButton = finder.castView(view, R.id.yiruche_order_detail_edit_button, "field 'mEditButton'");
    // The edit button's click sends the order id to SelectCarActivity and closes the detail
    // screen.
    view.setOnClickListener(new YiRuCheOrderDetailEditClickListener(this, target));
    view = finder.findRequiredView(source, R.id.yiruche_order_detail_share_button, "field 'mShareButton' and method 'onClick'");
    target.mShareButton = finder.castView(view, R.id.yiruche_order_detail_share_button, "field 'mShareButton'");
    // The share button's click builds the order summary text and hands it to ShareUtil.
    view.setOnClickListener(new YiRuCheOrderDetailShareClickListener(this, target));
    view = finder.findRequiredView(source, R.id.yiruche_order_detail_scan_button, "field 'mScanButton' and method 'onClick'");
    target.mScanButton = finder.castView(view, R.id.yiruche_order_detail_scan_button, "field 'mScanButton'");
    // The scan button's click opens BluetoothDevicesActivity to look for printers.
    view.setOnClickListener(new YiRuCheOrderDetailScanClickListener(this, target));
    view = finder.findRequiredView(source, R.id.yiruche_order_detail_print_button, "field 'mPrintButton' and method 'onClick'");
    target.mPrintButton = finder.castView(view, R.id.yiruche_order_detail_print_button, "field 'mPrintButton'");
    // The print button's click prints the receipt, but only when Bluetooth reports on.
    view.setOnClickListener(new YiRuCheOrderDetailPrintClickListener(this, target));
    view = finder.findRequiredView(source, R.id.yiruche_order_detail_back_button, "field 'mBackButton' and method 'onClick'");
    target.mBackButton = finder.castView(view, R.id.yiruche_order_detail_back_button, "field 'mBackButton'");
    // The back button's click shows a progress dialog and sends the take-back request with code
    // 2011.
    view.setOnClickListener(new YiRuCheOrderDetailBackClickListener(this, target));
    view = finder.findRequiredView(source, R.id.yiruche_order_detail_submit_button, "field 'mSubmitButton' and method 'onClick'");
    target.mSubmitButton = finder.castView(view, R.id.yiruche_order_detail_submit_button, "field 'mSubmitButton'");
    // The submit button's click only opens the unload confirmation dialog; nothing is sent until
    // its positive button is pressed.
    view.setOnClickListener(new YiRuCheOrderDetailSubmitClickListener(this, target));
  }

  /**
   * Clears all 25 fields that bind set, in the same order, so the activity keeps no view
   * references afterwards. The click listeners set in bind are not removed from the views
   * themselves.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mLinearLayout = null;
    target.mItemOrderDetailOrderIdLabelView = null;
    target.mItemOrderDetailReceiverLabelView = null;
    target.mItemQueryOrderReceiverPhoneIv = null;
    target.mItemOrderDetailAddressLabelView = null;
    target.mNavigateImageView = null;
    target.mItemOrderDetailOrderStatusTextView = null;
    target.mItemOrderDetailGoodsNameLabelView = null;
    target.mItemOrderDetailGoodsCountLabelView = null;
    target.mItemOrderDetailYskLabelView = null;
    target.mItemOrderDetailYunfeiLabelView = null;
    target.mItemOrderDetailYfTypeLabelView = null;
    target.mItemOrderDetailGoodsRemarkLabelView = null;
    target.mItemOrderDetailFahuorenLabelView = null;
    target.mItemOrderDetailLineLabelView = null;
    target.mItemOrderDetailDischargeLabelView = null;
    target.mItemOrderDetailCarLabelView = null;
    target.mPhotoImageView = null;
    target.mEditButton = null;
    target.mShareButton = null;
    target.mScanButton = null;
    target.mPrintButton = null;
    target.mBackButton = null;
    target.mSubmitButton = null;
  }
}
