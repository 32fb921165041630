package com.nordaro.fswl.ui.activity;

import android.bluetooth.BluetoothAdapter;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.gprinter.aidl.GpService;
import com.gprinter.command.EscCommand;
import com.gprinter.command.GpCom;
import com.gprinter.io.PortParameters;
import com.gprinter.save.PortParamDataBase;
import com.nordaro.fswl.R;
import com.nordaro.fswl.presenter.CarAssignPresenter;
import com.nordaro.fswl.printer.BluetoothDevicesActivity;
import com.nordaro.fswl.share.ShareUtil;
import com.nordaro.fswl.util.DateUtil;
import com.nordaro.fswl.util.DialogUtil;
import com.nordaro.fswl.util.OrderStatusFormatter;
import com.nordaro.fswl.util.PhoneUtil;
import com.nordaro.fswl.util.PreferenceUtil;
import com.nordaro.fswl.util.TaskDispatcher;
import com.nordaro.fswl.view.OrderDetailView;
import com.nordaro.fswl.view.widget.LabelView;
import com.nordaro.protobuf.OrderListProbuf;
import com.nordaro.protobuf.ResponseProbuf;
import com.nordaro.xlibrary.base.BaseActivity;
import com.nordaro.xlibrary.base.BasePresenter;
import com.nordaro.xlibrary.data.BaseData;

import org.apache.commons.lang.ArrayUtils;

import java.util.Vector;

/**
 * Detail of an order loaded onto a car (status "5"), passed in under "order". The order is
 * unloaded from the car after a confirmation (outLoad), or taken back to allocation (BackAlloc),
 * and can be moved to another car (SelectCarActivity). Its receipt is printed on the Bluetooth
 * printer through GpService; the receiver can be called, the address opened in a map app and the
 * order shared.
 */
public class YiRuCheOrderDetailActivity extends BaseActivity implements OrderDetailView {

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
    String token;
    CarAssignPresenter presenter;

    @Override
    protected void readExtras(Bundle extras) {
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
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        token = PreferenceUtil.getString(this, "logistic_info", "token");
        presenter = new CarAssignPresenter(this);
        bindOrderData();

        bindPrintService();
        // The port parameters come from a database, so they are read off the main thread.
        TaskDispatcher.execute(new YiRuCheOrderDetailRefreshRunnable(this));
    }

