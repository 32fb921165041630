package com.nordaro.fswl.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Bind;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.nordaro.fswl.R;
import com.nordaro.xlibrary.base.BaseActivity;
import com.nordaro.xlibrary.base.BasePresenter;
import com.nordaro.xlibrary.data.BaseData;

/**
 * 选择线路页
 */
public class SelectLinesActivity extends BaseActivity {
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.refreshLayout)
    BGARefreshLayout mBgaRefreshLayout;

    @Override
    protected void readExtras(Bundle extras) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_lines;
    }

    @Override
    protected View getContentView() {
        // Returns the bound refresh layout. It is null before bind and after unbind.
        return mBgaRefreshLayout;
    }

    @Override
    protected void init() {
        initToolbar();
    }

    private void initToolbar() {
        mToolbar.setTitle("选择路线");
        setSupportActionBar(mToolbar);
        // getSupportActionBar() is non-null only because setSupportActionBar ran on the line
        // above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected void onMessageEvent(BaseData baseData) {

    }

    @Override
    protected void onRetry() {

    }

    @Override
    protected boolean needsNetwork() {
        return false;
    }

    @Override
    protected boolean needsLogin() {
        // Unlike the other screens in this package, this one does not require login.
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
}
