/*
 * Shows one order passed in as an extra and lets the user call the receiver or sender, enlarge
 * goods images, move on to delivery or return screens, confirm the order through a dialog, and
 * print a receipt on a Bluetooth ESC printer. initViews fills every view from order, hides the
 * confirm button for status "10", binds the print service and finally queues a refresh task.
 * Printing runs from the menu through checkBluetoothAndPrint to printOrderReceipt, which sends
 * through printService, a field no method of this class assigns. The status receiver lives from
 * onResume to onPause, while the service binding lasts until onDestroy.
 */
package com.nordaro.fswl.ui.activity;

import android.bluetooth.BluetoothAdapter;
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
import android.view.Menu;
import android.view.MenuItem;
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
import com.nordaro.fswl.printer.BluetoothDevicesActivity;
import com.nordaro.fswl.presenter.CarAssignPresenter;
import com.nordaro.fswl.util.DateUtil;
import com.nordaro.fswl.util.DialogUtil;
import com.nordaro.fswl.util.OrderStatusFormatter;
import com.nordaro.fswl.util.PhoneUtil;
import com.nordaro.fswl.util.PreferenceUtil;
import com.nordaro.fswl.util.TaskDispatcher;
import com.nordaro.fswl.view.OrderOperationView;
import com.nordaro.protobuf.OrderListProbuf;
import com.nordaro.protobuf.ResponseProbuf;
import com.nordaro.xlibrary.base.BaseActivity;
import com.nordaro.xlibrary.base.BasePresenter;
import com.nordaro.xlibrary.data.BaseData;

import java.util.Vector;

import com.nordaro.fswl.view.widget.LabelView;

/**
 * Implements OrderOperationView so the CarAssignPresenter built with this activity can report back
 * through showResponse, showFailure and showError.
 */
public class YiXieCheOrderDetailActivity extends BaseActivity implements OrderOperationView {

  /**
   * These fields are package-private because the binder in this package writes them directly. The
   * annotations only give it the ids.
   */
  @Bind(R.id.toolbar) Toolbar mToolbar;
  @Bind(R.id.item_order_detail_order_id_label_view) LabelView mItemOrderDetailOrderIdLabelView;
  @Bind(R.id.item_order_detail_receiver_label_view) LabelView mItemOrderDetailReceiverLabelView;
  @Bind(R.id.item_query_order_receiver_phone_iv) ImageView mItemQueryOrderReceiverPhoneIv;
  @Bind(R.id.item_order_detail_address_label_view) LabelView mItemOrderDetailAddressLabelView;
  @Bind(R.id.item_order_detail_status_tip) TextView mItemOrderDetailStatusTip;
  @Bind(R.id.item_order_detail_order_status_text_view) TextView mItemOrderDetailOrderStatusTextView;
  @Bind(R.id.item_order_detail_goods_name_label_view) LabelView mItemOrderDetailGoodsNameLabelView;
  @Bind(R.id.item_order_detail_goods_count_label_view) LabelView mItemOrderDetailGoodsCountLabelView;
  @Bind(R.id.item_order_detail_ysk_label_view) LabelView mItemOrderDetailYskLabelView;
  @Bind(R.id.item_order_detail_yunfei_label_view) LabelView mItemOrderDetailYunfeiLabelView;
  @Bind(R.id.item_order_detail_yf_type_label_view) LabelView mItemOrderDetailYfTypeLabelView;
  @Bind(R.id.item_order_detail_goods_remark_text_view) TextView mItemOrderDetailGoodsRemarkTextView;
  @Bind(R.id.item_order_detail_fahuoren_label_view) LabelView mItemOrderDetailFahuorenLabelView;
  @Bind(R.id.item_query_order_fahuoren_phone_iv) ImageView mItemQueryOrderFahuorenPhoneIv;
  @Bind(R.id.item_order_detail_button0) Button mItemOrderDetailButton0;
  @Bind(R.id.item_order_detail_button1) Button mItemOrderDetailButton1;
  @Bind(R.id.item_order_detail_button2) Button mItemOrderDetailButton2;
  @Bind(R.id.item_order_detail_button3) Button mItemOrderDetailButton3;
  @Bind(R.id.linear_layout) LinearLayout mLinearLayout;
  @Bind(R.id.item_order_detail_backup_phone_label_view) LabelView mItemOrderDetailBackupPhoneLabelView;
  @Bind(R.id.item_order_image1) ImageView mItemOrderImage1;
  @Bind(R.id.item_order_image2) ImageView mItemOrderImage2;
  @Bind(R.id.item_order_image3) ImageView mItemOrderImage3;
  @Bind(R.id.images_linear_layout) LinearLayout mImagesLinearLayout;
  @Bind(R.id.item_order_detail_line) LabelView mItemOrderDetailLine;
  @Bind(R.id.item_order_detail_car) LabelView mItemOrderDetailCar;

