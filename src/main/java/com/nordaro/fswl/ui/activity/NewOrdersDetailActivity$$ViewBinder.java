/*
 * Wires the new-order detail layout into NewOrdersDetailActivity's view fields and clears them
 * again. bind finds each id in the source, casts the view to the field's type, stores it, and
 * attaches click handlers that hold both this binder and the target. unbind nulls the same fields.
 * bind must run after the layout is inflated and before the activity touches its views. Once
 * unbind has run, every view field is null. The quoted description strings only feed the finder's
 * error messages.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.nordaro.fswl.R;

/**
 * Binds the new-order detail screen. The ten clickable views each get one of the debounced
 * NewOrdersDetail*ClickListener classes, all of which call the activity's onClick; every view is
 * required.
 */
public class NewOrdersDetailActivity$$ViewBinder<T extends NewOrdersDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The finder hides where views come from: for an activity it searches the activity's window, for
   * a view its subtree. Here the target is the activity whose fields are filled.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The one local is reused for each field. Every castView and setOnClickListener applies to the
    // view found on the line just before it, so each find-then-cast pair must stay together.
    View view;
    // findRequiredView throws when the id is absent. A layout missing any of these ids therefore
    // fails here at bind, instead of later with a null field.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    // castView converts to the declared field type. A widget of another type fails here, and the
    // description names the field.
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    // This layout is what the activity's getContentView returns, so it must be bound like the
    // rest.
    view = finder.findRequiredView(source, R.id.new_orders_detail_layout, "field 'mLinearLayout'");
    target.mLinearLayout = finder.castView(view, R.id.new_orders_detail_layout, "field 'mLinearLayout'");
    view = finder.findRequiredView(source, R.id.new_orders_detail_order_id_label_view, "field 'mItemOrderDetailOrderIdLabelView'");
    target.mItemOrderDetailOrderIdLabelView = finder.castView(view, R.id.new_orders_detail_order_id_label_view, "field 'mItemOrderDetailOrderIdLabelView'");
    view = finder.findRequiredView(source, R.id.new_orders_detail_receiver_label_view, "field 'mItemOrderDetailReceiverLabelView'");
    target.mItemOrderDetailReceiverLabelView = finder.castView(view, R.id.new_orders_detail_receiver_label_view, "field 'mItemOrderDetailReceiverLabelView'");
    // Its description also names onClick, so the failure message for a missing view points at both
    // the field and the click handler tied to it.
    view = finder.findRequiredView(source, R.id.new_orders_detail_receiver_phone_iv, "field 'mItemQueryOrderReceiverPhoneIv' and method 'onClick'");
    target.mItemQueryOrderReceiverPhoneIv = finder.castView(view, R.id.new_orders_detail_receiver_phone_iv, "field 'mItemQueryOrderReceiverPhoneIv'");
    // The activity's onClick switches on view id, and for this id it dials the receiver's phone.
    view.setOnClickListener(new NewOrdersDetailClickListener(this, target));
    // bindOrderData hides this label when the backup phone is empty, but the view must still exist
    // in the layout because it is looked up as required.
    view = finder.findRequiredView(source, R.id.new_orders_detail_backup_phone_label_view, "field 'mItemOrderDetailBackupPhoneLabelView'");
    target.mItemOrderDetailBackupPhoneLabelView = finder.castView(view, R.id.new_orders_detail_backup_phone_label_view, "field 'mItemOrderDetailBackupPhoneLabelView'");
    view = finder.findRequiredView(source, R.id.new_orders_detail_address_label_view, "field 'mItemOrderDetailAddressLabelView'");
    target.mItemOrderDetailAddressLabelView = finder.castView(view, R.id.new_orders_detail_address_label_view, "field 'mItemOrderDetailAddressLabelView'");
    view = finder.findRequiredView(source, R.id.new_orders_detail_status_text_view, "field 'mItemOrderDetailOrderStatusTextView'");
    target.mItemOrderDetailOrderStatusTextView = finder.castView(view, R.id.new_orders_detail_status_text_view, "field 'mItemOrderDetailOrderStatusTextView'");
    view = finder.findRequiredView(source, R.id.new_orders_detail_goods_name_label_view, "field 'mItemOrderDetailGoodsNameLabelView'");
    target.mItemOrderDetailGoodsNameLabelView = finder.castView(view, R.id.new_orders_detail_goods_name_label_view, "field 'mItemOrderDetailGoodsNameLabelView'");
    view = finder.findRequiredView(source, R.id.new_orders_detail_goods_count_label_view, "field 'mItemOrderDetailGoodsCountLabelView'");
    target.mItemOrderDetailGoodsCountLabelView = finder.castView(view, R.id.new_orders_detail_goods_count_label_view, "field 'mItemOrderDetailGoodsCountLabelView'");
    view = finder.findRequiredView(source, R.id.new_orders_detail_ysk_label_view, "field 'mItemOrderDetailYskLabelView'");
    target.mItemOrderDetailYskLabelView = finder.castView(view, R.id.new_orders_detail_ysk_label_view, "field 'mItemOrderDetailYskLabelView'");
    view = finder.findRequiredView(source, R.id.new_orders_detail_yunfei_label_view, "field 'mItemOrderDetailYunfeiLabelView'");
    target.mItemOrderDetailYunfeiLabelView = finder.castView(view, R.id.new_orders_detail_yunfei_label_view, "field 'mItemOrderDetailYunfeiLabelView'");
    view = finder.findRequiredView(source, R.id.new_orders_detail_yf_type_label_view, "field 'mItemOrderDetailYfTypeLabelView'");
    target.mItemOrderDetailYfTypeLabelView = finder.castView(view, R.id.new_orders_detail_yf_type_label_view, "field 'mItemOrderDetailYfTypeLabelView'");
    view = finder.findRequiredView(source, R.id.new_orders_detail_goods_remark_label_view, "field 'mItemOrderDetailGoodsRemarkLabelView'");
    target.mItemOrderDetailGoodsRemarkLabelView = finder.castView(view, R.id.new_orders_detail_goods_remark_label_view, "field 'mItemOrderDetailGoodsRemarkLabelView'");
    view = finder.findRequiredView(source, R.id.new_orders_detail_fahuoren_label_view, "field 'mItemOrderDetailFahuorenLabelView'");
    target.mItemOrderDetailFahuorenLabelView = finder.castView(view, R.id.new_orders_detail_fahuoren_label_view, "field 'mItemOrderDetailFahuorenLabelView'");
    view = finder.findRequiredView(source, R.id.new_orders_detail_fahuoren_phone_iv, "field 'mItemQueryOrderFahuorenPhoneIv' and method 'onClick'");
    target.mItemQueryOrderFahuorenPhoneIv = finder.castView(view, R.id.new_orders_detail_fahuoren_phone_iv, "field 'mItemQueryOrderFahuorenPhoneIv'");
    // In the activity's onClick, this id dials the sender's phone from getSellerPhone.
    view.setOnClickListener(new NewOrdersDetailSellerPhoneClickListener(this, target));
    view = finder.findRequiredView(source, R.id.new_orders_detail_images, "field 'mImagesLinearLayout'");
    target.mImagesLinearLayout = finder.castView(view, R.id.new_orders_detail_images, "field 'mImagesLinearLayout'");
    view = finder.findRequiredView(source, R.id.new_orders_detail_image1, "field 'mItemOrderImage1' and method 'onClick'");
    target.mItemOrderImage1 = finder.castView(view, R.id.new_orders_detail_image1, "field 'mItemOrderImage1'");
    // The three image slots map by id to goodsimgs indices 0, 1 and 2 in the activity's onClick.
    // For example, a tap on image2 shows goodsimgs(1) in a dialog.
    view.setOnClickListener(new NewOrdersDetailFirstGoodsImageClickListener(this, target));
    view = finder.findRequiredView(source, R.id.new_orders_detail_image2, "field 'mItemOrderImage2' and method 'onClick'");
    target.mItemOrderImage2 = finder.castView(view, R.id.new_orders_detail_image2, "field 'mItemOrderImage2'");
    view.setOnClickListener(new NewOrdersDetailSecondGoodsImageClickListener(this, target));
    view = finder.findRequiredView(source, R.id.new_orders_detail_image3, "field 'mItemOrderImage3' and method 'onClick'");
    target.mItemOrderImage3 = finder.castView(view, R.id.new_orders_detail_image3, "field 'mItemOrderImage3'");
    view.setOnClickListener(new NewOrdersDetailThirdGoodsImageClickListener(this, target));
    // initViews hides this card right after binding. It only reappears once an earlier order's
    // allocation has been loaded.
    view = finder.findRequiredView(source, R.id.new_orders_detail_fenpei_info_card_view, "field 'mItemOrderDetailFenpeiInfoCardView'");
    target.mItemOrderDetailFenpeiInfoCardView = finder.castView(view, R.id.new_orders_detail_fenpei_info_card_view, "field 'mItemOrderDetailFenpeiInfoCardView'");
    view = finder.findRequiredView(source, R.id.new_orders_detail_line_label_view, "field 'mItemOrderDetailLineLabelView'");
    target.mItemOrderDetailLineLabelView = finder.castView(view, R.id.new_orders_detail_line_label_view, "field 'mItemOrderDetailLineLabelView'");
    view = finder.findRequiredView(source, R.id.new_orders_detail_discharge_label_view, "field 'mItemOrderDetailDischargeLabelView'");
    target.mItemOrderDetailDischargeLabelView = finder.castView(view, R.id.new_orders_detail_discharge_label_view, "field 'mItemOrderDetailDischargeLabelView'");
    view = finder.findRequiredView(source, R.id.new_orders_detail_car_label_view, "field 'mItemOrderDetailCarLabelView'");
    target.mItemOrderDetailCarLabelView = finder.castView(view, R.id.new_orders_detail_car_label_view, "field 'mItemOrderDetailCarLabelView'");
    view = finder.findRequiredView(source, R.id.new_orders_detail_fenpei_submit_button, "field 'mFenpeiSubmitButton' and method 'onClick'");
    target.mFenpeiSubmitButton = finder.castView(view, R.id.new_orders_detail_fenpei_submit_button, "field 'mFenpeiSubmitButton'");
    // The activity's onClick shows a toast while goodsNotReceived is true. Otherwise it calls
    // allocOrder with the stored line, discharge point and car ids.
    view.setOnClickListener(new NewOrdersDetailBindingSubmitClickListener(this, target));
    view = finder.findRequiredView(source, R.id.new_orders_detail_fenpei_reload_button, "field 'mFenpeiReloadButton' and method 'onClick'");
    target.mFenpeiReloadButton = finder.castView(view, R.id.new_orders_detail_fenpei_reload_button, "field 'mFenpeiReloadButton'");
    // The activity's onClick for this id calls loadOrderInfo again, which asks for the earlier
    // order afresh.
    view.setOnClickListener(new NewOrdersDetailBindingReloadClickListener(this, target));
    view = finder.findRequiredView(source, R.id.new_orders_detail_print_button, "field 'mPrintButton' and method 'onClick'");
    target.mPrintButton = finder.castView(view, R.id.new_orders_detail_print_button, "field 'mPrintButton'");
    // The activity's onClick prints only when OrderReceipt reports Bluetooth on.
    view.setOnClickListener(new NewOrdersDetailBindingClickListener(this, target));
    view = finder.findRequiredView(source, R.id.new_orders_detail_reject_button, "field 'mRejectButton' and method 'onClick'");
    target.mRejectButton = finder.castView(view, R.id.new_orders_detail_reject_button, "field 'mRejectButton'");
    // The activity's onClick opens the reject-reason dialog.
    view.setOnClickListener(new NewOrdersDetailRejectClickListener(this, target));
    view = finder.findRequiredView(source, R.id.new_orders_detail_receive_button, "field 'mReceiveButton' and method 'onClick'");
    target.mReceiveButton = finder.castView(view, R.id.new_orders_detail_receive_button, "field 'mReceiveButton'");
    // The activity's onClick sets submitting and calls receiveOrder, so the reply opens the
    // allocation screen.
    view.setOnClickListener(new NewOrdersDetailReceiveClickListener(this, target));
  }

  /**
   * Only the fields are cleared here. The click listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.mToolbar = null;
    target.mLinearLayout = null;
    target.mItemOrderDetailOrderIdLabelView = null;
    target.mItemOrderDetailReceiverLabelView = null;
    target.mItemQueryOrderReceiverPhoneIv = null;
    target.mItemOrderDetailBackupPhoneLabelView = null;
    target.mItemOrderDetailAddressLabelView = null;
    target.mItemOrderDetailOrderStatusTextView = null;
    target.mItemOrderDetailGoodsNameLabelView = null;
    target.mItemOrderDetailGoodsCountLabelView = null;
    target.mItemOrderDetailYskLabelView = null;
    target.mItemOrderDetailYunfeiLabelView = null;
    target.mItemOrderDetailYfTypeLabelView = null;
    target.mItemOrderDetailGoodsRemarkLabelView = null;
    target.mItemOrderDetailFahuorenLabelView = null;
    target.mItemQueryOrderFahuorenPhoneIv = null;
    target.mImagesLinearLayout = null;
    target.mItemOrderImage1 = null;
    target.mItemOrderImage2 = null;
    target.mItemOrderImage3 = null;
    target.mItemOrderDetailFenpeiInfoCardView = null;
    target.mItemOrderDetailLineLabelView = null;
    target.mItemOrderDetailDischargeLabelView = null;
    target.mItemOrderDetailCarLabelView = null;
    target.mFenpeiSubmitButton = null;
    target.mFenpeiReloadButton = null;
    target.mPrintButton = null;
    target.mRejectButton = null;
    target.mReceiveButton = null;
  }
}
