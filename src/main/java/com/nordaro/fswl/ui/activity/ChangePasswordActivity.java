/*
 * Changes the account password. Two validators cover the same three fields: formatValidator
 * requires each field to be non-blank, and basicValidator requires 6 to 12 word characters. On
 * submit, the second validator runs only after the first passes, and then the new and confirm
 * entries must match. The old password is packed with the stored phone, run through
 * DataCipher.encrypt, and sent with the token and the new password under request code 7. Answers
 * come back through showResult on the UI thread, or through showFailure and showError, which close
 * the loading dialog and show a toast.
 */
package com.nordaro.fswl.ui.activity;

import android.os.Bundle;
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
import com.nordaro.fswl.presenter.ChangePasswordPresenter;
import com.nordaro.fswl.util.DataCipher;
import com.nordaro.fswl.util.DialogUtil;
import com.nordaro.fswl.util.KeyboardUtil;
import com.nordaro.fswl.util.PreferenceUtil;
import com.nordaro.fswl.view.ChangePasswordView;
import com.nordaro.protobuf.ResponseProbuf.Response;
import com.nordaro.xlibrary.base.BaseActivity;
import com.nordaro.xlibrary.base.BasePresenter;
import com.nordaro.xlibrary.data.BaseData;
import com.nordaro.xlibrary.event.EventMessage;

import java.util.HashMap;

public class ChangePasswordActivity extends BaseActivity implements ChangePasswordView {

    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.old_password)
    EditText mChangePwOld;
    @Bind(R.id.new_password)
    EditText mChangePwNew;
    @Bind(R.id.confirm_password)
    EditText mChangePwNewConfirm;
    @Bind(R.id.submit_change)
    Button mChangePwSubmit;
    @Bind(R.id.linearLayoutPassword)
    LinearLayout mLinearLayout;

    private String oldPassword;
    private String newPassword;
    private String confirmPassword;
    private RequestLogger formatValidator;
    private RequestLogger basicValidator;
    private ChangePasswordPresenter presenter;

    @Override
    protected void readExtras(Bundle arguments) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_password;
    }

    @Override
    protected View getContentView() {
        return mLinearLayout;
    }

    @Override
    protected void initViews() {
        initToolbar();
        initValidators();
        initPresenter();
    }

    @Override
    public void onEventComming(EventMessage eventMessage) {

    }

    @Override
    protected void handleData(BaseData result) {

    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onRetry() {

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

    private void initValidators() {
        formatValidator = new RequestLogger(LogLevel.BASIC);
        basicValidator = new RequestLogger(LogLevel.BASIC);
        // This pattern passes any text with at least one non-whitespace character, so "   " fails
        // and "a" passes.
        formatValidator.addValidation(mChangePwOld, "^(?=\\s*\\S).*$", "\u65e7\u5bc6\u7801\u4e0d\u80fd\u4e3a\u7a7a");
        formatValidator.addValidation(mChangePwNew, "^(?=\\s*\\S).*$", "\u65b0\u5bc6\u7801\u4e0d\u80fd\u4e3a\u7a7a");
        formatValidator.addValidation(mChangePwNewConfirm, "^(?=\\s*\\S).*$", "\u786e\u8ba4\u5bc6\u7801\u4e0d\u80fd\u4e3a\u7a7a");
        // Allows only 6 to 12 letters, digits or underscores: "abc12" (five characters) and
        // "abc-123" (hyphen) fail, while "abc_123" passes.
        basicValidator.addValidation(mChangePwOld, "^\\w{6,12}$", "\u5bc6\u7801\u683c\u5f0f\u4e0d\u5bf9");
        basicValidator.addValidation(mChangePwNew, "^\\w{6,12}$", "\u65b0\u5bc6\u7801\u683c\u5f0f\u4e0d\u5bf9");
        basicValidator.addValidation(mChangePwNewConfirm, "^\\w{6,12}$", "\u786e\u8ba4\u5bc6\u7801\u683c\u5f0f\u4e0d\u5bf9");
    }

    private void initPresenter() {
        presenter = new ChangePasswordPresenter(this);
    }

    private void initToolbar() {
        mToolbar.setTitle("\u4fee\u6539\u5bc6\u7801");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @OnClick(R.id.submit_change)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.submit_change:
            	KeyboardUtil.hideKeyboard(view, this);
                boolean formatValid = formatValidator.validate();
                // Stays false when the non-blank check fails, so the submit branch below is
                // skipped.
                boolean basicValid = false;

                // The format rules are only checked once no field is empty
                if (formatValid) {
                    basicValid = basicValidator.validate();
                }

                // With formatValid true, formatValid == basicValid reduces to basicValid, so the
                // branch runs only when both validators pass; format true with basic false gives
                // false.
                if (formatValid && formatValid == basicValid) {
                    newPassword = mChangePwNew.getText().toString();
                    confirmPassword = mChangePwNewConfirm.getText().toString();

                    if (!newPassword.equals(confirmPassword)) {
                        showToast("\u65b0\u5bc6\u7801\u4e0e\u786e\u8ba4\u5bc6\u7801\u4e0d\u4e00\u81f4");
                        // break leaves the switch, so mismatched entries send nothing and leave
                        // the fields and validators as they are.
                        break;
                    }

                    oldPassword = mChangePwOld.getText().toString();
                    String phone = PreferenceUtil.getString(this, "logistic_info", "phone");
                    String token = PreferenceUtil.getString(this, "logistic_info", "token");
                    HashMap<String, String> params = new HashMap<>();
                    // The map holds the phone and the old password under "phone" and "password";
                    // DataCipher.encrypt turns the map and the key into the single string passed
                    // as the old-password argument.
                    params.put("phone", phone);
                    params.put("password", oldPassword);
                    String oldpasswordEncode = DataCipher.encrypt(params, "YOUR_CIPHER_KEY");
                    // Both validators are cleared only on the path that submits, just before the
                    // loading dialog and the request.
                    formatValidator.clear();
                    basicValidator.clear();
                    showLoading("\u6b63\u5728\u63d0\u4ea4...");
                    // The arguments go in this order: code 7, token, the encrypted old-password
                    // string, then newPassword as typed.
                    presenter.submitTriple(7, token, oldpasswordEncode, newPassword);
                }
        }
    }

    @Override
    public void showResult(final Response result) {
        // Posted with runOnUiThread because the presenter's callback may arrive off the main
        // thread.
        runOnUiThread(new ChangePasswordResultTask(this, result));
    }

    public void showLoading(String message) {
        DialogUtil.show(this, "", message);
    }

    public void hideLoading() {
        DialogUtil.dismiss();
    }

    @Override
    public void showFailure(String result) {
        hideLoading();
        showToast(result);
    }

    @Override
    public void showError(String result) {
        hideLoading();
        showToast(result);
    }
}
