/*
 * Shows the details of one order passed in through the starting bundle. readExtras keeps that
 * order, and initViews sets up the toolbar and then fills the bound views from it. bindOrderDetail
 * picks which optional cards to show from the order's status strings. It also checks whether the
 * origin shipment and payment type match the current ones, and those checks turn mismatching text
 * red as they run. Up to three goods images and three return images are loaded with Glide, and
 * every tap reaches onClick, which dials a phone, opens the return screen or hands one image URL
 * to DialogUtil.showImage.
 */
package com.nordaro.fswl.ui.activity;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.nordaro.fswl.R;
import com.nordaro.fswl.util.DialogUtil;
import com.nordaro.fswl.util.OrderStatusFormatter;
import com.nordaro.fswl.util.PhoneUtil;
import com.nordaro.protobuf.OrderListProbuf.OrderList.Order;
import com.nordaro.xlibrary.base.BaseActivity;
import com.nordaro.xlibrary.base.BasePresenter;
import com.nordaro.xlibrary.data.BaseData;

import com.nordaro.fswl.view.widget.LabelView;

public class UnconfirmedOrderDetailActivity extends BaseActivity {
  /**
   * Fields are package-private so the binder in this package can assign them. Each id here must
   * match the id the binder looks up for the same field.
   */
  @Bind({R.id.toolbar})Toolbar mToolbar;
  @Bind({R.id.item_order_detail_order_id_label}) LabelView mItemOrderDetailOrderIdLabelView;
  @Bind({R.id.item_order_detail_receiver_label}) LabelView mItemOrderDetailReceiverLabelView;
  @Bind({R.id.item_query_order_receiver_phone}) ImageView mItemQueryOrderReceiverPhoneIv;
  @Bind({R.id.item_order_detail_address_label}) LabelView mItemOrderDetailAddressLabelView;
  @Bind({R.id.item_order_detail_status_tip}) TextView mItemOrderDetailStatusTip;
  @Bind({R.id.item_order_detail_order_status}) TextView mItemOrderDetailOrderStatusTextView;
  @Bind({R.id.item_order_detail_goods_name_label}) LabelView mItemOrderDetailGoodsNameLabelView;
  @Bind({R.id.item_order_detail_goods_count_label}) LabelView mItemOrderDetailGoodsCountLabelView;
  @Bind({R.id.item_order_detail_ysk_label}) LabelView mItemOrderDetailYskLabelView;
  @Bind({R.id.item_order_detail_yunfei_label}) LabelView mItemOrderDetailYunfeiLabelView;
  @Bind({R.id.item_order_detail_yf_type_label}) LabelView mItemOrderDetailYfTypeLabelView;
  @Bind({R.id.item_order_detail_goods_remark}) TextView mItemOrderDetailGoodsRemarkTextView;
  @Bind({R.id.item_order_detail_fahuoren_label}) LabelView mItemOrderDetailFahuorenLabelView;
  @Bind({R.id.item_query_order_fahuoren_phone}) ImageView mItemQueryOrderFahuorenPhoneIv;
  @Bind({R.id.item_order_detail_car}) LabelView mItemOrderDetailCar;
  @Bind({R.id.item_order_detail_line}) LabelView mItemOrderDetailLine;
  @Bind({R.id.item_order_detail_button0}) Button mItemOrderDetailButton0;
  @Bind({R.id.linearLayout}) LinearLayout mLinearLayout;
  @Bind({R.id.item_order_image1}) ImageView mItemOrderImage1;
  @Bind({R.id.item_order_image2}) ImageView mItemOrderImage2;
  @Bind({R.id.item_order_image3}) ImageView mItemOrderImage3;
  @Bind({R.id.images_linearLayout}) LinearLayout mImagesLinearLayout;
  @Bind({R.id.item_order_detail_return_goods_name}) LabelView mItemOrderDetailReturnGoodsName;
  @Bind({R.id.item_order_return_image1}) ImageView mItemOrderReturnImage1;
  @Bind({R.id.item_order_return_image2}) ImageView mItemOrderReturnImage2;
  @Bind({R.id.item_order_return_image3}) ImageView mItemOrderReturnImage3;
  @Bind({R.id.item_order_return_images_linearLayout}) LinearLayout mItemOrderReturnImageLl;
  @Bind({R.id.item_order_detail_return_goods_count}) LabelView mItemOrderDetailReturnGoodsCount;
  @Bind({R.id.item_order_detail_return_money}) LabelView mItemOrderDetailReturnMoney;
  @Bind({R.id.item_order_detail_return_yf}) LabelView mItemOrderDetailReturnYf;
  @Bind({R.id.item_order_detail_return_yf_type}) LabelView mItemOrderDetailReturnYfType;
  @Bind({R.id.item_order_detail_return_goods_layout}) CardView mItemOrderDetailReturnGoodsLayout;
  @Bind({R.id.cardView1}) CardView mCardView1;
  @Bind({R.id.item_order_detail_origin_yf}) TextView mItemOrderDetailOriginYf;
  @Bind({R.id.item_order_detail_origin_yf_type}) TextView mItemOrderDetailOriginYfType;
  @Bind({R.id.item_order_detail_origin_sxf}) LabelView mItemOrderDetailOriginSxf;
  @Bind({R.id.item_order_detail_origin_ssk}) TextView mItemOrderDetailOriginSsk;
  @Bind(R.id.operation_linearLayout) LinearLayout mOperationLinearLayout;

