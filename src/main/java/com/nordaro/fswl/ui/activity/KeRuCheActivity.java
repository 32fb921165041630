/*
 * Shows the logistics side's loadable orders as a pull-to-refresh expandable list of
 * OrderStatistics entries. Every resume starts a refresh; the refresh layout calls back into this
 * activity, which resets the page and asks OrderMethodPresenter for page 1 with the stored token.
 * The presenter answers through showResult, which posts KeRuCheOrderStatisticsTask to the UI
 * thread, or through showError and showFailure, which close the progress dialog and end the
 * refresh. The orders list is created in initListView and handed to the adapter, and the collapse,
 * group-click and child-click listeners each receive this activity.
 */
package com.nordaro.fswl.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.Bind;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;

import com.nordaro.fswl.R;
import com.nordaro.fswl.presenter.OrderMethodPresenter;
import com.nordaro.fswl.ui.adapter.OrderStatisticsAdapter;
import com.nordaro.fswl.util.DialogUtil;
import com.nordaro.fswl.util.PreferenceUtil;
import com.nordaro.fswl.view.OrderMethodView;
import com.nordaro.protobuf.OrderStatisticsListProbuf.OrderStatisticsList.OrderStatistics;
import com.nordaro.protobuf.ResponseProbuf.Response;
import com.nordaro.xlibrary.base.BaseActivity;
import com.nordaro.xlibrary.base.BasePresenter;
import com.nordaro.xlibrary.event.EventMessage;
import com.nordaro.xlibrary.data.BaseData;

import java.util.ArrayList;
import java.util.List;

/**
 * Description：物流端 可入车订单
 */
public class KeRuCheActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate, OrderMethodView {

    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.expandablelistview)
    ExpandableListView mExpandableListview;
    @Bind(R.id.bga_refresh_layout)
    BGARefreshLayout mBgaRefreshLayout;
    /**
     * Reset to 1 by every loadOrders call; nothing in this file advances it.
     */
    int page;
    private boolean hasMore;
    OrderMethodPresenter presenter;
    /**
     * Created once in initListView and passed to the adapter's constructor, so the adapter and
     * this field start out referring to the same list.
     */
    List<OrderStatistics> orders;
    String token;
    OrderStatisticsAdapter adapter;
    @Override
    protected void readExtras(Bundle extras) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_expandablelistview;
    }

    @Override
    protected View getContentView() {
        return mBgaRefreshLayout;
    }

    @Override
    protected void initViews() {
        // Order matters: initListView sets the refresh delegate and the adapter, and initPresenter
        // must run before any refresh, because loadOrders uses presenter without a null check.
        initToolbar();
        initListView();
        initPresenter();
        // The dialog stays up until dismissLoading; in this file only showError and showFailure
        // call dismissLoading.
        showLoading("");
    }

    @Override
    protected void handleData(BaseData baseData) {

    }

    @Override
    protected void onRetry() {

    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returns null; the presenter this screen uses is created in initPresenter.
        return null;
    }

    @Override
    public void onEventComming(EventMessage eventMessage) {

    }

    @Override
    protected boolean isTranslucent() {
        return false;
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    /**
     * Runs on every resume, including the first one after initViews, so the refresh
     * layout is visible again whenever the screen returns.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mBgaRefreshLayout.setVisibility(View.VISIBLE);
        // beginRefreshing makes the layout call onBGARefreshLayoutBeginRefreshing on the delegate
        // set in initListView, so each resume reloads page 1.
        mBgaRefreshLayout.beginRefreshing();
    }

    /**
     * Always starts over from page 1. The token is reread on each call, so a token saved while
     * this screen was away is used. The 120 here is a request type, and showResult hands a type to
     * the task.
     */
    private void loadOrders() {
        page=1;
        token = PreferenceUtil.getString(this, "logistic_info", "token");
        // Replies arrive through the OrderMethodView callbacks this activity implements.
        presenter.submitPair(120,"getCanLoadOrder",token);
    }

    private void initPresenter() {
        presenter = new OrderMethodPresenter(this);
    }

    private void initToolbar() {
        mToolbar.setTitle("待入车");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void initListView() {
        mBgaRefreshLayout.setDelegate(this);
        // The true argument enables loading more in the holder, but
        // setIsShowLoadingMoreView(false) just after it hides the load-more view.
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, true);
        mBgaRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        mBgaRefreshLayout.setIsShowLoadingMoreView(false);
        orders = new ArrayList<>();
        adapter = new OrderStatisticsAdapter(this, orders);
        mExpandableListview.setAdapter(adapter);
        // Each listener gets this activity, so it can reach package-visible fields such as adapter
        // and mExpandableListview.
        mExpandableListview.setOnGroupCollapseListener(new KeRuCheGroupCollapseListener(this));
        mExpandableListview.setOnGroupClickListener(new KeRuCheGroupClickListener(this));
        adapter.setOnChildClickListener(new KeRuCheChildClickListener(this));
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
        loadOrders();
    }

    /**
     * Returns hasMore; the load-more view is switched off in initListView.
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        return hasMore;
    }

    @Override
    public void showResult(final int type, final Response data) {
        // The presenter may reply off the main thread, so the task is posted to the UI thread; if
        // the call is already on it, runOnUiThread runs the task at once.
        runOnUiThread(new KeRuCheOrderStatisticsTask(this,data,type));
    }



    /**
     * 展开收起
     */
     boolean initialized = false;

    /**
     * Expands each group from 0 up to the adapter's current group count; with no groups the loop
     * does nothing.
     */
    final void expandAll() {
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            mExpandableListview.expandGroup(i);
        }
    }

    public void showLoading(String message) {
        DialogUtil.showProgressDialog(this, "", message);
    }

    public void dismissLoading() {
        DialogUtil.dismissProgressDialog();
    }

    @Override
    public void showError(String errorMessage) {
        // Closing the dialog and ending the refresh first means neither stays up, whichever branch
        // follows.
        dismissLoading();
        mBgaRefreshLayout.endRefreshing();
        // 登录失效时只提示，不显示重试
        if (errorMessage!=null&&errorMessage.contains("失效")) {
            showToast(errorMessage);
        } else {
            // The retry handler reloads page 1 directly, showing the progress dialog instead of
            // the pull-down header, since beginRefreshing is not called.
            toggleShowError(true, "加载失败", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showLoading("");
                    loadOrders();
                }
            });
        }
    }

    @Override
    public void showFailure(String errorMessage) {
        // Same rule as showError; only the error view text differs.
        dismissLoading();
        mBgaRefreshLayout.endRefreshing();
        if (errorMessage!=null&&errorMessage.contains("失效")) {
            showToast(errorMessage);
        } else {
            toggleShowError(true, "数据异常", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showLoading("");
                    loadOrders();
                }
            });
        }
    }
}
