/*
 * Shows the details of one order handed in through the extras bundle and lets the user act on it.
 * readExtras stores the order, a filter string and an out_load flag. initViews must run after
 * that, because bindOrderState reads all three to fill the labels, decide which cards, buttons and
 * amounts are visible, and turn mismatched freight fields red. Clicks dial phone numbers, open
 * images, send a return-goods request through CarAssignPresenter, or open a dialog to edit the
 * return freight. The presenter answers through the OrderOperationView callbacks, which hide the
 * progress dialog and show a toast, or hand the response to the UI thread.
 */
package com.nordaro.fswl.ui.activity;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.nordaro.protobuf.OrderListProbuf;
import com.nordaro.protobuf.ResponseProbuf;
import com.nordaro.xlibrary.base.BaseActivity;
import com.nordaro.xlibrary.base.BasePresenter;
import com.nordaro.xlibrary.data.BaseData;

import com.nordaro.fswl.view.widget.LabelView;

/**
 * Acts as its own OrderOperationView, so the CarAssignPresenter created in initPresenter can
 * report back to it; the BaseActivity presenter hook is left unused and returns null.
 */
public class NormalOrderDetailActivity extends BaseActivity implements OrderOperationView {
    /**
     * 用户当前login token
     */
    String token;
    /**
     * 当前订单
     */
    OrderListProbuf.OrderList.Order order;
    /**
     * 订单操作类
     */
    CarAssignPresenter orderPresenter;

    @Bind(R.id.toolbar)
    Toolbar mToolbar;

    @Bind(R.id.item_order_detail_order_id_label_view)
    LabelView mItemOrderDetailOrderIdLabelView;

    @Bind(R.id.item_order_detail_receiver_label_view)
    LabelView mItemOrderDetailReceiverLabelView;

    @Bind(R.id.item_query_order_receiver_phone_iv)
    ImageView mItemQueryOrderReceiverPhoneIv;

    @Bind(R.id.item_order_detail_address_label_view)
    LabelView mItemOrderDetailAddressLabelView;

    @Bind(R.id.item_order_detail_status_tip)
    TextView mItemOrderDetailStatusTip;

    @Bind(R.id.item_order_detail_order_status_text_view)
    TextView mItemOrderDetailOrderStatusTextView;

    @Bind(R.id.item_order_detail_goods_name_label_view)
    LabelView mItemOrderDetailGoodsNameLabelView;

    @Bind(R.id.item_order_detail_goods_count_label_view)
    LabelView mItemOrderDetailGoodsCountLabelView;

    @Bind(R.id.item_order_detail_ysk_label_view)
    LabelView mItemOrderDetailYskLabelView;

    @Bind(R.id.item_order_detail_yunfei_label_view)
    LabelView mItemOrderDetailYunfeiLabelView;

    @Bind(R.id.item_order_detail_yf_type_label_view)
    LabelView mItemOrderDetailYfTypeLabelView;

    @Bind(R.id.item_order_detail_goods_remark_text_view)
    TextView mItemOrderDetailGoodsRemarkTextView;

    @Bind(R.id.item_order_detail_fahuoren_label_view)
    LabelView mItemOrderDetailFahuorenLabelView;

    @Bind(R.id.item_query_order_fahuoren_phone_iv)
    ImageView mItemQueryOrderFahuorenPhoneIv;

    @Bind(R.id.normal_order_detail_linear_layout)
    LinearLayout mLinearLayout;

    /**
     * Its text becomes "退货可领" for return status 1 or 2. bindOrderState hides it in every branch
     * except return status 1, 2 or 3, and also whenever out_load is "1".
     */
    @Bind(R.id.item_order_detail_button_0)
    Button mItemOrderDetailButton0;

    @Bind(R.id.item_order_image_1)
    ImageView mItemOrderImage1;

    @Bind(R.id.item_order_image_2)
    ImageView mItemOrderImage2;

    @Bind(R.id.item_order_image_3)
    ImageView mItemOrderImage3;

