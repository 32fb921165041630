/*
 * Shows the statistics items of one order-statistics entry in a list, with line, order-count and
 * piece-count labels above it. readExtras takes the two ids from serialized protobuf extras.
 * initViews wires the toolbar, list and refresh layout, then creates the presenter. onResume
 * starts a refresh whose callback sends both ids and the stored token through submitTriple.
 * Results come back through showResult and are handed to KeRuCheOrderSortLoadTask on the UI
 * thread, while showError and showFailure either toast or switch to an error state with a retry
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

import com.nordaro.fswl.R;
import com.nordaro.fswl.presenter.CanLoadOrderDetailPresenter;
import com.nordaro.fswl.ui.adapter.WayPointsSortAdapter;
import com.nordaro.fswl.util.DialogUtil;
import com.nordaro.fswl.util.PreferenceUtil;
import com.nordaro.fswl.view.CanLoadOrderDetailView;
import com.nordaro.protobuf.OrderStatisticsListProbuf;
import com.nordaro.protobuf.OrderStatisticsListProbuf.OrderStatisticsList.OrderStatistics;
import com.nordaro.protobuf.OrderStatisticsListProbuf.OrderStatisticsList.StatisticsItem;
import com.nordaro.protobuf.ResponseProbuf;
import com.nordaro.protobuf.ResponseProbuf.Response;
import com.nordaro.xlibrary.base.BaseActivity;
import com.nordaro.xlibrary.base.BasePresenter;
import com.nordaro.xlibrary.data.BaseData;

import java.util.ArrayList;
import java.util.List;

import com.nordaro.fswl.view.widget.LabelView;

public class KeRuCheOrderSortActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate, CanLoadOrderDetailView {
    @Bind(R.id.toolbar) Toolbar mToolbar;
    @Bind(R.id.ke_ru_che_sort_line_label_view) LabelView mKeRuCheSortLineLabelView;
    @Bind(R.id.ke_ru_che_sort_all_danshu_label_view) LabelView mKeRuCheSortAllDanshuLabelView;
    @Bind(R.id.ke_ru_che_sort_all_jianshu_label_view) LabelView mKeRuCheSortAllJianshuLabelView;
    @Bind(R.id.recycler_view) RecyclerView mRecyclerView;
    @Bind(R.id.ba_refresh) BGARefreshLayout mBgaRefreshLayout;

    List<OrderStatisticsListProbuf.OrderStatisticsList.StatisticsItem> statisticsItems;
    /**
     * Label texts start as these defaults and are package-private, so code in this package can
     * change them before refreshLabels copies them into the views.
     */
    String lineLabelText = "未知";
    String allDanshuText = "0";
    String allJianshuText = "0";

    WayPointsSortAdapter adapter;
    private CanLoadOrderDetailPresenter presenter;
    private String token;

    /**
     * Empty until readExtras fills them. Both are sent with every loadOrders request.
     */
    String statisticsItemId = "";
    String orderStatisticsId = "";

    @Override
    protected void readExtras(Bundle bundle) {
        // Both extras must be present: a missing key yields null, and the getId call below then
        // throws.
        OrderStatisticsListProbuf.OrderStatisticsList.StatisticsItem item = (OrderStatisticsListProbuf.OrderStatisticsList.StatisticsItem) bundle.getSerializable("statistics_item");
        OrderStatisticsListProbuf.OrderStatisticsList.OrderStatistics statistic = (OrderStatisticsListProbuf.OrderStatisticsList.OrderStatistics) bundle.getSerializable("orderStatistics");
        statisticsItemId = item.getId();
        orderStatisticsId = statistic.getId();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ke_ru_che_order_sort;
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
        setupToolbar();
        setupViews();
        initPresenter();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the foreground reloads. beginRefreshing leads to
        // onBGARefreshLayoutBeginRefreshing and thus loadOrders, which needs the presenter set in
        // initViews.
        mBgaRefreshLayout.beginRefreshing();
    }
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
    @Override
    protected boolean isTranslucent() {
        return false;
    }
    @Override
    protected boolean isFullScreen() {
        return false;
    }

    private void loadOrders() {
        // The token is reread from preferences on every load, so a token stored after this
        // activity opened is still picked up.
        token = PreferenceUtil.getString(this, "logistic_info", "token");
        // Request type 156 is sent with the token and both ids, the order-statistics id before the
        // statistics-item id.
        presenter.submitTriple(156, token, orderStatisticsId, statisticsItemId);
    }
    private void setupViews() {
        mBgaRefreshLayout.setDelegate(this);
        cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder refreshViewHolder = new cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder(this, true);
        mBgaRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        // With the loading-more view hidden and pull-down disabled, the list is refreshed only
        // through beginRefreshing calls such as the one in onResume.
        mBgaRefreshLayout.setIsShowLoadingMoreView(false);
        mBgaRefreshLayout.setPullDownRefreshEnable(false);

        statisticsItems = new ArrayList<>();
        adapter = new WayPointsSortAdapter(this, statisticsItems);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new KeRuCheOrderSortItemClickListener(this));
    }
    private void initPresenter() {
        presenter = new CanLoadOrderDetailPresenter(this);
    }
    private void setupToolbar() {
        mToolbar.setTitle("待入车订单");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }
    @Override
    protected void handleData(BaseData data) {
    }

    /**
     * Call this after changing the three text fields, because the labels are not updated
     * otherwise.
     */
    final void refreshLabels() {
        mKeRuCheSortLineLabelView.setText(lineLabelText);
        mKeRuCheSortAllDanshuLabelView.setText(allDanshuText);
        mKeRuCheSortAllJianshuLabelView.setText(allJianshuText);
    }

    @Override
    public void showResult(int requestType, ResponseProbuf.Response response) {
        // KeRuCheOrderSortLoadTask runs on the UI thread whatever thread this callback arrives on.
        // requestType is not passed on to it.
        runOnUiThread(new KeRuCheOrderSortLoadTask(this, response));
    }
    public void dismissLoading() {
        DialogUtil.dismiss();
    }
    @Override
    public void showError(String errorMsg) {
        dismissLoading();
        // Messages containing "失效" only raise a toast and leave the screen as it is. Any other
        // message, including null, switches to the "加载失败" error state with a refresh listener.
        if (errorMsg != null && errorMsg.contains("失效")) {
            showToast(errorMsg);
        } else {
            toggleShowError(true, "加载失败", new KeRuCheOrderSortRefreshListener(this));
        }
    }
    @Override
    public void showFailure(String errorMsg) {
        dismissLoading();
        if (errorMsg != null && errorMsg.contains("失效")) {
            showToast(errorMsg);
        } else {
            // This uses the same rule as showError, but with a different error text and
            // listener.
            toggleShowError(true, "数据异常", new KeRuCheOrderSortDataErrorRefreshListener(this));
        }
    }
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        loadOrders();
    }
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false tells the refresh layout that no further page is being loaded.
        return false;
    }
}
