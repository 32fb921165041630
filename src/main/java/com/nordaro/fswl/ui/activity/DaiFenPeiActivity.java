/*
 * Shows a pull-to-refresh list of order statistics, titled "待分配", loaded in a single request
 * without paging. initViews opens a progress dialog, and each onResume makes the refresh layout
 * visible and starts a refresh, which calls loadData to read the token from preferences and ask
 * OrderMethodPresenter for "getStayAllocOrder" under code 110. Results go through showResult to a
 * DaiFenPeiListResultTask on the UI thread; errors close the dialog and show a toast or a
 * full-screen error view.
 */
package com.nordaro.fswl.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Bind;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.nordaro.fswl.R;
import com.nordaro.fswl.presenter.OrderMethodPresenter;
import com.nordaro.fswl.ui.adapter.DaiFenPeiAdapter;
import com.nordaro.fswl.util.DialogUtil;
import com.nordaro.fswl.util.PreferenceUtil;
import com.nordaro.fswl.view.OrderMethodView;
import com.nordaro.protobuf.OrderStatisticsListProbuf;
import com.nordaro.protobuf.ResponseProbuf;
import com.nordaro.xlibrary.base.BaseActivity;
import com.nordaro.xlibrary.base.BasePresenter;
import com.nordaro.xlibrary.data.BaseData;

import java.util.ArrayList;
import java.util.List;

public class DaiFenPeiActivity extends BaseActivity implements cn.bingoogolapple.refreshlayout.BGARefreshLayout.BGARefreshLayoutDelegate, OrderMethodView {

    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.bga_refresh_layout)
    BGARefreshLayout mBgaRefreshLayout;

    List<OrderStatisticsListProbuf.OrderStatisticsList.OrderStatistics> orders;

    DaiFenPeiAdapter adapter;

    /**
     * Reset to 1 by loadData but not sent, since submitPair takes only the code, action name and
     * token.
     */
    int pageNumber;
    boolean hasMore = false;
    String token;

    OrderMethodPresenter presenter;

    @Override
    protected void readExtras(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dai_fen_pei;
    }

    @Override
    protected View getContentView() {
        return mBgaRefreshLayout;
    }

    @Override
    protected void initViews() {
        initToolbar();
        initRecyclerView();
        initPresenter();
        // Progress dialog shown before the first load; hideLoading in the error handlers closes
        // it.
        showLoading("");
    }

    @Override
    protected void onRetry() {

    }

    @Override
    protected void handleData(BaseData baseData) {

    }

    @Override
    protected boolean isTranslucent() {
        return false;
    }

    @Override
    protected boolean isEventBusEnabled() {
        // No event-bus subscription here; this class declares no subscriber method.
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
    public void showResult(int responseCode, final ResponseProbuf.Response response) {
        // Hands the response and its code to DaiFenPeiListResultTask on the UI thread.
        runOnUiThread(new DaiFenPeiListResultTask(this, response, responseCode));
    }

    public void showLoading(String content) {
        DialogUtil.showProgress(this, "", content);
    }

    public void hideLoading() {
        DialogUtil.dismissProgress();
    }

    @Override
    public void showError(String msg) {
        hideLoading();
        // With no paging there is no pending check: any message lacking "失效" replaces the content
        // with the "加载失败" view and a refresh listener.
        if (msg != null && msg.contains("失效")) {
            showToast(msg);
        } else
            toggleShowError(true, "加载失败", new DaiFenPeiRefreshClickListener(this));
    }

    @Override
    public void showFailure(String msg) {
        hideLoading();
        if (msg != null && msg.contains("失效")) {
            // Same as showError, but with "数据异常" and a retry listener.
            showToast(msg);
        } else
            toggleShowError(true, "数据异常", new DaiFenPeiRetryClickListener(this));
    }

    private void initToolbar() {
        mToolbar.setTitle("待分配");
        setSupportActionBar(mToolbar);
        // getSupportActionBar has a bar to return only after setSupportActionBar, hence this
        // order.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }// end toolbar

    private void initRecyclerView() {
        mBgaRefreshLayout.setDelegate(this);
        cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder refreshViewHolder = new cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder(this, true);
        mBgaRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        mBgaRefreshLayout.setIsShowLoadingMoreView(false);
        orders = new ArrayList<>();
        adapter = new DaiFenPeiAdapter(this, orders);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new DaiFenPeiItemClickListener(this));

    }// end recyclerview

    private void initPresenter() {
        presenter = new OrderMethodPresenter(this);
    }// end presenter

    // 加载数据
    private void loadData() {
        pageNumber = 1;
        token = PreferenceUtil.getString(this, "logistic_info", "token");
        presenter.submitPair(110, "getStayAllocOrder", token);

    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
        loadData();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        // Always false: the whole list comes from one request, so the layout never starts loading
        // more.
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Made visible before the refresh starts, so the list area shows whenever the screen
        // resumes.
        mBgaRefreshLayout.setVisibility(View.VISIBLE);
        mBgaRefreshLayout.beginRefreshing();
    }
}