    @Bind(R.id.images_linear_layout)
    LinearLayout mImagesLinearLayout;

    @Bind(R.id.item_order_detail_return_goods_name)
    LabelView mItemOrderDetailReturnGoodsName;

    @Bind(R.id.item_order_return_image_1)
    ImageView mItemOrderReturnImage1;

    @Bind(R.id.item_order_return_image_2)
    ImageView mItemOrderReturnImage2;

    @Bind(R.id.item_order_return_image_3)
    ImageView mItemOrderReturnImage3;

    @Bind(R.id.item_order_return_image_ll)
    LinearLayout mItemOrderReturnImageLl;

    @Bind(R.id.item_order_detail_return_goods_count)
    LabelView mItemOrderDetailReturnGoodsCount;

    @Bind(R.id.item_order_detail_return_money)
    LabelView mItemOrderDetailReturnMoney;

    @Bind(R.id.item_order_detail_return_yf)
    LabelView mItemOrderDetailReturnYf;

    @Bind(R.id.item_order_detail_return_yf_type)
    LabelView mItemOrderDetailReturnYfType;

    @Bind(R.id.item_order_detail_return_goods_layout)
    CardView mItemOrderDetailReturnGoodsLayout;

    // 默认显示，根据条件可能隐藏
    @Bind(R.id.card_view1)
    CardView mCardView1;

    /**
     * Holds the received amount and handling fee that bindAmountInfo fills; it is shown whenever
     * bindAmountInfo is called and hidden only for order status 1 to 6 or 10 in the last branch of
     * bindOrderState.
     */
    @Bind(R.id.card_view2)
    CardView mCardView2;

    /**
     * checkShipmentMatch turns this text red when the original freight differs from the current
     * one; checkPayTypeMatch does the same to mItemOrderDetailOriginYfType below.
     */
    @Bind(R.id.item_order_detail_origin_yf)
    TextView mItemOrderDetailOriginYf;

    @Bind(R.id.item_order_detail_origin_yf_type)
    TextView mItemOrderDetailOriginYfType;

    @Bind(R.id.item_order_detail_origin_sxf)
    LabelView mItemOrderDetailOriginSxf;

    @Bind(R.id.item_order_detail_origin_ssk)
    TextView mItemOrderDetailOriginSsk;

    @Bind(R.id.operation_linear_layout)
    LinearLayout mOperationLinearLayout;

    @Bind(R.id.item_order_detail_return_yf_bt)
    Button mItemOrderDetailReturnYfBt;

    /**
     * Shown only in the branch for a nonzero remittance status or a filter of "complete" or
     * "haveDelivery", where it holds the result of calcSettlement.
     */
    @Bind(R.id.item_order_detail_ydk)
    LabelView mItemOrderDetailYdk;

    @Bind(R.id.item_order_detail_line)
    LabelView mItemOrderDetailLine;

    @Bind(R.id.item_order_detail_car)
    LabelView mItemOrderDetailCar;

    /**
     * filter and outLoad start as "" and readExtras replaces them with the "filter" and "out_load"
     * values. Bundle.getString gives null for an absent key, and only outLoad is put back to ""
     * afterwards, in initViews.
     */
    private String filter = "";
    private String outLoad = "";

    /**
     * Takes its values from the given bundle; the "order" entry must be present, because every
     * bind method dereferences order without a null check.
     */
    @Override
    protected void readExtras(Bundle savedInstanceState) {
        order = (OrderListProbuf.OrderList.Order) savedInstanceState.getSerializable("order");
        filter = savedInstanceState.getString("filter");
        outLoad = savedInstanceState.getString("out_load");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_normal_order_detail;
    }

    @Override
    protected View getContentView() {
        return mLinearLayout;
    }

    /**
     * The order matters: the toolbar and presenter are set up first, a null outLoad is replaced
     * with "", and only then does bindOrderState read order, filter and outLoad.
     */
    @Override
    protected void initViews() {
        initToolbar();
        initPresenter();
        if (outLoad == null) {
            outLoad = "";
        }
        bindOrderState();
    }

