/*
 * Wires the order-detail activity to its layout: each field is found by id, cast to its declared
 * type and stored on the target, and seven of the views also get a click listener that forwards to
 * target.onClick. The listeners are ButterKnife DebouncingOnClickListener instances, so after one
 * click, further clicks on any debounced view are dropped until a posted reset runs. unbind clears
 * the fields but does not remove the listeners set during bind.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.nordaro.fswl.R;

/**
 * Generic over T so one binder serves KeRuCheOrderDetailActivity and any subclass; fields are
 * assigned directly, so they must not be private.
 */
public class KeRuCheOrderDetailActivity$$ViewBinder<T extends com.nordaro.fswl.ui.activity.KeRuCheOrderDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; after each assignment it refers to the view just
    // found, which is why each setOnClickListener comes right after its own find.
    View view;
    // findRequiredView fails with the quoted description if the id is absent, so the layout must
    // contain every id bound here.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    // castView checks the found view against the field's type, and the same description appears in
    // its error.
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.item_order_detail_order_id_labelview, "field 'mItemOrderDetailOrderIdLabelView'");
    target.mItemOrderDetailOrderIdLabelView = finder.castView(view, R.id.item_order_detail_order_id_labelview, "field 'mItemOrderDetailOrderIdLabelView'");
    view = finder.findRequiredView(source, R.id.item_order_detail_receiver_labelview, "field 'mItemOrderDetailReceiverLabelView'");
    target.mItemOrderDetailReceiverLabelView = finder.castView(view, R.id.item_order_detail_receiver_labelview, "field 'mItemOrderDetailReceiverLabelView'");
    // The description names both the field and the onClick method because this view feeds both.
    view = finder.findRequiredView(source, R.id.item_query_order_receiver_phone_iv, "field 'mItemQueryOrderReceiverPhoneIv' and method 'onClick'");
    target.mItemQueryOrderReceiverPhoneIv = finder.castView(view, R.id.item_query_order_receiver_phone_iv, "field 'mItemQueryOrderReceiverPhoneIv'");
    // Attached to the view found just above, before the local is reused for the next id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          // p0 is the clicked view; target.onClick picks its branch from this view's id.
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.item_order_detail_address_labelview, "field 'mItemOrderDetailAddressLabelView'");
    target.mItemOrderDetailAddressLabelView = finder.castView(view, R.id.item_order_detail_address_labelview, "field 'mItemOrderDetailAddressLabelView'");
    view = finder.findRequiredView(source, R.id.item_order_detail_status_tip, "field 'mItemOrderDetailStatusTip'");
    target.mItemOrderDetailStatusTip = finder.castView(view, R.id.item_order_detail_status_tip, "field 'mItemOrderDetailStatusTip'");
    // The status text view is bound here and filled in by bindOrderData through
    // OrderStatusFormatter.
    view = finder.findRequiredView(source, R.id.item_order_detail_order_status_tv, "field 'mItemOrderDetailOrderStatusTextView'");
    target.mItemOrderDetailOrderStatusTextView = finder.castView(view, R.id.item_order_detail_order_status_tv, "field 'mItemOrderDetailOrderStatusTextView'");
    view = finder.findRequiredView(source, R.id.item_order_detail_goods_name_labelview, "field 'mItemOrderDetailGoodsNameLabelView'");
    target.mItemOrderDetailGoodsNameLabelView = finder.castView(view, R.id.item_order_detail_goods_name_labelview, "field 'mItemOrderDetailGoodsNameLabelView'");
    view = finder.findRequiredView(source, R.id.item_order_detail_goods_count_labelview, "field 'mItemOrderDetailGoodsCountLabelView'");
    target.mItemOrderDetailGoodsCountLabelView = finder.castView(view, R.id.item_order_detail_goods_count_labelview, "field 'mItemOrderDetailGoodsCountLabelView'");
    view = finder.findRequiredView(source, R.id.item_order_detail_ysk_labelview, "field 'mItemOrderDetailYskLabelView'");
    target.mItemOrderDetailYskLabelView = finder.castView(view, R.id.item_order_detail_ysk_labelview, "field 'mItemOrderDetailYskLabelView'");
    view = finder.findRequiredView(source, R.id.item_order_detail_yunfei_labelview, "field 'mItemOrderDetailYunfeiLabelView'");
    target.mItemOrderDetailYunfeiLabelView = finder.castView(view, R.id.item_order_detail_yunfei_labelview, "field 'mItemOrderDetailYunfeiLabelView'");
    view = finder.findRequiredView(source, R.id.item_order_detail_yf_type_labelview, "field 'mItemOrderDetailYfTypeLabelView'");
    target.mItemOrderDetailYfTypeLabelView = finder.castView(view, R.id.item_order_detail_yf_type_labelview, "field 'mItemOrderDetailYfTypeLabelView'");
    // The remark view is a plain TextView, unlike the LabelView fields around it; castView checks
    // it against that field type.
    view = finder.findRequiredView(source, R.id.item_order_detail_goods_remark_tv, "field 'mItemOrderDetailGoodsRemarkTextView'");
    target.mItemOrderDetailGoodsRemarkTextView = finder.castView(view, R.id.item_order_detail_goods_remark_tv, "field 'mItemOrderDetailGoodsRemarkTextView'");
    view = finder.findRequiredView(source, R.id.item_order_detail_fahuoren_labelview, "field 'mItemOrderDetailFahuorenLabelView'");
    target.mItemOrderDetailFahuorenLabelView = finder.castView(view, R.id.item_order_detail_fahuoren_labelview, "field 'mItemOrderDetailFahuorenLabelView'");
    // Same pattern as the receiver phone icon: bind the field, then forward clicks to onClick.
    view = finder.findRequiredView(source, R.id.item_query_order_fahuoren_phone_iv, "field 'mItemQueryOrderFahuorenPhoneIv' and method 'onClick'");
    target.mItemQueryOrderFahuorenPhoneIv = finder.castView(view, R.id.item_query_order_fahuoren_phone_iv, "field 'mItemQueryOrderFahuorenPhoneIv'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // This view is the loading target returned by getContentView.
    view = finder.findRequiredView(source, R.id.ll, "field 'mLinearLayout'");
    target.mLinearLayout = finder.castView(view, R.id.ll, "field 'mLinearLayout'");
    // The backup phone label is always bound, though bindOrderData makes it visible only when the
    // order has a backup phone.
    view = finder.findRequiredView(source, R.id.item_order_detail_backup_phone_labelview, "field 'mItemOrderDetailBackupPhoneLabelView'");
    target.mItemOrderDetailBackupPhoneLabelView = finder.castView(view, R.id.item_order_detail_backup_phone_labelview, "field 'mItemOrderDetailBackupPhoneLabelView'");
    view = finder.findRequiredView(source, R.id.item_order_detail_line_labelview, "field 'mItemOrderDetailLineLabelView'");
    target.mItemOrderDetailLineLabelView = finder.castView(view, R.id.item_order_detail_line_labelview, "field 'mItemOrderDetailLineLabelView'");
    view = finder.findRequiredView(source, R.id.item_order_detail_discharge_labelview, "field 'mItemOrderDetailDischargeLabelView'");
    target.mItemOrderDetailDischargeLabelView = finder.castView(view, R.id.item_order_detail_discharge_labelview, "field 'mItemOrderDetailDischargeLabelView'");
    view = finder.findRequiredView(source, R.id.item_order_detail_car_labelview, "field 'mItemOrderDetailCarLabelView'");
    target.mItemOrderDetailCarLabelView = finder.castView(view, R.id.item_order_detail_car_labelview, "field 'mItemOrderDetailCarLabelView'");
    // Both action buttons send requests from onClick, and the debouncing drops a quick second tap
    // before the posted reset runs.
    view = finder.findRequiredView(source, R.id.item_order_detail_return_dfp, "field 'mItemOrderDetailReturnDaiFenPeiButton' and method 'onClick'");
    target.mItemOrderDetailReturnDaiFenPeiButton = finder.castView(view, R.id.item_order_detail_return_dfp, "field 'mItemOrderDetailReturnDaiFenPeiButton'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The ru-che button goes to the same onClick as the return button; the id of the view passed
    // in tells them apart.
    view = finder.findRequiredView(source, R.id.item_order_detail_ru_che, "field 'mItemOrderDetailRuCheButton' and method 'onClick'");
    target.mItemOrderDetailRuCheButton = finder.castView(view, R.id.item_order_detail_ru_che, "field 'mItemOrderDetailRuCheButton'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The three image views all forward to onClick, which opens the goods image at the matching
    // index.
    view = finder.findRequiredView(source, R.id.item_order_image_1, "field 'mItemOrderImage1' and method 'onClick'");
    target.mItemOrderImage1 = finder.castView(view, R.id.item_order_image_1, "field 'mItemOrderImage1'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.item_order_image_2, "field 'mItemOrderImage2' and method 'onClick'");
    target.mItemOrderImage2 = finder.castView(view, R.id.item_order_image_2, "field 'mItemOrderImage2'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.item_order_image_3, "field 'mItemOrderImage3' and method 'onClick'");
    target.mItemOrderImage3 = finder.castView(view, R.id.item_order_image_3, "field 'mItemOrderImage3'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The container of all three image views; bindOrderData hides it when an order has no images.
    view = finder.findRequiredView(source, R.id.images, "field 'mImagesLinearLayout'");
    target.mImagesLinearLayout = finder.castView(view, R.id.images, "field 'mImagesLinearLayout'");
  }

  /**
   * Sets every bound field back to null so the target no longer holds its views; click listeners
   * already attached stay on the views.
   */
  @Override
  public void unbind(T target) {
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
    target.mLinearLayout = null;
    target.mItemOrderDetailBackupPhoneLabelView = null;
    target.mItemOrderDetailLineLabelView = null;
    target.mItemOrderDetailDischargeLabelView = null;
    target.mItemOrderDetailCarLabelView = null;
    target.mItemOrderDetailReturnDaiFenPeiButton = null;
    target.mItemOrderDetailRuCheButton = null;
    target.mItemOrderImage1 = null;
    target.mItemOrderImage2 = null;
    target.mItemOrderImage3 = null;
    target.mImagesLinearLayout = null;
  }
}
