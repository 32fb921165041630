/*
 * Login screen. A button press validates both fields, shows a loading dialog and sends the user
 * name and password through SignInPresenter with request code 3. The answer comes back through
 * showResult, which runs LoginResultRunnable on the UI thread, while failures close the dialog and
 * show a toast. saveLoginInfo writes the account data into the logistic_info preferences that
 * other screens read, then switches to HomeActivity.
 */
package com.nordaro.fswl.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.google.protobuf.InvalidProtocolBufferException;
import com.nordaro.fswl.R;
import com.nordaro.fswl.presenter.SignInPresenter;
import com.nordaro.fswl.util.DialogUtil;
import com.nordaro.fswl.util.KeyboardUtil;
import com.nordaro.fswl.util.PreferenceUtil;
import com.nordaro.fswl.view.SignInView;
import com.nordaro.protobuf.LogisticsProbuf;
import com.nordaro.protobuf.ResponseProbuf;
import com.nordaro.xlibrary.base.BaseActivity;
import com.nordaro.xlibrary.base.BasePresenter;
import com.nordaro.xlibrary.data.BaseData;
import com.nordaro.xlibrary.event.EventMessage;

public class LoginActivity extends BaseActivity implements View.OnClickListener, SignInView {

    @Bind(R.id.tv_sign_up)
    TextView mSignUpTextView;
    @Bind(R.id.tv_forget_password)
    TextView mForgetPWTextView;
    @Bind(R.id.btn_login)
    Button mLoginButton;
    @Bind(R.id.et_login_username)
    EditText mUserNameEditText;
    @Bind(R.id.et_login_password)
    EditText mUserPWEditText;
    @Bind(R.id.ll_login)
    LinearLayout mLinearLayout;
    private com.form.validation.RequestLogger validator;
    private String username;
    private String password;
    private SignInPresenter loginPresenter;
    /**
     * Read by saveLoginInfo, so it must hold the logged-in account before that call.
     */
    LogisticsProbuf.LogisticsList.Logistics logistics;
    @Override
    protected void readExtras(Bundle extras) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void onEventComming(EventMessage eventMessage) {

    }

    @Override
    protected View getContentView() {
        return mLinearLayout;
    }

    @Override
    protected void initViews() {
        setupClickListeners();
        setupValidator();
        loginPresenter = new SignInPresenter(this);
    }

    // both fields must contain at least one non-blank character
    private void setupValidator() {
        validator = new com.form.validation.RequestLogger(com.form.validation.LogLevel.BASIC);
        validator.addValidation(mUserNameEditText, "^(?=\\s*\\S).*$", "用户名不能为空");
        validator.addValidation(mUserPWEditText, "^(?=\\s*\\S).*$", "用户密码不能为空");
    }
    private void setupClickListeners() {
        mSignUpTextView.setOnClickListener(this);
        mForgetPWTextView.setOnClickListener(this);
        mLoginButton.setOnClickListener(this);
    }

    @Override
    protected void handleData(BaseData baseData) {

    }

    @Override
    protected void onRetry() {
        showToast("网络连接失败,请检查网络状态.");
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
    protected boolean isTranslucent() {
        return false;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_sign_up:
                openActivity(SignUpActivity.class);
                break;
            case R.id.tv_forget_password:
                openActivity(ForgetPasswordActivity.class);
                break;
            case R.id.btn_login:
                // The keyboard is hidden before validation, so it closes even when a field is
                // rejected.
                KeyboardUtil.hideKeyboard(v,this);
                // Nothing is sent unless validator.validate() returns true.
                if(validator.validate()) {
                    showLoading("正在拼命加载...");
                    // The user name is trimmed but the password is sent exactly as typed, so
                    // leading or trailing spaces in it count.
                    username = mUserNameEditText.getText().toString().trim();
                    password = mUserPWEditText.getText().toString();
                    loginPresenter.submitPair(3, username, password);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showResult(final ResponseProbuf.Response response) {
        // Parsing the response and acting on it is left to LoginResultRunnable, which receives
        // this activity.
        runOnUiThread(new LoginResultRunnable(this, response));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Builds a comma-separated list of the company image strings: images a and b give "a,b", and
     * none give "". It then resets both message counters to 0 and stores the account fields,
     * prefixing values with "" to turn non-string fields into text. token, logistic_id, boss_id
     * and manager are keys that LineManageActivity and MyCarActivity read back.
     */
    final void saveLoginInfo(){
        StringBuffer logistic_images=new StringBuffer();
        for (int i=0;i<logistics.getCompanyimgsCount();i++){
            if (0==i){
                logistic_images.append(logistics.getCompanyimgs(i));
            }else {
                logistic_images.append(",");
                logistic_images.append(logistics.getCompanyimgs(i));
            }
        }
        PreferenceUtil.putInt(this,"message_info","new_orders", 0);
        PreferenceUtil.putInt(this,"message_info","unconfirm_orders", 0);
        PreferenceUtil.putString(this,"logistic_info","logistic_id",""+logistics.getId());
        PreferenceUtil.putString(this,"logistic_info","boss_id",logistics.getBossid());
        PreferenceUtil.putString(this,"logistic_info","manager",logistics.getManager());
        PreferenceUtil.putString(this,"logistic_info","nickname",logistics.getNickname());
        PreferenceUtil.putString(this, "logistic_info", "logistic_name", ""+logistics.getCompanyname());
        PreferenceUtil.putString(this, "logistic_info", "logistic_tel", ""+logistics.getTel());
        PreferenceUtil.putString(this, "logistic_info", "logistic_summary", ""+logistics.getSummary());
        PreferenceUtil.putString(this, "logistic_info", "logistic_images", ""+logistic_images.toString());
        PreferenceUtil.putString(this, "logistic_info", "phone", logistics.getPhone());
        PreferenceUtil.putString(this, "logistic_info", "token", logistics.getToken());
        // Opened only after every value is written, so HomeActivity starts with the new account's
        // data.
        openActivityAndFinish(HomeActivity.class);
    }


    public void showLoading(String hint) {
        DialogUtil.showLoading(this, "", hint);
    }

    public void dismissLoading() {
        DialogUtil.dismissLoading();
    }

    /**
     * Both failure paths only close the dialog and toast the message; this screen offers no retry
     * view.
     */
    @Override
    public void showFailure(String error) {
        dismissLoading();
        showToast(error);
    }

    @Override
    public void showError(String msg) {
        dismissLoading();
        showToast(msg);
    }
}
