/*
 * Connects the views of one order detail basic row to the fields of
 * OrderDetailAdapter.OrderDetailBasicViewHolder. ButterKnife.bind, called in that holder's
 * constructor, reaches this binder, so bind runs once for each inflated row and finishes before
 * the adapter writes any order values. unbind later clears the same thirteen fields that bind
 * filled.
 */
package com.nordaro.fswl.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.nordaro.fswl.R;

/**
 * The type bound limits this binder to the basic holder and its subclasses, so every field
 * assigned below must exist on that holder with a matching type.
 */
public class OrderDetailAdapter$OrderDetailBasicViewHolder$$ViewBinder<T extends OrderDetailAdapter.OrderDetailBasicViewHolder>
    implements ButterKnife.ViewBinder<T>
{
  /**
   * Each field takes two steps. findRequiredView fails with an exception that quotes the
   * description when the id is absent from source. castView fails the same way when the view is
   * not of the field's type. So a layout that lacks any of these ids, or declares one as the wrong
   * widget, stops the row from being built.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description only appears in those error messages; keep it matching the field name
    // when a field is renamed.
    view = finder.findRequiredView(source, R.id.order_detail_order_id_label, "field 'mOrderDetailOrderIdLabelView'");
    target.mOrderDetailOrderIdLabelView = finder.castView(view, R.id.order_detail_order_id_label, "field 'mOrderDetailOrderIdLabelView'");
    view = finder.findRequiredView(source, R.id.order_detail_receiver_label, "field 'mOrderDetailReceiverLabelView'");
    target.mOrderDetailReceiverLabelView = finder.castView(view, R.id.order_detail_receiver_label, "field 'mOrderDetailReceiverLabelView'");
    view = finder.findRequiredView(source, R.id.order_detail_address_label, "field 'mOrderDetailAddressLabelView'");
    target.mOrderDetailAddressLabelView = finder.castView(view, R.id.order_detail_address_label, "field 'mOrderDetailAddressLabelView'");
    view = finder.findRequiredView(source, R.id.order_detail_order_status_text, "field 'mOrderDetailOrderStatusTextView'");
    target.mOrderDetailOrderStatusTextView = finder.castView(view, R.id.order_detail_order_status_text, "field 'mOrderDetailOrderStatusTextView'");
    view = finder.findRequiredView(source, R.id.order_detail_goods_name_label, "field 'mOrderDetailGoodsNameLabelView'");
    target.mOrderDetailGoodsNameLabelView = finder.castView(view, R.id.order_detail_goods_name_label, "field 'mOrderDetailGoodsNameLabelView'");
    view = finder.findRequiredView(source, R.id.order_detail_goods_count_label, "field 'mOrderDetailGoodsCountLabelView'");
    target.mOrderDetailGoodsCountLabelView = finder.castView(view, R.id.order_detail_goods_count_label, "field 'mOrderDetailGoodsCountLabelView'");
    view = finder.findRequiredView(source, R.id.order_detail_ysk_label, "field 'mOrderDetailYskLabelView'");
    target.mOrderDetailYskLabelView = finder.castView(view, R.id.order_detail_ysk_label, "field 'mOrderDetailYskLabelView'");
    // This is the only editable view in the row; onBindViewHolder enables or disables it depending
    // on whether the order already has a shipment value.
    view = finder.findRequiredView(source, R.id.order_detail_yf_edittext, "field 'mOrderDetailYfEditText'");
    target.mOrderDetailYfEditText = finder.castView(view, R.id.order_detail_yf_edittext, "field 'mOrderDetailYfEditText'");
    view = finder.findRequiredView(source, R.id.order_detail_remark_label, "field 'mOrderDetailRemarkLabelView'");
    target.mOrderDetailRemarkLabelView = finder.castView(view, R.id.order_detail_remark_label, "field 'mOrderDetailRemarkLabelView'");
    view = finder.findRequiredView(source, R.id.order_detail_yf_type_label, "field 'mOrderDetailYfTypeLabelView'");
    target.mOrderDetailYfTypeLabelView = finder.castView(view, R.id.order_detail_yf_type_label, "field 'mOrderDetailYfTypeLabelView'");
    // Both phone image views found here get click listeners in onBindViewHolder on every bind.
    view = finder.findRequiredView(source, R.id.order_detail_receiver_phone_imageview, "field 'mOrderDetailReceiverPhoneImageView'");
    target.mOrderDetailReceiverPhoneImageView = finder.castView(view, R.id.order_detail_receiver_phone_imageview, "field 'mOrderDetailReceiverPhoneImageView'");
    view = finder.findRequiredView(source, R.id.order_detail_fa_huo_ren_label, "field 'mOrderDetailFaHuoRenLabelView'");
    target.mOrderDetailFaHuoRenLabelView = finder.castView(view, R.id.order_detail_fa_huo_ren_label, "field 'mOrderDetailFaHuoRenLabelView'");
    view = finder.findRequiredView(source, R.id.order_detail_fa_huo_phone_imageview, "field 'mOrderDetailFaHuoRenPhoneImageView'");
    target.mOrderDetailFaHuoRenPhoneImageView = finder.castView(view, R.id.order_detail_fa_huo_phone_imageview, "field 'mOrderDetailFaHuoRenPhoneImageView'");
  }

  /**
   * Sets each field back to null so the holder no longer refers to its views. It must list exactly
   * the fields bind assigns, so a field added to one method also has to be added to the other.
   */
  @Override public void unbind(T target) {
    target.mOrderDetailOrderIdLabelView = null;
    target.mOrderDetailReceiverLabelView = null;
    target.mOrderDetailAddressLabelView = null;
    target.mOrderDetailOrderStatusTextView = null;
    target.mOrderDetailGoodsNameLabelView = null;
    target.mOrderDetailGoodsCountLabelView = null;
    target.mOrderDetailYskLabelView = null;
    target.mOrderDetailYfEditText = null;
    target.mOrderDetailRemarkLabelView = null;
    target.mOrderDetailYfTypeLabelView = null;
    target.mOrderDetailReceiverPhoneImageView = null;
    target.mOrderDetailFaHuoRenLabelView = null;
    target.mOrderDetailFaHuoRenPhoneImageView = null;
  }
}
