/*
 * Shows a plain about-us screen from the activity_about_us layout, with a toolbar that has a title
 * and an up arrow. It overrides the BaseActivity hooks, but only getLayoutId and initViews do any
 * work. The data, retry, event and presenter hooks are empty or return null or false.
 */
package com.nordaro.fswl.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Bind;

import com.nordaro.fswl.R;
import com.nordaro.xlibrary.base.BaseActivity;
import com.nordaro.xlibrary.base.BasePresenter;
import com.nordaro.xlibrary.data.BaseData;
import com.nordaro.xlibrary.event.EventMessage;

public class AboutUsActivity extends BaseActivity {
    /**
     * Set by the view binder during binding and cleared on unbind; initToolbar relies on it being
     * set.
     */
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Override
    protected void readExtras(Bundle bundle) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void onEventComming(EventMessage eventMessage) {

    }

    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    protected void initViews() {
        initToolbar();
    }
    private void initToolbar() {
        mToolbar.setTitle("关于我们");
        // The toolbar is installed as the action bar first so that getSupportActionBar on the next
        // line returns it when the up arrow is enabled.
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
}
