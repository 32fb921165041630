/*
 * Shows a help web page under a toolbar with an up arrow. initViews sets up the toolbar first and
 * then the WebView: the progress bar is tinted and given a 0–100 range, HelpWebViewClient and
 * HelpWebChromeClient each receive the activity, and the page is loaded with JavaScript enabled.
 * The back key steps back through the page history before it leaves the screen.
 */
package com.nordaro.fswl.ui.activity;

import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Bind;

import com.nordaro.fswl.R;
import com.nordaro.xlibrary.base.BaseActivity;
import com.nordaro.xlibrary.base.BasePresenter;
import com.nordaro.xlibrary.data.BaseData;

public class HelpActivity extends BaseActivity {
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.me_help_webview)
    WebView mMeHelpWebview;
    @Bind(R.id.progress_bar)
    ProgressBar mProgressBar;

    @Override
    protected void readExtras(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_help;
    }

    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    protected void initViews() {
        initToolbar();
        initWebView();
    }

    private void initToolbar() {
        mToolbar.setTitle("帮助中心");
        setSupportActionBar(mToolbar);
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
        return null;
    }

    public void initWebView(){
        mProgressBar.getProgressDrawable().setColorFilter(
                getResources().getColor(R.color.colorProgress), PorterDuff.Mode.SRC_IN);
        // WebChromeClient reports page progress as 0 to 100, so this maximum lets those values be
        // shown directly.
        mProgressBar.setMax(100);
        // Both clients are set before loadUrl, so they see the first load.
        mMeHelpWebview.setWebViewClient(new HelpWebViewClient(this));
        mMeHelpWebview.setWebChromeClient(new HelpWebChromeClient(this));
        // JavaScript is off by default in a WebView, so it is switched on before the page loads.
        mMeHelpWebview.getSettings().setJavaScriptEnabled(true);
        mMeHelpWebview.getSettings().setSupportZoom(true);
        mMeHelpWebview.getSettings().setBuiltInZoomControls(false);
        mMeHelpWebview.loadUrl("http://logistics.example/logistichelp.html");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Starting at true marks the back key as consumed when the WebView went back a page, so
        // the activity stays open.
        boolean result = true;
        // the back key navigates back inside the web page first
        if (keyCode == KeyEvent.KEYCODE_BACK && mMeHelpWebview.canGoBack()) {
            mMeHelpWebview.goBack();
        } else {
            // Any other key, or back with no page history, gets the default handling; for back,
            // that finishes the activity.
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }
}
