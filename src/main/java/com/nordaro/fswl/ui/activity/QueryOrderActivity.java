/*
 * Shows order statistics in a read-only expandable list with pull-to-refresh and no paging, plus a
 * toolbar menu action that opens ExactQueryActivity. initViews wires the toolbar, list and
 * presenter and opens a progress dialog. Each onResume makes the refresh layout visible and starts
 * a refresh, which reads the stored token and calls QueryOrderPresenter with request id 1300.
 * Responses are passed to OrderResponseTask on the UI thread, and errors close the dialog and show
 * either a toast or the error view.
 */
package com.nordaro.fswl.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Bind;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;

import com.nordaro.fswl.R;
import com.nordaro.fswl.presenter.QueryOrderPresenter;
import com.nordaro.fswl.ui.adapter.OrderStatisticsReadOnlyAdapter;
import com.nordaro.fswl.util.DialogUtil;
import com.nordaro.fswl.util.PreferenceUtil;
import com.nordaro.fswl.view.QueryOrderView;
import com.nordaro.protobuf.OrderStatisticsListProbuf.OrderStatisticsList;
import com.nordaro.protobuf.ResponseProbuf.Response;
import com.nordaro.xlibrary.base.BaseActivity;
import com.nordaro.xlibrary.base.BasePresenter;
import com.nordaro.xlibrary.data.BaseData;
import com.nordaro.xlibrary.event.EventMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单查询
 */
public class QueryOrderActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate, QueryOrderView {
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.expandable_list_view)
    ExpandableListView mExpandableListView;
    @Bind(R.id.bga_refresh_layout)
    BGARefreshLayout mBgaRefreshLayout;
    /**
     * Created once in initExpandableList and handed to the read-only adapter at construction.
     */
    List<OrderStatisticsList.OrderStatistics> mOrderStatisticsList;
    String mToken;
    QueryOrderPresenter mPresenter;
    OrderStatisticsReadOnlyAdapter mAdapter;
    boolean mIsExpanded = false;
    private int mPage;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_query_order;
    }

    @Override
    protected void readExtras(Bundle savedInstanceState) {
    }

    @Override
    protected View getContentView() {
        return mBgaRefreshLayout;
    }

    @Override
    protected void initViews() {
        initToolbar();
        initExpandableList();
        initPresenter();
        // Opens a progress dialog with an empty message; both error callbacks close it through
        // dismissLoading.
        showLoading("");
    }

    @Override
    protected void onResume() {
        super.onResume();
        mBgaRefreshLayout.setVisibility(View.VISIBLE);
        // beginRefreshing makes the layout call onBGARefreshLayoutBeginRefreshing, so each resume
        // reloads the statistics.
        mBgaRefreshLayout.beginRefreshing();
    }

    /**
     * 数据请求
     */
    private void loadData() {
        mPage = 1;
        // The token is read on each refresh, so a newly stored token takes effect at the next
        // resume.
        mToken = PreferenceUtil.getString(this, "logistic_info", "token");
        mPresenter.queryOrderStatistics(1300, mToken);
    }

    /**
     * Presenter初始化
     */
    private void initPresenter() {
        mPresenter = new QueryOrderPresenter(this);
    }

    /**
     * 列表设置
     */
    private void initExpandableList() {
        mBgaRefreshLayout.setDelegate(this);
        // The holder enables load-more, but the footer is hidden and the delegate returns false,
        // so no second page is requested.
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, true);
        mBgaRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        mBgaRefreshLayout.setIsShowLoadingMoreView(false);
        mOrderStatisticsList = new ArrayList<>();
        mAdapter = new OrderStatisticsReadOnlyAdapter(this, mOrderStatisticsList);
        mExpandableListView.setAdapter(mAdapter);
        // All three list listeners are built with this activity; child clicks are handled by the
        // list itself, not by the adapter.
        mExpandableListView.setOnGroupCollapseListener(new OrderGroupCollapseListener(this));
        mExpandableListView.setOnGroupClickListener(new OrderGroupClickListener(this));
        mExpandableListView.setOnChildClickListener(new OrderChildClickListener(this));
    }

    /**
     * 标题栏设置
     */
    private void initToolbar() {
        mToolbar.setTitle("\u8ba2\u5355\u67e5\u8be2");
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
    protected BasePresenter createPresenter() {
        return null;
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
    public void onEventComming(EventMessage myEvent) {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu show.
        getMenuInflater().inflate(R.menu.menu_exact_query, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Only the exact-query item is handled here; every item, including home-up, still goes to
        // super, whose result is returned.
        if (id == R.id.action_exact_query) {
            openActivity(ExactQueryActivity.class);
        }
        return super.onOptionsItemSelected(item);
    }

    public void showLoading(String msg) {
        DialogUtil.showProgress(QueryOrderActivity.this, "", msg);
    }

    public void dismissLoading() {
        DialogUtil.dismissProgress();
    }

    @Override
    public void showError(String error) {
        dismissLoading();
        // Errors with this marker only show a toast. Anything else, including null, shows
        // the failure view.
        if (error != null && error.contains("\u5931\u6548")) {
            showToast(error);
        } else {
            toggleShowError(true, "\u52a0\u8f7d\u5931\u8d25", new OrderSearchClickListener(this));
        }
    }

    @Override
    public void showFailure(String error) {
        dismissLoading();
        // Same marker rule as showError, but the error view gets a different message and an
        // OrderRefreshClickListener.
        if (error != null && error.contains("\u5931\u6548")) {
            showToast(error);
        } else {
            toggleShowError(true, "\u6570\u636e\u5f02\u5e38", new OrderRefreshClickListener(this));
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
        loadData();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        // Returning false means load-more never starts on this screen.
        return false;
    }

    @Override
    public void showResult(int id, Response response) {
        // The request id is not passed on; the shown code issues only request id 1300 from this
        // activity.
        runOnUiThread(new OrderResponseTask(this, response));
    }

    final void expandAllGroups() {
        // Expands every group the adapter reports, rereading the count on each pass; with zero
        // groups it does nothing.
        for (int i = 0; i < mAdapter.getGroupCount(); i++) {
            mExpandableListView.expandGroup(i);
        }
    }
}
