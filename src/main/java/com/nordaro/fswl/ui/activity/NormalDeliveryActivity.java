/*
 * Lets the user confirm normal delivery of one order. readExtras takes the Order passed in,
 * initViews presets the payment-type radio buttons and fee fields from it, and the submit button
 * checks the entered amounts before asking for confirmation in a dialog. readExtras must run
 * before initViews, which reads order throughout. Helper listener and task classes are constructed
 * with this activity, and presenter replies reach showResponse, which hands them to
 * NormalDeliveryResponseTask on the UI thread.
 */
package com.nordaro.fswl.ui.activity;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.OnClick;

import com.form.validation.LogLevel;
import com.form.validation.RequestLogger;
import com.nordaro.fswl.R;
import com.nordaro.fswl.presenter.CarAssignPresenter;
import com.nordaro.fswl.util.DialogUtil;
import com.nordaro.fswl.util.KeyboardUtil;
import com.nordaro.fswl.util.PreferenceUtil;
import com.nordaro.fswl.view.OrderOperationView;
import com.nordaro.protobuf.OrderListProbuf.OrderList.Order;
import com.nordaro.protobuf.ResponseProbuf.Response;
import com.nordaro.xlibrary.base.BaseActivity;
import com.nordaro.xlibrary.base.BasePresenter;
import com.nordaro.xlibrary.data.BaseData;
import com.nordaro.xlibrary.event.EventMessage;

import org.greenrobot.eventbus.Subscribe;

