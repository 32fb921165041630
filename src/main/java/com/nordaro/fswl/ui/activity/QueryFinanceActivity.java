/*
 * Shows financial statistics in an expandable list under pull-to-refresh, without paging.
 * initViews sets up the toolbar, list and presenter, shows the query row only when getManager
 * returns "-1", and opens a progress dialog. Each onResume makes the refresh layout visible and
 * starts a refresh, which reads the stored token and calls QueryFinancePresenter with request id
 * 1600. Results go to FinanceResponseTask on the UI thread; errors close the dialog and show
 * either a toast or the error view. Tapping the query row opens FinanceDetailActivity with empty
 * charge and line ids.
 */
package com.nordaro.fswl.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;

import com.nordaro.fswl.R;
import com.nordaro.fswl.presenter.QueryFinancePresenter;
import com.nordaro.fswl.ui.adapter.OrderStatisticsExpandableAdapter;
import com.nordaro.fswl.util.DialogUtil;
import com.nordaro.fswl.util.PreferenceUtil;
import com.nordaro.fswl.view.QueryFinanceView;
import com.nordaro.protobuf.OrderStatisticsListProbuf.OrderStatisticsList;
import com.nordaro.protobuf.ResponseProbuf.Response;
import com.nordaro.xlibrary.base.BaseActivity;
import com.nordaro.xlibrary.base.BasePresenter;
import com.nordaro.xlibrary.data.BaseData;
import com.nordaro.xlibrary.event.EventMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * 财务查询列表
 */
public class QueryFinanceActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate, QueryFinanceView {

    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.expandable_list_view)
    ExpandableListView mExpandableListView;
    @Bind(R.id.bga_refresh_layout)
    BGARefreshLayout mBgaRefreshLayout;
    @Bind(R.id.query_finance_linear_layout)
    RelativeLayout mQueryFinanceLinearLayout;
    /**
     * Created once in initExpandableList and handed to the adapter at construction.
     */
    List<OrderStatisticsList.OrderStatistics> mOrderStatisticsList;
    boolean mIsExpanded = false;
    /**
     * Re-read from preferences on every refresh.
     */
    String mToken;
    QueryFinancePresenter mPresenter;
    OrderStatisticsExpandableAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_query_finance;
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
        // Visibility is decided once at setup; for example, a stored boss_id of "-1" makes
        // getManager return "-1" and shows the row.
        if (getManager().equals("-1")) {
            mQueryFinanceLinearLayout.setVisibility(View.VISIBLE);
        } else {
            mQueryFinanceLinearLayout.setVisibility(View.GONE);
        }
        // Opens a progress dialog with an empty message; both error callbacks close it through
        // dismissLoading.
        showLoading("");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The refresh layout is set visible before each refresh started on resume.
        mBgaRefreshLayout.setVisibility(View.VISIBLE);
        mBgaRefreshLayout.beginRefreshing();
    }

    /**
     * 数据请求
     */
    private void loadData() {
        // Because the token is read on each refresh, a newly stored token is used at the next
        // resume.
        mToken = PreferenceUtil.getString(this, "logistic_info", "token");
        mPresenter.queryFinance(1600, mToken);
    }

    /**
     * 列表设置
     */
    private void initExpandableList() {
        mBgaRefreshLayout.setDelegate(this);
        // The holder enables load-more, but the footer is hidden and
        // onBGARefreshLayoutBeginLoadingMore returns false, so the list never pages.
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, true);
        mBgaRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        mBgaRefreshLayout.setIsShowLoadingMoreView(false);
        mOrderStatisticsList = new ArrayList<>();
        mAdapter = new OrderStatisticsExpandableAdapter(this, mOrderStatisticsList);
        mExpandableListView.setAdapter(mAdapter);
        mExpandableListView.setClickable(true);
        // Group collapse and click listeners are built with this activity; child clicks go through
        // the adapter's own listener rather than the list's.
        mExpandableListView.setOnGroupCollapseListener(new FinanceGroupCollapseListener(this));
        mExpandableListView.setOnGroupClickListener(new FinanceGroupClickListener(this));
        mAdapter.setChildClickListener(new FinanceChildClickListener(this));
    }

    /**
     * Presenter初始化
     */
    private void initPresenter() {
        mPresenter = new QueryFinancePresenter(this);
    }

    /**
     * 标题栏设置
     */
    private void initToolbar() {
        mToolbar.setTitle("\u8d22\u52a1\u67e5\u8be2");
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
    public void showResult(int id, Response response) {
        // The request id is not passed on; the shown code issues only request id 1600 from this
        // activity.
        runOnUiThread(new FinanceResponseTask(this, response));
    }

    /**
     * Expands every group the adapter reports, rereading the count on each pass; with zero groups
     * it does nothing.
     */
    final void expandAllGroups() {
        for (int i = 0; i < mAdapter.getGroupCount(); i++) {
            mExpandableListView.expandGroup(i);
        }
    }

    public void showLoading(String msg) {
        // Shows the shared progress dialog with an empty title and the given message.
        DialogUtil.showProgress(QueryFinanceActivity.this, "", msg);
    }

    public void dismissLoading() {
        DialogUtil.dismissProgress();
    }

    @Override
    public void showError(String error) {
        dismissLoading();
        // Errors with this marker only show a toast. Anything else, including null, shows
        // the error view.
        if (error != null && error.contains("\u5931\u6548")) {
            showToast(error);
        } else {
            toggleShowError(true, "\u52a0\u8f7d\u5931\u8d25", new FinanceSearchClickListener(this));
        }
    }

    @Override
    public void showFailure(String error) {
        dismissLoading();
        // Same marker rule as showError, but the error view gets a different message and a
        // FinanceRefreshClickListener.
        if (error != null && error.contains("\u5931\u6548")) {
            showToast(error);
        } else {
            toggleShowError(true, "\u6570\u636e\u5f02\u5e38", new FinanceRefreshClickListener(this));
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


    @OnClick(R.id.query_finance_linear_layout)
    public void onClick() {
        // Both extras are put as empty strings before FinanceDetailActivity is opened.
        Bundle bundle = new Bundle();
        bundle.putString("charge_id", "");
        bundle.putString("lines_id", "");
        openActivity(FinanceDetailActivity.class, bundle);
    }

    /**
     * boss_id 为 -1 时返回 -1，否则返回保存的 manager
     */
    public String getManager() {
        // Same rule as in the other screens: boss_id "-1" returns "-1"; any other value returns
        // the stored manager.
        if (!PreferenceUtil.getString(this, "logistic_info", "boss_id").equals("-1")) {
            return PreferenceUtil.getString(this, "logistic_info", "manager");
        }
        return "-1";
    }
}
