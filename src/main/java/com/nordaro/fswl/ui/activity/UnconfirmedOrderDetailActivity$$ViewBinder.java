/*
 * Binds UnconfirmedOrderDetailActivity to its layout through ButterKnife. bind looks up each view
 * by resource id in the given source, casts it to the type of the matching target field and stores
 * it there; bind and unbind cover the same thirty-nine fields. Nine of those views get a click
 * listener that forwards to the target's single onClick: the two phone icons, the action button
 * and the six image views. onClick then tells them apart by view id. unbind clears the field
 * references but leaves the listeners set in bind on the views.
 */
package com.nordaro.fswl.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.nordaro.fswl.R;

/**
 * The type parameter lets this binder serve the activity or any subclass. Every write goes through
 * target, so it only needs the activity's package-private fields, which are reachable because this
 * class is in the same package.
 */
public class UnconfirmedOrderDetailActivity$$ViewBinder<T extends com.nordaro.fswl.ui.activity.UnconfirmedOrderDetailActivity>
    implements ButterKnife.ViewBinder<T> {
  /**
   * finder decides where the lookup happens, so this method never reads source itself. Each pair
   * of calls follows one pattern. findRequiredView throws, with the description in the message,
   * when the id is absent from source. castView throws when the found view's class does not fit
   * the field. A layout that drops or retypes any of these ids therefore fails here rather than
   * leaving a field null.
   */
  @Override public void bind(final ButterKnife.Finder finder,
      final T target, Object source) {
    // One local is reused for every lookup. Each listener captures target, not view, so
    // reassigning view after a listener is attached does not change what that listener calls.
    View view;
    // The description strings only feed the error messages. They name the field so that a failed
    // lookup points at the right member.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.toolbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.item_order_detail_order_id_label, "field 'mItemOrderDetailOrderIdLabelView'");
    target.mItemOrderDetailOrderIdLabelView = finder.castView(view, R.id.item_order_detail_order_id_label, "field 'mItemOrderDetailOrderIdLabelView'");
    view = finder.findRequiredView(source, R.id.item_order_detail_receiver_label, "field 'mItemOrderDetailReceiverLabelView'");
    target.mItemOrderDetailReceiverLabelView = finder.castView(view, R.id.item_order_detail_receiver_label, "field 'mItemOrderDetailReceiverLabelView'");
    // The description names both the field and the method because this view feeds both. The same
    // id is listed in the activity's @OnClick, where its switch case dials the receiver phone.
    view = finder.findRequiredView(source, R.id.item_query_order_receiver_phone, "field 'mItemQueryOrderReceiverPhoneIv' and method 'onClick'");
    target.mItemQueryOrderReceiverPhoneIv = finder.castView(view, R.id.item_query_order_receiver_phone, "field 'mItemQueryOrderReceiverPhoneIv'");
    // DebouncingOnClickListener drops a click that comes too soon after another. Its enabled flag
    // is shared by all these listeners and is reset by a task it posts to the main thread, so a
    // quick double tap reaches onClick once. doClick passes the clicked view on so onClick can
    // switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.item_order_detail_address_label, "field 'mItemOrderDetailAddressLabelView'");
    target.mItemOrderDetailAddressLabelView = finder.castView(view, R.id.item_order_detail_address_label, "field 'mItemOrderDetailAddressLabelView'");
    view = finder.findRequiredView(source, R.id.item_order_detail_status_tip, "field 'mItemOrderDetailStatusTip'");
    target.mItemOrderDetailStatusTip = finder.castView(view, R.id.item_order_detail_status_tip, "field 'mItemOrderDetailStatusTip'");
    view = finder.findRequiredView(source, R.id.item_order_detail_order_status, "field 'mItemOrderDetailOrderStatusTextView'");
    target.mItemOrderDetailOrderStatusTextView = finder.castView(view, R.id.item_order_detail_order_status, "field 'mItemOrderDetailOrderStatusTextView'");
    view = finder.findRequiredView(source, R.id.item_order_detail_goods_name_label, "field 'mItemOrderDetailGoodsNameLabelView'");
    target.mItemOrderDetailGoodsNameLabelView = finder.castView(view, R.id.item_order_detail_goods_name_label, "field 'mItemOrderDetailGoodsNameLabelView'");
    view = finder.findRequiredView(source, R.id.item_order_detail_goods_count_label, "field 'mItemOrderDetailGoodsCountLabelView'");
    target.mItemOrderDetailGoodsCountLabelView = finder.castView(view, R.id.item_order_detail_goods_count_label, "field 'mItemOrderDetailGoodsCountLabelView'");
    view = finder.findRequiredView(source, R.id.item_order_detail_ysk_label, "field 'mItemOrderDetailYskLabelView'");
    target.mItemOrderDetailYskLabelView = finder.castView(view, R.id.item_order_detail_ysk_label, "field 'mItemOrderDetailYskLabelView'");
    view = finder.findRequiredView(source, R.id.item_order_detail_yunfei_label, "field 'mItemOrderDetailYunfeiLabelView'");
    target.mItemOrderDetailYunfeiLabelView = finder.castView(view, R.id.item_order_detail_yunfei_label, "field 'mItemOrderDetailYunfeiLabelView'");
    view = finder.findRequiredView(source, R.id.item_order_detail_yf_type_label, "field 'mItemOrderDetailYfTypeLabelView'");
    target.mItemOrderDetailYfTypeLabelView = finder.castView(view, R.id.item_order_detail_yf_type_label, "field 'mItemOrderDetailYfTypeLabelView'");
    view = finder.findRequiredView(source, R.id.item_order_detail_goods_remark, "field 'mItemOrderDetailGoodsRemarkTextView'");
    target.mItemOrderDetailGoodsRemarkTextView = finder.castView(view, R.id.item_order_detail_goods_remark, "field 'mItemOrderDetailGoodsRemarkTextView'");
    view = finder.findRequiredView(source, R.id.item_order_detail_fahuoren_label, "field 'mItemOrderDetailFahuorenLabelView'");
    target.mItemOrderDetailFahuorenLabelView = finder.castView(view, R.id.item_order_detail_fahuoren_label, "field 'mItemOrderDetailFahuorenLabelView'");
    // Same forwarding as the receiver phone icon. onClick separates the two phone icons only by id
    // and dials a different number for each.
    view = finder.findRequiredView(source, R.id.item_query_order_fahuoren_phone, "field 'mItemQueryOrderFahuorenPhoneIv' and method 'onClick'");
    target.mItemQueryOrderFahuorenPhoneIv = finder.castView(view, R.id.item_query_order_fahuoren_phone, "field 'mItemQueryOrderFahuorenPhoneIv'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.item_order_detail_button0, "field 'mItemOrderDetailButton0' and method 'onClick'");
    target.mItemOrderDetailButton0 = finder.castView(view, R.id.item_order_detail_button0, "field 'mItemOrderDetailButton0'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // mLinearLayout is also what the activity returns as its content view, so this id is needed
    // for that hook as well as for binding.
    view = finder.findRequiredView(source, R.id.linearLayout, "field 'mLinearLayout'");
    target.mLinearLayout = finder.castView(view, R.id.linearLayout, "field 'mLinearLayout'");
    // The three goods image views each forward their click. onClick maps image1, image2 and image3
    // to indexes 0, 1 and 2 of the goods image list.
    view = finder.findRequiredView(source, R.id.item_order_image1, "field 'mItemOrderImage1' and method 'onClick'");
    target.mItemOrderImage1 = finder.castView(view, R.id.item_order_image1, "field 'mItemOrderImage1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.item_order_image2, "field 'mItemOrderImage2' and method 'onClick'");
    target.mItemOrderImage2 = finder.castView(view, R.id.item_order_image2, "field 'mItemOrderImage2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.item_order_image3, "field 'mItemOrderImage3' and method 'onClick'");
    target.mItemOrderImage3 = finder.castView(view, R.id.item_order_image3, "field 'mItemOrderImage3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The goods image container is bound on its own so the activity can hide the whole strip when
    // the order has no images.
    view = finder.findRequiredView(source, R.id.images_linearLayout, "field 'mImagesLinearLayout'");
    target.mImagesLinearLayout = finder.castView(view, R.id.images_linearLayout, "field 'mImagesLinearLayout'");
    view = finder.findRequiredView(source, R.id.item_order_detail_return_goods_name, "field 'mItemOrderDetailReturnGoodsName'");
    target.mItemOrderDetailReturnGoodsName = finder.castView(view, R.id.item_order_detail_return_goods_name, "field 'mItemOrderDetailReturnGoodsName'");
    // Return images follow the same scheme as the goods images and map to indexes 0 to 2 of the
    // return image list.
    view = finder.findRequiredView(source, R.id.item_order_return_image1, "field 'mItemOrderReturnImage1' and method 'onClick'");
    target.mItemOrderReturnImage1 = finder.castView(view, R.id.item_order_return_image1, "field 'mItemOrderReturnImage1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.item_order_return_image2, "field 'mItemOrderReturnImage2' and method 'onClick'");
    target.mItemOrderReturnImage2 = finder.castView(view, R.id.item_order_return_image2, "field 'mItemOrderReturnImage2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.item_order_return_image3, "field 'mItemOrderReturnImage3' and method 'onClick'");
    target.mItemOrderReturnImage3 = finder.castView(view, R.id.item_order_return_image3, "field 'mItemOrderReturnImage3'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.item_order_return_images_linearLayout, "field 'mItemOrderReturnImageLl'");
    target.mItemOrderReturnImageLl = finder.castView(view, R.id.item_order_return_images_linearLayout, "field 'mItemOrderReturnImageLl'");
    view = finder.findRequiredView(source, R.id.item_order_detail_return_goods_count, "field 'mItemOrderDetailReturnGoodsCount'");
    target.mItemOrderDetailReturnGoodsCount = finder.castView(view, R.id.item_order_detail_return_goods_count, "field 'mItemOrderDetailReturnGoodsCount'");
    view = finder.findRequiredView(source, R.id.item_order_detail_return_money, "field 'mItemOrderDetailReturnMoney'");
    target.mItemOrderDetailReturnMoney = finder.castView(view, R.id.item_order_detail_return_money, "field 'mItemOrderDetailReturnMoney'");
    view = finder.findRequiredView(source, R.id.item_order_detail_return_yf, "field 'mItemOrderDetailReturnYf'");
    target.mItemOrderDetailReturnYf = finder.castView(view, R.id.item_order_detail_return_yf, "field 'mItemOrderDetailReturnYf'");
    view = finder.findRequiredView(source, R.id.item_order_detail_return_yf_type, "field 'mItemOrderDetailReturnYfType'");
    target.mItemOrderDetailReturnYfType = finder.castView(view, R.id.item_order_detail_return_yf_type, "field 'mItemOrderDetailReturnYfType'");
    // This card holds the return fields bound above. The activity shows or hides it as a whole,
    // based on the order's return status and order status.
    view = finder.findRequiredView(source, R.id.item_order_detail_return_goods_layout, "field 'mItemOrderDetailReturnGoodsLayout'");
    target.mItemOrderDetailReturnGoodsLayout = finder.castView(view, R.id.item_order_detail_return_goods_layout, "field 'mItemOrderDetailReturnGoodsLayout'");
    // mCardView1 holds the origin shipment fields bound below. The activity shows it only when the
    // shipment or the payment type differs.
    view = finder.findRequiredView(source, R.id.cardView1, "field 'mCardView1'");
    target.mCardView1 = finder.castView(view, R.id.cardView1, "field 'mCardView1'");
    view = finder.findRequiredView(source, R.id.item_order_detail_origin_yf, "field 'mItemOrderDetailOriginYf'");
    target.mItemOrderDetailOriginYf = finder.castView(view, R.id.item_order_detail_origin_yf, "field 'mItemOrderDetailOriginYf'");
    view = finder.findRequiredView(source, R.id.item_order_detail_origin_yf_type, "field 'mItemOrderDetailOriginYfType'");
    target.mItemOrderDetailOriginYfType = finder.castView(view, R.id.item_order_detail_origin_yf_type, "field 'mItemOrderDetailOriginYfType'");
    view = finder.findRequiredView(source, R.id.item_order_detail_origin_sxf, "field 'mItemOrderDetailOriginSxf'");
    target.mItemOrderDetailOriginSxf = finder.castView(view, R.id.item_order_detail_origin_sxf, "field 'mItemOrderDetailOriginSxf'");
    view = finder.findRequiredView(source, R.id.item_order_detail_origin_ssk, "field 'mItemOrderDetailOriginSsk'");
    target.mItemOrderDetailOriginSsk = finder.castView(view, R.id.item_order_detail_origin_ssk, "field 'mItemOrderDetailOriginSsk'");
    // The activity turns this row visible for one order status. Otherwise its visibility is
    // whatever the layout declares.
    view = finder.findRequiredView(source, R.id.operation_linearLayout, "field 'mOperationLinearLayout'");
    target.mOperationLinearLayout = finder.castView(view, R.id.operation_linearLayout, "field 'mOperationLinearLayout'");
    view = finder.findRequiredView(source, R.id.item_order_detail_line, "field 'mItemOrderDetailLine'");
    target.mItemOrderDetailLine = finder.castView(view, R.id.item_order_detail_line, "field 'mItemOrderDetailLine'");
    // The line and car labels are the ones the activity fills with a fixed placeholder when the
    // order has no name for them.
    view = finder.findRequiredView(source, R.id.item_order_detail_car, "field 'mItemOrderDetailCar'");
    target.mItemOrderDetailCar = finder.castView(view, R.id.item_order_detail_car, "field 'mItemOrderDetailCar'");
  }

  /**
   * Clears every field set in bind, in the same order, so the activity holds no view reference
   * after unbinding. The click listeners attached in bind are not touched.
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
    target.mLinearLayout = null;
    target.mItemOrderImage1 = null;
    target.mItemOrderImage2 = null;
    target.mItemOrderImage3 = null;
    target.mImagesLinearLayout = null;
    target.mItemOrderDetailReturnGoodsName = null;
    target.mItemOrderReturnImage1 = null;
    target.mItemOrderReturnImage2 = null;
    target.mItemOrderReturnImage3 = null;
    target.mItemOrderReturnImageLl = null;
    target.mItemOrderDetailReturnGoodsCount = null;
    target.mItemOrderDetailReturnMoney = null;
    target.mItemOrderDetailReturnYf = null;
    target.mItemOrderDetailReturnYfType = null;
    target.mItemOrderDetailReturnGoodsLayout = null;
    target.mCardView1 = null;
    target.mItemOrderDetailOriginYf = null;
    target.mItemOrderDetailOriginYfType = null;
    target.mItemOrderDetailOriginSxf = null;
    target.mItemOrderDetailOriginSsk = null;
    target.mOperationLinearLayout = null;
    target.mItemOrderDetailLine = null;
    target.mItemOrderDetailCar = null;
  }
}
