/*
 * Shows the orderStatistics list in an expandable list under a pull-to-refresh layout, and reloads
 * it from scratch each time the screen resumes. Starting a refresh makes the layout call
 * onBGARefreshLayoutBeginRefreshing, which runs loadData. loadData reads the stored token and
 * submits request 140 through OrderMethodPresenter. The presenter answers through showResult,
 * showError or showFailure. A result is handed to a runnable on the UI thread. An error either
 * shows a toast or replaces the content with an error view and a retry listener. Group and item
 * click handling lives in separate listener classes, each given this activity.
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
import com.nordaro.fswl.ui.adapter.YiRuCheStatisticsExpandableAdapter;
import com.nordaro.fswl.util.DialogUtil;
import com.nordaro.fswl.util.PreferenceUtil;
import com.nordaro.fswl.view.OrderMethodView;
import com.nordaro.protobuf.OrderStatisticsListProbuf.OrderStatisticsList.OrderStatistics;
import com.nordaro.protobuf.ResponseProbuf.Response;
import com.nordaro.xlibrary.base.BaseActivity;
import com.nordaro.xlibrary.base.BasePresenter;
import com.nordaro.xlibrary.data.BaseData;
import com.nordaro.xlibrary.event.EventMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * 已入车页面
 */
public class YiRuCheActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate,OrderMethodView{

    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.expandable_listview)
    ExpandableListView mExpandableListview;
    @Bind(R.id.bga_refresh_layout)
    BGARefreshLayout mBgaRefreshLayout;
    /**
     * This same list instance is handed to the adapter in initListView.
     */
    List<OrderStatistics> orderStatistics;
    YiRuCheStatisticsExpandableAdapter adapter;
    String token;
    String requestName;
    int page;
    boolean isLoading = false;
    OrderMethodPresenter presenter;

    @Override protected void readExtras(Bundle arguments) {

    }

    @Override protected int getLayoutId() {
        return R.layout.activity_yi_ru_che;
    }

    @Override protected View getContentView() {
        return mBgaRefreshLayout;
    }

    @Override protected void onRetry() {

    }

    /**
     * initPresenter must have run before any refresh callback reaches loadData, because loadData
     * uses presenter without a null check.
     */
    @Override protected void initViews() {
        initToolbar();
        initListView();
        initPresenter();
    }

    @Override protected boolean isEventBusEnabled(){ return false; }

    @Override public void onEventComming(EventMessage event) {

    }

    @Override protected boolean isFullScreen(){ return false; }

    @Override protected boolean isTranslucent(){ return false; }

    /**
     * Returns null because this screen builds its own OrderMethodPresenter in initPresenter.
     */
    @Override protected BasePresenter createPresenter(){ return null; }

    /**
     * Runs on every return to this screen, not only the first, with the refresh layout forced
     * visible before beginRefreshing() is called.
     */
    @Override protected void onResume() {
        super.onResume();
        mBgaRefreshLayout.setVisibility(View.VISIBLE);
        mBgaRefreshLayout.beginRefreshing();
    }

    private void initListView() {
        mBgaRefreshLayout.setDelegate(this);
        BGANormalRefreshViewHolder viewHolder = new BGANormalRefreshViewHolder(this,true);
        mBgaRefreshLayout.setRefreshViewHolder(viewHolder);
        // The load-more view is hidden, and onBGARefreshLayoutBeginLoadingMore always returns
        // false, so data is only loaded by pull-down or programmatic refresh.
        mBgaRefreshLayout.setIsShowLoadingMoreView(false);

        orderStatistics = new ArrayList<>();
        adapter = new YiRuCheStatisticsExpandableAdapter(this,orderStatistics);
        mExpandableListview.setAdapter(adapter);

        // Each listener receives this activity, so click and collapse handling can call back into
        // it.
        mExpandableListview.setOnGroupCollapseListener(new YiRuCheGroupCollapseListener(this));
        mExpandableListview.setOnGroupClickListener(new YiRuCheGroupClickListener(this));
        adapter.setListener(new YiRuCheItemClickListener(this));
    }

    private void initToolbar() {
        mToolbar.setTitle("已入车");
        setSupportActionBar(mToolbar);
        // getSupportActionBar is non-null here because setSupportActionBar was just given the
        // toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void initPresenter() {
        presenter = new OrderMethodPresenter(this);
    }

    /**
     * Every call resets page to 1 and re-reads the token from preferences, so each refresh
     * requests the first page with the latest stored token; 140 is the request code passed along
     * with the request name.
     */
    private void loadData() {
        requestName = "getHaveLoadOrderByCar";
        page = 1;
        token = PreferenceUtil.getString(this, "logistic_info", "token");
        presenter.submitPair(140,requestName,token);
    }

    @Override protected void handleData(BaseData message) {

    }

    @Override public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
        loadData();
    }

    @Override public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        // Returning false tells the refresh layout there is nothing more to load, so it ends the
        // load-more gesture at once.
        return false;
    }

    @Override public void showResult(int code, Response response) {
        // runOnUiThread runs the runnable immediately when already on the UI thread and posts it
        // otherwise, so the list and adapter are only touched on the UI thread.
        runOnUiThread(new YiRuCheLoadRunnable(this,response,code));
    }

    /**
     * Expands every group counted by the adapter at call time; with three groups it calls
     * expandGroup for 0, 1 and 2, and with none it does nothing.
     */
    final void expandAllGroups() {
        for(int i = 0; i < adapter.getGroupCount(); i++) {
            mExpandableListview.expandGroup(i);
        }
    }

    public void hideLoading() {
        DialogUtil.dismissProgress();
    }

    /**
     * A message containing "失效" only gets a toast, and the current content stays. Any other
     * message, or null, replaces the content with the "加载失败" error view. showFailure follows the
     * same rule but uses a different label and a different listener class.
     */
    @Override public void showError(String msg) {
        hideLoading();
        if(msg != null && msg.contains("失效")) {
            showToast(msg);
        }else {
            toggleShowError(true,"加载失败",new YiRuCheRetryClickListener(this));
        }
    }

    @Override public void showFailure(String msg) {
        hideLoading();
        if(msg != null && msg.contains("失效")) {
            showToast(msg);
        }else {
            toggleShowError(true,"数据异常",new YiRuCheRefreshClickListener(this));
        }
    }
}
