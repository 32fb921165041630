package com.nordaro.fswl.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.gprinter.aidl.GpService;
import com.gprinter.io.PortParameters;
import com.nordaro.fswl.R;
import com.nordaro.fswl.presenter.CarAssignPresenter;
import com.nordaro.fswl.presenter.RecentOrderPresenter;
import com.nordaro.fswl.util.DialogUtil;
import com.nordaro.fswl.util.OrderStatusFormatter;
import com.nordaro.fswl.util.PhoneUtil;
import com.nordaro.fswl.util.PreferenceUtil;
import com.nordaro.fswl.util.TaskDispatcher;
import com.nordaro.fswl.view.RecentOrderView;
import com.nordaro.fswl.view.OrderOperationView;
import com.nordaro.fswl.view.widget.LabelView;
import com.nordaro.protobuf.OrderListProbuf;
import com.nordaro.protobuf.ResponseProbuf;
import com.nordaro.xlibrary.base.BaseActivity;
import com.nordaro.xlibrary.base.BasePresenter;
import com.nordaro.xlibrary.data.BaseData;

/**
 * Detail of a new order (status "1"), passed in under "order". The user receives it (recieveOrder)
 * and then allocates it on SelectLineAndDischargeActivity, or receives and allocates it at once
 * with the line and discharge point of the latest earlier order between the same sender and
 * receiver (getRecentOrder, shown in the card), or rejects it with a reason. The receipt can be
 * printed.
 */
