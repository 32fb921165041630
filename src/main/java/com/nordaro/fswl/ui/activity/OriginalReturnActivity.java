/*
 * Runs the screen for an original return of an order: the user picks who pays the return freight,
 * edits the original and return freight, attaches up to three photos and confirms. readExtras
 * stores the Order, and initViews then presets the payer radio buttons, freightType and
 * sellerPayFlag from its pay type. Each photo slot pairs a local selectedPath, used for
 * thumbnails, with an uploadPath holding BitmapUtil's string form of the image. The delete
 * handlers keep filled slots packed from slot one, which getImagePaths relies on. The submit
 * button validates, applies defaults and a payer rule, then opens a confirm dialog; presenter
 * replies arrive through showResponse.
 */
package com.nordaro.fswl.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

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
import com.nordaro.protobuf.OrderListProbuf.OrderList.Order;
import com.nordaro.protobuf.ResponseProbuf.Response;
import com.nordaro.xlibrary.base.BaseActivity;
import com.nordaro.xlibrary.base.BasePresenter;
import com.nordaro.xlibrary.event.EventMessage;
import com.nordaro.xlibrary.data.BaseData;

import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

/**
 * 原返界面
 */

public class OriginalReturnActivity extends BaseActivity implements OrderOperationView {

    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.radioGroup1)
    RadioGroup mRadioGroup;
    @Bind(R.id.radioGroup2)
    RadioGroup mReturnRadioGroup;
    @Bind(R.id.yuanfan_radiobutton_buyer)
    RadioButton mYuanfanRadiobuttonBuyer;

    @Bind(R.id.yuanfan_radiobutton_seller)
    RadioButton mYuanfanRadiobuttonSeller;


    @Bind(R.id.yuanfan_return_radiobutton_buyer)
    RadioButton mYuanfanReturnRadiobuttonBuyer;

    @Bind(R.id.yuanfan_return_radiobutton_seller)
    RadioButton mYuanfanReturnRadiobuttonSeller;

    @Bind(R.id.yuanfan_old_yunfei_editText)
    EditText mYuanfanOldYunfeiEditText;

    @Bind(R.id.yuanfan_yunfei_editText)
    EditText mYuanfanYunfeiEditText;


    @Bind(R.id.yuanfan_bt)
    Button mYuanfanBt;

    @Bind(R.id.original_return_linear_layout)
    LinearLayout mLinearLayout;

    @Bind(R.id.co_choose_image_1)
    ImageView mCoChooseImage1;

    @Bind(R.id.co_choose_image_1_delete)
    ImageView mCoChooseImage1Delete;

    @Bind(R.id.co_choose_image_2)
    ImageView mCoChooseImage2;

    @Bind(R.id.co_choose_image_2_delete)
    ImageView mCoChooseImage2Delete;

    @Bind(R.id.co_choose_image_3)
    ImageView mCoChooseImage3;

    @Bind(R.id.co_choose_image_3_delete)
    ImageView mCoChooseImage3Delete;

    /**
     * Holds the order's id as text, set in readExtras.
     */
    String orderId;

    //设置为发货方支付
    String freightType = "1";//原返订单支付类型 1,发货方支付 2,收货方支付
    String defaultType = "0"; //1,代应款订单支付类型 0,收货方（现）付 1,发货方支付 2,收货方（提）付
    String oldFreight = "";//原运费
    String newFreight = "";//原返运费

    CarAssignPresenter presenter;

    private Order order;

    /**
     * Each uploadPath holds BitmapUtil's string form of a chosen image; an empty string marks an
     * empty slot, and getImagePaths joins only the non-empty ones.
     */
    private String uploadPath1 = "";
    private String uploadPath2 = "";
    private String uploadPath3 = "";

    String remark = "";
    String token;

    /**
     * Each selectedPath holds the chosen file's local path, used to redraw thumbnails when slots
     * shift. The delete handlers test these, not the uploadPaths, to decide whether a later slot
     * is filled.
     */
    private String selectedPath1 = "";
    private String selectedPath2 = "";
    private String selectedPath3= "";

    //判断来程支付方是否是收货人
    String sellerPayFlag = "";

    /**
     * Created in initListeners and checked in the submit branch of onClick, so initListeners must
     * have run before that button is handled.
     */
    private RequestLogger httpLogger;


    /**
     * Requires an "order" extra: if it is absent, getSerializable returns null and the next line
     * throws. initViews reads order too, so it depends on this having stored it.
     */
    @Override
    protected void readExtras(Bundle extras) {
        order = (Order) extras.getSerializable("order");
        // Concatenating with an empty string turns the id into text, so an id of 57 becomes "57".
        orderId = "" + order.getId();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_original_return;
    }

    @Override
    public void onEventComming(EventMessage eventMessage) {

    }

    @Override
    protected View getContentView() {
        return mLinearLayout;
    }

    @Override
    protected void onRetry() {

    }

    @Override
    protected boolean isTranslucent() {
        return false;
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected void handleData(BaseData message) {

    }

    /**
     * Gives the base class no presenter; this screen builds its CarAssignPresenter in
     * initPresenter instead.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /**
     * Sets up the toolbar, presenter and listeners before touching the radio buttons. Because the
     * check listeners are already in place, any check-state change made below is delivered to
     * them.
     */
    @Override
    protected void initViews() {
        initToolbar();
        initPresenter();
        initListeners();

        //判断订单的支付类型
        if (null!=order.getPaytype() && order.getPaytype().equals("0")) {
            //设置选择状态为false
            mYuanfanRadiobuttonBuyer.setChecked(false);
            //设置选择状态为true
            mYuanfanRadiobuttonSeller.setChecked(true);
            // Pay type "0": the seller option is forced and both buttons are disabled so it cannot
            // be changed. This is the only branch here that sets sellerPayFlag to "0" and disables
            // the original freight field.
            mYuanfanRadiobuttonBuyer.setEnabled(false);
            mYuanfanRadiobuttonSeller.setEnabled(false);

            //设置为收货人支付
            freightType = "2";
            //设置来程支付方为发货人
            sellerPayFlag = "0";

            mYuanfanOldYunfeiEditText.setEnabled(false);
            mYuanfanRadiobuttonSeller.setText("卖家(现)付");


        }else if (null!=order.getPaytype() && order.getPaytype().equals("2")){
            //设置选择状态为false
            mYuanfanRadiobuttonBuyer.setChecked(false);
            //设置选择状态为true
            mYuanfanRadiobuttonSeller.setChecked(true);
            //设置为收货人支付
            freightType = "2";
            // Pay type "2": seller is preselected with freightType "2", but both buttons stay
            // enabled and sellerPayFlag keeps its empty initial value.
            mYuanfanRadiobuttonBuyer.setEnabled(true);
            mYuanfanRadiobuttonSeller.setEnabled(true);

        }else  {
            //设置默认选择
            mYuanfanRadiobuttonBuyer.setChecked(true);
            // Any other pay type, including a null one, lands here and preselects the buyer with
            // freightType "1".
            mYuanfanRadiobuttonSeller.setChecked(false);

            mYuanfanRadiobuttonBuyer.setEnabled(true);
            mYuanfanRadiobuttonSeller.setEnabled(true);

            //设置为发货方支付
            freightType ="1";
        }

        //设置运费EditText的值
        mYuanfanOldYunfeiEditText.setText(order.getShipment());
        // Moves the cursor to the end of the prefilled freight, e.g. after the third character for
        // "120". getShipment must not be null here, since its length is read.
        mYuanfanOldYunfeiEditText.setSelection(order.getShipment().length());

    }

    /**
     * Builds the RequestLogger used by the submit check and gives each of the four payer radio
     * buttons its own check listener, each holding this activity.
     */
    private void initListeners() {
        httpLogger = new RequestLogger(LogLevel.BASIC);

        mYuanfanRadiobuttonBuyer.setOnCheckedChangeListener(new OriginalReturnTypeSwitchListener(this));
        mYuanfanRadiobuttonSeller.setOnCheckedChangeListener(new OriginalReturnTypeSwitchInvertedListener(this));
        mYuanfanReturnRadiobuttonBuyer.setOnCheckedChangeListener(new OriginalReturnFlagSwitchListener(this));
        mYuanfanReturnRadiobuttonSeller.setOnCheckedChangeListener(new OriginalReturnFlagSwitchInvertedListener(this));
    }

    private void initPresenter() {
        // Reads the stored token from the "logistic_info" preferences into a field; the presenter
        // receives only this activity as its view.
        token = PreferenceUtil.getString(this, "logistic_info", "token");
        presenter = new CarAssignPresenter(this);
    }

    private void initToolbar() {
        mToolbar.setTitle("原返");
        setSupportActionBar(mToolbar);
        // getSupportActionBar is non-null here because setSupportActionBar was just given the
        // toolbar; this turns on the up arrow.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Handles the seven views the ViewBinder wires to onClick, choosing the action by view id.
     */
    @OnClick({R.id.yuanfan_bt,
            R.id.co_choose_image_1,
            R.id.co_choose_image_2,
            R.id.co_choose_image_3,
            R.id.co_choose_image_1_delete,
            R.id.co_choose_image_2_delete,
            R.id.co_choose_image_3_delete})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.co_choose_image_1:
                // The slot number doubles as the request code, so onActivityResult knows which
                // slot the picked image fills.
                this.chooseImage(1);
                break;

            case R.id.co_choose_image_1_delete:
                // Deleting slot 1 shifts later images forward to keep filled slots contiguous.
                // With all three filled, slot 2 moves to 1, slot 3 moves to 2, and slot 3 becomes
                // an empty add button. With only 1 and 2 filled, slot 2 moves to 1, slot 2 becomes
                // the add button, and slot 3 is blanked and disabled.
                mCoChooseImage1.setImageResource(R.mipmap.tianjia_bg);
                // Whether slot 2 is filled is judged by its selectedPath; both of its paths move
                // together below.
                if (!selectedPath2.equals("")) {
                    uploadPath1 = uploadPath2;
                    uploadPath2 = "";
                    selectedPath1 = selectedPath2;
                    mCoChooseImage1.setBackgroundColor(Color.WHITE);
                    mCoChooseImage1Delete.setVisibility(View.VISIBLE);
                    mCoChooseImage1.setImageBitmap(BitmapUtil.getSmallBitmap(selectedPath1, 150, 120));

                    if (!selectedPath3.equals("")) {
                        uploadPath2 = uploadPath3;
                        uploadPath3 = "";
                        selectedPath2 = selectedPath3;
                        mCoChooseImage2.setBackgroundColor(Color.WHITE);
                        mCoChooseImage2Delete.setVisibility(View.VISIBLE);
                        mCoChooseImage2.setImageBitmap(BitmapUtil.getSmallBitmap(selectedPath2, 150, 120));

                        // Slot 3 is emptied and re-enabled as the next place to add an image.
                        mCoChooseImage3.setImageResource(R.mipmap.tianjia_bg);
                        uploadPath3 = "";
                        selectedPath3 = "";
                        mCoChooseImage3.setBackgroundColor(Color.GRAY);
                        mCoChooseImage3Delete.setVisibility(View.GONE);
                        mCoChooseImage3.setEnabled(true);

                    } else {
                        mCoChooseImage2.setImageResource(R.mipmap.tianjia_bg);
                        uploadPath2 = "";
                        selectedPath2 = "";
                        mCoChooseImage2.setBackgroundColor(Color.GRAY);
                        mCoChooseImage2Delete.setVisibility(View.GONE);
                        mCoChooseImage2.setEnabled(true);

                        // Slot 3 lies past the new add button, so it is blanked and disabled to
                        // stop images being added out of order.
                        mCoChooseImage3.setImageBitmap(null);
                        uploadPath3 = "";
                        selectedPath3 = "";
                        mCoChooseImage3.setBackgroundColor(Color.WHITE);
                        mCoChooseImage3Delete.setVisibility(View.GONE);
                        mCoChooseImage3.setEnabled(false);
                    }


                } else {
                    // Only slot 1 was filled: it becomes the empty add button using the image set
                    // above, and slot 2 is blanked and disabled.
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

            case R.id.co_choose_image_2:
                this.chooseImage(2);
                break;
            case R.id.co_choose_image_2_delete:
                // Deleting slot 2 packs the slots the same way. A filled slot 3 moves into slot 2
                // and slot 3 becomes the add button; otherwise slot 2 becomes the add button and
                // slot 3 is blanked and disabled.
                mCoChooseImage2.setImageBitmap(null);
                if (!selectedPath3.equals("")) {
                    uploadPath2 = uploadPath3;
                    uploadPath3 = "";
                    selectedPath2 = selectedPath3;
                    mCoChooseImage2.setBackgroundColor(Color.WHITE);
                    mCoChooseImage2Delete.setVisibility(View.VISIBLE);
                    mCoChooseImage2.setImageBitmap(BitmapUtil.getSmallBitmap(selectedPath2, 150, 120));

                    mCoChooseImage3.setImageResource(R.mipmap.tianjia_bg);
                    uploadPath3 = "";
                    selectedPath3 = "";
                    mCoChooseImage3.setBackgroundColor(Color.GRAY);
                    mCoChooseImage3Delete.setVisibility(View.GONE);
                    mCoChooseImage3.setEnabled(true);

                } else {
                    mCoChooseImage2.setImageResource(R.mipmap.tianjia_bg);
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
            case R.id.co_choose_image_3:
                this.chooseImage(3);
                break;

            case R.id.co_choose_image_3_delete:
                // Slot 3 has nothing after it to shift, so it simply reverts to an enabled add
                // button.
                mCoChooseImage3.setImageResource(R.mipmap.tianjia_bg);
                uploadPath3 = "";
                selectedPath3 = "";
                mCoChooseImage3.setBackgroundColor(Color.GRAY);
                mCoChooseImage3Delete.setVisibility(View.GONE);
                mCoChooseImage3.setEnabled(true);
                break;
            case R.id.yuanfan_bt:

                // Hides the soft keyboard opened by the freight fields before any message or
                // dialog appears.
                KeyboardUtil.hideSoftInput(v, this);

                // All checks and the confirm dialog run only when validate() returns true.
                if (httpLogger.validate()) {
                    httpLogger.clear();
                    //获取旧的运费
                    oldFreight = mYuanfanOldYunfeiEditText.getText().toString();
                    //获取新的运费
                    newFreight = mYuanfanYunfeiEditText.getText().toString();

                    // Blank freight fields are read as "0", so leaving the return freight empty
                    // yields a newFreight of "0".
                    if (newFreight.equals("")) {
                        newFreight = "0";
                    }

                    if (oldFreight.equals("")) {
                        oldFreight = "0";
                    }

                    // Payer rule: when getFinalreceivables is "0" and the receiver pays the return
                    // freight (freightType "2"), sellerPayFlag must be "0". For example, a pay
                    // type "2" order leaves sellerPayFlag empty after initViews, so unless a
                    // listener has changed it, the Snackbar shows and no dialog opens.
                    if (order.getFinalreceivables().equals("0") && freightType.equals("2")) {
                        //判断来程支付方是否为收货人
                        if (!sellerPayFlag.equals("0")) {
                            //来程支付方为收货人
                            //非法操作，弹出提示
                            Snackbar.make(v, "来程运费方式不能为卖家（扣）付", Snackbar.LENGTH_LONG).show();
                            return;
                        }
                    }
                    // Reached only once every check passes; what follows is left to the dialog's
                    // buttons.
                    showConfirmDialog("提醒", "是否确认原返?");

                }


                break;
        }

    }

    @Override
    public void showResponse(Response response) {
        // Presenter replies may arrive off the main thread, so the handling is posted with
        // runOnUiThread, which runs it at once when already on the UI thread.
        runOnUiThread(new ReturnSubmitResultTask(this, response));

    }

    /**
     * Opens MultiImageSelectorActivity for a single image with the camera option shown; n is the
     * slot number and comes back as the request code.
     */
    public void chooseImage(int n) {
        Intent intent = new Intent(OriginalReturnActivity.this, MultiImageSelectorActivity.class);
        // 是否显示拍摄图片
        intent.putExtra("show_camera", true);
        // 最大可选择图片数量
        intent.putExtra("max_select_count", 1);
        // 选择模式
        intent.putExtra("select_count_mode", 0);
        startActivityForResult(intent, n);
    }

    public void showProgress(String progress) {
        DialogUtil.showProgressDialog(this, "", progress);
    }

    public void hideProgress() {
        DialogUtil.dismissProgressDialog();
    }

    @Override
    public void showFailure(String msg) {
        // Dismisses any progress dialog before the toast; showError below leaves a shown progress
        // dialog in place.
        hideProgress();
        showToast(msg);
    }

    @Override
    public void showError(String s) {
        showToast(s);

    }

    /**
     * The dialog is not cancelable, so back or an outside tap cannot dismiss it; the user must
     * pick one of the two buttons, each handled by a listener class given this activity.
     */
    public void showConfirmDialog(String title, String msg) {
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setMessage(msg);
        builder.setCancelable(false);
        builder.setPositiveButton("确定", new ReturnSubmitConfirmListener(this));
        builder.setNegativeButton("取消", new ReturnSubmitCancelListener(this));
        android.support.v7.app.AlertDialog alertDialog = builder.create();
        alertDialog.show();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed picks are ignored, leaving every slot unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    // Takes the first result; a max_select_count of 1 asks for one image, and an
                    // empty list would make get(0) throw.
                    List<String> paths1 = data.getStringArrayListExtra("select_result");
                    selectedPath1 = paths1.get(0);
                    mCoChooseImage1.setImageBitmap(BitmapUtil.getSmallBitmap(selectedPath1, 150, 120));
                    mCoChooseImage1.setBackgroundColor(Color.WHITE);
                    // The thumbnail is scaled to 150 by 120 for display, while uploadPath stores
                    // the string form of the full loaded bitmap.
                    uploadPath1 = BitmapUtil.bitmapToString(BitmapUtil.loadBitmap(selectedPath1));

                    mCoChooseImage1Delete.setVisibility(View.VISIBLE);

                    // Filling slot 1 unlocks slot 2 as an add button, but only if slot 2 holds no
                    // image yet, so an image already there stays on screen.
                    if (uploadPath2.equals("")) {
                        mCoChooseImage2.setImageResource(R.mipmap.tianjia_bg);
                        mCoChooseImage2.setBackgroundColor(Color.GRAY);
                        mCoChooseImage2.setEnabled(true);
                    }
                    break;
                case 2:
                    List<String> paths2 = data.getStringArrayListExtra("select_result");
                    selectedPath2 = paths2.get(0);
                    mCoChooseImage2.setImageBitmap(BitmapUtil.getSmallBitmap(selectedPath2, 150, 120));
                    mCoChooseImage2.setBackgroundColor(Color.WHITE);
                    uploadPath2 = BitmapUtil.bitmapToString(BitmapUtil.loadBitmap(selectedPath2));

                    mCoChooseImage2Delete.setVisibility(View.VISIBLE);

                    // Filling slot 2 unlocks slot 3 the same way, again only when slot 3 is empty.
                    if (uploadPath3.equals("")) {
                        mCoChooseImage3.setImageResource(R.mipmap.tianjia_bg);
                        mCoChooseImage3.setBackgroundColor(Color.GRAY);
                        mCoChooseImage3.setEnabled(true);
                    }
                    break;
                case 3:
                    List<String> paths3 = data.getStringArrayListExtra("select_result");
                    // Slot 3 is the last one, so no further slot is unlocked.
                    selectedPath3 = paths3.get(0);
                    mCoChooseImage3.setImageBitmap(BitmapUtil.getSmallBitmap(selectedPath3, 150, 120));
                    uploadPath3 = BitmapUtil.bitmapToString(BitmapUtil.loadBitmap(selectedPath3));

                    mCoChooseImage3.setBackgroundColor(Color.WHITE);
                    mCoChooseImage3Delete.setVisibility(View.VISIBLE);

                    break;
            }

        }

    }

    /**
     * Joins the non-empty uploadPaths with commas in slot order. It counts the filled slots and
     * then appends that many from slot 1 onward, relying on the delete handlers keeping images
     * packed. With slots 1 and 2 filled as "a" and "b", the count is 2 and the result is "a,b".
     */
    public String getImagePaths() {
        StringBuffer imagePaths = new StringBuffer();
        List<String> images = new ArrayList<>();
        if (!uploadPath1.equals("")) {
            images.add(uploadPath1);
        }
        if (!uploadPath2.equals("")) {
            images.add(uploadPath2);
        }
        if (!uploadPath3.equals("")) {
            images.add(uploadPath3);
        }

        // A count of 0 matches no case, so the result is an empty string.
        switch (images.size()) {
            case 1:
                imagePaths.append(uploadPath1);
                break;
            case 2:
                imagePaths.append(uploadPath1)
                        .append(",")
                        .append(uploadPath2);
                break;
            case 3:
                imagePaths.append(uploadPath1)
                        .append(",")
                        .append(uploadPath2)
                        .append(",")
                        .append(uploadPath3);
                break;
        }
        return imagePaths.toString();
    }


}
