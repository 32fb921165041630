/*
 * Shows one order passed in through the intent extras and offers two server actions on it.
 * readExtras stores the Order, initViews reads the token once, creates CarAssignPresenter and
 * fills the views from the order, and onClick calls a phone number, opens a goods image in a
 * dialog, or sends allocCar or backAlloc with a progress dialog up. Replies come back through
 * showResponse, which posts KeRuCheOrderDetailSuccessTask to the UI thread, or through showFailure
 * and showError, which close the dialog and show a toast.
 */
package com.nordaro.fswl.ui.activity;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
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
import com.nordaro.fswl.presenter.CarAssignPresenter;
import com.nordaro.fswl.util.DialogUtil;
import com.nordaro.fswl.util.OrderStatusFormatter;
import com.nordaro.fswl.util.PhoneUtil;
import com.nordaro.fswl.util.PreferenceUtil;
import com.nordaro.fswl.view.OrderOperationView;
import com.nordaro.protobuf.OrderListProbuf.OrderList.Order;
import com.nordaro.protobuf.ResponseProbuf.Response;
import com.nordaro.xlibrary.base.BaseActivity;
import com.nordaro.xlibrary.base.BasePresenter;
import com.nordaro.xlibrary.data.BaseData;

import com.nordaro.fswl.view.widget.LabelView;

