/*
 * Shows a list of new-order summaries with pull-to-refresh and no load-more. initViews sets up the
 * toolbar, then the refresh layout and adapter, then the presenter. Each onResume starts a
 * refresh, and the delegate callback reads the token and submits request 110 through
 * OrderMethodPresenter. Results reach showResult and are run on the UI thread. Errors and failures
 * close the loading dialog, then either toast the message or show an error view with a retry
 * listener.
 */
package com.nordaro.fswl.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Bind;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;

import com.nordaro.fswl.R;
import com.nordaro.fswl.presenter.OrderMethodPresenter;
import com.nordaro.fswl.ui.adapter.DaiFenPeiAdapter;
import com.nordaro.fswl.util.DialogUtil;
import com.nordaro.fswl.util.PreferenceUtil;
import com.nordaro.fswl.view.OrderMethodView;
import com.nordaro.protobuf.OrderStatisticsListProbuf;
import com.nordaro.protobuf.ResponseProbuf.Response;
import com.nordaro.xlibrary.base.BaseActivity;
import com.nordaro.xlibrary.base.BasePresenter;
import com.nordaro.xlibrary.data.BaseData;

import java.util.ArrayList;
import java.util.List;

public class NewOrderActivity extends BaseActivity implements
        BGARefreshLayout.BGARefreshLayoutDelegate, OrderMethodView {

    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.bga_refresh_layout)
    BGARefreshLayout mBgaRefreshLayout;
    boolean loading = false;
    /**
     * 订单汇总信息列表
     */
    List<OrderStatisticsListProbuf.OrderStatisticsList.OrderStatistics> orders;
    DaiFenPeiAdapter adapter;
    OrderMethodPresenter presenter;
    // 当前的token
    String token;

    @Override
    protected void readExtras(Bundle extra) {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_order;
    }

    @Override
    protected View getContentView() {
        return mBgaRefreshLayout;
    }

    @Override
    protected void onRetry() {

    }

    @Override
    protected void initViews() {

        initToolbar();  // 初始化标题栏

        initRefreshAndList();   // 初始化刷新和列表数据

        initPresenter();

        // Opens the loading dialog with empty text before the first request; showError and
        // showFailure close it through hideProgress.
        showProgress("");
    }

    @Override
    protected void onResume() {
        super.onResume();

        // onResume triggers a fresh request every time the activity returns to the foreground,
        // because beginRefreshing calls onBGARefreshLayoutBeginRefreshing. That path uses
        // presenter, so initPresenter must have run first.
        mBgaRefreshLayout.setVisibility(View.VISIBLE);

        mBgaRefreshLayout.beginRefreshing();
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
    protected void handleData(BaseData eventMessage) {

    }


    /**
     * 请求新订单数据
     */
    private void requestOrders() {
        // 获得token
        token = PreferenceUtil.getString(this, "logistic_info", "token");

        // 发起查询
        presenter.submitPair(110, "getNewOrder", token);
    }

    @Override
    protected boolean isTranslucent() {
        return false;
    }

    private void initPresenter() {
        presenter = new OrderMethodPresenter(this);
    }

    private void initToolbar() {
        mToolbar.setTitle("新订单");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void initRefreshAndList() {
        // 为BGARefreshLayout 设置代理
        mBgaRefreshLayout.setDelegate(this);

        // 设置下拉刷新和上拉加载更多的风格
        // 设置下拉刷新
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, true);

        mBgaRefreshLayout.setRefreshViewHolder(refreshViewHolder);

        // 设置是否显示上拉加载更多的视图
        mBgaRefreshLayout.setIsShowLoadingMoreView(false);

        // 添加适配器
        orders = new ArrayList<>();
        adapter = new DaiFenPeiAdapter(this, orders);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new NewOrderItemClickListener(this));
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void showResult(int response01, Response response) {

        // runOnUiThread runs the runnable at once when already on the main thread and posts it
        // otherwise, so NewOrderListRunnable can touch the views whichever thread the presenter
        // answers on.
        runOnUiThread(new NewOrderListRunnable(this, response, response01));
    }

    // 显示进度对话框
    public void showProgress(String text) {
        DialogUtil.showLoading(this, "", text);
    }

    public void hideProgress() {
        DialogUtil.hideLoading();
    }

    @Override
    public void showError(String message) {
        hideProgress();
        // A message containing "失效" is only toasted and the list stays as it is; any other
        // message, including null, shows the "加载失败" view with NewOrderRetryClickListener.
        if (message != null && message.contains("失效")) {
            showToast(message);
        } else {
            toggleShowError(true, "加载失败", new NewOrderRetryClickListener(this));
        }

    }

    @Override
    public void showFailure(String message) {
        hideProgress();
        // Same split as showError, but the fallback is the "数据异常" view with
        // NewOrderReloadClickListener.
        if (message != null && message.contains("失效")) {
            showToast(message);
        } else if (message != null && message.contains("失效")) {
            showToast(message);
        } else {
            toggleShowError(true, "数据异常", new NewOrderReloadClickListener(this));
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {

        // requestOrders re-reads the token from "logistic_info" on each refresh, so a token stored
        // in the meantime is used by the next pull.
        requestOrders();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        // Returning false tells BGARefreshLayout that no load is running, which fits the hidden
        // loading-more view set in initRefreshAndList.
        return false;
    }

}
