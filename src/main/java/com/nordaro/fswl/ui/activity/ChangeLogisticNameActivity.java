/*
 * Lets the user edit the stored nickname and submit it. initViews sets the title, registers a
 * non-blank check on the text field, creates ChangeLogisticNamePresenter and fills the field from
 * the "logistic_info" preferences. A click on submit hides the keyboard and validates, then shows
 * a loading dialog and sends the text with the stored token under request code 6. showResult posts
 * ChangeLogisticNameResultTask to the UI thread, while showFailure and showError close the dialog
 * and toast the message.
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
import com.nordaro.fswl.presenter.ChangeLogisticNamePresenter;
import com.nordaro.fswl.util.DialogUtil;
import com.nordaro.fswl.util.KeyboardUtil;
import com.nordaro.fswl.util.PreferenceUtil;
import com.nordaro.fswl.view.LogisticNameView;
import com.nordaro.protobuf.ResponseProbuf.Response;
import com.nordaro.xlibrary.base.BaseActivity;
import com.nordaro.xlibrary.base.BasePresenter;
import com.nordaro.xlibrary.data.BaseData;
import com.nordaro.xlibrary.event.EventMessage;

public class ChangeLogisticNameActivity extends BaseActivity implements LogisticNameView {

    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.uaNickname)
    EditText mChangeNickName;
    @Bind(R.id.submitNickname)
    Button mChangeNickNameSumbit;
    @Bind(R.id.linearLayoutNickname)
    LinearLayout mLinearLayout;

    private String nickname;
    private RequestLogger validator;
    private ChangeLogisticNamePresenter presenter;

    @Override
    protected void readExtras(Bundle arguments) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_logistic_name;
    }

    @Override
    protected View getContentView() {
        return mLinearLayout;
    }

    @Override
    protected void initViews() {
        initToolbar();
        initValidator();
        initPresenter();
        loadNickname();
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

    private void loadNickname() {
        nickname = PreferenceUtil.getString(this, "logistic_info", "nickname");

        // A stored empty string or the value "empty data" counts as no nickname and leaves the
        // field blank; otherwise the cursor is placed after the last character.
        if (!nickname.equals("") && !nickname.equals("empty data")) {
            mChangeNickName.setText(nickname);
            mChangeNickName.setSelection(nickname.length());
        }
    }

    private void initPresenter() {
        presenter = new ChangeLogisticNamePresenter(this);
    }

    private void initValidator() {
        validator = new RequestLogger(LogLevel.BASIC);
        // The pattern needs at least one non-whitespace character: "  " fails and " a" passes.
        validator.addValidation(mChangeNickName, "^(?=\\s*\\S).*$", "\u6635\u79f0\u4e0d\u80fd\u4e3a\u7a7a");
    }

    private void initToolbar() {
        mToolbar.setTitle("\u4fee\u6539\u7269\u6d41\u540d\u79f0");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @OnClick(R.id.submitNickname)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.submitNickname:
            	KeyboardUtil.hideKeyboard(view, this);

                // Nothing is sent unless validator.validate() returns true.
                if (validator.validate() == true) {
                    nickname = mChangeNickName.getText().toString();
                    String token = PreferenceUtil.getString(this, "logistic_info", "token");
                    showLoading("\u6b63\u5728\u63d0\u4ea4...");
                    // Only the non-blank check runs, so the nickname is sent exactly as typed,
                    // leading and trailing spaces included.
                    presenter.submitPair(6, token, nickname);
                }
        }
    }

    @Override
    public void showResult(final Response result) {
        // Posted with runOnUiThread because the presenter's callback may arrive off the main
        // thread.
        runOnUiThread(new ChangeLogisticNameResultTask(this, result));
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