public class KeRuCheOrderDetailActivity extends BaseActivity implements OrderOperationView {

    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.item_order_detail_order_id_labelview)
    LabelView mItemOrderDetailOrderIdLabelView;
    @Bind(R.id.item_order_detail_receiver_labelview)
    LabelView mItemOrderDetailReceiverLabelView;
    @Bind(R.id.item_query_order_receiver_phone_iv)
    ImageView mItemQueryOrderReceiverPhoneIv;
    @Bind(R.id.item_order_detail_address_labelview)
    LabelView mItemOrderDetailAddressLabelView;
    @Bind(R.id.item_order_detail_status_tip)
    TextView mItemOrderDetailStatusTip;
    @Bind(R.id.item_order_detail_order_status_tv)
    TextView mItemOrderDetailOrderStatusTextView;
    @Bind(R.id.item_order_detail_goods_name_labelview)
    LabelView mItemOrderDetailGoodsNameLabelView;
    @Bind(R.id.item_order_detail_goods_count_labelview)
    LabelView mItemOrderDetailGoodsCountLabelView;
    @Bind(R.id.item_order_detail_ysk_labelview)
    LabelView mItemOrderDetailYskLabelView;
    @Bind(R.id.item_order_detail_yunfei_labelview)
    LabelView mItemOrderDetailYunfeiLabelView;
    @Bind(R.id.item_order_detail_yf_type_labelview)
    LabelView mItemOrderDetailYfTypeLabelView;
    @Bind(R.id.item_order_detail_goods_remark_tv)
    TextView mItemOrderDetailGoodsRemarkTextView;
    @Bind(R.id.item_order_detail_fahuoren_labelview)
    LabelView mItemOrderDetailFahuorenLabelView;
    @Bind(R.id.item_query_order_fahuoren_phone_iv)
    ImageView mItemQueryOrderFahuorenPhoneIv;
    @Bind(R.id.ll)
    LinearLayout mLinearLayout;
    @Bind(R.id.item_order_detail_backup_phone_labelview)
    LabelView mItemOrderDetailBackupPhoneLabelView;
    @Bind(R.id.item_order_detail_line_labelview)
    LabelView mItemOrderDetailLineLabelView;
    @Bind(R.id.item_order_detail_discharge_labelview)
    LabelView mItemOrderDetailDischargeLabelView;
    @Bind(R.id.item_order_detail_car_labelview)
    LabelView mItemOrderDetailCarLabelView;
    @Bind(R.id.item_order_detail_return_dfp)
    Button mItemOrderDetailReturnDaiFenPeiButton;
    @Bind(R.id.item_order_detail_ru_che)
    Button mItemOrderDetailRuCheButton;
    private CarAssignPresenter presenter;
    /**
     * Set once in readExtras and read by bindOrderData and onClick, so the "order" extra must be
     * present before initViews runs.
     */
    private Order order;
    /**
     * Read once from the "logistic_info" preferences in initPresenter; a token saved later is not
     * seen by requests from this screen.
     */
    private String token;
    @Bind(R.id.item_order_image_1)
    ImageView mItemOrderImage1;
    @Bind(R.id.item_order_image_2)
    ImageView mItemOrderImage2;
    @Bind(R.id.item_order_image_3)
    ImageView mItemOrderImage3;
    @Bind(R.id.images)
    LinearLayout mImagesLinearLayout;
    @Override
    protected void readExtras(Bundle extras) {

        // The extras must hold an Order under the key "order"; a missing key leaves order null and
        // a value of another type fails the cast.
        order = (Order) extras.getSerializable("order");

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    protected View getContentView() {
        return mLinearLayout;
    }

    @Override
    protected void initViews() {
        // bindOrderData runs last, after the toolbar and presenter are set up; it only fills views
        // and sends no request.
        initToolbar();
        initPresenter();
        bindOrderData();
    }

    private void initPresenter() {
        token = PreferenceUtil.getString(this, "logistic_info", "token");
        presenter = new CarAssignPresenter(this);
    }

    private void bindOrderData() {
        String orderId = order.getOrdernum();
        // 订单号前六位高亮
        SpannableString sp = new SpannableString(orderId);
        // Colors characters 0 to 5, so setSpan needs an order number of at least six characters.
        sp.setSpan(new ForegroundColorSpan(Color.parseColor("#28B6F6")), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        mItemOrderDetailOrderIdLabelView.setText(sp);
        mItemOrderDetailReceiverLabelView.setText(order.getReceiverName());
        // Shown only when non-empty; otherwise the label keeps the visibility set in the layout.
        if (!order.getReceiverBackupphone().isEmpty()) {
            mItemOrderDetailBackupPhoneLabelView.setVisibility(View.VISIBLE);
            mItemOrderDetailBackupPhoneLabelView.setText(order.getReceiverBackupphone());
        }
        mItemOrderDetailAddressLabelView.setText(order.getReceiverAddress());
        // The status code and the pay type are turned into text by OrderStatusFormatter rather
        // than shown raw.
        mItemOrderDetailOrderStatusTextView.setText(OrderStatusFormatter.getOrderStatusText(order.getOrderstatus()));
        mItemOrderDetailYunfeiLabelView.setText(order.getShipment());
        mItemOrderDetailGoodsNameLabelView.setText(order.getGoodsname());
        // The goods count is an int, so it is joined to an empty string and passed as text.
        mItemOrderDetailGoodsCountLabelView.setText("" + order.getGoodsnum());
        mItemOrderDetailYskLabelView.setText(order.getReceivables());
        mItemOrderDetailGoodsRemarkTextView.setText(order.getGoodsremark());
        mItemOrderDetailYfTypeLabelView.setText(OrderStatusFormatter.getPayTypeText(order.getPaytype()));
        mItemOrderDetailFahuorenLabelView.setText(order.getSellerName());
        mItemOrderDetailLineLabelView.setText(order.getLinesName());
        mItemOrderDetailDischargeLabelView.setText(order.getDischargeName());
        mItemOrderDetailCarLabelView.setText(order.getCarName());
        // Each case loads the first N images into the first N views and hides the rest; with zero
        // the whole row is hidden. A count above three matches no case, so no image is loaded and
        // all three views keep their layout state.
        switch (order.getGoodsimgsCount()) {
            case 0:
                mImagesLinearLayout.setVisibility(View.GONE);
                break;
            case 1:
                // Glide shows the loading drawable until the image at index 0 arrives.
                Glide.with(this).load(Uri.parse(order.getGoodsimgs(0))).placeholder(R.drawable.loading).into(mItemOrderImage1);
                mItemOrderImage2.setVisibility(View.GONE);
                mItemOrderImage3.setVisibility(View.GONE);
                break;
            case 2:
                Glide.with(this).load(Uri.parse(order.getGoodsimgs(0))).placeholder(R.drawable.loading).into(mItemOrderImage1);
                Glide.with(this).load(Uri.parse(order.getGoodsimgs(1))).placeholder(R.drawable.loading).into(mItemOrderImage2);
                mItemOrderImage3.setVisibility(View.GONE);
                break;
            case 3:
                Glide.with(this).load(Uri.parse(order.getGoodsimgs(0))).placeholder(R.drawable.loading).into(mItemOrderImage1);
                Glide.with(this).load(Uri.parse(order.getGoodsimgs(1))).placeholder(R.drawable.loading).into(mItemOrderImage2);
                Glide.with(this).load(Uri.parse(order.getGoodsimgs(2))).placeholder(R.drawable.loading).into(mItemOrderImage3);
                break;
        }
    }

    private void initToolbar() {
        mToolbar.setTitle("订单详情");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected void handleData(BaseData baseData) {

    }

    @Override
    protected void onRetry() {

    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returns null; this screen builds CarAssignPresenter itself in initPresenter.
        return null;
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
     * The listed ids match the ones the binder wires to onClick; a view not listed there never
     * reaches this method.
     */
    @OnClick({R.id.item_order_detail_ru_che, R.id.item_query_order_receiver_phone_iv,
            R.id.item_query_order_fahuoren_phone_iv, R.id.item_order_detail_return_dfp,R.id.item_order_image_1,R.id.item_order_image_2,R.id.item_order_image_3})
    public void onClick(View view) {
        // Every bound click reaches here; the view id chooses the action.
        switch (view.getId()) {
            case R.id.item_order_detail_ru_che:
                showLoading("正在提交...");
                // The order id is sent as a String, and the last three arguments are empty
                // strings. The 2016 and 2015 request codes differ, but showResponse receives no
                // code, so the success task handles both.
                presenter.allocCar(2016, token, "" + order.getId(),order.getCarId(),"","","");
                break;
            case R.id.item_query_order_receiver_phone_iv:
                PhoneUtil.call(this, order.getReceiverPhone());
                break;
            case R.id.item_query_order_fahuoren_phone_iv:
                PhoneUtil.call(this, order.getSellerPhone());
                break;
            case R.id.item_order_detail_return_dfp:
                showLoading("正在提交...");
                // Sends the id as a String with request code 2015; the progress dialog stays up
                // until a reply, and showFailure and showError close it.
                presenter.backAlloc(2015, token, "" + order.getId());
                break;
            case R.id.item_order_image_1:
                // The image views can only be tapped when bindOrderData left them shown, so each
                // index here is below the order's image count.
                DialogUtil.showImageDialog(KeRuCheOrderDetailActivity.this,order.getGoodsimgs(0));
                break;
            case R.id.item_order_image_2:
                DialogUtil.showImageDialog(KeRuCheOrderDetailActivity.this,order.getGoodsimgs(1));
                break;
            case R.id.item_order_image_3:
                DialogUtil.showImageDialog(KeRuCheOrderDetailActivity.this,order.getGoodsimgs(2));
                break;
        }
    }


    @Override
    public void showResponse(Response data) {
        // The presenter may reply off the main thread, so the task is posted to the UI thread; it
        // runs at once if the call is already on it.
        runOnUiThread(new KeRuCheOrderDetailSuccessTask(this,data));
    }

    public void showLoading(String message) {
        DialogUtil.showProgressDialog(this, "", message);
    }

    public void dismissLoading() {
        DialogUtil.dismissProgressDialog();
    }

    @Override
    public void showFailure(String errorMessage) {
        // Failures only close the dialog and show the message; there is no retry view, so the user
        // taps the button again.
        dismissLoading();
        showToast(errorMessage);
    }

    @Override
    public void showError(String errorMessage) {
        // Handled the same way as showFailure.
        dismissLoading();
        showToast(errorMessage);
    }
}
