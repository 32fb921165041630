/*
 * Shows and checks a return-of-goods form for one order, either as a new return or as an edit of
 * an unconfirmed order, chosen by the filter string passed in. readExtras loads the order and
 * filter. initViews fills the form from the order and decides which pay-type radio buttons are
 * checked and enabled; initListeners, which it calls first, sets up the radio listeners and the
 * validation logger. onClick manages up to three picked images, kept packed from slot one. On
 * submit, onClick checks the entries, turns blanks into "0" and opens a confirmation dialog whose
 * listeners receive this activity. onActivityResult fills an image slot from the picker, and
 * joinUploadPaths joins the encoded images into one comma-separated string.
 */
package com.nordaro.fswl.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.form.validation.LogLevel;
import com.form.validation.RequestLogger;
import com.nordaro.fswl.R;
import com.nordaro.fswl.presenter.CarAssignPresenter;
import com.nordaro.fswl.util.BitmapUtil;
import com.nordaro.fswl.util.DialogUtil;
import com.nordaro.fswl.util.KeyboardUtil;
import com.nordaro.fswl.util.PreferenceUtil;
import com.nordaro.fswl.view.OrderOperationView;
import com.nordaro.xlibrary.base.BaseActivity;
import com.nordaro.xlibrary.base.BasePresenter;
import com.nordaro.xlibrary.event.EventMessage;
import com.nordaro.xlibrary.data.BaseData;
import com.nordaro.protobuf.OrderListProbuf;
import com.nordaro.protobuf.ResponseProbuf;

import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

