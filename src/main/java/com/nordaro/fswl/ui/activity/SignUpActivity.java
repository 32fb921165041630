/*
 * Runs the sign-up screen: it gathers company and manager details plus up to four images, requests
 * a verification code and submits the registration through SignUpPresenter. initViews sets up the
 * toolbar, the presenter, three RequestLogger validators and the agreement checkbox listener. Each
 * forwarded click lands in onClick. Image slots open a single-pick selector, whose result
 * onActivityResult stores as imagePathN (picked file) and imageUrlN (saved compressed copy).
 * Delete buttons shift later images down a slot. The sign-up button validates the form, joins the
 * URLs and sends the request. Presenter callbacks hand their Response to helper runnables on the
 * UI thread.
 */
package com.nordaro.fswl.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.form.validation.RequestLogger;
import com.form.validation.LogLevel;
import com.nordaro.fswl.R;
import com.nordaro.fswl.presenter.SignUpPresenter;
import com.nordaro.fswl.util.BitmapUtil;
import com.nordaro.fswl.util.DialogUtil;
import com.nordaro.fswl.util.KeyboardUtil;
import com.nordaro.fswl.view.SignUpView;
import com.nordaro.protobuf.ResponseProbuf.Response;
import com.nordaro.xlibrary.base.BaseActivity;
import com.nordaro.xlibrary.base.BasePresenter;
import com.nordaro.xlibrary.event.EventMessage;
import com.nordaro.xlibrary.data.BaseData;
import com.nordaro.xlibrary.util.NetworkUtil;

import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MultiImageSelectorActivity;

