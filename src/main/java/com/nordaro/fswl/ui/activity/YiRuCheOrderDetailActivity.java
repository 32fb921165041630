/*
 * Shows one order that has been loaded onto a car, offers the actions on it, and prints its
 * receipt. readExtras stores the order, then initViews reads the token, creates the
 * CarAssignPresenter, fills the labels from the order, binds the print service and starts reading
 * port parameters on a worker thread. Taps arrive in onClick, which uses a switch on the view id
 * to pick the action. Presenter replies come back through showResponse, showFailure and showError,
 * which move the work onto the main thread. The status receiver is registered only between
 * onResume and onPause, and the print service is unbound in onDestroy.
 */
package com.nordaro.fswl.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.gprinter.aidl.GpService;
import com.gprinter.io.PortParameters;
import com.nordaro.fswl.R;
import com.nordaro.fswl.presenter.CarAssignPresenter;
import com.nordaro.fswl.printer.BluetoothDevicesActivity;
import com.nordaro.fswl.share.ShareUtil;
import com.nordaro.fswl.util.DialogUtil;
import com.nordaro.fswl.util.OrderStatusFormatter;
import com.nordaro.fswl.util.PhoneUtil;
import com.nordaro.fswl.util.PreferenceUtil;
import com.nordaro.fswl.util.TaskDispatcher;
import com.nordaro.fswl.view.OrderOperationView;
import com.nordaro.fswl.view.widget.LabelView;
import com.nordaro.protobuf.OrderListProbuf;
import com.nordaro.protobuf.ResponseProbuf;
import com.nordaro.xlibrary.base.BaseActivity;
import com.nordaro.xlibrary.base.BasePresenter;
import com.nordaro.xlibrary.data.BaseData;

/**
 * Detail of an order loaded onto a car (status "5"), passed in under "order". The order is
 * unloaded from the car after a confirmation (outLoad), or taken back to allocation (BackAlloc),
 * and can be moved to another car (SelectCarActivity). Its receipt is printed on the Bluetooth
 * printer through GpService; the receiver can be called, the address opened in a map app and the
 * order shared.
 */