  /**
   * Set only in readExtras and read by every bind method and by onClick. It must be non-null
   * before initViews, or the first getter call throws.
   */
  private Order order;

  @Override
  protected void readExtras(Bundle arguments) {
    order = (Order) arguments.getSerializable("order");
  }

  @Override protected int getLayoutId() {
    return R.layout.activity_unconfirmed_order_detail;
  }

  @Override protected View getContentView() {
    return mLinearLayout;
  }

  @Override protected void handleData(BaseData message) {

  }

  @Override
  protected void initViews() {
    setupToolbar();
    bindOrderDetail();
  }

  /**
   * The order section is filled first, then each optional card is decided. The fee texts are set
   * last and unconditionally.
   */
  private void bindOrderDetail() {
    bindOrderInfo();
    // The return card is hidden only when returnstatus is "0" and orderstatus is "8" or "9". For
    // example, returnstatus "0" with orderstatus "5" still shows the card and binds the return
    // fields, and so does any returnstatus other than "0".
    if (order.getReturnstatus().equals("0") && (order.getOrderstatus().equals("8") || order.getOrderstatus().equals("9"))) {
      mItemOrderDetailReturnGoodsLayout.setVisibility(View.GONE);
    } else {
      mItemOrderDetailReturnGoodsLayout.setVisibility(View.VISIBLE);
      bindReturnInfo();
    }
    // This only turns the operation row on, never off. For any other status its visibility comes
    // from the layout.
    if(order.getOrderstatus().equals("9")){
      mOperationLinearLayout.setVisibility(View.VISIBLE);
    }
    // The card is hidden only when both checks pass. && skips the shipment check when the payment
    // check fails, which is why the else branch calls it again. When the payment check passes and
    // the shipment check fails, it runs twice and simply sets red a second time.
    if (isPaymentTypeMatched() && isShipmentMatched()) {
      mCardView1.setVisibility(View.GONE);
    } else {
      // result unused; marks a differing shipment in red
      isShipmentMatched();
      mCardView1.setVisibility(View.VISIBLE);
      bindOriginShipment();
    }
    bindFeeInfo();
  }

