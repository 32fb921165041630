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

import com.a.a.a_2;
import com.a.a.d_2;
import com.nordaro.fswl.R;
import com.nordaro.fswl.presenter.VerifyPresenter;
import com.nordaro.fswl.util.DialogUtil;
import com.nordaro.fswl.util.KeyboardUtil;
import com.nordaro.fswl.view.ForgetPasswordView;
import com.nordaro.protobuf.ResponseProbuf;
import com.nordaro.xlibrary.base.BaseActivity;
import com.nordaro.xlibrary.base.BasePresenter;
import com.nordaro.xlibrary.event.EventMessage;
import com.nordaro.xlibrary.util.BaseData;
import com.nordaro.xlibrary.util.NetworkUtil;

/**
 * Password reset screen. A phone number first gets a verification code; then the code and a new
 * password, entered twice, are submitted through VerifyPresenter.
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
    private VerifyPresenter presenter;
    private a_2 passwordValidator;
    private a_2 formatValidator;
    private a_2 phoneValidator;
    private String phoneNumber;
    private String newPassword;
    private String confirmPassword;
    private String verityCode;
    private CountDownTimer countDownTimer;

    @Override
    public void onEventComming(EventMessage eventMessage) {

    }

    @Override
    protected View getLoadingTargetView() {
        return mLinearLayout;
    }

    @Override
    protected void initViewsAndEvents() {
        initToolbar();
        initValidators();
        initPresenter();
    }

    @Override
    protected void getBundleExtras(Bundle savedInstanceState) {

    }

    /**
     * Three rule sets cover the same fields. phoneValidator holds only the phone rules, so a code
     * can be requested before the other fields are filled in.
     */
    private void initValidators() {
        passwordValidator = new a_2(d_2.BASIC);
        phoneValidator = new a_2(d_2.BASIC);
        formatValidator = new a_2(d_2.BASIC);
        // phone number only, used before requesting a verification code
        phoneValidator.a(mForgetPwPhoneNumber, "^(?=\\s*\\S).*$", "手机号不能为空");
        // Allows an optional leading plus, then digits, parentheses and hyphens, e.g.
        // "+86(10)123-45". It also matches an empty string, which is why the non-blank rule
        // precedes it.
        phoneValidator.a(mForgetPwPhoneNumber, "(^\\+)?[0-9()-]*", "手机号格式错误");
        // every field must be filled in
        passwordValidator.a(mForgetPwPhoneNumber, "^(?=\\s*\\S).*$",
                "手机号不能为空");
        passwordValidator.a(mForgetPwVerityCode, "^(?=\\s*\\S).*$",
                "验证码不能为空");
        passwordValidator.a(mForgetPwNew, "^(?=\\s*\\S).*$",
                "新密码不能为空");
        passwordValidator.a(mForgetPwNewConfirm, "^(?=\\s*\\S).*$",
                "确认密码不能为空");
        // format of each field
        formatValidator.a(mForgetPwPhoneNumber, "(^\\+)?[0-9()-]*", "手机号格式错误");
        // Exactly four digits: "0427" passes, while "427" and "04271" fail.
        formatValidator.a(mForgetPwVerityCode, "^\\d{4}$", "验证码格式错误");
        // Six to twelve word characters (letters, digits, underscore): "abc_12" passes, while
        // "abc12" and "abc 123" fail.
        formatValidator.a(mForgetPwNew , "^\\w{6,12}$", "新密码格式错误");
        formatValidator.a(mForgetPwNewConfirm, "^\\w{6,12}$", "确认密码格式错误");
    }

    private void initPresenter() {
        presenter = new VerifyPresenter(this);
    }

    private void initToolbar() {
        mToolbar.setTitle("忘记密码");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected void onNetworkConnected(BaseData baseData) {

    }

    @Override
    protected void onNetworkDisconnected() {
        showNetworkError();
    }

    @Override
    protected boolean isApplyStatusBarTranslucency() {
        return false;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected boolean toggleOverridePendingTransition() {
        return false;
    }

    @Override
    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_forget_password;
    }

    @OnClick({R.id.forget_pw_get_verity_code, R.id.forget_pw_confirm})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.forget_pw_get_verity_code:
                // phoneValidator.a() is called before the network check, so it runs even when the
                // request is then dropped for lack of network.
                boolean phoneValidatorValid = phoneValidator.a();
                if (!NetworkUtil.isNetworkAvailable(this)){
                    showNetworkError();
                    return;
                }
                if(phoneValidatorValid){
                    phoneNumber = mForgetPwPhoneNumber.getText().toString();
                    // The countdown starts before the request is sent and regardless of the
                    // request's outcome.
                    startCountDown();
                    phoneValidator.b();
                    presenter.submitSingle(4,phoneNumber);
                }
                break;
            case R.id.forget_pw_confirm:
                KeyboardUtil.hideSoftInput(view,this);
                // The format rules and the password match are only checked once every field is
                // non-blank.
                boolean passwordValidatorValid = passwordValidator.a();
                if(passwordValidatorValid){
                    boolean formatValidatorValid = formatValidator.a();
                    newPassword = mForgetPwNew.getText().toString();
                    confirmPassword = mForgetPwNewConfirm.getText().toString();
                    // A mismatch stops here, before the format result is used, so only the
                    // mismatch toast is shown.
                    if(!newPassword.equals(confirmPassword)){
                        showToast("新密码与确认密码不一致,请检查后重试.");
                        break;
                    }
                    // passwordValidatorValid is already true here, so this passes only when
                    // formatValidatorValid is true as well.
                    if (passwordValidatorValid && passwordValidatorValid == formatValidatorValid){
                        // The fields are re-read at submit time, so the values sent are the ones
                        // currently on screen.
                        phoneNumber = mForgetPwPhoneNumber.getText().toString();
                        verityCode = mForgetPwVerityCode.getText().toString();
                        newPassword = mForgetPwNew.getText().toString();
                        passwordValidator.b();
                        formatValidator.b();
                        showLoading("正在提交...");
                        presenter.submitTriple(5,phoneNumber,verityCode,newPassword);
                    }
                }
                break;
        }
    }

    /**
     * Posted to the UI thread so the runnable can touch views whichever thread delivers the
     * response.
     */
    @Override
    public void onResponseSuccess(ResponseProbuf.Response response) {
        runOnUiThread(new ForgetPasswordSuccessRunnable(this,response));
    }

    @Override
    public void onResponseFailure(ResponseProbuf.Response response) {
        runOnUiThread(new ForgetPasswordMessageRunnable(this,response));
    }

    public void showLoading(String loadingText) {
        DialogUtil.showProgressDialog(this,"",loadingText);
    }

    public void hideLoading() {
        DialogUtil.dismissProgressDialog();
    }

    @Override
    public void onLoadFailure(String errorMessage) {
        hideLoading();
        showToast(errorMessage);
    }

    @Override
    public void onDataError(String errorMessage) {
        hideLoading();
        showToast(errorMessage);
    }

    /**
     * Also dismisses the progress dialog, so a pending "正在提交..." dialog does not stay up.
     */
    public void showNetworkError() {
        hideLoading();
        showToast("网络连接失败,请检查网络状态.");
    }

    private void startCountDown() {
        // 30*1000 ms in total with a 1000 ms interval gives a 30-second countdown that ticks once
        // per second.
        countDownTimer = new ForgetPasswordCountDownTimer(this,30*1000,1000);
        countDownTimer.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this the timer would keep firing after the activity is gone.
        if(countDownTimer!=null)
            countDownTimer.cancel();
    }
}
