/*
 * Wires the order-detail activity's view fields to the views in its layout, and later clears them.
 * bind looks up each id in source, casts the view to the field's declared type and stores it
 * directly in the target's field. Nine of these views also get a click listener, and every one of
 * those listeners forwards to the same target.onClick, which tells the views apart by id. unbind
 * only nulls the same 27 fields, so bind must run before any field is read and unbind only after
 * the last use.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.nordaro.fswl.R;

/**
 * T may be the activity or a subclass. Because this class assigns target fields directly, every
 * bound field in the activity must stay non-private and in this package.
 */
public class YiXieCheOrderDetailActivity$$ViewBinder<T extends YiXieCheOrderDetailActivity>
    implements ViewBinder<T> {

  /**
   * A single local view is reused for each lookup, so each setOnClickListener call attaches to the
   * view found just before it. Every lookup is required, so a layout missing any of these ids
   * makes bind fail at that id instead of leaving a null field behind.
   */
  @Override public void bind(Finder finder, final T target, Object source) {
    View view;
    // The quoted description names the field for the failure message if the id is absent or the
    // view cannot be cast to the field's type.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.item_order_detail_order_id_label_view,
        "field 'mItemOrderDetailOrderIdLabelView'");
    target.mItemOrderDetailOrderIdLabelView =
        finder.castView(view, R.id.item_order_detail_order_id_label_view,
            "field 'mItemOrderDetailOrderIdLabelView'");
    view = finder.findRequiredView(source, R.id.item_order_detail_receiver_label_view,
        "field 'mItemOrderDetailReceiverLabelView'");
    target.mItemOrderDetailReceiverLabelView =
        finder.castView(view, R.id.item_order_detail_receiver_label_view,
            "field 'mItemOrderDetailReceiverLabelView'");
    // The description also names onClick because this view both fills a field and is a click
    // source, so if the view is missing, both are lost at once.
    view = finder.findRequiredView(source, R.id.item_query_order_receiver_phone_iv,
        "field 'mItemQueryOrderReceiverPhoneIv' and method 'onClick'");
    target.mItemQueryOrderReceiverPhoneIv =
        finder.castView(view, R.id.item_query_order_receiver_phone_iv,
            "field 'mItemQueryOrderReceiverPhoneIv'");
    // The debouncing base class ignores a tap that arrives before the previous tap's re-enable
    // step has run on the main loop. Its flag is shared by all such listeners, so a double tap on
    // this icon, or two quick taps on different views, reach onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.item_order_detail_address_label_view,
        "field 'mItemOrderDetailAddressLabelView'");
    target.mItemOrderDetailAddressLabelView =
        finder.castView(view, R.id.item_order_detail_address_label_view,
            "field 'mItemOrderDetailAddressLabelView'");
    view = finder.findRequiredView(source, R.id.item_order_detail_status_tip,
        "field 'mItemOrderDetailStatusTip'");
    target.mItemOrderDetailStatusTip =
        finder.castView(view, R.id.item_order_detail_status_tip, "field 'mItemOrderDetailStatusTip'");
    view = finder.findRequiredView(source, R.id.item_order_detail_order_status_text_view,
        "field 'mItemOrderDetailOrderStatusTextView'");
    target.mItemOrderDetailOrderStatusTextView =
        finder.castView(view, R.id.item_order_detail_order_status_text_view,
            "field 'mItemOrderDetailOrderStatusTextView'");
    view = finder.findRequiredView(source, R.id.item_order_detail_goods_name_label_view,
        "field 'mItemOrderDetailGoodsNameLabelView'");
    target.mItemOrderDetailGoodsNameLabelView =
        finder.castView(view, R.id.item_order_detail_goods_name_label_view,
            "field 'mItemOrderDetailGoodsNameLabelView'");
    view = finder.findRequiredView(source, R.id.item_order_detail_goods_count_label_view,
        "field 'mItemOrderDetailGoodsCountLabelView'");
    target.mItemOrderDetailGoodsCountLabelView =
        finder.castView(view, R.id.item_order_detail_goods_count_label_view,
            "field 'mItemOrderDetailGoodsCountLabelView'");
    view = finder.findRequiredView(source, R.id.item_order_detail_ysk_label_view,
        "field 'mItemOrderDetailYskLabelView'");
    target.mItemOrderDetailYskLabelView =
        finder.castView(view, R.id.item_order_detail_ysk_label_view,
            "field 'mItemOrderDetailYskLabelView'");
    view = finder.findRequiredView(source, R.id.item_order_detail_yunfei_label_view,
        "field 'mItemOrderDetailYunfeiLabelView'");
    target.mItemOrderDetailYunfeiLabelView =
        finder.castView(view, R.id.item_order_detail_yunfei_label_view,
            "field 'mItemOrderDetailYunfeiLabelView'");
    view = finder.findRequiredView(source, R.id.item_order_detail_yf_type_label_view,
        "field 'mItemOrderDetailYfTypeLabelView'");
    target.mItemOrderDetailYfTypeLabelView =
        finder.castView(view, R.id.item_order_detail_yf_type_label_view,
            "field 'mItemOrderDetailYfTypeLabelView'");
    view = finder.findRequiredView(source, R.id.item_order_detail_goods_remark_text_view,
        "field 'mItemOrderDetailGoodsRemarkTextView'");
    target.mItemOrderDetailGoodsRemarkTextView =
        finder.castView(view, R.id.item_order_detail_goods_remark_text_view,
            "field 'mItemOrderDetailGoodsRemarkTextView'");
    view = finder.findRequiredView(source, R.id.item_order_detail_fahuoren_label_view,
        "field 'mItemOrderDetailFahuorenLabelView'");
    target.mItemOrderDetailFahuorenLabelView =
        finder.castView(view, R.id.item_order_detail_fahuoren_label_view,
            "field 'mItemOrderDetailFahuorenLabelView'");
    view = finder.findRequiredView(source, R.id.item_query_order_fahuoren_phone_iv,
        "field 'mItemQueryOrderFahuorenPhoneIv' and method 'onClick'");
    target.mItemQueryOrderFahuorenPhoneIv =
        finder.castView(view, R.id.item_query_order_fahuoren_phone_iv,
            "field 'mItemQueryOrderFahuorenPhoneIv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The four action buttons share one handler, and the activity decides by view id which screen
    // each one opens.
    view = finder.findRequiredView(source, R.id.item_order_detail_button0,
        "field 'mItemOrderDetailButton0' and method 'onClick'");
    target.mItemOrderDetailButton0 =
        finder.castView(view, R.id.item_order_detail_button0, "field 'mItemOrderDetailButton0'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.item_order_detail_button1,
        "field 'mItemOrderDetailButton1' and method 'onClick'");
    target.mItemOrderDetailButton1 =
        finder.castView(view, R.id.item_order_detail_button1, "field 'mItemOrderDetailButton1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.item_order_detail_button2,
        "field 'mItemOrderDetailButton2' and method 'onClick'");
    target.mItemOrderDetailButton2 =
        finder.castView(view, R.id.item_order_detail_button2, "field 'mItemOrderDetailButton2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // button3 is bound and gets a listener even when initViews later hides it for status "10".
    view = finder.findRequiredView(source, R.id.item_order_detail_button3,
        "field 'mItemOrderDetailButton3' and method 'onClick'");
    target.mItemOrderDetailButton3 =
        finder.castView(view, R.id.item_order_detail_button3, "field 'mItemOrderDetailButton3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The activity's getContentView returns this field, so it is null until bind has run.
    view = finder.findRequiredView(source, R.id.linear_layout, "field 'mLinearLayout'");
    target.mLinearLayout = finder.castView(view, R.id.linear_layout, "field 'mLinearLayout'");
    view = finder.findRequiredView(source, R.id.item_order_detail_backup_phone_label_view,
        "field 'mItemOrderDetailBackupPhoneLabelView'");
    target.mItemOrderDetailBackupPhoneLabelView =
        finder.castView(view, R.id.item_order_detail_backup_phone_label_view,
            "field 'mItemOrderDetailBackupPhoneLabelView'");
    // The three image views get listeners even when the activity hides some of them for orders
    // with fewer images. A view set to GONE receives no taps, so those listeners do not fire.
    view = finder.findRequiredView(source, R.id.item_order_image1,
        "field 'mItemOrderImage1' and method 'onClick'");
    target.mItemOrderImage1 =
        finder.castView(view, R.id.item_order_image1, "field 'mItemOrderImage1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.item_order_image2,
        "field 'mItemOrderImage2' and method 'onClick'");
    target.mItemOrderImage2 =
        finder.castView(view, R.id.item_order_image2, "field 'mItemOrderImage2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.item_order_image3,
        "field 'mItemOrderImage3' and method 'onClick'");
    target.mItemOrderImage3 =
        finder.castView(view, R.id.item_order_image3, "field 'mItemOrderImage3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The activity hides this container as a whole when the order has no images, which also takes
    // the three image slots out of view.
    view = finder.findRequiredView(source, R.id.images_linear_layout, "field 'mImagesLinearLayout'");
    target.mImagesLinearLayout =
        finder.castView(view, R.id.images_linear_layout, "field 'mImagesLinearLayout'");
    // The line and car rows are LabelViews that the activity fills with a fixed placeholder when
    // the order has no value for them.
    view = finder.findRequiredView(source, R.id.item_order_detail_line,
        "field 'mItemOrderDetailLine'");
    target.mItemOrderDetailLine =
        finder.castView(view, R.id.item_order_detail_line, "field 'mItemOrderDetailLine'");
    view = finder.findRequiredView(source, R.id.item_order_detail_car,
        "field 'mItemOrderDetailCar'");
    target.mItemOrderDetailCar =
        finder.castView(view, R.id.item_order_detail_car, "field 'mItemOrderDetailCar'");
  }

  /**
   * Drops all 27 references so the target no longer holds its views. The click listeners set in
   * bind stay attached to the views themselves, and calling unbind again just repeats the null
   * assignments.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mItemOrderDetailOrderIdLabelView = null;
    target.mItemOrderDetailReceiverLabelView = null;
    target.mItemQueryOrderReceiverPhoneIv = null;
    target.mItemOrderDetailAddressLabelView = null;
    target.mItemOrderDetailStatusTip = null;
    target.mItemOrderDetailOrderStatusTextView = null;
    target.mItemOrderDetailGoodsNameLabelView = null;
    target.mItemOrderDetailGoodsCountLabelView = null;
    target.mItemOrderDetailYskLabelView = null;
    target.mItemOrderDetailYunfeiLabelView = null;
    target.mItemOrderDetailYfTypeLabelView = null;
    target.mItemOrderDetailGoodsRemarkTextView = null;
    target.mItemOrderDetailFahuorenLabelView = null;
    target.mItemQueryOrderFahuorenPhoneIv = null;
    target.mItemOrderDetailButton0 = null;
    target.mItemOrderDetailButton1 = null;
    target.mItemOrderDetailButton2 = null;
    target.mItemOrderDetailButton3 = null;
    target.mLinearLayout = null;
    target.mItemOrderDetailBackupPhoneLabelView = null;
    target.mItemOrderImage1 = null;
    target.mItemOrderImage2 = null;
    target.mItemOrderImage3 = null;
    target.mImagesLinearLayout = null;
    target.mItemOrderDetailLine = null;
    target.mItemOrderDetailCar = null;
  }
}