  private void bindOrderInfo() {
    String orderId = order.getOrdernum();
    SpannableString ssb = new SpannableString(orderId);
    // Colors the first six characters of the order number. An order number shorter than six
    // characters makes setSpan throw IndexOutOfBoundsException.
    ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#28B6F6")), 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    mItemOrderDetailOrderIdLabelView.setText(ssb);

    mItemOrderDetailReceiverLabelView.setText(order.getReceiverName());
    mItemOrderDetailAddressLabelView.setText(order.getReceiverAddress());
    // One status text is chosen by precedence. A remittancestatus other than "0" wins. Otherwise,
    // a non-"0" returnstatus shows the order status when orderstatus is "8" or "9", and the return
    // status otherwise. With both at "0", the order status is shown. For example, remittance "0",
    // return "2" and order "5" shows formatReturnStatus("2").
    if(!order.getRemittancestatus().equals("0")){
      mItemOrderDetailOrderStatusTextView.setText(
          OrderStatusFormatter.formatRemittanceStatus(order.getRemittancestatus()));
    }else if(!order.getReturnstatus().equals("0")){
      if(order.getOrderstatus().equals("8")||order.getOrderstatus().equals("9")){
        mItemOrderDetailOrderStatusTextView.setText(
            OrderStatusFormatter.formatOrderStatus(order.getOrderstatus()));
      }else{
        mItemOrderDetailOrderStatusTextView.setText(
            OrderStatusFormatter.formatReturnStatus(order.getReturnstatus()));
      }
    }else{
      mItemOrderDetailOrderStatusTextView.setText(
          OrderStatusFormatter.formatOrderStatus(order.getOrderstatus()));
    }
    mItemOrderDetailGoodsNameLabelView.setText(order.getGoodsname());
    mItemOrderDetailGoodsCountLabelView.setText("" + order.getGoodsnum());
    mItemOrderDetailYskLabelView.setText(order.getReceivables());
    mItemOrderDetailGoodsRemarkTextView.setText(order.getGoodsremark());
    mItemOrderDetailYunfeiLabelView.setText(order.getShipment());
    // An empty or null line or car name falls back to the same fixed placeholder text instead of a
    // blank label.
    if(TextUtils.isEmpty(order.getLinesName())){
      mItemOrderDetailLine.setText("暂无数据");
    }else {
      mItemOrderDetailLine.setText(order.getLinesName());
    }
    if(TextUtils.isEmpty(order.getCarName())){
      mItemOrderDetailCar.setText("暂无数据");
    }else {
      mItemOrderDetailCar.setText(order.getCarName());
    }
    // An empty paytype leaves the label as the layout set it. isPaymentTypeMatched likewise counts
    // an empty paytype as a match.
    if (!TextUtils.isEmpty(order.getPaytype()))
      mItemOrderDetailYfTypeLabelView.setText(OrderStatusFormatter.formatPayType(order.getPaytype()));
    mItemOrderDetailFahuorenLabelView.setText(order.getSellerName());

    // For counts 0 to 3, only as many image views stay visible as there are images, and 0 hides
    // the whole strip. A count above three takes the default branch, which loads nothing and hides
    // nothing. For counts up to three, a visible goods view's index is within the list, so
    // onClick's indexed reads find an image.
    switch (order.getGoodsimgsCount()) {
      case 0:
        mImagesLinearLayout.setVisibility(View.GONE);
        break;
      case 1:
        Glide.with(this)
            .load(Uri.parse(order.getGoodsimgs(0)))
            .placeholder(R.drawable.loading)
            .into(mItemOrderImage1);
        mItemOrderImage2.setVisibility(View.GONE);
        mItemOrderImage3.setVisibility(View.GONE);
        break;
      case 2:
        Glide.with(this)
            .load(Uri.parse(order.getGoodsimgs(0)))
            .placeholder(R.drawable.loading)
            .into(mItemOrderImage1);
        Glide.with(this)
            .load(Uri.parse(order.getGoodsimgs(1)))
            .placeholder(R.drawable.loading)
            .into(mItemOrderImage2);
        mItemOrderImage3.setVisibility(View.GONE);
        break;
      case 3:
        Glide.with(this).load(Uri.parse(order.getGoodsimgs(0))).placeholder(R.drawable.loading).into(mItemOrderImage1);
        Glide.with(this)
            .load(Uri.parse(order.getGoodsimgs(1)))
            .placeholder(R.drawable.loading)
            .into(mItemOrderImage2);
        Glide.with(this)
            .load(Uri.parse(order.getGoodsimgs(2)))
            .placeholder(R.drawable.loading)
            .into(mItemOrderImage3);
        break;
      default:
        break;
    }
  }