public class ReturnOfGoodsActivity extends BaseActivity implements OrderOperationView {
    /**
     * Built in initPresenter with this activity passed in; this field, not createPresenter, holds
     * the presenter the screen uses.
     */
    CarAssignPresenter presenter;
    String token;
    String orderId;
    /**
     * Set in readExtras and dereferenced without null checks throughout initViews and the submit
     * path, so it must be non-null before initViews runs.
     */
    OrderListProbuf.OrderList.Order order;
    // 实收款
    String receivables = "";
    // 手续费
    String serviceFee = "";
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.tuihuo_rb_buyer)
    RadioButton mTuihuoRbBuyer;
    @Bind(R.id.tuihuo_rb_seller)
    RadioButton mTuihuoRbSeller;
    @Bind(R.id.tuihuo_radiogroup)
    RadioGroup mTuihuoRadiogroup;
    @Bind(R.id.tuihuo_yunfei_editText)
    EditText mTuihuoYunfeiEditText;
    @Bind(R.id.tuihuo_goods_name_editText)
    EditText mTuihuoGoodsNameEditText;
    @Bind(R.id.tuihuo_jianshu_editText)
    EditText mTuihuoJianshuEditText;
    @Bind(R.id.tuihuo_money_editText)
    EditText mTuihuoMoneyEditText;
    @Bind(R.id.tuihuo_return_rb_buyer)
    RadioButton mTuihuoReturnRbBuyer;
    @Bind(R.id.tuihuo_return_rb_seller)
    RadioButton mTuihuoReturnRbSeller;
    @Bind(R.id.tuihuo_return_radiogroup)
    RadioGroup mTuihuoReturnRadiogroup;
    @Bind(R.id.tuihuo_return_yunfei_editText)
    EditText mTuihuoReturnYunfeiEditText;
    @Bind(R.id.tuihuo_shishoukuan_editText)
    EditText mTuihuoShishoukuanEditText;
    @Bind(R.id.tuihuo_shouxufei_editText)
    EditText mTuihuoShouxufeiEditText;
    @Bind(R.id.tuihuo_bt)
    Button mTuihuoBt;
    // 付款方式，默认为买家付
    String payerType = "1";
    String defaultFlag = "0";
    //来程运费
    String shipment="";
    //回程运费
    String returnShipment="";
    /**
     * Starts as the order's goods name from readExtras and is overwritten by the form text on
     * submit. In the branch for a return status other than "0", an empty entry falls back to the
     * order's name again.
     */
    String goodsName="";
    /**
     * Kept as text; returnCount is parsed with Integer.valueOf during the submit checks, which
     * throws NumberFormatException for text that is not a whole number.
     */
    String returnCount="";
    String returnMoney="";
    @Bind(R.id.linearLayout)
    LinearLayout mLinearLayout;

    @Override
    protected void readExtras(Bundle savedInstanceState) {
        // The bundle must hold a serialized Order under "order", since its id, goods name and pay
        // type are read at once. getString returns null when "filter" is absent.
        order = (OrderListProbuf.OrderList.Order) savedInstanceState.getSerializable("order");
        // Concatenating with "" turns the id into its string form for orderId.
        orderId = order.getId() + "";
        goodsName=order.getGoodsname();
        filter = savedInstanceState.getString("filter");
        // This is the order's raw value; the unconfirmed branch of initViews may replace it with a
        // value derived from the radio state.
        payType=order.getPaytype();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_return_of_goods;
    }

    @Override
    public void onEventComming(EventMessage event) {

    }

    @Override
    protected View getContentView() {
        return mLinearLayout;
    }

    @Override
    protected void initViews() {
        // initListeners must run before the setChecked calls below. It creates logger, which
        // submit needs, and registers the radio listeners, so those setChecked calls notify the
        // listeners whenever a button's checked state actually changes.
        initToolbar();
        initPresenter();
        initListeners();
        // 判断是否是从待确认订单页面进入的，有值的话就是待确认订单
        if (filter != null && filter.equals("unconfirmed")) {
            mSelectImageRelativeLayout.setVisibility(View.GONE);
            mSelectImageLinearLayout.setVisibility(View.GONE);
            // 退货名称
            mTuihuoGoodsNameEditText.setText(order.getReturnname());
            mTuihuoGoodsNameEditText.setSelection(order.getReturnname().length());
            // 退货件数
            mTuihuoJianshuEditText.setText(order.getReturnnum());
            mTuihuoJianshuEditText.setSelection(order.getReturnnum().length());
            // 退货金额
            mTuihuoMoneyEditText.setText(order.getReturnprice());
            mTuihuoMoneyEditText.setSelection(order.getReturnprice().length());
            // 物流实收款
            mTuihuoShishoukuanEditText.setText(order.getFinalreceivables());
            mTuihuoShishoukuanEditText.setSelection(order.getFinalreceivables().length());
            // 手续费
            mTuihuoShouxufeiEditText.setText(order.getExpenses());
            mTuihuoShouxufeiEditText.setSelection(order.getExpenses().length());
            // 回程运费
            mTuihuoReturnYunfeiEditText.setText(order.getReturnshipment());
            mTuihuoReturnYunfeiEditText.setSelection(order.getReturnshipment().length());
            // 来程运费
            mTuihuoYunfeiEditText.setText(order.getFromshipment());
            mTuihuoYunfeiEditText.setSelection(order.getFromshipment().length());
            // 付款方式为0时显示卖家(现)付
            if (payType.equals("0")){
                mTuihuoRbSeller.setText("卖家(现)付");
            }
            //来程运费付款方式
            if (order.getFromtype().equals("1")){
                mTuihuoRbBuyer.setChecked(false);
                mTuihuoRbSeller.setChecked(true);
                payerType="2";
                if(mTuihuoRbSeller.getText().toString().equals("卖家(现)付")){
                    mTuihuoRbBuyer.setEnabled(false);
                    mTuihuoRbSeller.setEnabled(false);
                    mTuihuoYunfeiEditText.setEnabled(false);

                }
            }else{
                mTuihuoRbBuyer.setChecked(true);
                mTuihuoRbSeller.setChecked(false);
                payerType="1";
            }
            // payType becomes "0" only when the relabelled seller button is checked; otherwise it
            // copies payerType. Example: paytype "2" with fromtype "0" leaves the buyer checked,
            // so payType ends as "1".
            if(mTuihuoRbSeller.getText().toString().equals("卖家(现)付")&&mTuihuoRbSeller.isChecked()){
                payType="0";
            }else {
                payType=payerType;
            }
            // 回程运费付款方式
            if (order.getReturntype().equals("0")) {
                mTuihuoReturnRbBuyer.setChecked(true);
                mTuihuoReturnRbSeller.setChecked(false);
            } else {
                mTuihuoReturnRbBuyer.setChecked(false);
                mTuihuoReturnRbSeller.setChecked(true);
            }
        } else {
            // 实收款
            mTuihuoShishoukuanEditText.setText(order.getReceivables());
            // For a new return the form starts from the order itself, not from stored return
            // values; only receivables and shipment are prefilled, and the order's paytype sets
            // the radios.
            mTuihuoShishoukuanEditText.setSelection(order.getReceivables().length());
            // 运费
            mTuihuoYunfeiEditText.setText(order.getShipment());
            mTuihuoYunfeiEditText.setSelection(order.getShipment().length());

            // 付款方式
            if (order.getPaytype() != null && order.getPaytype().equals("0")) {
                // 卖家（现）付
                mTuihuoRbBuyer.setChecked(false);
                // Paytype "0" checks the seller button and locks it, the buyer button and the
                // shipment field. payType is set to "0" explicitly, and the seller label is
                // swapped.
                mTuihuoRbSeller.setChecked(true);
                mTuihuoRbBuyer.setEnabled(false);
                mTuihuoRbSeller.setEnabled(false);
                payerType = "2";
                payType="0";
                mTuihuoYunfeiEditText.setEnabled(false);
                mTuihuoRbSeller.setText("卖家(现)付");
            } else if (order.getPaytype() != null && order.getPaytype().equals("2")) {
                // Paytype "2" checks the seller button but leaves both buttons enabled. payType is
                // not touched, so it keeps the "2" read in readExtras.
                mTuihuoRbBuyer.setChecked(false);
                mTuihuoRbSeller.setChecked(true);
                payerType = "2";
                mTuihuoRbBuyer.setEnabled(true);
                mTuihuoRbSeller.setEnabled(true);
            } else {
                // 买家付
                mTuihuoRbBuyer.setChecked(true);
                // Any other paytype, null included, checks the buyer button. payType keeps
                // whatever readExtras read.
                mTuihuoRbSeller.setChecked(false);
                mTuihuoRbBuyer.setEnabled(true);
                mTuihuoRbSeller.setEnabled(true);
                payerType = "1";
            }
        }
        // 退货名称
        if (filter != null && !filter.equals("unconfirmed")){
            // This runs for any non-null filter other than "unconfirmed", including the empty
            // default, so a new return starts with the order's goods name.
            mTuihuoGoodsNameEditText.setText(order.getGoodsname());
            mTuihuoGoodsNameEditText.setSelection(order.getGoodsname().length());
        }
        // 实收款为0时
        if (order.getReceivables().equals("0")) {
            mTuihuoShishoukuanEditText.setText("0");
            mTuihuoShishoukuanEditText.setEnabled(false);
            mTuihuoRbBuyer.setEnabled(false);
            mTuihuoRbSeller.setEnabled(false);
            LinearLayout layout = (LinearLayout) mTuihuoShouxufeiEditText.getParent();
            layout.setVisibility(View.GONE);
        }
        // The return section is hidden only when editing an unconfirmed order whose return status
        // is "0"; in every other case it is shown.
        if (filter != null&&filter.equals("unconfirmed")&&order.getReturnstatus().equals("0")){
            mReturnOfGoodLayout.setVisibility(View.GONE);
        }else {
            mReturnOfGoodLayout.setVisibility(View.VISIBLE);
        }
        // The watchers are attached after all the setText calls above, so prefilling the form does
        // not trigger them; only later edits do.
        mTuihuoShishoukuanEditText.addTextChangedListener(new ReceivablesWatcher(this));
        mTuihuoMoneyEditText.addTextChangedListener(new ReturnMoneyWatcher(this));

    }

    /**
     * Field initializers run at construction, so these fields start with these values wherever
     * they sit in the class. readExtras then replaces payType with the order's pay type.
     */
    String payType = "";
    String remark = "";
    boolean payerFlag = true;
    boolean returnFlag = true;

    private void initListeners() {
        // Because logger is created here, the submit branch of onClick, which calls
        // logger.validate, works only after initListeners has run. Each of the four radio
        // listeners is given this activity.
        logger = new RequestLogger(LogLevel.BASIC);
        mTuihuoRbBuyer.setOnCheckedChangeListener(new ReturnOfGoodsPayTypeListener(this));
        mTuihuoRbSeller.setOnCheckedChangeListener(new ReturnOfGoodsSellerPayListener(this));
        mTuihuoReturnRbBuyer.setOnCheckedChangeListener(new ReturnOfGoodsFlagOnListener(this));
        mTuihuoReturnRbSeller.setOnCheckedChangeListener(new ReturnOfGoodsFlagOffListener(this));
    }

    private void initPresenter() {
        token = PreferenceUtil.getString(this, "logistic_info", "token");
        presenter = new CarAssignPresenter(this);
    }

    private void initToolbar() {
        // Any non-empty filter, not only "unconfirmed", gives the first title and button text; the
        // empty default gives the second.
        if (!filter.equals("")) {
            mToolbar.setTitle("修改待确认订单");
            mTuihuoBt.setText("确认修改");
        } else {
            mToolbar.setTitle("退货");
            mTuihuoBt.setText("确认退货");
        }
        // setSupportActionBar has to come first, since getSupportActionBar returns the action bar
        // backed by this toolbar only once it is installed.
        setSupportActionBar(mToolbar);
        //返回按钮
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected void handleData(BaseData baseData) {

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

    @Override
    protected BasePresenter createPresenter() {
        // Returns null; the presenter this screen uses is built in initPresenter and kept in the
        // presenter field.
        return null;
    }

    // 上传图片用到的变量
    @Bind(R.id.select_images_imageView)
    ImageView mSelectImagesImageView;
    @Bind(R.id.co_choose_image1)
    ImageView mCoChooseImage1;
    @Bind(R.id.co_choose_image1_delete)
    ImageView mCoChooseImage1Delete;
    @Bind(R.id.co_choose_image2)
    ImageView mCoChooseImage2;
    @Bind(R.id.co_choose_image2_delete)
    ImageView mCoChooseImage2Delete;
    @Bind(R.id.co_choose_image3)
    ImageView mCoChooseImage3;
    @Bind(R.id.co_choose_image3_delete)
    ImageView mCoChooseImage3Delete;
    private RequestLogger logger;

    @OnClick({R.id.tuihuo_bt,R.id.co_choose_image1, R.id.co_choose_image2,
            R.id.co_choose_image3, R.id.co_choose_image1_delete, R.id.co_choose_image2_delete, R.id.co_choose_image3_delete})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.co_choose_image1:
                // The slot number is passed as the request code, and onActivityResult maps it back
                // to the same slot.
                openImageSelector(1);
                break;
            case R.id.co_choose_image2:
                openImageSelector(2);
                break;
            case R.id.co_choose_image3:
                openImageSelector(3);
                break;
            // Deleting slot 1 shifts later images forward so filled slots stay packed from slot 1.
            // Example: with images A, B and C, slot 1 gets B, slot 2 gets C, and slot 3 returns to
            // the gray, enabled placeholder. With only A and B, slot 1 gets B, slot 2 becomes the
            // placeholder, and slot 3 is blanked and disabled.
            case R.id.co_choose_image1_delete:
                mCoChooseImage1.setImageResource(R.drawable.pickphotos_bg);
                // Here a slot counts as filled by its selectedPath. The placeholder set just above
                // remains only when slot 2 is empty.
                if (!selectedPath2.equals("")) {
                    uploadPath1 = uploadPath2;
                    uploadPath2 = "";
                    selectedPath1 = selectedPath2;
                    mCoChooseImage1.setBackgroundColor(Color.WHITE);
                    mCoChooseImage1Delete.setVisibility(View.VISIBLE);
                    mCoChooseImage1.setImageBitmap(BitmapUtil.decodeThumbnail(selectedPath1, 150.0F, 120.0F));
                    if (!selectedPath3.equals("")) {
                        uploadPath2 = uploadPath3;
                        uploadPath3 = "";
                        selectedPath2 = selectedPath3;
                        mCoChooseImage2.setBackgroundColor(Color.WHITE);
                        mCoChooseImage2Delete.setVisibility(View.VISIBLE);
                        mCoChooseImage2.setImageBitmap(BitmapUtil.decodeThumbnail(selectedPath2, 150.0F, 120.0F));
                        mCoChooseImage3.setImageResource(R.drawable.pickphotos_bg);
                        uploadPath3 = "";
                        selectedPath3 = "";
                        mCoChooseImage3.setBackgroundColor(Color.GRAY);
                        mCoChooseImage3Delete.setVisibility(View.GONE);
                        mCoChooseImage3.setEnabled(true);
                    } else {
                        mCoChooseImage2.setImageResource(R.drawable.pickphotos_bg);
                        uploadPath2 = "";
                        selectedPath2 = "";
                        mCoChooseImage2.setBackgroundColor(Color.GRAY);
                        mCoChooseImage2Delete.setVisibility(View.GONE);
                        mCoChooseImage2.setEnabled(true);

                        mCoChooseImage3.setImageBitmap(null);
                        uploadPath3 = "";
                        selectedPath3 = "";
                        mCoChooseImage3.setBackgroundColor(Color.WHITE);
                        mCoChooseImage3Delete.setVisibility(View.GONE);
                        mCoChooseImage3.setEnabled(false);
                    }
                } else {
                    // Only slot 1 was filled, so it becomes the gray placeholder again. Slot 2 is
                    // blanked and disabled so that the next pick goes to slot 1.
                    uploadPath1 = "";
                    selectedPath1 = "";
                    mCoChooseImage1.setBackgroundColor(Color.GRAY);
                    mCoChooseImage1Delete.setVisibility(View.GONE);

                    mCoChooseImage2.setImageBitmap(null);
                    uploadPath2 = "";
                    selectedPath2 = "";
                    mCoChooseImage2.setBackgroundColor(Color.WHITE);
                    mCoChooseImage2Delete.setVisibility(View.GONE);
                    mCoChooseImage2.setEnabled(false);
                }
                break;
            case R.id.co_choose_image2_delete:
                // This is the same shift one slot later. If slot 3 is filled, its image moves into
                // slot 2 and slot 3 becomes the placeholder. Otherwise slot 2 becomes the
                // placeholder and slot 3 is blanked and disabled.
                mCoChooseImage2.setImageBitmap(null);
                if (!selectedPath3.equals("")) {
                    uploadPath2 = uploadPath3;
                    uploadPath3 = "";
                    selectedPath2 = selectedPath3;
                    mCoChooseImage2.setBackgroundColor(Color.WHITE);
                    mCoChooseImage2Delete.setVisibility(View.VISIBLE);
                    mCoChooseImage2.setImageBitmap(BitmapUtil.decodeThumbnail(selectedPath2, 150.0F, 120.0F));
                    mCoChooseImage3.setImageResource(R.drawable.pickphotos_bg);
                    uploadPath3 = "";
                    selectedPath3 = "";
                    mCoChooseImage3.setBackgroundColor(Color.GRAY);
                    mCoChooseImage3Delete.setVisibility(View.GONE);
                    mCoChooseImage3.setEnabled(true);
                } else {
                    mCoChooseImage2.setImageResource(R.drawable.pickphotos_bg);
                    uploadPath2 = "";
                    selectedPath2 = "";
                    mCoChooseImage2.setBackgroundColor(Color.GRAY);
                    mCoChooseImage2Delete.setVisibility(View.GONE);
                    mCoChooseImage2.setEnabled(true);

                    mCoChooseImage3.setImageBitmap(null);
                    uploadPath3 = "";
                    selectedPath3 = "";
                    mCoChooseImage3.setBackgroundColor(Color.WHITE);
                    mCoChooseImage3Delete.setVisibility(View.GONE);
                    mCoChooseImage3.setEnabled(false);
                }
                break;
            case R.id.co_choose_image3_delete:
                // Slot 3 has no slot after it, so deleting it only returns it to the enabled gray
                // placeholder.
                mCoChooseImage3.setImageResource(R.drawable.pickphotos_bg);
                uploadPath3 = "";
                selectedPath3 = "";
                mCoChooseImage3.setBackgroundColor(Color.GRAY);
                mCoChooseImage3Delete.setVisibility(View.GONE);
                mCoChooseImage3.setEnabled(true);
                break;
            case R.id.tuihuo_bt:
                KeyboardUtil.hideKeyboard(v,this);
                // Nothing is read or checked unless logger.validate() is true. clear() runs before
                // any validation, so it runs for rejected attempts as well.
                if (logger.validate()) {
                    logger.clear();
                    // 来程运费
                    shipment = mTuihuoYunfeiEditText.getText().toString();
                    // 回程运费
                    returnShipment = mTuihuoReturnYunfeiEditText.getText().toString();
                    goodsName=mTuihuoGoodsNameEditText.getText().toString();
                    returnCount=mTuihuoJianshuEditText.getText().toString();
                    returnMoney=mTuihuoMoneyEditText.getText().toString();
                    // 实收款
                    receivables = mTuihuoShishoukuanEditText.getText().toString();
                    // 手续费
                    serviceFee = mTuihuoShouxufeiEditText.getText().toString();
                    // Only for a new return, where filter is null or empty: the count must be
                    // non-blank, not "0", and no larger than the order's goods count. Example:
                    // with goodsnum 5, "6" is rejected, and "" or "0" asks for a count. A break
                    // leaves the switch, so no dialog opens.
                    if (TextUtils.isEmpty(filter)){
                        if (returnCount.equals("0")||returnCount.equals("")){
                            showToast("请填写退货件数");
                            break;
                        }else if (Integer.valueOf(returnCount)>order.getGoodsnum()){
                            showToast("退货件数不能大于原件数");
                            break;
                        }
                    }
                    // 空值按0处理
                    if (receivables.equals("")) {
                        receivables = "0";
                    }
                    if (serviceFee.equals("")) {
                        serviceFee = "0";
                    }
                    if (shipment.equals("")) {
                        shipment = "0";
                    }
                    int rece = Integer.valueOf(receivables);
                    int service = Integer.valueOf(serviceFee);
                    int ship=Integer.valueOf(shipment);
                    // 手续费和实收款得判断
                    if (!receivables.equals("0")){
                        if(payType.equals("2")&&ship>rece){
                            Snackbar.make(v,"实收款小于来程运费，来程运费方式不能为卖家（扣）付",0).show();
                            break;
                        }
                        else if (rece < service) {
                            showToast("手续费不能大于实收款");
                            break;
                        }
                    }else if (receivables.equals("0")){
                        if(payType.equals("2")&&ship>rece){
                            Snackbar.make(v,"实收款小于来程运费，来程运费方式不能为卖家（扣）付",0).show();
                            break;
                        }
                        else if (rece < service) {
                            showToast("手续费不能大于实收款");
                            break;
                        }
                    }



                    // For return status "0", every blank field is set to "0" and the confirmation
                    // dialog opens, without the count and amount checks of the other branch.
                    if (order.getReturnstatus().equals("0")) {
                        // 输入框为空时赋值为零
                        if (receivables.equals("")) {
                            receivables = "0";
                        }
                        if (serviceFee.equals("")) {
                            serviceFee = "0";
                        }
                        if (shipment.equals("")) {
                            shipment = "0";
                        }
                        if (returnShipment.equals("")){
                            // 返回运费
                            returnShipment="0";
                        }
                        if (returnMoney.equals("")){
                            // 退货金额
                            returnMoney="0";
                        }
                        if (returnCount.equals("")){
                            // 退货件数
                            returnCount="0";
                        }
                        showAlertDialog("提醒","是否确认提交?");
                    }
                    else {
                        // Here the return count is required whatever the filter, and it may not
                        // exceed the order's goods count.
                        if (!(returnCount.equals("0")||returnCount.equals(""))){
                            if (Integer.valueOf(returnCount)>order.getGoodsnum()){
                                showToast("退货件数不能大于原件数");
                                break;
                            }
                        }else {
                            showToast("请填写退货件数");
                            break;
                        }
                        if (goodsName.equals("")){
                            goodsName=order.getGoodsname();
                        }
                        // A non-zero returnMoney asks for plain confirmation, or for the
                        // zero-receivables prompt when receivables is "0". receivables cannot be
                        // blank at this point, since it was defaulted earlier.
                        if (!(returnMoney.equals("0")||returnMoney.equals(""))){
                            if (receivables.equals("")||receivables.equals("0")){
                                receivables="0";
                                showPromptDialog("物流实收款为0元,确认提交?");
                            }else {
                                showAlertDialog("提醒","是否确认提交操作?");
                            }
                        }else {
                            // A blank or zero returnMoney is stored as "0", so the comparison
                            // rejects only a negative receivables value. Example: rece 30 against
                            // 0 passes, and the zero-amount prompt opens.
                            returnMoney="0";
                            if (rece<Integer.valueOf(returnMoney)){
                                showToast("退货金额不能大于实收款金额");
                                break;
                            }else {
                                showPromptDialog("退货金额为0元,确认提交?");
                            }
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void showResponse(final ResponseProbuf.Response info) {
        // runOnUiThread lets this be called from any thread; the task itself runs on the main
        // thread, where views may be changed.
        runOnUiThread(new ReturnOfGoodsFinishTask(this,info));
    }

    public void showLoading(String msg) {
        DialogUtil.showDialog(this, "", msg);
    }

    public void hideLoading() {
        DialogUtil.dismissDialog();
    }

    @Override
    public void showFailure(final String info) {
        // Each failure callback closes the loading dialog before showing its message, so the
        // dialog does not stay up over the toast.
        hideLoading();
        showToast(info);
    }

    @Override
    public void showError(final String info) {
        hideLoading();
        showToast(info);
    }
    public void showAlertDialog(String title,String msg){
        // The dialog cannot be dismissed by back or an outside tap, so one of its two buttons must
        // be pressed. Both listeners receive this activity and, with it, the values onClick stored
        // in its fields.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setMessage(msg);
        builder.setCancelable(false);
        builder.setPositiveButton("确定",new ReturnOfGoodsSubmitDialogListener(this));
        builder.setNegativeButton("取消",new ReturnOfGoodsDismissDialogListener(this) );
        builder.create().show();
    }
    /**
     * The request codes equal the slot numbers that onClick passes to openImageSelector, so
     * REQUEST_IMAGE_n fills slot n.
     */
    private static final int REQUEST_IMAGE_1 = 1;
    private static final int REQUEST_IMAGE_2 = 2;
    private static final int REQUEST_IMAGE_3 = 3;
    /**
     * Each uploadPath holds the string BitmapUtil.bitmapToString produced for its slot, and each
     * selectedPath holds the picked file's path. An empty string marks an empty slot, and both
     * fields shift together when a slot is deleted.
     */
    private String uploadPath1 = "";
    private String uploadPath2 = "";
    private String uploadPath3 = "";
    private String selectedPath1 = "";
    private String selectedPath2 = "";
    private String selectedPath3 = "";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Bitmap bitmap = null;
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a cancelled pick, leaves every slot as it was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_IMAGE_1:
                    List<String> path1 = data.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT);
                    // The picker runs in single mode with one pick, so only the first path is
                    // used. The next slot becomes a gray, enabled placeholder only when it holds
                    // no upload, so re-picking slot 1 does not clear a filled slot 2.
                    selectedPath1 = path1.get(0);
                    mCoChooseImage1.setImageBitmap(BitmapUtil.decodeThumbnail(selectedPath1, 150.0F, 120.0F));
                    mCoChooseImage1.setBackgroundColor(Color.WHITE);
                    bitmap = BitmapUtil.decodeBitmap(selectedPath1);
                    uploadPath1 = BitmapUtil.bitmapToString(bitmap);
                    mCoChooseImage1Delete.setVisibility(View.VISIBLE);
                    if (uploadPath2.equals("")) {
                        mCoChooseImage2.setImageResource(R.drawable.pickphotos_bg);
                        mCoChooseImage2.setBackgroundColor(Color.GRAY);
                        mCoChooseImage2.setEnabled(true);
                    }
                    break;
                case REQUEST_IMAGE_2:
                    List<String> path2 = data.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT);
                    selectedPath2 = path2.get(0);
                    mCoChooseImage2.setImageBitmap(BitmapUtil.decodeThumbnail(selectedPath2, 150.0F, 120.0F));
                    mCoChooseImage2.setBackgroundColor(Color.WHITE);
                    bitmap = BitmapUtil.decodeBitmap(selectedPath2);
                    uploadPath2 = BitmapUtil.bitmapToString(bitmap);
                    mCoChooseImage2Delete.setVisibility(View.VISIBLE);
                    if (uploadPath3.equals("")) {
                        mCoChooseImage3.setImageResource(R.drawable.pickphotos_bg);
                        mCoChooseImage3.setBackgroundColor(Color.GRAY);
                        mCoChooseImage3.setEnabled(true);
                    }
                    break;
                case REQUEST_IMAGE_3:
                    List<String> path3 = data.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT);
                    // Slot 3 is the last slot, so no further slot is opened after it.
                    selectedPath3 = path3.get(0);
                    mCoChooseImage3.setImageBitmap(BitmapUtil.decodeThumbnail(selectedPath3, 150.0F, 120.0F));
                    bitmap = BitmapUtil.decodeBitmap(selectedPath3);
                    uploadPath3 = BitmapUtil.bitmapToString(bitmap);
                    mCoChooseImage3.setBackgroundColor(Color.WHITE);
                    mCoChooseImage3Delete.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    public void openImageSelector(int requestCode) {
        // The picker allows the camera and runs in single mode with a limit of one; the request
        // code, which is the slot number, comes back unchanged in onActivityResult.
        Intent intent = new Intent(this, MultiImageSelectorActivity.class);
        boolean showCamera = true;
        int maxNum = 1;
        int mode = MultiImageSelectorActivity.MODE_SINGLE;
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SHOW_CAMERA, showCamera);
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_COUNT, maxNum);
        intent.putExtra(MultiImageSelectorActivity.EXTRA_SELECT_MODE, mode);
        startActivityForResult(intent, requestCode);
    }
    // 由上一页面传入的过滤条件
    String filter = "";
    /**
     * Counts the filled upload strings and joins that many slots, starting from slot 1, with
     * commas. This matches the filled slots as long as they stay packed from slot 1, which the
     * delete handling in onClick maintains. Example: slots 1 and 2 filled give "u1,u2"; no filled
     * slot gives "".
     */
    public String joinUploadPaths() {
        StringBuffer intentInfo1 = new StringBuffer();
        List info = new ArrayList();

        if (!uploadPath1.equals("")) info.add(uploadPath1);
        if (!uploadPath2.equals("")) info.add(uploadPath2);
        if (!uploadPath3.equals("")) info.add(uploadPath3);

        switch (info.size()) {
            case 1:
                intentInfo1.append(uploadPath1);
                break;
            case 2:
                intentInfo1.append(uploadPath1);
                intentInfo1.append(",");
                intentInfo1.append(uploadPath2);
                break;
            case 3:
                intentInfo1.append(uploadPath1);
                intentInfo1.append(",");
                intentInfo1.append(uploadPath2);
                intentInfo1.append(",");
                intentInfo1.append(uploadPath3);
                break;
        }
        return intentInfo1.toString();
    }

    // 上传图片相关的布局
    @Bind(R.id.select_Image_relativeLayout)
    RelativeLayout mSelectImageRelativeLayout;
    @Bind(R.id.select_Image_linearLayout)
    LinearLayout mSelectImageLinearLayout;
    @Bind(R.id.tuiHuo_money_linearLayout)
    LinearLayout mTuiHuoMoneyLinearLayout;
    /**
     * Shown or hidden at the end of initViews, depending on the filter and the order's return
     * status.
     */
    @Bind(R.id.return_of_good_layout)
    LinearLayout mReturnOfGoodLayout;

    public void showPromptDialog(final String msgText){
        // Built the same way as showAlertDialog but with a fixed title; the message text is also
        // handed to both button listeners.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提醒");
        builder.setMessage(msgText);
        builder.setCancelable(false);
        builder.setPositiveButton("确定",new ReturnOfGoodsConfirmDialogListener(this,msgText));
        builder.setNegativeButton("取消",new ReturnOfGoodsCancelDialogListener(this,msgText) );
        builder.create().show();
    }
}