    private void bindOrderData() {
        String orderNum = order.getOrdernum();
        SpannableString sp = new SpannableString(orderNum);
        if (orderNum.length() >= 6) {
            sp.setSpan(new ForegroundColorSpan(Color.parseColor("#28B6F6")), 0, 6,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        mItemOrderDetailOrderIdLabelView.setText(sp);
        mItemOrderDetailReceiverLabelView.setText(order.getReceiverName());
        mItemOrderDetailAddressLabelView.setText(order.getReceiverAddress());
        mItemOrderDetailOrderStatusTextView.setText(OrderStatusFormatter.getOrderStatusText(order.getOrderstatus()));
        mItemOrderDetailGoodsNameLabelView.setText(order.getGoodsname());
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
            Glide.with(this).load(Uri.parse(order.getGoodsimgs(0)))
                    .placeholder(R.drawable.loading).into(mPhotoImageView);
        } else {
            mPhotoImageView.setVisibility(View.GONE);
        }
    }

    private static String textOrNone(String text) {
        return TextUtils.isEmpty(text) ? "暂无数据" : text;
    }

    @OnClick({R.id.yiruche_order_detail_receiver_phone_iv, R.id.yiruche_order_detail_navigate_iv,
            R.id.yiruche_order_detail_photo_iv, R.id.yiruche_order_detail_edit_button,
            R.id.yiruche_order_detail_share_button, R.id.yiruche_order_detail_scan_button,
            R.id.yiruche_order_detail_print_button, R.id.yiruche_order_detail_back_button,
            R.id.yiruche_order_detail_submit_button})
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.yiruche_order_detail_receiver_phone_iv:
                PhoneUtil.call(this, order.getReceiverPhone());
                break;
            case R.id.yiruche_order_detail_navigate_iv:
                openMap();
                break;
            case R.id.yiruche_order_detail_photo_iv:
                DialogUtil.showImageDialog(this, order.getGoodsimgs(0));
                break;
            case R.id.yiruche_order_detail_edit_button:
                // Another car: the car screen allocates this order to the car picked there.
                bundle.putString("order_ids", "" + order.getId());
                openActivity(SelectCarActivity.class, bundle);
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
                showMessage("正在提交");
                presenter.backAlloc(2011, token, "" + order.getId());
                break;
            case R.id.yiruche_order_detail_submit_button:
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
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("geo:0,0?q=" + Uri.encode(order.getReceiverAddress())));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            showToast("未找到地图应用");
        }
    }

    private String buildShareText() {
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
        runOnUiThread(new YiRuCheOrderDetailSuccessRunnable(this, response));
    }

    @Override
    public void showFailure(String message) {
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
    int deviceIndex = 0;
    PortParameters portParameters;
    private YiRuCheOrderDetailPrinterConnection printerConnection;
    private BroadcastReceiver statusReceiver = new YiRuCheOrderDetailPrinterReceiver(this);

    private void bindPrintService() {
        printerConnection = new YiRuCheOrderDetailPrinterConnection(this);
        Intent intent = new Intent("com.gprinter.aidl.GpPrintService");
        intent.setPackage(getPackageName());
        bindService(intent, printerConnection, Context.BIND_AUTO_CREATE);
    }

    /**
     * Stored port record "0" when it has a Bluetooth address, otherwise a closed Bluetooth port
     * with no address.
     */
    final void loadPortParameters() {
        PortParameters params = new PortParameters();
        PortParamDataBase database = new PortParamDataBase(this);
        PortParameters stored = database.queryPortParamDataBase("0");
        if (stored != null && stored.getBluetoothAddr() != null) {
            params = stored;
        } else {
            params.setBluetoothAddr("");
            params.setPortOpenState(false);
        }
        params.setPortType(PortParameters.BLUETOOTH);
        database.close();
        portParameters = params;
    }

    /**
     * Sends the receipt as one ESC command list. A failed send asks for the printer's status
     * (request code 0xfd), whose reply prints again or opens the device list.
     */
    final void printOrderReceipt() {
        if (printerService == null) {
            showToast("打印服务未连接");
            return;
        }
        EscCommand esc = new EscCommand();
        esc.addPrintAndFeedLines((byte) 1);
        esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF,
                EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        esc.addText(order.getLogisticsName() + "已承运您的货物\n");
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        esc.addText("-------------------------------\n");
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        esc.addText("订单号: " + order.getOrdernum() + "\n");
        esc.addText("收货人: " + order.getReceiverName() + "\n");
        esc.addText("电话: " + order.getReceiverPhone() + "\n");
        esc.addText("地址: " + order.getReceiverAddress() + "\n");
        esc.addText("货名: " + order.getGoodsname() + "\n");
        esc.addText("件数: " + order.getGoodsnum() + "\n");
        esc.addText("代收款: " + order.getReceivables() + "\n");
        esc.addText("运费: " + order.getShipment() + "\n");
        esc.addText("运费方式: " + OrderStatusFormatter.getPayTypeText(order.getPaytype()) + "\n");
        esc.addText("货物留言: " + order.getGoodsremark() + "\n");
        esc.addText("车辆: " + order.getCarName() + "\n");
        esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
        esc.addText("-------------------------------\n");
        esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
        esc.addText("发货人: " + order.getSellerName() + "\n");
        esc.addText("电话: " + order.getSellerPhone() + "\n");
        esc.addText("物流电话: " + PreferenceUtil.getString(this, "logistic_info", "phone") + "\n");
        esc.addSelectJustification(EscCommand.JUSTIFICATION.RIGHT);
        esc.addText(DateUtil.format("yyyy-MM-dd HH:mm:ss") + "\n");
        esc.addPrintAndFeedLines((byte) 3);
        Vector<Byte> datas = esc.getCommand();
        Byte[] bytes = new Byte[datas.size()];
        datas.copyInto(bytes);
        String data = Base64.encodeToString(ArrayUtils.toPrimitive(bytes), Base64.DEFAULT);
        try {
            int rel = printerService.sendEscCommand(deviceIndex, data);
            GpCom.ERROR_CODE r = GpCom.ERROR_CODE.values()[rel];
            if (r != GpCom.ERROR_CODE.SUCCESS) {
                Log.e("BLUEBOOTH_DEBUG_TAG", GpCom.getErrorText(r));
                printerService.queryPrinterStatus(deviceIndex, 500, 0xfd);
            }
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    /**
     * Prints only with Bluetooth on; otherwise asks to turn it on (request code 0).
     */
    public void checkBluetoothAndPrint() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null) {
            showToast("该设备不支持蓝牙功能");
        } else if (!adapter.isEnabled()) {
            startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), 0);
        } else {
            printOrderReceipt();
        }
    }

    /**
     * Once Bluetooth is on, the device list opens so a printer can be chosen.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0) {
            if (resultCode == RESULT_OK) {
                Bundle bundle = new Bundle();
                bundle.putString("filter", "");
                openActivity(BluetoothDevicesActivity.class, bundle);
            } else {
                showToast("蓝牙未开启");
            }
        }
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