  /**
   * Runs only when the return card is shown, so the return labels keep their layout text while the
   * card is hidden.
   */
  private void bindReturnInfo() {
    mItemOrderDetailReturnGoodsName.setText(order.getReturnname());
    mItemOrderDetailReturnGoodsCount.setText(order.getReturnnum());
    mItemOrderDetailReturnMoney.setText(order.getReturnprice());
    mItemOrderDetailReturnYf.setText(order.getReturnshipment());
    if (!TextUtils.isEmpty(order.getReturntype()))
      mItemOrderDetailReturnYfType.setText(OrderStatusFormatter.formatReturnType(order.getReturntype()));

    // Uses the same count-based scheme as the goods images, with the return image list and its
    // three views.
    switch (order.getReturnimgsCount()) {
      case 0:
        mItemOrderReturnImageLl.setVisibility(View.GONE);
        break;
      case 1:
        Glide.with(this)
            .load(Uri.parse(order.getReturnimgs(0)))
            .placeholder(R.drawable.loading)
            .into(mItemOrderReturnImage1);
        mItemOrderReturnImage2.setVisibility(View.GONE);
        mItemOrderReturnImage3.setVisibility(View.GONE);
        break;
      case 2:
        Glide.with(this)
            .load(Uri.parse(order.getReturnimgs(0)))
            .placeholder(R.drawable.loading)
            .into(mItemOrderReturnImage1);
        Glide.with(this)
            .load(Uri.parse(order.getReturnimgs(1)))
            .placeholder(R.drawable.loading)
            .into(mItemOrderReturnImage2);
        mItemOrderReturnImage3.setVisibility(View.GONE);
        break;
      case 3:
        Glide.with(this)
            .load(Uri.parse(order.getReturnimgs(0)))
            .placeholder(R.drawable.loading)
            .into(mItemOrderReturnImage1);
        Glide.with(this)
            .load(Uri.parse(order.getReturnimgs(1)))
            .placeholder(R.drawable.loading)
            .into(mItemOrderReturnImage2);
        Glide.with(this)
            .load(Uri.parse(order.getReturnimgs(2)))
            .placeholder(R.drawable.loading)
            .into(mItemOrderReturnImage3);
        break;
      default:
        break;
    }
  }

  private void bindFeeInfo() {
    mItemOrderDetailOriginSsk.setText(order.getFinalreceivables() + " 元");
    mItemOrderDetailOriginSxf.setText(order.getExpenses() + " 元");
  }

  private void bindOriginShipment() {
    mItemOrderDetailOriginYf.setText(order.getFromshipment());
    // Only fromtype "0" selects the first text. Any other value, including an empty one, selects
    // the second.
    if (order.getFromtype().equals("0"))
      mItemOrderDetailOriginYfType.setText("买家付");
    else
      mItemOrderDetailOriginYfType.setText("卖家付");
  }