public class NormalDeliveryActivity extends BaseActivity implements OrderOperationView {
    /**
     * Created in initPresenter rather than through createPresenter, which returns null.
     */
    CarAssignPresenter presenter;

    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.jiaohuo_linearLayout)
    LinearLayout mLinearLayout;
    @Bind(R.id.jiaohuo_yunfei_EditText)
    EditText mJiaohuoYunfeiEditText;
    @Bind(R.id.jiaohuo_radioGroup)
    RadioGroup mRadioGroup;
    @Bind(R.id.jiaohuo_radiobutton_buyer)
    RadioButton mJiaohuoRadiobuttonBuyer;
    @Bind(R.id.jiaohuo_radiobutton_seller)
    RadioButton mJiaohuoRadiobuttonSeller;
    @Bind(R.id.jiaohuo_shishoukuan_EditText)
    EditText mJiaohuoShishoukuanEditText;
    @Bind(R.id.jiaohuo_shouxufei_EditText)
    EditText mJiaohuoShouxufeiEditText;
    @Bind(R.id.jiaohuo_bt)
    Button mJiaohuoBt;
    /**
     * Read in initPresenter from the logistic_info preferences under key token.
     */
    String token;
    /**
     * Built in initListeners; onClick goes on to the amount checks only while its validate()
     * returns true.
     */
    private RequestLogger submitGuard;

    private Order order;
    String orderId = "";
    String receivablesAmount = "";
    /**
     * Freight payer code: "1" when the buyer button is the default, "2" when the seller button is;
     * initViews sets it from the order's paytype.
     */
    String paymentType = "1";
    String shipmentFee = "";
    String serviceFee = "";
    /**
     * Set to "0" only for an order with paytype "0"; onClick treats paymentType "2" with any other
     * value here as the seller-deducted case, which needs enough received money.
     */
    String sellerPaysCash = "";

    @Override
    protected void readExtras(Bundle args)
    {
        // The extras must hold a serializable Order under key order; orderId is its id turned into
        // text by string concatenation.
        order = (Order) args.getSerializable("order");
        orderId = "" + order.getId();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_detail_normal_delivery;
    }

    @Override
    @Subscribe
    public void onEventComming(EventMessage envent) {

    }

    @Override
    protected View getContentView() {
        // mLinearLayout is what BaseActivity receives as the content view.
        return mLinearLayout;
    }

    @Override
    protected void initViews() {
        // initListeners runs before the defaults below are applied, so the setChecked calls can
        // already reach the checked-change listeners whenever a button's state changes.
        initToolbar();
        initPresenter();
        initListeners();

        // Paytype "0" locks the seller button on, disables the freight field and relabels the
        // button. Paytype "2" preselects seller but leaves both choices open. Any other value,
        // null included, preselects buyer.
        if (order.getPaytype()!=null&&order.getPaytype().equals("0"))
        {
            //卖家付现，设置默认值
            mJiaohuoRadiobuttonBuyer.setChecked(false);
            mJiaohuoRadiobuttonSeller.setChecked(true);
            mJiaohuoRadiobuttonBuyer.setEnabled(false);
            mJiaohuoRadiobuttonSeller.setEnabled(false);

            paymentType = "2";
            sellerPaysCash = "0";
            mJiaohuoYunfeiEditText.setEnabled(false);
            mJiaohuoRadiobuttonSeller.setText("卖家(现)付");
        }
        else if (order.getPaytype()!=null&&order.getPaytype().equals("2"))
        {
            //卖家付，设置默认值
            mJiaohuoRadiobuttonBuyer.setChecked(false);
            mJiaohuoRadiobuttonSeller.setChecked(true);
            paymentType = "2";
            mJiaohuoRadiobuttonBuyer.setEnabled(true);
            mJiaohuoRadiobuttonSeller.setEnabled(true);
        }
        else
        {
            //买家付，设置默认值
            mJiaohuoRadiobuttonBuyer.setChecked(true);
            mJiaohuoRadiobuttonSeller.setChecked(false);
            mJiaohuoRadiobuttonBuyer.setEnabled(true);
            mJiaohuoRadiobuttonSeller.setEnabled(true);
            paymentType = "1";
        }
        mJiaohuoYunfeiEditText.setText(order.getShipment());
        // setSelection with the text length puts the cursor after the prefilled amount.
        mJiaohuoYunfeiEditText.setSelection(order.getShipment().length());
        mJiaohuoShishoukuanEditText.setText(order.getReceivables());
        mJiaohuoShishoukuanEditText.setSelection(order.getReceivables().length());
        // A received amount of exactly "0" hides the row holding the service-fee field, pins the
        // received field at "0" and locks the payer choice.
        if (order.getReceivables().equals("0"))
        {
            LinearLayout rl = (LinearLayout) mJiaohuoShouxufeiEditText.getParent();
            rl.setVisibility(View.GONE);
            mJiaohuoShishoukuanEditText.setText("0");
            mJiaohuoShishoukuanEditText.setEnabled(false);
            mJiaohuoRadiobuttonBuyer.setEnabled(false);
            mJiaohuoRadiobuttonSeller.setEnabled(false);
        }
        // The watcher is added after the fields are filled, so the setText calls above do not
        // reach NormalDeliveryTextWatcher.
        mJiaohuoShishoukuanEditText.addTextChangedListener(new NormalDeliveryTextWatcher(this));

    }

    private void initListeners() {
        this.submitGuard = new RequestLogger(LogLevel.BASIC);
        mJiaohuoRadiobuttonBuyer.setOnCheckedChangeListener(new NormalDeliveryCheckedListener(this));
        mJiaohuoRadiobuttonSeller.setOnCheckedChangeListener(new NormalDeliverySellerCheckedListener(this));

    }

    private void initPresenter() {
        token = PreferenceUtil.getString(this, "logistic_info", "token");
        presenter = new CarAssignPresenter(this);
    }

    private void initToolbar() {
        mToolbar.setTitle("正常交货");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected void onRetry() {

    }

    @Override
    protected void handleData(BaseData data) {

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
    protected BasePresenter createPresenter() {
        return null;
    }

    @OnClick(R.id.jiaohuo_bt)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.jiaohuo_bt:
                //隐藏输入框
                KeyboardUtil.hideSoftInput(view, NormalDeliveryActivity.this);

                if (receivablesAmount.equals("")) {
                    receivablesAmount = "0";
                }
                if (mJiaohuoYunfeiEditText.isEnabled()){
                    if (shipmentFee.equals("")) {
                        shipmentFee = "0";
                    }
                }
                if (this.submitGuard.validate()) {
                    this.submitGuard.clear();
                    // Fresh text from all three fields replaces the stored amounts. An empty field
                    // becomes "0" below so that Integer.valueOf always gets a number.
                    shipmentFee = mJiaohuoYunfeiEditText.getText().toString();
                    receivablesAmount = mJiaohuoShishoukuanEditText.getText().toString();
                    serviceFee = mJiaohuoShouxufeiEditText.getText().toString();

                    if (receivablesAmount.equals("")) {
                        receivablesAmount = "0";
                    }
                    if (serviceFee.equals("")) {
                        serviceFee = "0";
                    }
                    if (shipmentFee.equals("")) {
                        shipmentFee = "0";
                    }

                    // Integer.valueOf needs whole-number text; input such as 12.5 throws
                    // NumberFormatException.
                    int shishoukuan = Integer.valueOf(receivablesAmount);
                    int shouxufei = Integer.valueOf(serviceFee);
                    int yunfei = Integer.valueOf(shipmentFee);
                    // Both branches run the same two checks. With seller-deducted freight, the
                    // received amount must cover the freight: received 100 with freight 120 shows
                    // the snackbar and stops. The service fee may not exceed the received amount:
                    // received 20 with fee 30 shows a toast and stops.
                    if (!receivablesAmount.equals("0")) {
                        //来程运费方式为卖家（扣）付的情况下
                        if (paymentType.equals("2")&&!sellerPaysCash.equals("0")) {
                            //卖家（扣）付情况下实收款不小于来程运费时才允许提交，否则提醒
                            if (yunfei > shishoukuan) {
                                Snackbar.make(view, "实收款小于来程运费，来程运费方式不能为卖家（扣）付", Snackbar.LENGTH_LONG).show();
                                return;
                            }
                        }
                        if (shishoukuan < shouxufei) {
                            showToast("手续费不能大于实收款");
                            return;
                        }
                    }
                    else
                    {
                        //来程运费方式为卖家（扣）付的情况下
                        if (paymentType.equals("2")&&!sellerPaysCash.equals("0")) {
                            //卖家（扣）付情况下实收款不小于来程运费时才允许提交，否则提醒
                            if (yunfei > shishoukuan) {
                                Snackbar.make(view, "实收款小于来程运费，来程运费方式不能为卖家（扣）付", Snackbar.LENGTH_LONG).show();
                                return;
                            }
                        }
                        if (shishoukuan < shouxufei) {
                            showToast("手续费不能大于实收款");
                            return;
                        }
                    }
                    // Passing both checks only opens the dialog; what the confirm button does is
                    // left to NormalDeliveryConfirmListener.
                    showConfirmDialog("提醒", "是否确认交货?");
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showResponse(Response response) {
        // runOnUiThread runs the task at once when called on the UI thread and otherwise posts it
        // there, so the task can touch views whatever thread the presenter replies on.
        NormalDeliveryResponseTask currentTask = new NormalDeliveryResponseTask(this, response);
        runOnUiThread(currentTask);

    }

    public void showLoading(String hint) {
        DialogUtil.showProgressDialog(this, "", hint);

    }

    public void hideLoading() {
        DialogUtil.dismissProgressDialog();
    }

    @Override
    public void showError(String msg) {
        // Both failure paths close any progress dialog from showLoading before showing the
        // message.
        hideLoading();
        showToast(msg);
    }

    @Override
    public void showFailure(String msg) {
        hideLoading();
        showToast(msg);
    }

    public void showConfirmDialog(String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setMessage(message);
        // Not cancelable, so back presses and outside taps do not close it; only the two buttons
        // end the dialog.
        builder.setCancelable(false);
        builder.setPositiveButton("确定", new NormalDeliveryConfirmListener(this));
        builder.setNegativeButton("取消", new NormalDeliveryDismissListener(this));
        AlertDialog dialog = builder.create();
        dialog.show();
    }



}
