/*
 * Collects feedback text and a contact detail and submits them through PostIdeaPresenter.
 * initViews sets the toolbar and creates the presenter. onClick checks both inputs, shows a
 * progress dialog and calls submitPair. The presenter answers through showResult, which posts a
 * FeedBackSuccessTask to the UI thread, or through showFailure or showError, which close the
 * dialog and toast the message.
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

import com.nordaro.fswl.R;
import com.nordaro.fswl.presenter.PostIdeaPresenter;
import com.nordaro.fswl.util.DialogUtil;
import com.nordaro.fswl.view.FeedBackView;
import com.nordaro.protobuf.ResponseProbuf;
import com.nordaro.xlibrary.base.BaseActivity;
import com.nordaro.xlibrary.base.BasePresenter;
import com.nordaro.xlibrary.data.BaseData;
import com.nordaro.xlibrary.event.EventMessage;

public class FeedBackActivity extends BaseActivity implements FeedBackView {

    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.feed_back_content)
    EditText mFeedBackContentEditText;
    @Bind(R.id.feed_back_phone)
    EditText mFeedBackPhoneEditText;
    @Bind(R.id.feed_back_button)
    Button mFeedBackButton;
    @Bind(R.id.feed_back_ll)
    LinearLayout mFeedBackLl;

    /**
     * Created in initViews; createPresenter returns null, so this field is the only presenter the
     * screen uses.
     */
    private PostIdeaPresenter feedBackPresenter;
    /**
     * Captured anew on each tap of the button and not trimmed, so input of only spaces passes the
     * empty checks.
     */
    private String content;
    private String phone;

    @Override
    protected void readExtras(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feed_back;
    }

    @Override
    protected View getContentView() {
        // The container around the form serves as the content view.
        return mFeedBackLl;
    }

    @Override
    protected void initViews() {
        initToolbar();
        initPresenter();
    }

    private void initPresenter() {
        feedBackPresenter = new PostIdeaPresenter(this);
    }

    private void initToolbar() {
        mToolbar.setTitle("反馈");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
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
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onEventComming(EventMessage event) {

    }

    @Override
    public void showResult(ResponseProbuf.Response response) {
        // Posts the success handling to the main thread, since this callback may arrive on another
        // thread.
        runOnUiThread(new FeedBackSuccessTask(this,response));
    }

    @OnClick(R.id.feed_back_button)
    public void onClick() {
        content = mFeedBackContentEditText.getText().toString();
        phone = mFeedBackPhoneEditText.getText().toString();
        // Content is checked first, so with both fields empty only the content prompt appears.
        if (content.equals("")) {
            showToast("请输入需要反馈的内容");
        } else if (phone.equals("")) {
            showToast("请输入您的联系方式");
        } else {
            showProgress("正在提交...");
            // Sends request code 10000 with the raw content and phone strings.
            feedBackPresenter.submitPair(10000, content, phone);
        }
    }

    public void showProgress(String info) {
        // The progress dialog has an empty title and the given text as its message.
        DialogUtil.show(this, "",info);
    }

    public void dismissLoading() {
        DialogUtil.dismiss();
    }

    @Override
    public void showFailure(String errorMsg) {
        // Closing the progress dialog before the toast keeps it from staying on screen after a
        // failed submit.
        dismissLoading();
        showToast(errorMsg);
    }
    @Override
    public void showError(String maskMsg) {
        dismissLoading();
        showToast(maskMsg);
    }
}