  /**
   * setSupportActionBar runs first, so getSupportActionBar returns this toolbar when the
   * home-as-up arrow is turned on.
   */
  private void setupToolbar() {
    mToolbar.setTitle("订单详情");
    setSupportActionBar(mToolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
  }



  @Override
  protected void onRetry() {

  }

  @Override
  protected boolean isEventBusEnabled() {
    return false;
  }

  @Override
  protected boolean isTranslucent() {
    return false;
  }

  @Override
  protected boolean isFullScreen() {
    return false;
  }

  /**
   * No presenter is created; everything shown comes from the passed order.
   */
  @Override
  protected BasePresenter createPresenter() {
    return null;
  }


  /**
   * Handles every tap the binder forwards, and each id here also gets a listener in the binder.
   * The phone cases pass the receiver or seller number to PhoneUtil.callPhone.
   */
  @OnClick({
      R.id.item_query_order_receiver_phone,
      R.id.item_query_order_fahuoren_phone,
      R.id.item_order_detail_button0,
      R.id.item_order_image1,
      R.id.item_order_image2,
      R.id.item_order_image3,
      R.id.item_order_return_image1,
      R.id.item_order_return_image2,
      R.id.item_order_return_image3,
   })
  public void onClick(View v){
    switch (v.getId()) {
      case R.id.item_query_order_receiver_phone:
        PhoneUtil.callPhone(this, order.getReceiverPhone());
        break;
      case R.id.item_query_order_fahuoren_phone:
        PhoneUtil.callPhone(this, order.getSellerPhone());
        break;
      // Passes this order under the same "order" key that readExtras reads, plus a fixed "filter"
      // value, to ReturnOfGoodsActivity.
      case R.id.item_order_detail_button0:
        Bundle bundle = new Bundle();
        bundle.putSerializable("order", order);
        bundle.putString("filter", "unconfirmed");
        openActivity(ReturnOfGoodsActivity.class, bundle);
        break;
      // Each image case passes the URL at the matching index to DialogUtil.showImage. Image1 reads
      // index 0, image2 index 1 and image3 index 2, for goods and return images alike.
      case R.id.item_order_image1:
        DialogUtil.showImage(this,order.getGoodsimgs(0));
        break;
      case R.id.item_order_image2:
        DialogUtil.showImage(this,order.getGoodsimgs(1));
        break;
      case R.id.item_order_image3:
        DialogUtil.showImage(this,order.getGoodsimgs(2));
        break;
      case R.id.item_order_return_image1:
        DialogUtil.showImage(this,order.getReturnimgs(0));
        break;
      case R.id.item_order_return_image2:
        DialogUtil.showImage(this,order.getReturnimgs(1));
        break;
      case R.id.item_order_return_image3:
        DialogUtil.showImage(this,order.getReturnimgs(2));
        break;
    }

  }

  /**
   * Returns true at once when paytype is 0. Otherwise fromtype must equal paytype minus one; for
   * example, paytype "2" needs fromtype "1". A mismatch also turns the origin pay-type text red.
   * A null or empty paytype returns true at once; any other paytype must parse as an integer, or
   * Integer.valueOf throws.
   */
  public boolean isPaymentTypeMatched() {
    boolean match = true;
    if (TextUtils.isEmpty(order.getPaytype())) {
      return match;
    }
    int paytype = Integer.valueOf(order.getPaytype());
    // "-1" is only a starting value. Each path that reaches the comparison has replaced it,
    // because paytype 0 returns early.
    String fromShipmentType = "-1";
    if (paytype != 0) {
      // A negative paytype also lands here; for example, "-1" is compared as "-2".
      fromShipmentType = "" + (paytype - 1);
    } else if (paytype == 0) {
      return match;
    }
    if (fromShipmentType.equals(order.getFromtype())) {
      match = true;
    } else {
      // The red color is set inside the check, so it also applies when the result only steers the
      // if in bindOrderDetail. It stays after bindOriginShipment later sets the text.
      mItemOrderDetailOriginYfType.setTextColor(Color.RED);
      match = false;
    }
    return match;
  }

  /**
   * Compares the two shipment strings exactly, so values that differ only in form, such as "10"
   * and "10.0", count as different. A mismatch turns the origin shipment text red, and the color
   * remains when bindOriginShipment sets the text afterwards.
   */
  public boolean isShipmentMatched() {
    boolean match = false;
    if (order.getFromshipment().equals(order.getShipment())) {
      match = true;
    } else {
      mItemOrderDetailOriginYf.setTextColor(Color.RED);
    }
    return match;
  }
}