public class NewOrdersDetailActivity extends BaseActivity implements OrderOperationView, RecentOrderView {

    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.new_orders_detail_layout)
    LinearLayout mLinearLayout;
    @Bind(R.id.new_orders_detail_order_id_label_view)
    LabelView mItemOrderDetailOrderIdLabelView;
    @Bind(R.id.new_orders_detail_receiver_label_view)
    LabelView mItemOrderDetailReceiverLabelView;
    @Bind(R.id.new_orders_detail_receiver_phone_iv)
    ImageView mItemQueryOrderReceiverPhoneIv;
    @Bind(R.id.new_orders_detail_backup_phone_label_view)
    LabelView mItemOrderDetailBackupPhoneLabelView;
    @Bind(R.id.new_orders_detail_address_label_view)
    LabelView mItemOrderDetailAddressLabelView;
    @Bind(R.id.new_orders_detail_status_text_view)
    TextView mItemOrderDetailOrderStatusTextView;
    @Bind(R.id.new_orders_detail_goods_name_label_view)
    LabelView mItemOrderDetailGoodsNameLabelView;
    @Bind(R.id.new_orders_detail_goods_count_label_view)
    LabelView mItemOrderDetailGoodsCountLabelView;
    @Bind(R.id.new_orders_detail_ysk_label_view)
    LabelView mItemOrderDetailYskLabelView;
    @Bind(R.id.new_orders_detail_yunfei_label_view)
    LabelView mItemOrderDetailYunfeiLabelView;
    @Bind(R.id.new_orders_detail_yf_type_label_view)
    LabelView mItemOrderDetailYfTypeLabelView;
    @Bind(R.id.new_orders_detail_goods_remark_label_view)
    LabelView mItemOrderDetailGoodsRemarkLabelView;
    @Bind(R.id.new_orders_detail_fahuoren_label_view)
    LabelView mItemOrderDetailFahuorenLabelView;
    @Bind(R.id.new_orders_detail_fahuoren_phone_iv)
    ImageView mItemQueryOrderFahuorenPhoneIv;
    @Bind(R.id.new_orders_detail_images)
    LinearLayout mImagesLinearLayout;
    @Bind(R.id.new_orders_detail_image1)
    ImageView mItemOrderImage1;
    @Bind(R.id.new_orders_detail_image2)
    ImageView mItemOrderImage2;
    @Bind(R.id.new_orders_detail_image3)
    ImageView mItemOrderImage3;
    @Bind(R.id.new_orders_detail_fenpei_info_card_view)
    CardView mItemOrderDetailFenpeiInfoCardView;
    @Bind(R.id.new_orders_detail_line_label_view)
    LabelView mItemOrderDetailLineLabelView;
    @Bind(R.id.new_orders_detail_discharge_label_view)
    LabelView mItemOrderDetailDischargeLabelView;
    @Bind(R.id.new_orders_detail_car_label_view)
    LabelView mItemOrderDetailCarLabelView;
    @Bind(R.id.new_orders_detail_fenpei_submit_button)
    Button mFenpeiSubmitButton;
    @Bind(R.id.new_orders_detail_fenpei_reload_button)
    Button mFenpeiReloadButton;
    @Bind(R.id.new_orders_detail_print_button)
    Button mPrintButton;
    @Bind(R.id.new_orders_detail_reject_button)
    Button mRejectButton;
    @Bind(R.id.new_orders_detail_receive_button)
    Button mReceiveButton;

    /**
     * Set only from the "order" extra, which both screens that open this one pass.
     */
    OrderListProbuf.OrderList.Order order;
    String token;
    CarAssignPresenter shipmentPresenter;
    RecentOrderPresenter queryPresenter;

    /**
     * True while no earlier order was found; the card is then hidden and only receiving, which
     * leads to the allocation screen, is offered.
     */
    boolean goodsNotReceived = true;
    /**
     * The earlier order's allocation, as NewOrdersDetailOrderInfoTask stores it: driverName holds
     * its line id, driverPhone its discharge point id, carNumber its car id, and dispatchCity,
     * dischargePlace and sellerRemark the car, line and discharge point names shown in the card.
     */
    String driverName = "";
    String driverPhone = "";
    String carNumber = "";
    String dispatchCity = "";
    String dischargePlace = "";
    String sellerRemark = "";

    /**
     * The reasons offered when rejecting; "" (shown as "不选择") is no choice.
     */
    String[] cancelReasons = {"", "货物不符合托运要求", "收货地址无法送达", "运费不合适", "运力不足", "其他原因"};
    /**
     * The row picked in the reason list, an index into cancelReasons.
     */
    int selectedCancelIndex;
    /**
     * The reject reason sent with the rejection.
     */
    String lineName = "";
    /**
     * True while receiving: the reply then opens the allocation screen instead of closing this one.
     */
    boolean submitting;

    /**
     * True while the earlier order is asked for, so a failure there only hides the card.
     */
    private boolean loadingOrderInfo;

    @Override
    protected void readExtras(Bundle extras) {
        order = (OrderListProbuf.OrderList.Order) extras.getSerializable("order");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_orders_detail;
    }

    @Override
    protected View getContentView() {
        return mLinearLayout;
    }

    @Override
    protected void initViews() {
        mToolbar.setTitle("新订单");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        token = PreferenceUtil.getString(this, "logistic_info", "token");
        shipmentPresenter = new CarAssignPresenter(this);
        queryPresenter = new RecentOrderPresenter(this);

        bindOrderData();
        mItemOrderDetailFenpeiInfoCardView.setVisibility(View.GONE);

        printerConnection = new NewOrdersDetailPrinterConnection(this);
        OrderReceipt.bindPrintService(this, printerConnection);
        // The port parameters come from a database, so they are read off the main thread.
        TaskDispatcher.execute(new NewOrdersDetailLoadPortParamsRunnable(this));
        loadOrderInfo();
    }

    private void bindOrderData() {
        mItemOrderDetailOrderIdLabelView.setText(OrderDetailViews.orderNumber(order.getOrdernum()));
        mItemOrderDetailReceiverLabelView.setText(order.getReceiverName());
        if (order.getReceiverBackupphone().length() > 0) {
            mItemOrderDetailBackupPhoneLabelView.setText(order.getReceiverBackupphone());
        } else {
            mItemOrderDetailBackupPhoneLabelView.setVisibility(View.GONE);
        }
        mItemOrderDetailAddressLabelView.setText(order.getReceiverAddress());
        mItemOrderDetailOrderStatusTextView.setText(OrderStatusFormatter.getOrderStatusText(order.getOrderstatus()));
        mItemOrderDetailGoodsNameLabelView.setText(order.getGoodsname());
        mItemOrderDetailGoodsCountLabelView.setText("" + order.getGoodsnum());
        mItemOrderDetailYskLabelView.setText(order.getReceivables());
        mItemOrderDetailYunfeiLabelView.setText(order.getShipment());
        mItemOrderDetailYfTypeLabelView.setText(OrderStatusFormatter.getPayTypeText(order.getPaytype()));
        mItemOrderDetailGoodsRemarkLabelView.setText(order.getGoodsremark());
        mItemOrderDetailFahuorenLabelView.setText(order.getSellerName());

        OrderDetailViews.showImages(this, order, mImagesLinearLayout, mItemOrderImage1, mItemOrderImage2,
                mItemOrderImage3);
    }

    /**
     * Asks for the latest earlier order between the same sender and receiver.
     */
    final void loadOrderInfo() {
        loadingOrderInfo = true;
        showLoading("正在加载...");
        queryPresenter.queryRecentOrder(2003, token, order.getSellerId(), order.getReceiverId());
    }

    @OnClick({R.id.new_orders_detail_receiver_phone_iv, R.id.new_orders_detail_fahuoren_phone_iv,
            R.id.new_orders_detail_image1, R.id.new_orders_detail_image2, R.id.new_orders_detail_image3,
            R.id.new_orders_detail_reject_button, R.id.new_orders_detail_receive_button,
            R.id.new_orders_detail_print_button, R.id.new_orders_detail_fenpei_reload_button,
            R.id.new_orders_detail_fenpei_submit_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.new_orders_detail_receiver_phone_iv:
                PhoneUtil.call(this, order.getReceiverPhone());
                break;
            case R.id.new_orders_detail_fahuoren_phone_iv:
                PhoneUtil.call(this, order.getSellerPhone());
                break;
            // Hidden slots take no clicks, so the image index exists.
            case R.id.new_orders_detail_image1:
                DialogUtil.showImageDialog(this, order.getGoodsimgs(0));
                break;
            case R.id.new_orders_detail_image2:
                DialogUtil.showImageDialog(this, order.getGoodsimgs(1));
                break;
            case R.id.new_orders_detail_image3:
                DialogUtil.showImageDialog(this, order.getGoodsimgs(2));
                break;
            case R.id.new_orders_detail_reject_button:
                showRejectDialog();
                break;
            case R.id.new_orders_detail_receive_button:
                // Received at the order's own freight; the allocation screen follows.
                submitting = true;
                showLoading("正在提交...");
                shipmentPresenter.receiveOrder(2001, token, order.getId() + "", "1", order.getShipment());
                break;
            case R.id.new_orders_detail_print_button:
                checkBluetoothAndPrint();
                break;
            case R.id.new_orders_detail_fenpei_reload_button:
                loadOrderInfo();
                break;
            case R.id.new_orders_detail_fenpei_submit_button:
                // Receives and allocates at once with the earlier order's line, discharge point and
                // car, as the new-orders list does; the reply closes the screen.
                if (goodsNotReceived) {
                    showToast("没有可沿用的分配信息");
                    break;
                }
                submitting = false;
                showLoading("正在提交...");
                shipmentPresenter.allocOrder(2002, token, order.getId() + "", driverName, driverPhone,
                        carNumber);
                break;
            default:
                break;
        }
    }

    /**
     * The reason list starts on "不选择"; confirming without a reason only asks for one.
     */
    private void showRejectDialog() {
        selectedCancelIndex = 0;
        String[] items = new String[cancelReasons.length];
        for (int i = 0; i < cancelReasons.length; i++) {
            items[i] = cancelReasons[i].equals("") ? "不选择" : cancelReasons[i];
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("请选择拒绝原因");
        builder.setSingleChoiceItems(items, selectedCancelIndex, new NewOrdersDetailReasonSelectListener(this));
        builder.setPositiveButton("确定", new NewOrdersDetailRejectConfirmListener(this));
        builder.setNegativeButton("取消", new NewOrdersDetailDialogDismissListener(this));
        builder.create().show();
    }

    /**
     * After receiving, the order is allocated on the allocation screen, which takes over from this
     * one.
     */
    final void openAssignActivity() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("order", order);
        openActivity(SelectLineAndDischargeActivity.class, bundle);
        finish();
    }

    /**
     * The earlier order between the same sender and receiver (getRecentOrder).
     */
    @Override
    public void onRecentOrderResponse(ResponseProbuf.Response response) {
        loadingOrderInfo = false;
        runOnUiThread(new NewOrdersDetailOrderInfoTask(this, response));
    }

    /**
     * The reply to receiving, rejecting or allocating.
     */
    @Override
    public void showResponse(ResponseProbuf.Response response) {
        runOnUiThread(new NewOrdersDetailResponseTask(this, response));
    }

    @Override
    public void showFailure(String message) {
        showLoadError(message);
    }

    @Override
    public void showError(String error) {
        showLoadError(error);
    }

    /**
     * Without an earlier order the card stays hidden; that alone is not worth a message unless
     * the sign-in expired ("失效"). Any other failure is shown.
     */
    private void showLoadError(final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideLoading();
                if (loadingOrderInfo) {
                    loadingOrderInfo = false;
                    goodsNotReceived = true;
                    mItemOrderDetailFenpeiInfoCardView.setVisibility(View.GONE);
                    if (message != null && message.contains("失效")) {
                        showToast(message);
                    }
                } else if (message != null) {
                    showToast(message);
                }
            }
        });
    }

    public void showLoading(String message) {
        DialogUtil.showProgressDialog(this, "", message);
    }

    public void hideLoading() {
        DialogUtil.dismissProgressDialog();
    }

    @Override
    protected void handleData(BaseData data) {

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
     * The screen keeps its own two presenters.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    //PRINT API

    GpService printerService;
    int printerIndex = 0;
    PortParameters portParams;
    private NewOrdersDetailPrinterConnection printerConnection;
    private BroadcastReceiver statusReceiver = new NewOrdersDetailPrinterStatusReceiver(this);

    final void loadPortParams() {
        portParams = OrderReceipt.loadPortParameters(this);
    }

    final void printOrderReceipt() {
        OrderReceipt.print(this, printerService, printerIndex, order, false);
    }

    public void checkBluetoothAndPrint() {
        if (OrderReceipt.isBluetoothOn(this)) {
            printOrderReceipt();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        OrderReceipt.onBluetoothResult(this, requestCode, resultCode);
    }

    @Override
    protected void onResume() {
        super.onResume();
        registerReceiver(statusReceiver, new IntentFilter("device.real.status"));
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(statusReceiver);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (printerConnection != null) {
            unbindService(printerConnection);
        }
    }
}