  /**
   * Set only from the "order" extra. initViews and every click handler read it without a null
   * check, so the extra must be present.
   */
  OrderListProbuf.OrderList.Order order;

  @Override protected void readExtras(Bundle bundle) {
    // The cast expects an Order stored under "order"; any other Serializable under that key throws
    // ClassCastException here.
    order = (OrderListProbuf.OrderList.Order) bundle.getSerializable("order");
  }

  @Override protected int getLayoutId() {
    return R.layout.activity_yixieche_order_detail;
  }

  /**
   * Returns the bound root layout, which is null before the views are bound.
   */
  @Override protected View getContentView() {
    return mLinearLayout;
  }

  /**
   * setupToolbar runs first so the action bar exists, and token and presenter are set before the
   * views are filled. The refresh task is queued last, after every view already shows the extra's
   * data.
   */
  @Override protected void initViews() {
    setupToolbar();
    initLogisticsInfo();
    bindOrderData();

    // Status "10" removes the button that opens the confirm dialog; any other status, compared as
    // an exact string, keeps it visible.
    if (order.getOrderstatus().equals("10")) {
      mItemOrderDetailButton3.setVisibility(View.GONE);
    }

    bindPrintService();

    TaskDispatcher.execute(new YiXieCheOrderDetailRefreshTask(this));
  }

  @Override protected void handleData(BaseData baseData) {

  }

  String token;
  CarAssignPresenter presenter;

  /**
   * Called from initViews before the refresh task is queued, so token and presenter are both set
   * by the time that task runs. The token is read from the same "logistic_info" preferences as the
   * printed phone number.
   */
  private void initLogisticsInfo() {
    token = PreferenceUtil.getString(this, "logistic_info", "token");
    presenter = new CarAssignPresenter(this);
  }

  @Override protected void onRetry() {

  }

  @Override protected boolean isFullScreen() {
    return false;
  }

  @Override protected boolean isEventBusEnabled() {
    return false;
  }

  @Override protected boolean isTranslucent() {
    return false;
  }

  /**
   * Returns no base presenter; the CarAssignPresenter kept in presenter is created directly in
   * initLogisticsInfo instead.
   */
  @Override protected BasePresenter createPresenter() {
    return null;
  }

