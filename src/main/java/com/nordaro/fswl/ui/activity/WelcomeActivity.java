/*
 * Runs the welcome screen. It makes sure the listed runtime permissions are held, then creates a
 * TokenRefreshPresenter, submits the stored token if there is one, and schedules
 * WelcomeNavigateTask for three seconds later. On API 23 and up this start waits on the permission
 * check, and a denial finishes the activity. A token response is passed to WelcomeTokenTask on the
 * UI thread, and the pending timer is cancelled when the activity is destroyed.
 */
package com.nordaro.fswl.ui.activity;

import android.Manifest;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;

import cn.jpush.android.api.JPushInterface;

import com.nordaro.fswl.R;
import com.nordaro.fswl.permission.PermissionListener;
import com.nordaro.fswl.permission.PermissionRequest;
import com.nordaro.fswl.permission.PermissionUtils;
import com.nordaro.fswl.presenter.TokenRefreshPresenter;
import com.nordaro.fswl.util.PreferenceUtil;
import com.nordaro.fswl.view.TokenRefreshView;
import com.nordaro.protobuf.ResponseProbuf;
import com.nordaro.xlibrary.base.BaseActivity;
import com.nordaro.xlibrary.base.BasePresenter;
import com.nordaro.xlibrary.data.BaseData;
import com.nordaro.xlibrary.event.EventMessage;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class WelcomeActivity extends BaseActivity implements PermissionListener, TokenRefreshView{
    @Bind(R.id.welcome_image_view)
    ImageView mWelcomeImageView;
    @Bind(R.id.linear_layout)
    LinearLayout mLinearLayout;
    String token;
    private Timer timer;
    private TimerTask timerTask;
    private TokenRefreshPresenter presenter;
    /**
     * All six are requested together under request code 100; checkPermissions goes ahead only if
     * all of them are already held.
     */
    private String[] permissions = {
            Manifest.permission.READ_CONTACTS,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_PHONE_STATE};
    String firstFlag;
    @Override
    protected void readExtras(Bundle extras) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    protected void handleData(BaseData data) {

    }

    @Override
    protected View getContentView() {
        return mLinearLayout;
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
    protected void initViews() {
        // Runtime permissions exist from API 23 on; below that, the start sequence runs at once.
        if (Build.VERSION.SDK_INT >= 23) {
            checkPermissions();
        } else {
            initPresenter();
            loadLoginInfo();
            startTimer();
        }


    }
    /**
     * Uses presenter, so initPresenter must run first, as both callers do.
     */
    private void loadLoginInfo(){
        try {
            token = PreferenceUtil.getString(this, "logistic_info", "token");
            firstFlag = PreferenceUtil.getString(this, "app_info", "is_first");
            Log.d("TAG",firstFlag);
            // TextUtils.isEmpty covers both null and empty text, and the literal "empty data" is
            // skipped as well, so no request is sent in any of these cases.
            if (!TextUtils.isEmpty(token)&&!token.equals("empty data")){
                presenter.submitSingle(100000, token);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onRetry() {

    }

    @Override
    public void onEventComming(EventMessage eventMessage) {

    }

    private void initPresenter() {
        presenter = new TokenRefreshPresenter(this);
    }

    private void startTimer() {
        timer = new Timer();
        timerTask=new WelcomeNavigateTask(this);
        // java.util.Timer runs WelcomeNavigateTask on its own background thread after 3000 ms,
        // whether or not the token request has answered.
        timer.schedule(timerTask, 3000L);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops a task that has not fired yet, so navigation does not happen after the
        // activity is gone; timer is null if startup never got past the permission check.
        if(timer!=null)
            timer.cancel();
    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void showFailure(String error) {
    }

    @PermissionRequest(value = 100)
    private void checkPermissions() {
        if (PermissionUtils.hasPermissions(this, permissions)) {
            Log.d("TAG","ok");
            initPresenter();
            loadLoginInfo();
            startTimer();
        } else {
            Log.d("TAG","no");
            PermissionUtils.requestPermissions(this, "为保证应用程序正常运行,请授予应用所需的手机权限,感谢您的配合.", 100, permissions);
        }

    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Passes the result to PermissionUtils, with this activity as its PermissionListener.
        PermissionUtils.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> list) {

    }
    @Override
    public void onPermissionsDenied(int requestCode, List<String> list) {
        // A denial ends the welcome screen; the presenter and the timer are not started on this
        // path.
        finish();
    }


    @Override
    public void showResult(ResponseProbuf.Response response) {
        // WelcomeTokenTask runs on the UI thread, directly if the call is already there, otherwise
        // posted.
        runOnUiThread(new WelcomeTokenTask(this,response));
    }
    @Override
    protected void onResume() {
        super.onResume();
        // These two calls report this activity's resume and pause to JPush.
        JPushInterface.onResume(this);
    }
    @Override
    protected void onPause() {
        super.onPause();
        JPushInterface.onPause(this);
    }
}