    private void initPresenter() {
        // The token read here from the "logistic_info" preferences is only sent later, with the
        // return-goods request from button0.
        token = PreferenceUtil.getString(this, "logistic_info", "token");
        // The activity passes itself as the view, so results come back through showResponse,
        // showFailure and showError.
        orderPresenter = new CarAssignPresenter(this);
    }

    /**
     * Picks one of four layouts from the order's state, checked in this order: return status 1 or
     * 2; return status 3; a nonzero remittance status or a filter of "complete" or "haveDelivery";
     * then everything else. For example, return status "0", remittance "0", filter "" and order
     * status "7" reach the last branch, which hides button0 and the return card and shows
     * mCardView2, because 7 is not in the list. Two final checks then apply after any branch.
     */
    private void bindOrderState() {
        bindOrderInfo();

        // Return status 1 or 2 is the only branch that also opens the operation menu and relabels
        // button0.
        if (order.getReturnstatus().equals("1") || order.getReturnstatus().equals("2")) {
            mItemOrderDetailButton0.setText("退货可领");
            // 功能菜单
            mOperationLinearLayout.setVisibility(View.VISIBLE);
            // 退货信息
            mItemOrderDetailReturnGoodsLayout.setVisibility(View.VISIBLE);
            // 逻辑判断
            if (checkPayTypeMatch() && checkShipmentMatch()) {
                mCardView1.setVisibility(View.GONE);
            } else {
                // The result is ignored. When checkPayTypeMatch fails, && skips
                // checkShipmentMatch, so it is called again here only to turn the original freight
                // red if it also differs. For example, paytype "2" with fromtype "0" gives "1" !=
                // "0", the && stops there, and this call still compares fromshipment with
                // shipment.
                checkShipmentMatch();
                mCardView1.setVisibility(View.VISIBLE);
                // bindOriginInfo runs only when a mismatch shows mCardView1, so the original
                // freight values are filled only while that card is visible.
                bindOriginInfo();
            }

            bindReturnInfo();
            mCardView2.setVisibility(View.VISIBLE);
            bindAmountInfo();

        } else if (order.getReturnstatus().equals("3")) {
            // Return type "0" hides the button that opens the return freight dialog; any other
            // value shows it.
            if (order.getReturntype().equals("0")) {
                mItemOrderDetailReturnYfBt.setVisibility(View.GONE);
            } else {
                mItemOrderDetailReturnYfBt.setVisibility(View.VISIBLE);
            }

            mItemOrderDetailReturnGoodsLayout.setVisibility(View.VISIBLE);
            // 逻辑判断
            if (checkPayTypeMatch() && checkShipmentMatch()) {
                mCardView1.setVisibility(View.GONE);
            } else {
                checkShipmentMatch();
                mCardView1.setVisibility(View.VISIBLE);
                bindOriginInfo();
            }

            bindReturnInfo();
            mCardView2.setVisibility(View.VISIBLE);
            bindAmountInfo();

        } else if (!order.getRemittancestatus().equals("0") || filter.equals("complete") || filter.equals("haveDelivery")) {
            // Reached for a nonzero remittance status or when the filter is "complete" or
            // "haveDelivery"; this is the only place where the settlement label is shown and
            // filled.
            mItemOrderDetailButton0.setVisibility(View.GONE);
            mItemOrderDetailYdk.setVisibility(View.VISIBLE);

            // calcSettlement parses several order fields with Integer.valueOf, so each must be an
            // integer string, or this call throws NumberFormatException before the rest of the
            // layout is set.
            mItemOrderDetailYdk.setText(calcSettlement(order));

            if (!order.getReturnstatus().equals("0")) {
                // Inside this branch, the return card depends only on whether the return status is
                // "0"; both sub-branches still show mCardView2 with the amounts.
                mItemOrderDetailReturnGoodsLayout.setVisibility(View.VISIBLE);
                // 逻辑判断
                if (checkPayTypeMatch() && checkShipmentMatch()) {
                    mCardView1.setVisibility(View.GONE);
                } else {
                    checkShipmentMatch();
                    mCardView1.setVisibility(View.VISIBLE);
                    bindOriginInfo();
                }

                bindReturnInfo();
                mCardView2.setVisibility(View.VISIBLE);
                bindAmountInfo();

            } else {
                mItemOrderDetailReturnGoodsLayout.setVisibility(View.GONE);
                if (checkPayTypeMatch() && checkShipmentMatch()) {
                    mCardView1.setVisibility(View.GONE);
                } else {
                    checkShipmentMatch();
                    mCardView1.setVisibility(View.VISIBLE);
                    bindOriginInfo();
                }

                mCardView2.setVisibility(View.VISIBLE);
                bindAmountInfo();

            }
        } else {
            mItemOrderDetailButton0.setVisibility(View.GONE);
            mItemOrderDetailReturnGoodsLayout.setVisibility(View.GONE);
            // 逻辑判断
            if (checkPayTypeMatch() && checkShipmentMatch()) {
                mCardView1.setVisibility(View.GONE);
            } else {
                checkShipmentMatch();
                mCardView1.setVisibility(View.VISIBLE);
                bindOriginInfo();
            }

            // Order statuses 1 to 6 and 10 hide the amounts card; any other status in this branch
            // shows it and fills it.
            if (order.getOrderstatus().equals("1") || order.getOrderstatus().equals("2")
                    || order.getOrderstatus().equals("3") || order.getOrderstatus().equals("4")
                    || order.getOrderstatus().equals("5") || order.getOrderstatus().equals("6")
                    || order.getOrderstatus().equals("10")) {
                mCardView2.setVisibility(View.GONE);
            } else {
                mCardView2.setVisibility(View.VISIBLE);
                bindAmountInfo();
            }

        }

        // Applied after the branches, so "unDelivery" hides the operation menu even when return
        // status 1 or 2 has just made it visible.
        if (filter.equals("unDelivery")) {
            mOperationLinearLayout.setVisibility(View.GONE);
        }

        // Likewise applied last: out_load "1" hides button0 whatever branch ran.
        if (outLoad.equals("1")) {
            mItemOrderDetailButton0.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the fields every order shows, whichever branch bindOrderState takes. It picks one
     * status text by precedence: a nonzero remittance status wins; then a nonzero return status,
     * except that order statuses 8 and 9 keep the order status text; otherwise the order status
     * text.
     */
    private void bindOrderInfo() {
        String orderIdStr = order.getOrdernum();
        SpannableString spannableString = new SpannableString(orderIdStr);
        // Colours characters 0 to 5 of the order number in #28B6F6, so "123456789" shows "123456"
        // coloured. The order number needs at least six characters, because setSpan throws
        // IndexOutOfBoundsException when the end passes the text length.
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#28B6F6")), 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        mItemOrderDetailOrderIdLabelView.setText(spannableString);

        // 收货人姓名
        mItemOrderDetailReceiverLabelView.setText(order.getReceiverName());

        // 收货人地址
        mItemOrderDetailAddressLabelView.setText(order.getReceiverAddress());

        if (!order.getRemittancestatus().equals("0")) {
            mItemOrderDetailOrderStatusTextView.setText(OrderStatusFormatter.remittanceStatusText(order.getRemittancestatus()));
        } else {
            if (!order.getReturnstatus().equals("0")) {
                if (order.getOrderstatus().equals("8") || order.getOrderstatus().equals("9")) {
                    mItemOrderDetailOrderStatusTextView.setText(OrderStatusFormatter.orderStatusText(order.getOrderstatus()));
                } else {
                    mItemOrderDetailOrderStatusTextView.setText(OrderStatusFormatter.returnStatusText(order.getReturnstatus()));
                }
            } else {
                mItemOrderDetailOrderStatusTextView.setText(OrderStatusFormatter.orderStatusText(order.getOrderstatus()));
            }
        }

        // 货物名称
        mItemOrderDetailGoodsNameLabelView.setText(order.getGoodsname());
        // 货物数量
        mItemOrderDetailGoodsCountLabelView.setText(order.getGoodsnum() + "");
        // 应收款
        mItemOrderDetailYskLabelView.setText(order.getReceivables());
        // 货物备注
        mItemOrderDetailGoodsRemarkTextView.setText(order.getGoodsremark());
        // 运费
        mItemOrderDetailYunfeiLabelView.setText(order.getShipment());
        // 运费类型
        mItemOrderDetailYfTypeLabelView.setText(OrderStatusFormatter.payTypeText(order.getPaytype()));
        // 发货人姓名
        mItemOrderDetailFahuorenLabelView.setText(order.getSellerName());

        // 线路
        if (TextUtils.isEmpty(order.getLinesName())) {
            // An empty or null line name shows the placeholder text instead of leaving the label
            // blank; the car name below is handled the same way.
            mItemOrderDetailLine.setText("暂无数据");
        } else {
            mItemOrderDetailLine.setText(order.getLinesName());
        }

        // 车辆
        if (TextUtils.isEmpty(order.getCarName())) {
            mItemOrderDetailCar.setText("暂无数据");
        } else {
            mItemOrderDetailCar.setText(order.getCarName());
        }

        // 图片
        switch (order.getGoodsimgsCount()) {
            case 0:
                mImagesLinearLayout.setVisibility(View.GONE);
                break;
            case 1:
                // Glide shows the loading drawable until the image at the parsed URI arrives, and
                // ties the request to this activity's lifecycle.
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

    /**
     * Called only from bindOrderState branches that make the return card visible. It handles up to
     * three return images the same way as the goods images, and it sets the return type text only
     * when returntype is non-empty, otherwise leaving the layout's text.
     */
    private void bindReturnInfo() {
        // 退货名称
        mItemOrderDetailReturnGoodsName.setText(order.getReturnname());
        // 退货数量
        mItemOrderDetailReturnGoodsCount.setText(order.getReturnnum());
        // 退货金额
        mItemOrderDetailReturnMoney.setText(order.getReturnprice());
        // 退货运费
        mItemOrderDetailReturnYf.setText(order.getReturnshipment());
        // 退货运费类型
        if (!TextUtils.isEmpty(order.getReturntype())) {
            mItemOrderDetailReturnYfType.setText(OrderStatusFormatter.returnTypeText(order.getReturntype()));
        }

        switch (order.getReturnimgsCount()) {
            case 0:
                mItemOrderReturnImageLl.setVisibility(View.GONE);
                break;
            case 1:
                Glide.with(this).load(Uri.parse(order.getReturnimgs(0))).placeholder(R.drawable.loading).into(mItemOrderReturnImage1);
                mItemOrderReturnImage2.setVisibility(View.GONE);
                mItemOrderReturnImage3.setVisibility(View.GONE);
                break;
            case 2:
                Glide.with(this).load(Uri.parse(order.getReturnimgs(0))).placeholder(R.drawable.loading).into(mItemOrderReturnImage1);
                Glide.with(this).load(Uri.parse(order.getReturnimgs(1))).placeholder(R.drawable.loading).into(mItemOrderReturnImage2);
                mItemOrderReturnImage3.setVisibility(View.GONE);
                break;
            case 3:
                Glide.with(this).load(Uri.parse(order.getReturnimgs(0))).placeholder(R.drawable.loading).into(mItemOrderReturnImage1);
                Glide.with(this).load(Uri.parse(order.getReturnimgs(1))).placeholder(R.drawable.loading).into(mItemOrderReturnImage2);
                Glide.with(this).load(Uri.parse(order.getReturnimgs(2))).placeholder(R.drawable.loading).into(mItemOrderReturnImage3);
                break;
        }
    }

    /**
     * 绑定费用相关信息
     */
    private void bindAmountInfo() {
        // 实收款
        mItemOrderDetailOriginSsk.setText(order.getFinalreceivables() + " 元");
        // 手续费
        mItemOrderDetailOriginSxf.setText(order.getExpenses() + " 元");
    }

    /**
     * fromtype "0" shows "买家付"; every other value, including an empty one, shows "卖家付".
     */
    private void bindOriginInfo() { // 原始运费信息
        mItemOrderDetailOriginYf.setText(order.getFromshipment());
        if (order.getFromtype().equals("0")) {
            mItemOrderDetailOriginYfType.setText("买家付");
        } else {
            mItemOrderDetailOriginYfType.setText("卖家付");
        }
    }

    private void initToolbar() {
        mToolbar.setTitle("订单详情");
        // setSupportActionBar must come first so that getSupportActionBar returns this toolbar's
        // action bar for the up arrow.
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected void handleData(BaseData data) {

    }

    @Override
    protected void onRetry() {

    }

    @Override
    protected boolean isTranslucent() {
        return false;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    /**
     * No BaseActivity presenter is created; requests go through orderPresenter instead, which is
     * set up in initPresenter.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void showResponse(ResponseProbuf.Response response) {
        // The response is wrapped in a task and posted with runOnUiThread, so that task's work
        // runs on the main thread whichever thread the presenter calls from. Unlike showFailure
        // and showError, this method does not hide the progress dialog itself.
        runOnUiThread(new NormalOrderDetailResponseTask(this, response));
    }

    /**
     * Failures and errors are handled the same way: the progress dialog shown by button0 is
     * dismissed, then the message is toasted.
     */
    @Override
    public void showFailure(String msg) {
        hideLoading();
        showToast(msg);
    }

    @Override
    public void showError(String msg) {
        hideLoading();
        showToast(msg);
    }

    /**
     * The ten ids here match the ten views the binder marks with method 'onClick'; each case reads
     * its data from the bound order at click time.
     */
    @OnClick({R.id.item_order_detail_button_0, R.id.item_query_order_receiver_phone_iv, R.id.item_query_order_fahuoren_phone_iv, R.id.item_order_image_1, R.id.item_order_image_2, R.id.item_order_image_3, R.id.item_order_return_image_1, R.id.item_order_return_image_2, R.id.item_order_return_image_3, R.id.item_order_detail_return_yf_bt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.item_order_detail_button_0:
                // Progress is shown before the request and dismissed in showFailure or showError.
                showLoading("正在提交...");
                // Sends the order id as a string together with the saved token; the progress
                // dialog stays up until a presenter callback arrives.
                orderPresenter.returnGoodsCanGet(158, token, order.getId() + "");
                break;
            case R.id.item_query_order_receiver_phone_iv:
                PhoneUtil.dial(this, order.getReceiverPhone());
                break;
            case R.id.item_query_order_fahuoren_phone_iv:
                PhoneUtil.dial(this, order.getSellerPhone());
                break;
            case R.id.item_order_image_1:
                // A visible image slot has an image at its index, because bindOrderInfo hides the
                // row, or the slots beyond the count, for counts of 0 to 3.
                DialogUtil.showImage(this, order.getGoodsimgs(0));
                break;
            case R.id.item_order_image_2:
                DialogUtil.showImage(this, order.getGoodsimgs(1));
                break;
            case R.id.item_order_image_3:
                DialogUtil.showImage(this, order.getGoodsimgs(2));
                break;
            case R.id.item_order_return_image_1:
                DialogUtil.showImage(this, order.getReturnimgs(0));
                break;
            case R.id.item_order_return_image_2:
                DialogUtil.showImage(this, order.getReturnimgs(1));
                break;
            case R.id.item_order_return_image_3:
                DialogUtil.showImage(this, order.getReturnimgs(2));
                break;
            case R.id.item_order_detail_return_yf_bt:
                // The click checks again for return status "3", so in any other state a tap on
                // this button does nothing.
                if (order.getReturnstatus().equals("3")) {
                    showFreightDialog("修改退货运费");

                }
                break;
            default:

                break;
        }
    }

    /**
     * 显示退货运费输入Dialog
     */
    public void showFreightDialog(String title) {
        // Inflates the input layout with no parent, so the dialog's setView supplies it; the edit
        // field starts with the order's current return freight.
        LinearLayout inputLl = (LinearLayout) getLayoutInflater().inflate(R.layout.view_input, null);

        final EditText returnYfEt = (EditText) inputLl.findViewById(R.id.return_yf_input_id);
        returnYfEt.setText(order.getReturnshipment());

        // 创建自定义样式的Dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        // Not cancelable by the back key or an outside touch, so the dialog closes only through
        // its two buttons.
        builder.setCancelable(false);
        builder.setView(inputLl);

        // The confirm listener is given the EditText itself, so it can read whatever is in the
        // field when pressed rather than the prefilled value.
        builder.setPositiveButton("确定", new NormalOrderDetailSubmitListener(this, returnYfEt));
        builder.setNegativeButton("取消", new NormalOrderDetailDismissListener(this));

        builder.create().show();
    }

    /**
     * Shows the shared progress dialog with an empty title; hideLoading dismisses it through the
     * same DialogUtil.
     */
    public void showLoading(String msg) {
        DialogUtil.showProgress(this, "", msg);
    }

    public void hideLoading() {
        DialogUtil.dismissProgress();
    }

    /**
     * 计算结算款
     */
    public String calcSettlement(OrderListProbuf.OrderList.Order order) {
        // Settlement is final receivables minus the handling fee, minus the original freight when
        // paytype is not "0" and fromtype is "1", minus the return freight when the return status
        // is not "0" and returntype is "1".
        int settement = 0;

        // Example: finalreceivables "1000", expenses "20", paytype "1", fromtype "1", fromshipment
        // "50", returnstatus "2", returntype "1" and returnshipment "30" give 1000 - 20 - 50 - 30
        // = 900. Each parsed field must be an integer string; a value such as "12.5" throws
        // NumberFormatException.
        settement = Integer.valueOf(order.getFinalreceivables())
                - Integer.valueOf(order.getExpenses())
                - (!order.getPaytype().equals("0") && order.getFromtype().equals("1") ? Integer.valueOf(order.getFromshipment()) : 0)
                - (!order.getReturnstatus().equals("0") && order.getReturntype().equals("1") ? Integer.valueOf(order.getReturnshipment()) : 0);

        // A zero or negative result is shown as "0"; for example 10 - 20 = -10 returns "0".
        return settement <= 0 ? "0" : settement + "";
    }

    /**
     * 检查付款类型是否一致
     *
     * @return True 表示无异常
     */
    public boolean checkPayTypeMatch() {
        boolean isMatch = true;
        String payTypeStr = "-1";
        // An empty paytype counts as a match; any other must be an integer string, or
        // Integer.valueOf throws.
        if (TextUtils.isEmpty(order.getPaytype())) {
            return isMatch;
        }
        int payType = Integer.valueOf(order.getPaytype());

        // Paytype 0 always matches. Any other paytype n must equal fromtype n - 1, compared as
        // strings, so paytype "1" expects fromtype "0" and paytype "2" expects fromtype "1".
        if (payType != 0) {
            payTypeStr = "" + (payType - 1);
        } else if (payType == 0) {
            return true;
        }

        if (payTypeStr.equals(order.getFromtype())) {
            isMatch = true;
        } else {
            // A mismatch colours the original freight type red; nothing in this class sets the
            // colour back.
            mItemOrderDetailOriginYfType.setTextColor(Color.RED);
            isMatch = false;
        }

        return isMatch;
    }

    /**
     * 检查运费是否一致
     *
     * @return True 表示无异常
     */
    public boolean checkShipmentMatch() {
        boolean isMatch = false;

        // The two freight values are compared as exact strings, so "50" and "50.0" count as
        // different and turn the original freight red.
        if (order.getFromshipment().equals(order.getShipment())) {
            isMatch = true;
        } else {
            mItemOrderDetailOriginYf.setTextColor(Color.RED);
            isMatch = false;
        }

        return isMatch;
    }
}
