/*
 * Shows a pull-to-refresh list of way-point strings for the stored logistic account. Each onResume
 * starts a refresh, whose delegate callback calls loadWayPoints; that reads the logistic id from
 * preferences and asks WayPointPresenter for the points. The presenter answers through onResponse,
 * onFailure or onError, and onResponse runs a task on the UI thread with the response.
 * addWayPoints appends strings to wayPoints, the list the adapter was built with, and failures
 * either toast the message or switch to an error view.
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
import cn.bingoogolapple.refreshlayout.BGARefreshLayout.BGARefreshLayoutDelegate;

import com.nordaro.fswl.R;
import com.nordaro.fswl.presenter.WayPointPresenter;
import com.nordaro.fswl.ui.adapter.WayPointsAdapter;
import com.nordaro.fswl.util.DialogUtil;
import com.nordaro.fswl.util.PreferenceUtil;
import com.nordaro.fswl.view.SelectWayPointsView;
import com.nordaro.protobuf.ResponseProbuf;
import com.nordaro.xlibrary.base.BaseActivity;
import com.nordaro.xlibrary.base.BasePresenter;
import com.nordaro.xlibrary.event.EventMessage;
import com.nordaro.xlibrary.data.BaseData;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 选择途经点的Activity
 */
public class SelectWayPointsActivity extends BaseActivity implements BGARefreshLayoutDelegate, SelectWayPointsView {
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.bga_refresh_layout)
    BGARefreshLayout mBgaRefreshLayout;
    private WayPointPresenter wayPointPresenter;
    private String logisticId="";
    /**
     * Null until initRefreshAndList builds it and hands the same list to WayPointsAdapter.
     */
    List<String> wayPoints;
    WayPointsAdapter wayPointsAdapter;
    String selectedPoint;

    @Override
    protected void readExtras(Bundle extras) {

    }

    @Subscribe
    @Override
    public void onEventComming(EventMessage eventMessage) {
        super.onEventComming(eventMessage);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_way_points;
    }

    @Override
    protected View getContentView() {
        return mBgaRefreshLayout;
    }

    @Override
    protected void initViews() {
        // wayPointPresenter is created last, so loadWayPoints must not run before initViews finishes or
        // it hits a null presenter.
        initToolbar();
        initRefreshAndList();
        initPresenter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // beginRefreshing calls onBGARefreshLayoutBeginRefreshing, so every return to the screen
        // reloads the points, not only the first.
        mBgaRefreshLayout.beginRefreshing();
    }

    /**
     * 初始化Presenter
     */
    private void initPresenter() {
        wayPointPresenter=new WayPointPresenter(this);
    }

    /**
     * 初始化下拉刷新控件和RecyclerView
     */
    private void initRefreshAndList() {
        // The delegate has to be set here, before onResume starts a refresh, or that refresh
        // reaches no callback.
        mBgaRefreshLayout.setDelegate(this);
        BGANormalRefreshViewHolder refreshViewHolder= new BGANormalRefreshViewHolder(this, true);
        mBgaRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        mBgaRefreshLayout.setIsShowLoadingMoreView(false);
        wayPoints=new ArrayList<>();
        wayPointsAdapter=new WayPointsAdapter(this, wayPoints);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(wayPointsAdapter);
        wayPointsAdapter.setOnItemClickListener(new SelectWayPointsItemClickListener(this));
    }

    private void initToolbar() {
        mToolbar.setTitle("选择途经点");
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
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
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
    public void onResponse(ResponseProbuf.Response response) {
        this.runOnUiThread(new SelectWayPointsLoadTask(this, response));
    }

    /**
     * 将数组中的途经点加入数据源
     */
    public void addWayPoints(String[] data) {
        // Appends in array order after existing entries, without clearing or skipping duplicates.
        // For example, ["a","b"] added to a list holding "a" gives a, a, b. An empty array adds
        // nothing.
        for (int i=0;i<data.length;i++) {
            wayPoints.add(data[i]);
        }
    }

    public void dismissLoading() {
        DialogUtil.dismissLoadingDialog();
    }

    @Override
    public void onFailure(String msg) {
        dismissLoading();
        // A message containing "失效" is only toasted and the list stays as it is. Any other failure
        // replaces the content with the "加载失败" error view.
        if (msg.contains("失效")) {
            showToast(msg);
        } else {
            toggleShowError(true, "加载失败", new SelectWayPointsBackClickListener(this));
        }
    }

    @Override
    public void onError(String msg) {
        dismissLoading();
        // Unlike onFailure, every error switches to the error view, here titled "数据异常" and with a
        // different listener class.
        toggleShowError(true, "数据异常", new SelectWayPointsCloseClickListener(this));
    }

    /**
     * 下拉刷新回调方法，负责请求数据
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        loadWayPoints();
    }

    /**
     * 负责请求数据
     */
    final void loadWayPoints() {
        // The id is re-read on every load, so a newly stored logistic id is used on the next
        // refresh. 500 is passed to the presenter as given.
        logisticId=PreferenceUtil.getString(this, "logistic_info", "logistic_id");
        wayPointPresenter.getWayPoints(500, logisticId);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return false;
    }
}
