/*
 * Drives the password reset flow. A get-code click validates the phone field alone, checks the
 * network, starts a 30-second countdown and asks the presenter for a code. A confirm click first
 * requires all four fields to be filled, then checks their formats and that both passwords match,
 * and only then submits with a progress dialog shown. Presenter results come back through the
 * ForgetPasswordView callbacks: results are posted to the UI thread, and errors close the dialog
 * and show a toast. initViews must run after the views are bound, because initValidators attaches
 * its rules to the EditText fields.
 */
package com.nordaro.fswl.ui.activity;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.form.validation.RequestLogger;
import com.form.validation.LogLevel;
import com.nordaro.fswl.R;
import com.nordaro.fswl.presenter.ForgetPasswordPresenter;
import com.nordaro.fswl.util.DialogUtil;
import com.nordaro.fswl.util.KeyboardUtil;
import com.nordaro.fswl.view.ForgetPasswordView;
import com.nordaro.protobuf.ResponseProbuf;
import com.nordaro.xlibrary.base.BaseActivity;
import com.nordaro.xlibrary.base.BasePresenter;
import com.nordaro.xlibrary.event.EventMessage;
import com.nordaro.xlibrary.data.BaseData;
import com.nordaro.xlibrary.util.NetworkUtil;

/**
 * Password reset screen. A phone number first gets a verification code; then the code and a new
 * password, entered twice, are submitted through ForgetPasswordPresenter.
 */