  /**
   * A span over characters 0 to 6 colours the start of the order number. For example, for a
   * 12-character number the first 6 characters are blue and the other 6 keep the default colour.
   */
  private void bindOrderData() {
    String s = order.getOrdernum();
    SpannableString ss = new SpannableString(s);
    ss.setSpan(new ForegroundColorSpan(Color.parseColor("#28B6F6")), 0, 6,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    mItemOrderDetailOrderIdLabelView.setText(ss);
    mItemOrderDetailReceiverLabelView.setText(order.getReceiverName());
    // The backup-phone row becomes visible only when the order has a backup phone.
    if (!order.getReceiverBackupphone().isEmpty()) {
      mItemOrderDetailBackupPhoneLabelView.setVisibility(View.VISIBLE);
      mItemOrderDetailBackupPhoneLabelView.setText(order.getReceiverBackupphone());
    }
    mItemOrderDetailAddressLabelView.setText(order.getReceiverAddress());
    mItemOrderDetailOrderStatusTextView.setText(OrderStatusFormatter.getOrderStatusText(order.getOrderstatus()));
    mItemOrderDetailGoodsNameLabelView.setText(order.getGoodsname());
    // Concatenating with "" hands setText a String whatever type the goods count has.
    mItemOrderDetailGoodsCountLabelView.setText(order.getGoodsnum() + "");
    mItemOrderDetailYskLabelView.setText(order.getReceivables());
    mItemOrderDetailGoodsRemarkTextView.setText(order.getGoodsremark());
    mItemOrderDetailYunfeiLabelView.setText(order.getShipment());
    mItemOrderDetailYfTypeLabelView.setText(OrderStatusFormatter.getPayTypeText(order.getPaytype()));

    // TextUtils.isEmpty covers both null and "", so either case shows the fixed placeholder text.
    if (TextUtils.isEmpty(order.getLinesName())) {
      mItemOrderDetailLine.setText("暂无数据");
    } else {
      mItemOrderDetailLine.setText(order.getLinesName());
    }

    if (TextUtils.isEmpty(order.getCarName())) {
      mItemOrderDetailCar.setText("暂无数据");
    } else {
      mItemOrderDetailCar.setText(order.getCarName());
    }

    mItemOrderDetailFahuorenLabelView.setText(order.getSellerName());

    // Shows one slot per goods image, up to three. With 0 images the whole row is hidden. With 2
    // images, slots 1 and 2 load images 0 and 1 and slot 3 is hidden. Glide shows the default
    // product picture in a slot while its URL loads.
    switch (order.getGoodsimgsCount()) {
      case 0:
        mImagesLinearLayout.setVisibility(View.GONE);
        break;
      case 1:
        Glide.with(this)
            .load(Uri.parse(order.getGoodsimgs(0)))
            .placeholder(R.mipmap.product_default_pic_96x96)
            .into(mItemOrderImage1);
        mItemOrderImage2.setVisibility(View.GONE);
        mItemOrderImage3.setVisibility(View.GONE);
        break;
      case 2:
        Glide.with(this)
            .load(Uri.parse(order.getGoodsimgs(0)))
            .placeholder(R.mipmap.product_default_pic_96x96)
            .into(mItemOrderImage1);
        Glide.with(this)
            .load(Uri.parse(order.getGoodsimgs(1)))
            .placeholder(R.mipmap.product_default_pic_96x96)
            .into(mItemOrderImage2);
        mItemOrderImage3.setVisibility(View.GONE);
        break;
      case 3:
        Glide.with(this)
            .load(Uri.parse(order.getGoodsimgs(0)))
            .placeholder(R.mipmap.product_default_pic_96x96)
            .into(mItemOrderImage1);
        Glide.with(this)
            .load(Uri.parse(order.getGoodsimgs(1)))
            .placeholder(R.mipmap.product_default_pic_96x96)
            .into(mItemOrderImage2);
        Glide.with(this)
            .load(Uri.parse(order.getGoodsimgs(2)))
            .placeholder(R.mipmap.product_default_pic_96x96)
            .into(mItemOrderImage3);
        break;
      default:
        break;
    }
  }

  private void setupToolbar() {
    mToolbar.setTitle("订单详情");
    // setSupportActionBar comes first, so getSupportActionBar returns this toolbar when its up
    // button is enabled.
    setSupportActionBar(mToolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
  }

  /**
   * Handles all nine clickable views that the binder wires up, telling them apart by id.
   */
  @OnClick({
      R.id.item_query_order_receiver_phone_iv, R.id.item_query_order_fahuoren_phone_iv,
      R.id.item_order_detail_button0, R.id.item_order_detail_button1, R.id.item_order_detail_button2,
      R.id.item_order_detail_button3, R.id.item_order_image1, R.id.item_order_image2,
      R.id.item_order_image3
  }) public void onClick(View view) {

    // The bundle carries the same order to whichever screen a button opens. Phone, image and
    // confirm clicks build it but never use it.
    Bundle bundle = new Bundle();
    bundle.putSerializable("order", order);

    switch (view.getId()) {
      case R.id.item_query_order_receiver_phone_iv:
        PhoneUtil.call(this, order.getReceiverPhone());
        break;
      // Image slot n opens goods image n-1. A slot is visible only when the order has an image at
      // that index, so a tap always has an image to show.
      case R.id.item_order_image1:
        DialogUtil.showImageDialog(this, order.getGoodsimgs(0));
        break;
      case R.id.item_order_image2:
        DialogUtil.showImageDialog(this, order.getGoodsimgs(1));
        break;
      case R.id.item_order_image3:
        DialogUtil.showImageDialog(this, order.getGoodsimgs(2));
        break;
      case R.id.item_query_order_fahuoren_phone_iv:
        PhoneUtil.call(this, order.getSellerPhone());
        break;
      case R.id.item_order_detail_button0:
        // Each navigation button finishes this screen after opening the next one, so pressing back
        // does not return to this order.
        openActivity(NormalDeliveryActivity.class, bundle);
        finish();
        break;
      case R.id.item_order_detail_button1:
        // ReturnOfGoodsActivity receives an empty filter extra along with the order.
        bundle.putString("filter", "");
        openActivity(ReturnOfGoodsActivity.class, bundle);
        finish();
        break;
      case R.id.item_order_detail_button2:
        openActivity(OriginalReturnActivity.class, bundle);
        finish();
        break;
      case R.id.item_order_detail_button3:
        // This button only asks for confirmation; the actual work runs in the dialog's positive
        // listener.
        showConfirmDialog("温馨提示", "是否确认放入已提未接?");
        break;
      default:
        break;
    }
  }

  /**
   * The dialog is not cancelable, so the user must press one of its two buttons. Both listeners
   * receive this activity.
   */
  public void showConfirmDialog(String title, String message) {
    AlertDialog.Builder builder = new AlertDialog.Builder(this);
    builder.setTitle(title);
    builder.setMessage(message);
    builder.setCancelable(false);
    builder.setPositiveButton("确定", new YiXieCheOrderDetailConfirmDialogListener(this));
    builder.setNegativeButton("取消", new YiXieCheOrderDetailCancelDialogListener(this));
    builder.create().show();
  }

  @Override public void showResponse(ResponseProbuf.Response response) {
    // The save task is posted with runOnUiThread, so it touches views on the main thread no matter
    // which thread delivered the response.
    runOnUiThread(new YiXieCheOrderDetailSaveTask(this, response));
  }

  public void showLoading(String str) {
    DialogUtil.showProgressDialog(this, "", str);
  }

  public void hideLoading() {
    DialogUtil.dismissProgressDialog();
  }

  /**
   * Failure and error both close the progress dialog before showing the toast, so the loading
   * indicator does not stay up after a failed request.
   */
  @Override public void showFailure(String errorMessage) {
    hideLoading();
    showToast(errorMessage);
  }

  @Override public void showError(String message) {
    hideLoading();
    showToast(message);
  }

  //PRINT API

  GpService printService;
  /**
   * Created in bindPrintService and kept so onDestroy can unbind it. It stays null if the service
   * was never bound.
   */
  private YiXieCheOrderDetailPrinterServiceConnection printerConnection = null;
  /**
   * The printer index passed to sendEscCommand and queryPrinterStatus; it starts at 0.
   */
  int printerId = 0;
  PortParameters portParameters;

  /**
   * Builds the receipt as ESC/POS commands: one feed line, then font A with all four mode flags
   * off, then left-aligned text blocks separated by centred dashed rules. After those come a
   * right-aligned timestamp, a centred footer and three feed lines. The command bytes are
   * Base64-encoded because sendEscCommand takes a String.
   */
  final void printOrderReceipt() {
    EscCommand esc = new EscCommand();
    esc.addPrintAndFeedLines((byte) 1);
    esc.addSelectPrintModes(EscCommand.FONT.FONTA, EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF,
        EscCommand.ENABLE.OFF, EscCommand.ENABLE.OFF);
    esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);

    String identity = order.getLogisticsName() + "已承运您的货物" + "\n";
    String orderNum = "订单号: " + order.getOrdernum() + "\n";
    String receiverName = "收货人: " + order.getReceiverName() + "\n";
    String receiverPhone = "电话: " + order.getReceiverPhone() + "\n";
    String receiverAddress = "地址: " + order.getReceiverAddress() + "\n";
    String goodsName = "货名: " + order.getGoodsname() + "\n";
    String goodsCount = "件数: " + order.getGoodsnum() + "\n";
    String ysk = "代收款: " + order.getReceivables() + "\n";
    String yunfei = "运费: " + order.getShipment() + "\n";
    String yunfeiPayType = "运费方式: " + OrderStatusFormatter.getPayTypeText(order.getPaytype()) + "\n";
    String goodsRemark = "货物留言: " + order.getGoodsremark() + "\n";
    String senderName = "发货人: " + order.getSellerName() + "\n";
    String senderPhone = "电话: " + order.getSellerPhone() + "\n";
    // The logistics phone comes from the stored preferences, not from the order.
    String logisticsPhone = PreferenceUtil.getString(this, "logistic_info", "phone");
    String logisticsPrintPhone = "物流电话: " + logisticsPhone + "\n";

    esc.addText(identity);
    esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
    esc.addText("-------------------------------\n");
    esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);

    esc.addText(orderNum);
    esc.addText(receiverName);
    esc.addText(receiverPhone);
    esc.addText(receiverAddress);
    esc.addText(goodsName);
    esc.addText(goodsCount);
    esc.addText(ysk);
    esc.addText(yunfei);
    esc.addText(yunfeiPayType);
    esc.addText(goodsRemark);

    esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
    esc.addText("-------------------------------\n");
    esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);