public class SignUpActivity extends BaseActivity implements SignUpView {
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.sign_up_name_edit_text)
    EditText mSignUpNameEditText;
    @Bind(R.id.sign_up_manager_edit_text)
    EditText mSignUpManagerEditText;
    @Bind(R.id.sign_up_manager_phone_edit_text)
    EditText mSignUpManagerPhoneEditText;
    @Bind(R.id.sign_up_verify_code_edit_text)
    EditText mSignUpVerifyCodeEditText;
    @Bind(R.id.sign_up_get_verify_code_button)
    Button mSignUpGetVerifyCodeButton;
    @Bind(R.id.sign_up_password_edit_text)
    EditText mSignUpPasswordEditText;
    @Bind(R.id.sign_up_tel_edit_text)
    EditText mSignUpTelEditText;
    @Bind(R.id.sign_up_summary_edit_text)
    EditText mSignUpSummaryEditText;
    @Bind(R.id.sign_up_select_image_view)
    ImageView mSignUpSlectImageView;
    @Bind(R.id.bt_sign_up_button)
    Button mBtSignUpButton;
    @Bind(R.id.sign_up_linear_layout)
    LinearLayout mSignUpLinearLayout;
    @Bind(R.id.user_agreement_check_box)
    CheckBox mUserAgreementCheckBox;
    @Bind(R.id.user_agreement_text_view)
    TextView mUserAgreementTextView;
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
    @Bind(R.id.co_choose_image_4)
    ImageView mCoChooseImage4;
    @Bind(R.id.co_choose_image_4_delete)
    ImageView mCoChooseImage4Delete;

    /**
     * Used by both click paths: request(31, ...) from the verify-code button and request(30, ...)
     * from the sign-up button.
     */
    private SignUpPresenter signUpPresenter;
    /**
     * Three separate rule sets let each button check only what it needs: phoneValidator for the
     * code request, and requiredValidator followed by formatValidator for sign-up.
     */
    private RequestLogger requiredValidator;
    private RequestLogger phoneValidator;
    private RequestLogger formatValidator;
    private CountDownTimer countDownTimer;
    /**
     * Form values are copied from the EditTexts just before a request is sent. Each one is
     * assigned right before its use, so these starting values never reach the presenter.
     */
    private String name = "";
    private String managerName = "";
    private String managerPhone = "";
    private String verifyCode = "";
    private String password = "";
    private String telephone = "";
    private String summary = "";
    private String imagePaths = "";

    /**
     * imageUrlN holds what saveBitmap returned for the picked image, and it is what joinImagePaths
     * sends. An empty string marks an empty slot, which is why the code compares with equals("").
     */
    private String imageUrl1 = "";
    private String imageUrl2 = "";
    private String imageUrl3 = "";
    private String imageUrl4 = "";

    /**
     * imagePathN is the original file chosen in the selector and is used to redraw thumbnails when
     * a delete shifts slots. The delete branches test these paths, not the URLs, to decide which
     * slots are filled.
     */
    private String imagePath1 = "";
    private String imagePath2 = "";
    private String imagePath3 = "";
    private String imagePath4 = "";

    @Override
    protected void readExtras(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sign_up;
    }

    @Override
    public void onEventComming(EventMessage message) {

    }

    @Override
    protected View getContentView() {
        return mSignUpLinearLayout;
    }

    /**
     * setupValidators and bindAgreementListener read the bound views, and every request path in
     * onClick needs signUpPresenter, which initPresenter sets here.
     */
    @Override
    protected void initViews() {
        setupToolbar();
        initPresenter();
        setupValidators();
        bindAgreementListener();
    }

    /*
    用户协议绑定点击监听事件
     */
    private void bindAgreementListener() {
        // The listener receives this activity. At submit time, the sign-up branch of onClick reads
        // the checkbox's checked state directly.
        mUserAgreementCheckBox.setOnCheckedChangeListener(new SignUpAgreementCheckListener(this));
    }

    /*
    这里是ToolBar设置
     */
    private void setupToolbar() {
        mToolbar.setTitle("注册");
        setSupportActionBar(mToolbar);
        // setSupportActionBar has just installed mToolbar, so getSupportActionBar returns the bar
        // built from it, and the up arrow is turned on there.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /*
    创建一个注册的Presenter
     */
    private void initPresenter() {
        signUpPresenter = new SignUpPresenter(this);
    }

    /*
        设置验证器
     */
    private void setupValidators() {

        // All three validators use LogLevel.BASIC. Each rule ties an EditText to a regex and the
        // message for that rule, and validate() returns the boolean the click handlers branch on.
        requiredValidator = new RequestLogger(LogLevel.BASIC);
        phoneValidator = new RequestLogger(LogLevel.BASIC);
        formatValidator = new RequestLogger(LogLevel.BASIC);

        // The pattern ^(?=\s*\S).*$ needs at least one non-whitespace character, so "   " fails
        // and " 1" passes. The second pattern describes an optional leading + followed only by
        // digits, parentheses and hyphens.
        phoneValidator.addValidation(mSignUpManagerPhoneEditText, "^(?=\\s*\\S).*$", "手机号不能为空");
        phoneValidator.addValidation(mSignUpManagerPhoneEditText, "(^\\+)?[0-9()-]*", "手机号格式错误");
        // Every field except mSignUpSummaryEditText gets the non-blank rule, so the summary may be
        // left empty. The manager phone is required here again because sign-up never runs
        // phoneValidator.
        requiredValidator.addValidation(mSignUpNameEditText, "^(?=\\s*\\S).*$", "名称不能为空");
        requiredValidator.addValidation(mSignUpManagerEditText, "^(?=\\s*\\S).*$", "负责人不能为空");
        requiredValidator.addValidation(mSignUpManagerPhoneEditText, "^(?=\\s*\\S).*$", "负责人手机不能为空");
        requiredValidator.addValidation(mSignUpVerifyCodeEditText, "^(?=\\s*\\S).*$", "验证码不能为空");
        requiredValidator.addValidation(mSignUpPasswordEditText, "^(?=\\s*\\S).*$", "密码不能为空");
        requiredValidator.addValidation(mSignUpTelEditText, "^(?=\\s*\\S).*$", "公司电话不能为空");

        // These format checks run only after the required ones pass. The code must be exactly four
        // digits (^\d{4}$), so 12345 fails. The password must be 6 to 12 word characters
        // (^\w{6,12}$), so abc12 fails and abc_123 passes.
        formatValidator.addValidation(mSignUpManagerPhoneEditText, "(^\\+)?[0-9()-]*", "手机号格式错误");
        formatValidator.addValidation(mSignUpVerifyCodeEditText, "^\\d{4}$", "验证码格式错误");
        formatValidator.addValidation(mSignUpPasswordEditText, "^\\w{6,12}$", "密码格式错误");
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
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    /**
     * The base presenter hook returns null. This screen keeps its own SignUpPresenter in
     * signUpPresenter instead.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /*
    当返回注册成功结果
     */

    @Override
    public void onSignUpResponse(Response response) {
        // runOnUiThread runs the runnable at once when already on the main thread and posts it
        // otherwise, so the presenter may deliver this response from any thread.
        runOnUiThread(new SignUpSuccessFinishRunnable(this, response));
    }

    @Override
    public void onVerifyCodeResponse(Response response) {
        // The verification-code response takes the same route to the UI thread, but through
        // SignUpSuccessRunnable rather than the finishing runnable.
        runOnUiThread(new SignUpSuccessRunnable(this, response));
    }

    public void showLoading(String msg) {
        // The loading dialog has an empty title. It is shown only in the sign-up branch of onClick
        // and dismissed by the failure and network callbacks below.
        DialogUtil.showLoadingDialog(this, "", msg);
    }

    public void hideLoading() {
        DialogUtil.dismissLoadingDialog();
    }

    @Override
    public void onSignUpFailed(String result) {
        // Both failure callbacks dismiss the loading dialog before showing the presenter's
        // message, so the form can be used again.
        hideLoading();
        showToast(result);
    }

    @Override
    public void onVerifyCodeFailed(String result) {
        hideLoading();
        showToast(result);
    }

    /**
     * Called from the verify-code branch when NetworkUtil reports no connection. In that case no
     * request is sent and no countdown starts.
     */
    public void onNetworkError() {
        hideLoading();
        showToast("网络出错");
    }

    /**
     * 处理点击事件
     */
    @OnClick({R.id.sign_up_get_verify_code_button, R.id.sign_up_select_image_view, R.id
            .bt_sign_up_button, R.id.co_choose_image_1, R.id.co_choose_image_2, R
            .id.co_choose_image_3, R.id.co_choose_image_4, R.id.co_choose_image_1_delete, R
            .id.co_choose_image_2_delete, R.id.co_choose_image_3_delete, R.id.co_choose_image_4_delete, R
            .id.user_agreement_text_view})
    public void onClick(View view) {
        // flag is set only in the verify-code case. The sign-up case keeps its own flag1 and
        // flag2.
        boolean flag;
        switch (view.getId()) {
            // Each slot is in one of three states. Filled: scaled thumbnail, white background,
            // delete visible. Add: add_image_hint, gray background, delete hidden, enabled. Blank:
            // no bitmap, white, delete hidden, disabled. Clicking a slot opens the selector with
            // the slot number as its request code.
            case R.id.co_choose_image_1:
                openImageSelector(1);
                break;
            case R.id.co_choose_image_1_delete:
                // Deleting slot 1 shifts every later image down one slot, so filled slots stay
                // contiguous from slot 1. Example: slots A, B and C filled, slot 4 blank.
                // Afterwards slot 1 shows B, slot 2 shows C, slot 3 becomes the add slot and slot
                // 4 turns blank.
                mCoChooseImage1.setImageResource(R.mipmap.add_image_hint);
                if (!imagePath2.equals("")) {
                    imageUrl1 = imageUrl2;
                    imageUrl2 = "";
                    imagePath1 = imagePath2;
                    mCoChooseImage1.setBackgroundColor(Color.WHITE);
                    mCoChooseImage1Delete.setVisibility(View.VISIBLE);
                    mCoChooseImage1.setImageBitmap(BitmapUtil.decodeScaled(imagePath1, 150.0F, 120.0F));
                    // Slot 3 holds an image, so it moves into slot 2, and slot 3 is cleared before
                    // slot 4 is checked.
                    if (!imagePath3.equals("")) {
                        imageUrl2 = imageUrl3;
                        imagePath2 = imagePath3;
                        imageUrl3 = "";
                        imagePath3 = "";
                        mCoChooseImage2.setBackgroundColor(Color.WHITE);
                        mCoChooseImage2Delete.setVisibility(View.VISIBLE);
                        mCoChooseImage2.setImageBitmap(BitmapUtil.decodeScaled(imagePath2, 150.0F, 120.0F));
                        // All four slots were filled. Slot 4's image moves to slot 3, and slot 4
                        // becomes the add slot because the set now has room for one more.
                        if (!imagePath4.equals("")) {
                            imageUrl3 = imageUrl4;
                            imageUrl4 = "";
                            imagePath3 = imagePath4;
                            mCoChooseImage3.setBackgroundColor(Color.WHITE);
                            mCoChooseImage3Delete.setVisibility(View.VISIBLE);
                            mCoChooseImage3.setImageBitmap(BitmapUtil.decodeScaled(imagePath3, 150.0F, 120.0F));
                            mCoChooseImage4.setImageResource(R.mipmap.add_image_hint);
                            imageUrl4 = "";
                            imagePath4 = "";
                            mCoChooseImage4.setBackgroundColor(Color.GRAY);
                            mCoChooseImage4Delete.setVisibility(View.GONE);
                            mCoChooseImage4.setEnabled(true);
                        } else {
                            imageUrl3 = "";
                            imagePath3 = "";
                            mCoChooseImage3.setImageResource(R.mipmap.add_image_hint);
                            mCoChooseImage3.setBackgroundColor(Color.GRAY);
                            mCoChooseImage3.setEnabled(true);
                            mCoChooseImage3Delete.setVisibility(View.GONE);
                            mCoChooseImage4.setImageBitmap(null);
                            imageUrl4 = "";
                            imagePath4 = "";
                            mCoChooseImage4.setBackgroundColor(Color.WHITE);
                            mCoChooseImage4Delete.setVisibility(View.GONE);
                            mCoChooseImage4.setEnabled(false);
                        }
                    } else {
                        imageUrl2 = "";
                        imagePath2 = "";
                        mCoChooseImage2.setImageResource(R.mipmap.add_image_hint);
                        mCoChooseImage2.setBackgroundColor(Color.GRAY);
                        mCoChooseImage2Delete.setVisibility(View.GONE);
                        mCoChooseImage3.setImageBitmap(null);
                        imageUrl3 = "";
                        imagePath3 = "";
                        mCoChooseImage3.setBackgroundColor(Color.WHITE);
                        mCoChooseImage3Delete.setVisibility(View.GONE);
                        mCoChooseImage3.setEnabled(false);
                    }
                } else {
                    imageUrl1 = "";
                    imagePath1 = "";
                    mCoChooseImage1.setBackgroundColor(Color.GRAY);
                    mCoChooseImage1Delete.setVisibility(View.GONE);
                    mCoChooseImage2.setImageBitmap(null);
                    imageUrl2 = "";
                    imagePath2 = "";
                    mCoChooseImage2.setBackgroundColor(Color.WHITE);
                    mCoChooseImage2Delete.setVisibility(View.GONE);
                    mCoChooseImage2.setEnabled(false);
                }
                break;
            case R.id.co_choose_image_2:
                openImageSelector(2);
                break;
            case R.id.co_choose_image_2_delete:
                // Deleting slot 2 applies the same downward shift to slots 3 and 4 and leaves slot
                // 1 untouched.
                mCoChooseImage2.setImageBitmap(null);
                if (!imagePath3.equals("")) {
                    imageUrl2 = imageUrl3;
                    imagePath2 = imagePath3;
                    imageUrl3 = "";
                    imagePath3 = "";
                    mCoChooseImage2.setBackgroundColor(Color.WHITE);
                    mCoChooseImage2Delete.setVisibility(View.VISIBLE);
                    mCoChooseImage2.setImageBitmap(BitmapUtil.decodeScaled(imagePath2, 150.0F, 120.0F));
                    if (!imagePath4.equals("")) {
                        imageUrl3 = imageUrl4;
                        imageUrl4 = "";
                        imagePath3 = imagePath4;
                        mCoChooseImage3.setBackgroundColor(Color.WHITE);
                        mCoChooseImage3Delete.setVisibility(View.VISIBLE);
                        mCoChooseImage3.setImageBitmap(BitmapUtil.decodeScaled(imagePath3, 150.0F, 120.0F));
                        mCoChooseImage4.setImageResource(R.mipmap.add_image_hint);
                        imageUrl4 = "";
                        imagePath4 = "";
                        mCoChooseImage4.setBackgroundColor(Color.GRAY);
                        mCoChooseImage4Delete.setVisibility(View.GONE);
                        mCoChooseImage4.setEnabled(true);
                    } else {
                        imageUrl3 = "";
                        imagePath3 = "";
                        mCoChooseImage3.setImageResource(R.mipmap.add_image_hint);
                        mCoChooseImage3.setBackgroundColor(Color.GRAY);
                        mCoChooseImage3.setEnabled(true);
                        mCoChooseImage3Delete.setVisibility(View.GONE);
                        mCoChooseImage4.setImageBitmap(null);
                        imageUrl4 = "";
                        imagePath4 = "";
                        mCoChooseImage4.setBackgroundColor(Color.WHITE);
                        mCoChooseImage4Delete.setVisibility(View.GONE);
                        mCoChooseImage4.setEnabled(false);
                    }
                } else {
                    // Slot 3 was empty, so slot 2 becomes the add slot and slot 3 goes blank.
                    imageUrl2 = "";
                    imagePath2 = "";
                    mCoChooseImage2.setImageResource(R.mipmap.add_image_hint);
                    mCoChooseImage2.setBackgroundColor(Color.GRAY);
                    mCoChooseImage2Delete.setVisibility(View.GONE);
                    mCoChooseImage3.setImageBitmap(null);
                    imageUrl3 = "";
                    imagePath3 = "";
                    mCoChooseImage3.setBackgroundColor(Color.WHITE);
                    mCoChooseImage3Delete.setVisibility(View.GONE);
                    mCoChooseImage3.setEnabled(false);
                }
                break;
            case R.id.co_choose_image_3:
                openImageSelector(3);
                break;
            case R.id.co_choose_image_3_delete:
                // Deleting slot 3 pulls slot 4's image down if there is one. Otherwise slot 3
                // becomes the add slot and slot 4 is blanked.
                mCoChooseImage3.setImageBitmap(null);
                if (!imagePath4.equals("")) {
                    imageUrl3 = imageUrl4;
                    imageUrl4 = "";
                    imagePath3 = imagePath4;
                    mCoChooseImage3.setBackgroundColor(Color.WHITE);
                    mCoChooseImage3Delete.setVisibility(View.VISIBLE);
                    mCoChooseImage3.setImageBitmap(BitmapUtil.decodeScaled(imagePath3, 150.0F, 120.0F));
                    mCoChooseImage4.setImageResource(R.mipmap.add_image_hint);
                    imageUrl4 = "";
                    imagePath4 = "";
                    mCoChooseImage4.setBackgroundColor(Color.GRAY);
                    mCoChooseImage4Delete.setVisibility(View.GONE);
                    mCoChooseImage4.setEnabled(true);
                } else {
                    imageUrl3 = "";
                    imagePath3 = "";
                    mCoChooseImage3.setImageResource(R.mipmap.add_image_hint);
                    mCoChooseImage3.setBackgroundColor(Color.GRAY);
                    mCoChooseImage3.setEnabled(true);
                    mCoChooseImage3Delete.setVisibility(View.GONE);
                    mCoChooseImage4.setImageBitmap(null);
                    imageUrl4 = "";
                    imagePath4 = "";
                    mCoChooseImage4.setBackgroundColor(Color.WHITE);
                    mCoChooseImage4Delete.setVisibility(View.GONE);
                    mCoChooseImage4.setEnabled(false);
                }
                break;
            case R.id.co_choose_image_4:
                openImageSelector(4);
                break;
            case R.id.co_choose_image_4_delete:
                // Slot 4 has nothing after it, so deleting just returns it to the add slot.
                mCoChooseImage4.setImageResource(R.mipmap.add_image_hint);
                imageUrl4 = "";
                imagePath4 = "";
                mCoChooseImage4.setBackgroundColor(Color.GRAY);
                mCoChooseImage4Delete.setVisibility(View.GONE);
                mCoChooseImage4.setEnabled(true);
                break;
            case R.id.sign_up_get_verify_code_button:
                // phoneValidator runs before the network check, so its rules are evaluated even
                // when offline. Sending the code request needs both a connection and a valid
                // phone.
                flag = phoneValidator.validate();
                if (!NetworkUtil.isNetworkAvailable(this)) {
                    onNetworkError();
                } else {
                    if (flag) {
                        // The countdown starts before the request is sent and is not undone if the
                        // request later fails.
                        startCountDown();
                        managerPhone = mSignUpManagerPhoneEditText.getText().toString();
                        // clear() is called only after the phone has been read. The request then
                        // carries just that phone number.
                        phoneValidator.clear();
                        signUpPresenter.request(31, managerPhone);
                    }
                }
                break;
            case R.id.user_agreement_text_view:
                showUserAgreement();
                break;
            case R.id.bt_sign_up_button:
                // The keyboard is hidden first. Required fields must pass before anything else
                // runs. After that the format check always runs, a missing image takes priority in
                // the messages, and the agreement is checked only when the formats pass.
                KeyboardUtil.hideKeyboard(view, this);
                boolean flag1 = requiredValidator.validate();
                if (flag1) {
                    boolean flag2 = formatValidator.validate();
                    //当没有上传图片就注册的时候
                    if (imageUrl1.equals("") && imageUrl2.equals("") && imageUrl3.equals("") && imageUrl4.equals
                            ("")) {
                        // The URLs, not the paths, decide whether any image was picked, and one
                        // filled slot is enough.
                        showToast("请至少上传一张图片");
                    } else if (flag1 && flag1 == flag2) {
                        // An unchecked agreement only shows a toast and leaves the fields as
                        // typed.
                        if (mUserAgreementCheckBox.isChecked()) {
                            showLoading("正在拼命加载...");
                            name = mSignUpNameEditText.getText().toString();
                            managerName = mSignUpManagerEditText.getText().toString();
                            managerPhone = mSignUpManagerPhoneEditText.getText().toString();
                            verifyCode = mSignUpVerifyCodeEditText.getText().toString();
                            password = mSignUpPasswordEditText.getText().toString();
                            telephone = mSignUpTelEditText.getText().toString();
                            summary = mSignUpSummaryEditText.getText().toString();
                            imagePaths = joinImagePaths();
                            // The validators are cleared only when a request is about to go out.
                            requiredValidator.clear();
                            formatValidator.clear();
                            // The argument order is phone, code, password, manager, name,
                            // telephone, joined image URLs, summary. Any change here has to match
                            // SignUpPresenter.request.
                            signUpPresenter.request(30, managerPhone, verifyCode,
                                    password, managerName, name, telephone, imagePaths, summary);
                        } else {
                            showToast("请阅读并同意注册协议,再次尝试操作.");
                        }
                    }
                }
                break;
        }

    }

    private void startCountDown() {
        // Counts down 30000 ms in 1000 ms steps, so 30 seconds in one-second steps. Each call
        // replaces countDownTimer with a new timer.
        countDownTimer = new SignUpVerifyCodeCountDownTimer(this, 30000, 1000);
        countDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // countDownTimer stays null until the first code request, hence the check. cancel stops
        // its callbacks once the activity is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Receive the result from the image selector
        if (resultCode == RESULT_OK) {
            // requestCode is the slot number passed by openImageSelector, so cases 1 to 4 map to
            // slots 1 to 4. A cancelled pick, whose resultCode is not RESULT_OK, changes nothing.
            switch (requestCode) {
                case 1:
                    // The selector was limited to one image, so only the first entry of
                    // select_result is used. The thumbnail is decoded from the original path,
                    // while imageUrl1 is the saved compressed copy that is later sent.
                    ArrayList<String> images1 = data.getStringArrayListExtra("select_result");
                    imagePath1 = images1.get(0);
                    mCoChooseImage1.setImageBitmap(BitmapUtil.decodeScaled(imagePath1, 150.0F, 120.0F));
                    mCoChooseImage1.setBackgroundColor(Color.WHITE);
                    imageUrl1 = BitmapUtil.saveBitmap(BitmapUtil.compress(imagePath1));
                    mCoChooseImage1Delete.setVisibility(View.VISIBLE);
                    // If slot 2 is still empty it becomes the add slot, so filling slot N unlocks
                    // slot N+1. For example, picking into slot 1 while slot 2 is blank turns slot
                    // 2 gray, hinted and enabled.
                    if (imageUrl2.equals("")) {
                        mCoChooseImage2.setImageResource(R.mipmap.add_image_hint);
                        mCoChooseImage2.setBackgroundColor(Color.GRAY);
                        mCoChooseImage2.setEnabled(true);
                    }
                    break;
                case 2:
                    ArrayList<String> images2 = data.getStringArrayListExtra("select_result");
                    imagePath2 = images2.get(0);
                    mCoChooseImage2.setImageBitmap(BitmapUtil.decodeScaled(imagePath2, 150.0F, 120.0F));
                    mCoChooseImage2.setBackgroundColor(Color.WHITE);
                    imageUrl2 = BitmapUtil.saveBitmap(BitmapUtil.compress(imagePath2));
                    mCoChooseImage2Delete.setVisibility(View.VISIBLE);
                    if (imageUrl3.equals("")) {
                        mCoChooseImage3.setImageResource(R.mipmap.add_image_hint);
                        mCoChooseImage3.setBackgroundColor(Color.GRAY);
                        mCoChooseImage3.setEnabled(true);
                    }
                    break;
                case 3:
                    ArrayList<String> images3 = data.getStringArrayListExtra("select_result");
                    imagePath3 = images3.get(0);
                    mCoChooseImage3.setImageBitmap(BitmapUtil.decodeScaled(imagePath3, 150.0F, 120.0F));
                    imageUrl3 = BitmapUtil.saveBitmap(BitmapUtil.compress(imagePath3));
                    mCoChooseImage3.setBackgroundColor(Color.WHITE);
                    mCoChooseImage3Delete.setVisibility(View.VISIBLE);
                    if (imageUrl4.equals("")) {
                        mCoChooseImage4.setImageResource(R.mipmap.add_image_hint);
                        mCoChooseImage4.setBackgroundColor(Color.GRAY);
                        mCoChooseImage4.setEnabled(true);
                    }
                    break;
                case 4:
                    // Slot 4 is the last slot, so there is no next slot to unlock.
                    ArrayList<String> images4 = data.getStringArrayListExtra("select_result");
                    imagePath4 = images4.get(0);
                    mCoChooseImage4.setImageBitmap(BitmapUtil.decodeScaled(imagePath4, 150.0F, 120.0F));
                    imageUrl4 = BitmapUtil.saveBitmap(BitmapUtil.compress(imagePath4));
                    mCoChooseImage4.setBackgroundColor(Color.WHITE);
                    mCoChooseImage4Delete.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    public void showUserAgreement() {
        // Builds the agreement dialog on demand: a WebView inside the inflated layout loads the
        // agreement page, and a progress bar tracks the load.
        LinearLayout linearLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.user_agreement_dialog_layout, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("用户协议");
        builder.setView(linearLayout);
        ProgressBar progressBar = (ProgressBar) linearLayout.findViewById(R.id.web_content_bar);
        WebView webView = (WebView) linearLayout.findViewById(R.id.web_content);
        // The bar is tinted with colorPrimary and capped at 100, which matches the 0 to 100
        // progress a WebChromeClient reports.
        progressBar.getProgressDrawable().setColorFilter(getResources().getColor(R.color.colorPrimary),
                PorterDuff.Mode.SRC_IN);
        progressBar.setMax(100);
        WebSettings webSettings = webView.getSettings();
        //设置WebView属性，能够执行Javascript脚本
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportZoom(true);//设置是否可以缩放
        webSettings.setBuiltInZoomControls(false);//设置是否显示缩放按钮
        // Both clients receive this activity, and SignUpWebChromeClient also receives the progress
        // bar it updates.
        webView.setWebViewClient(new SignUpWebViewClient(this, webView));
        webView.setWebChromeClient(new SignUpWebChromeClient(this, progressBar));
        webView.loadUrl("http://logistics.example/logisticagreement.html");

        // The single confirm button closes the dialog through SignUpDialogDismissListener. Nothing
        // here changes the agreement checkbox.
        builder.setPositiveButton("确认", new SignUpDialogDismissListener(this));
        builder.create().show();
    }

    /**
     * 这里设置为单选使用
     *
     * @param i
     */
    public void openImageSelector(int i) {
        // The selector opens with the camera option and a limit of one image.
        Intent intent = new Intent(this, MultiImageSelectorActivity.class);

        // 是否显示拍摄图片
        intent.putExtra("show_camera", true);
        // 最大可选择图片数量
        intent.putExtra("max_select_count", 1);
        // 选择模式
        intent.putExtra("select_count_mode", 0);

        // The slot number doubles as the request code, which is how onActivityResult knows which
        // slot to fill.
        startActivityForResult(intent, i);
    }

    public String joinImagePaths() {
        // Counts the non-empty URLs, then writes that many URLs from slot 1 upward, comma
        // separated. This matches the filled slots because the delete shifting keeps them
        // contiguous from slot 1. Example: url1=a, url2=b and the rest empty gives "a,b".
        StringBuffer buffer = new StringBuffer();
        List<String> images = new ArrayList<>();
        if (!imageUrl1.equals("")) {
            images.add(imageUrl1);
        }
        if (!imageUrl2.equals("")) {
            images.add(imageUrl2);
        }
        if (!imageUrl3.equals("")) {
            images.add(imageUrl3);
        }
        if (!imageUrl4.equals("")) {
            images.add(imageUrl4);
        }

        switch (images.size()) {
            case 1:
                buffer.append(imageUrl1);
                break;
            case 2:
                buffer.append(imageUrl1);
                buffer.append(",");
                buffer.append(imageUrl2);
                break;
            case 3:
                buffer.append(imageUrl1);
                buffer.append(",");
                buffer.append(imageUrl2);
                buffer.append(",");
                buffer.append(imageUrl3);
                break;
            case 4:
                buffer.append(imageUrl1);
                buffer.append(",");
                buffer.append(imageUrl2);
                buffer.append(",");
                buffer.append(imageUrl3);
                buffer.append(",");
                buffer.append(imageUrl4);
                break;
            // Zero non-empty URLs fall through to here and give an empty string. onClick stops
            // sign-up with a toast before that case can be sent.
            default:
                break;
        }
        return buffer.toString();
    }
}