public class ForgetPasswordActivity extends BaseActivity implements ForgetPasswordView {
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.forget_pw_phone_number)
    EditText mForgetPwPhoneNumber;
    @Bind(R.id.forget_pw_verity_code)
    EditText mForgetPwVerityCode;
    @Bind(R.id.forget_pw_get_verity_code)
    Button mForgetPwGetVerityCode;
    @Bind(R.id.forget_pw_new)
    EditText mForgetPwNew;
    @Bind(R.id.forget_pw_new_confirm)
    EditText mForgetPwNewConfirm;
    @Bind(R.id.forget_pw_confirm)
    Button mForgetPwConfirm;
    @Bind(R.id.layout)
    LinearLayout mLinearLayout;
    private ForgetPasswordPresenter presenter;
    /**
     * Three separate validators let each click check only what it needs: this one checks that
     * fields are filled, formatValidator checks their formats, and phoneValidator checks the phone
     * field alone.
     */
    private RequestLogger passwordValidator;
    private RequestLogger formatValidator;
    private RequestLogger phoneValidator;
    private String phoneNumber;
    private String newPassword;
    private String confirmPassword;
    private String verityCode;
    /**
     * Kept so that onDestroy can cancel the countdown.
     */
    private CountDownTimer countDownTimer;

    @Override
    public void onEventComming(EventMessage eventMessage) {

    }

    @Override
    protected View getContentView() {
        return mLinearLayout;
    }

    @Override
    protected void initViews() {
        // The toolbar, validators and presenter are set up in this order; the validators need the
        // bound fields to already exist.
        initToolbar();
        initValidators();
        initPresenter();
    }

    @Override
    protected void readExtras(Bundle savedInstanceState) {

    }

    private void initValidators() {
        passwordValidator = new RequestLogger(LogLevel.BASIC);
        phoneValidator = new RequestLogger(LogLevel.BASIC);
        formatValidator = new RequestLogger(LogLevel.BASIC);
        // phone number only, used before requesting a verification code
        phoneValidator.addValidation(mForgetPwPhoneNumber, "^(?=\\s*\\S).*$", "手机号不能为空");
        // Allows an optional leading plus followed only by digits, parentheses and hyphens;
        // "+(10)-12" is accepted and "12a" is not.
        phoneValidator.addValidation(mForgetPwPhoneNumber, "(^\\+)?[0-9()-]*", "手机号格式错误");
        // every field must be filled in
        passwordValidator.addValidation(mForgetPwPhoneNumber, "^(?=\\s*\\S).*$",
                "手机号不能为空");
        passwordValidator.addValidation(mForgetPwVerityCode, "^(?=\\s*\\S).*$",
                "验证码不能为空");
        passwordValidator.addValidation(mForgetPwNew, "^(?=\\s*\\S).*$",
                "新密码不能为空");
        passwordValidator.addValidation(mForgetPwNewConfirm, "^(?=\\s*\\S).*$",
                "确认密码不能为空");
        // format of each field
        formatValidator.addValidation(mForgetPwPhoneNumber, "(^\\+)?[0-9()-]*", "手机号格式错误");
        // The code must be exactly four digits: "0123" passes, while "123" and "12345" fail.
        formatValidator.addValidation(mForgetPwVerityCode, "^\\d{4}$", "验证码格式错误");
        // \w covers letters, digits and underscore, so "abc_12" passes, "abc-12" fails on the
        // hyphen, and 5 or 13 characters fail on length.
        formatValidator.addValidation(mForgetPwNew , "^\\w{6,12}$", "新密码格式错误");
        formatValidator.addValidation(mForgetPwNewConfirm, "^\\w{6,12}$", "确认密码格式错误");
    }

    private void initPresenter() {
        presenter = new ForgetPasswordPresenter(this);
    }

    private void initToolbar() {
        mToolbar.setTitle("忘记密码");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected void handleData(BaseData baseData) {

    }

    @Override
    protected void onRetry() {
        // A retry only repeats the network-error toast; it does not resend anything.
        showNetworkError();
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
        // No base-class presenter is supplied; this screen builds its own ForgetPasswordPresenter
        // in initPresenter instead.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_password;
    }

    @OnClick({R.id.forget_pw_get_verity_code, R.id.forget_pw_confirm})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.forget_pw_get_verity_code:
                // phoneValidator.validate() is called before the network check, so it runs even when the
                // request is then dropped for lack of network.
                boolean phoneValidatorValid = phoneValidator.validate();
                // The network check comes after validation, so without a network the user sees
                // both the validation result and the network toast, and no request is sent.
                if (!NetworkUtil.isNetworkAvailable(this)){
                    showNetworkError();
                    return;
                }
                if(phoneValidatorValid){
                    // The phone text is read before clear() is called, so the request uses the
                    // number that was just validated.
                    phoneNumber = mForgetPwPhoneNumber.getText().toString();
                    // The countdown starts before the request goes out, so it runs whatever the
                    // presenter later reports.
                    startCountDown();
                    phoneValidator.clear();
                    presenter.submitSingle(4,phoneNumber);
                }
                break;
            case R.id.forget_pw_confirm:
                KeyboardUtil.hideSoftInput(view,this);
                // Formats are checked only once every field is filled, so an empty form reports
                // the empty-field messages rather than format errors.
                boolean passwordValidatorValid = passwordValidator.validate();
                if(passwordValidatorValid){
                    boolean formatValidatorValid = formatValidator.validate();
                    newPassword = mForgetPwNew.getText().toString();
                    confirmPassword = mForgetPwNewConfirm.getText().toString();
                    // The mismatch check runs before the format result is consulted, so a mismatch
                    // shows its toast even when the formats are also wrong; break leaves the
                    // switch without submitting.
                    if(!newPassword.equals(confirmPassword)){
                        showToast("新密码与确认密码不一致,请检查后重试.");
                        break;
                    }
                    // passwordValidatorValid is already true here, so this reduces to
                    // formatValidatorValid. For example, true && (true == false) is false, and
                    // nothing is submitted.
                    if (passwordValidatorValid && passwordValidatorValid == formatValidatorValid){
                        phoneNumber = mForgetPwPhoneNumber.getText().toString();
                        verityCode = mForgetPwVerityCode.getText().toString();
                        newPassword = mForgetPwNew.getText().toString();
                        passwordValidator.clear();
                        formatValidator.clear();
                        // The dialog opened here is closed by hideLoading in showError,
                        // showFailure and showNetworkError.
                        showLoading("正在提交...");
                        presenter.submitTriple(5,phoneNumber,verityCode,newPassword);
                    }
                }
                break;
        }
    }

    @Override
    public void showResult(ResponseProbuf.Response response) {
        // The presenter may call back off the main thread; runOnUiThread runs the runnable at once
        // if already on the UI thread and otherwise posts it there.
        runOnUiThread(new ForgetPasswordSuccessRunnable(this,response));
    }

    @Override
    public void showVerifyCodeResult(ResponseProbuf.Response response) {
        runOnUiThread(new ForgetPasswordMessageRunnable(this,response));
    }

    public void showLoading(String loadingText) {
        DialogUtil.showProgressDialog(this,"",loadingText);
    }

    public void hideLoading() {
        DialogUtil.dismissProgressDialog();
    }

    @Override
    public void showError(String errorMessage) {
        // showError and showFailure behave the same: close any progress dialog, then toast the
        // message.
        hideLoading();
        showToast(errorMessage);
    }

    @Override
    public void showFailure(String errorMessage) {
        hideLoading();
        showToast(errorMessage);
    }

    public void showNetworkError() {
        // The dialog is dismissed first, so a submit that is still showing "正在提交..." does not stay
        // on screen behind the toast.
        hideLoading();
        showToast("网络连接失败,请检查网络状态.");
    }

    private void startCountDown() {
        // 30 * 1000 = 30 000 ms in total, ticking every 1 000 ms, which gives about thirty ticks.
        countDownTimer = new ForgetPasswordCountDownTimer(this,30*1000,1000);
        countDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is null if get-code never succeeded validation; cancelling stops further timer
        // callbacks reaching a destroyed activity.
        if(countDownTimer!=null)
            countDownTimer.cancel();
    }
}