public class YiRuCheOrderDetailActivity extends BaseActivity implements OrderOperationView {

    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.yiruche_order_detail_layout)
    LinearLayout mLinearLayout;
    @Bind(R.id.yiruche_order_detail_order_id_label_view)
    LabelView mItemOrderDetailOrderIdLabelView;
    @Bind(R.id.yiruche_order_detail_receiver_label_view)
    LabelView mItemOrderDetailReceiverLabelView;
    @Bind(R.id.yiruche_order_detail_receiver_phone_iv)
    ImageView mItemQueryOrderReceiverPhoneIv;
    @Bind(R.id.yiruche_order_detail_address_label_view)
    LabelView mItemOrderDetailAddressLabelView;
    @Bind(R.id.yiruche_order_detail_navigate_iv)
    ImageView mNavigateImageView;
    @Bind(R.id.yiruche_order_detail_status_text_view)
    TextView mItemOrderDetailOrderStatusTextView;
    @Bind(R.id.yiruche_order_detail_goods_name_label_view)
    LabelView mItemOrderDetailGoodsNameLabelView;
    @Bind(R.id.yiruche_order_detail_goods_count_label_view)
    LabelView mItemOrderDetailGoodsCountLabelView;
    @Bind(R.id.yiruche_order_detail_ysk_label_view)
    LabelView mItemOrderDetailYskLabelView;
    @Bind(R.id.yiruche_order_detail_yunfei_label_view)
    LabelView mItemOrderDetailYunfeiLabelView;
    @Bind(R.id.yiruche_order_detail_yf_type_label_view)
    LabelView mItemOrderDetailYfTypeLabelView;
    @Bind(R.id.yiruche_order_detail_goods_remark_label_view)
    LabelView mItemOrderDetailGoodsRemarkLabelView;
    @Bind(R.id.yiruche_order_detail_fahuoren_label_view)
    LabelView mItemOrderDetailFahuorenLabelView;
    @Bind(R.id.yiruche_order_detail_line_label_view)
    LabelView mItemOrderDetailLineLabelView;
    @Bind(R.id.yiruche_order_detail_discharge_label_view)
    LabelView mItemOrderDetailDischargeLabelView;
    @Bind(R.id.yiruche_order_detail_car_label_view)
    LabelView mItemOrderDetailCarLabelView;
    /**
     * The photo view is set to GONE in bindOrderData when the order has no images, so its click
     * can only come while image 0 exists.
     */
    @Bind(R.id.yiruche_order_detail_photo_iv)
    ImageView mPhotoImageView;
    @Bind(R.id.yiruche_order_detail_edit_button)
    Button mEditButton;
    @Bind(R.id.yiruche_order_detail_share_button)
    Button mShareButton;
    @Bind(R.id.yiruche_order_detail_scan_button)
    Button mScanButton;
    @Bind(R.id.yiruche_order_detail_print_button)
    Button mPrintButton;
    @Bind(R.id.yiruche_order_detail_back_button)
    Button mBackButton;
    @Bind(R.id.yiruche_order_detail_submit_button)
    Button mSubmitButton;

    /**
     * Set only from the "order" extra, which every screen that opens this one passes.
     */
    OrderListProbuf.OrderList.Order order;
    /**
     * Read from preferences in initViews and sent with the take-back request.
     */
    String token;
    /**
     * Created in initViews; createPresenter returns null, so this field is the screen's only
     * presenter.
     */
    CarAssignPresenter presenter;

    @Override
    protected void readExtras(Bundle extras) {
        // If the extra is missing, order stays null and the first getter in bindOrderData throws.
        order = (OrderListProbuf.OrderList.Order) extras.getSerializable("order");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_yiruche_order_detail;
    }

    @Override
    protected View getContentView() {
        return mLinearLayout;
    }

    @Override
    protected void initViews() {
        mToolbar.setTitle("已入车订单");
        setSupportActionBar(mToolbar);
        // getSupportActionBar is not null here because setSupportActionBar has just installed the
        // toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        token = PreferenceUtil.getString(this, "logistic_info", "token");
        presenter = new CarAssignPresenter(this);
        // bindOrderData depends on order having already been set by readExtras.
        bindOrderData();

        // The connection is created before the bind so that onDestroy has the same object to
        // unbind.
        printerConnection = new YiRuCheOrderDetailPrinterConnection(this);
        OrderReceipt.bindPrintService(this, printerConnection);
        // The port parameters come from a database, so they are read off the main thread.
        TaskDispatcher.execute(new YiRuCheOrderDetailRefreshRunnable(this));
    }

    /**
     * Copies the order into the labels. Only line, discharge point and car go through textOrNone;
     * the other values are shown as they come.
     */
    private void bindOrderData() {
        mItemOrderDetailOrderIdLabelView.setText(OrderDetailViews.orderNumber(order.getOrdernum()));
        mItemOrderDetailReceiverLabelView.setText(order.getReceiverName());
        mItemOrderDetailAddressLabelView.setText(order.getReceiverAddress());
        mItemOrderDetailOrderStatusTextView.setText(OrderStatusFormatter.getOrderStatusText(order.getOrderstatus()));
        mItemOrderDetailGoodsNameLabelView.setText(order.getGoodsname());
        // Concatenating with "" turns the count into text, e.g. 3 becomes "3".
        mItemOrderDetailGoodsCountLabelView.setText("" + order.getGoodsnum());
        mItemOrderDetailYskLabelView.setText(order.getReceivables());
        mItemOrderDetailYunfeiLabelView.setText(order.getShipment());
        mItemOrderDetailYfTypeLabelView.setText(OrderStatusFormatter.getPayTypeText(order.getPaytype()));
        mItemOrderDetailGoodsRemarkLabelView.setText(order.getGoodsremark());
        mItemOrderDetailFahuorenLabelView.setText(order.getSellerName());
        mItemOrderDetailLineLabelView.setText(textOrNone(order.getLinesName()));
        mItemOrderDetailDischargeLabelView.setText(textOrNone(order.getDischargeName()));
        mItemOrderDetailCarLabelView.setText(textOrNone(order.getCarName()));
        // The first goods image stands for all; the photo view opens it large.
        if (order.getGoodsimgsCount() > 0) {
            // Loads only the first image URL; the loading drawable is shown until the image
            // arrives.
            Glide.with(this).load(Uri.parse(order.getGoodsimgs(0)))
                    .placeholder(R.drawable.loading).into(mPhotoImageView);
        } else {
            mPhotoImageView.setVisibility(View.GONE);
        }
    }

    private static String textOrNone(String text) {
        // TextUtils.isEmpty is true for both null and "", so both give the placeholder text.
        return TextUtils.isEmpty(text) ? "暂无数据" : text;
    }

    @OnClick({R.id.yiruche_order_detail_receiver_phone_iv, R.id.yiruche_order_detail_navigate_iv,
            R.id.yiruche_order_detail_photo_iv, R.id.yiruche_order_detail_edit_button,
            R.id.yiruche_order_detail_share_button, R.id.yiruche_order_detail_scan_button,
            R.id.yiruche_order_detail_print_button, R.id.yiruche_order_detail_back_button,
            R.id.yiruche_order_detail_submit_button})
    public void onClick(View view) {
        // A fresh Bundle is made on every click; only the edit and scan branches fill it.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.yiruche_order_detail_receiver_phone_iv:
                PhoneUtil.call(this, order.getReceiverPhone());
                break;
            case R.id.yiruche_order_detail_navigate_iv:
                openMap();
                break;
            case R.id.yiruche_order_detail_photo_iv:
                // Index 0 exists here because the photo view is hidden when the order has no
                // images.
                DialogUtil.showImageDialog(this, order.getGoodsimgs(0));
                break;
            case R.id.yiruche_order_detail_edit_button:
                // Another car: the car screen allocates this order to the car picked there.
                bundle.putString("order_ids", "" + order.getId());
                openActivity(SelectCarActivity.class, bundle);
                // finish closes this screen, so going back from the car screen does not return to
                // it.
                finish();
                break;
            case R.id.yiruche_order_detail_share_button:
                ShareUtil.getInstance().share(this, "", buildShareText());
                break;
            case R.id.yiruche_order_detail_scan_button:
                // Looks for printers; the device list opens the chosen one's port.
                bundle.putString("filter", "");
                openActivity(BluetoothDevicesActivity.class, bundle);
                break;
            case R.id.yiruche_order_detail_print_button:
                checkBluetoothAndPrint();
                break;
            case R.id.yiruche_order_detail_back_button:
                // The progress dialog stays open until a reply arrives; showActionError hides it
                // when the request fails.
                showMessage("正在提交");
                // 2011 is the request code passed along with the token and the order id as text.
                presenter.backAlloc(2011, token, "" + order.getId());
                break;
            case R.id.yiruche_order_detail_submit_button:
                // Only asks for confirmation here; the unload request is sent from the dialog's
                // positive button.
                showConfirmDialog("提醒", "确认卸车?");
                break;
            default:
                break;
        }
    }

    /**
     * Opens the receiver's address in whatever map app handles geo: links.
     */
    private void openMap() {
        // Uri.encode escapes the address, so spaces and other special characters survive in the
        // query, e.g. "A St 1" becomes "A%20St%201".
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("geo:0,0?q=" + Uri.encode(order.getReceiverAddress())));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // With no app able to handle geo: links, startActivity throws, and a toast appears
            // instead of a crash.
            showToast("未找到地图应用");
        }
    }

    private String buildShareText() {
        // One field per line, joined by \n; the status text comes from the same formatter as the
        // status view.
        return order.getLogisticsName() + "已承运您的货物\n"
                + "订单号: " + order.getOrdernum() + "\n"
                + "收货人: " + order.getReceiverName() + "\n"
                + "货名: " + order.getGoodsname() + "\n"
                + "件数: " + order.getGoodsnum() + "\n"
                + "状态: " + OrderStatusFormatter.getOrderStatusText(order.getOrderstatus());
    }

    /**
     * Asks before unloading; the positive button sends it.
     */
    public void showConfirmDialog(String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setMessage(message);
        // Not cancelable, so back presses and outside taps do not close the dialog; only its two
        // buttons do.
        builder.setCancelable(false);
        builder.setPositiveButton("确定", new YiRuCheOrderDetailConfirmListener(this));
        builder.setNegativeButton("取消", new YiRuCheOrderDetailDismissListener(this));
        builder.create().show();
    }

    /**
     * The reply to unloading or taking back: the screen closes.
     */
    @Override
    public void showResponse(ResponseProbuf.Response response) {
        // runOnUiThread runs the work at once when already on the main thread and posts it
        // otherwise, so replies may arrive on any thread.
        runOnUiThread(new YiRuCheOrderDetailSuccessRunnable(this, response));
    }

    @Override
    public void showFailure(String message) {
        // Failures and errors share one handler, so both hide the progress dialog in the same way.
        showActionError(message);
    }

    @Override
    public void showError(String error) {
        showActionError(error);
    }

    private void showActionError(final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideProgress();
                // A null message only hides the progress dialog and shows no toast.
                if (message != null) {
                    showToast(message);
                }
            }
        });
    }

    /**
     * Shows the progress dialog with the message while a request runs.
     */
    public void showMessage(String message) {
        // The dialog has an empty title and shows only the message.
        DialogUtil.showProgressDialog(this, "", message);
    }

    public void hideProgress() {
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
     * The screen keeps its own CarAssignPresenter in presenter.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    //PRINT API

    GpService printerService;
    /**
     * Index of the printer port passed to the print call; it starts at 0.
     */
    int deviceIndex = 0;
    /**
     * Filled by loadPortParameters, which the refresh runnable started in initViews calls off the
     * main thread.
     */
    PortParameters portParameters;
    private YiRuCheOrderDetailPrinterConnection printerConnection;
    /**
     * Created with the activity, registered in onResume for "device.real.status" and unregistered
     * in onPause, so it receives broadcasts only while the screen is in the foreground.
     */
    private BroadcastReceiver statusReceiver = new YiRuCheOrderDetailPrinterReceiver(this);

    final void loadPortParameters() {
        portParameters = OrderReceipt.loadPortParameters(this);
    }

    final void printOrderReceipt() {
        OrderReceipt.print(this, printerService, deviceIndex, order, true);
    }

    public void checkBluetoothAndPrint() {
        // When Bluetooth reports off, this method prints nothing; onActivityResult passes any
        // Bluetooth result on to OrderReceipt.
        if (OrderReceipt.isBluetoothOn(this)) {
            printOrderReceipt();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is passed on; OrderReceipt.onBluetoothResult receives the request
        // and result codes.
        OrderReceipt.onBluetoothResult(this, requestCode, resultCode);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the unregister in onPause, so each register is balanced by exactly one
        // unregister.
        registerReceiver(statusReceiver, new IntentFilter("device.real.status"));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // unregisterReceiver throws for a receiver that is not registered; the pairing with
        // onResume keeps this call matched.
        unregisterReceiver(statusReceiver);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // printerConnection is null only if initViews never ran, and in that case the service was
        // never bound.
        if (printerConnection != null) {
            unbindService(printerConnection);
        }
    }
}