    esc.addText(senderName);
    esc.addText(senderPhone);
    esc.addText(logisticsPrintPhone);

    esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
    esc.addText("-------------------------------\n");
    esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
    esc.addText("注：所有订单以示例平台物流软件操作状态为最终凭据。    ——示例平台\n");

    esc.addSelectJustification(EscCommand.JUSTIFICATION.RIGHT);
    esc.addText(DateUtil.format("yyyy-MM-dd HH:mm:ss") + "\n");

    esc.addSelectJustification(EscCommand.JUSTIFICATION.CENTER);
    esc.addText("--------www.shop.example--------\n");
    esc.addPrintAndFeedLines((byte) 3);
    Vector<Byte> datas = esc.getCommand();
    // Copies the Vector into a boxed Byte array because ArrayUtils.toPrimitive is given a Byte[].
    Byte[] bytes = new Byte[datas.size()];
    datas.copyInto(bytes);

    String data = Base64.encodeToString(org.apache.commons.lang.ArrayUtils.toPrimitive(bytes), Base64.DEFAULT);

    try {
      Log.e("BLUEBOOTH_DEBUG_TAG", "Send CMD");
      // rel is used as an index into GpCom.ERROR_CODE. For any result other than SUCCESS, the
      // error text is logged and a printer status query is sent.
      int rel = printService.sendEscCommand(printerId, data);
      GpCom.ERROR_CODE r = GpCom.ERROR_CODE.values()[rel];
      if (r != GpCom.ERROR_CODE.SUCCESS) {
        String str = GpCom.getErrorText(r);
        Log.e("BLUEBOOTH_DEBUG_TAG", str);
        printService.queryPrinterStatus(printerId, 500, 0xfd);
      }
    } catch (RemoteException e) {
      e.printStackTrace();
    }
  }

  @Override public void onDestroy() {
    Log.e("BLUEBOOTH_DEBUG_TAG", "onDestroy");
    super.onDestroy();
    // Unbinds only if bindPrintService ran, because unbindService with a connection that was never
    // bound throws.
    if (printerConnection != null) unbindService(printerConnection);
  }

  @Override protected void onResume() {
    super.onResume();
    // Registering on every resume and unregistering on every pause keeps the calls balanced, so
    // the receiver hears status broadcasts only while this screen is in front.
    registerStatusReceiver();
  }

  @Override protected void onPause() {
    super.onPause();
    if (statusReceiver != null) unregisterReceiver(statusReceiver);
  }

  private int connectionState = 0;

  /**
   * Loads the saved port settings for printer "0" when they exist and carry a Bluetooth address.
   * Otherwise it starts from blank settings with the port marked closed. Either way the port type
   * is set to 4 and the database is closed.
   */
  final void initPortParameters() {
    portParameters = new PortParameters();
    PortParamDataBase database = new PortParamDataBase(this);
    if (database.queryPortParamDataBase("0") != null
        && database.queryPortParamDataBase("0").getBluetoothAddr() != null) {
      portParameters = database.queryPortParamDataBase("0");
      portParameters.setPortType(4);
      database.close();
    } else {
      portParameters.setBluetoothAddr("");
      portParameters.setPortOpenState(false);
      portParameters.setPortType(4);
      database.close();
    }
  }

  private void registerStatusReceiver() {
    // The receiver hears only broadcasts with the "device.real.status" action.
    IntentFilter filter = new IntentFilter("device.real.status");
    registerReceiver(statusReceiver, filter);
  }

  private BroadcastReceiver statusReceiver = new YiXieCheOrderDetailPrinterStatusReceiver(this);

  /**
   * The intent names this app's package, which makes the service intent explicit as bindService
   * requires on newer Android. BIND_AUTO_CREATE starts the service if it is not already running.
   */
  private void bindPrintService() {
    printerConnection = new YiXieCheOrderDetailPrinterServiceConnection(this);
    Intent intent = new Intent("com.gprinter.aidl.GpPrintService");
    intent.setPackage("com.nordaro.fswl");
    bindService(intent, printerConnection, Context.BIND_AUTO_CREATE);
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.yunfei_query_order_detail_menu, menu);
    return true;
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    // Only the print item is handled here, and every item, print included, is still passed to the
    // base class.
    if (id == R.id.print) {
      checkBluetoothAndPrint();
    }
    return super.onOptionsItemSelected(item);
  }

  /**
   * Covers three cases. With no adapter it shows a toast. With Bluetooth off it asks the system to
   * enable it, using request code 0. Otherwise it prints right away.
   */
  public void checkBluetoothAndPrint() {
    BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();

    if (adapter == null) {
      showToast("该设备不支持蓝牙功能");
    } else if (!adapter.isEnabled()) {
      Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
      startActivityForResult(intent, 0);
    } else {
      printOrderReceipt();
    }
  }

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Request code 0 is the enable-Bluetooth request from checkBluetoothAndPrint. If the user
    // agrees, it opens BluetoothDevicesActivity with an empty filter instead of printing; if the
    // user refuses, it shows a toast.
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
}
