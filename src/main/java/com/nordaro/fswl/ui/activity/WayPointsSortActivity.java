/*
 * Shows the statistics for one item picked from an order-statistics record: a toolbar titled with
 * the item name, three label views, and a RecyclerView list inside a BGARefreshLayout. readExtras
 * stores the item and record ids, and initViews builds the toolbar, the list and the presenter.
 * Each onResume starts a refresh, and its delegate callback calls loadWayPoints. The
 * WayPointsPresenter answers through the WayPointsView methods: a response goes to
 * WayPointsSortLoadTask on the UI thread, while a failure closes the loading dialog and shows
 * either a toast or an error view with a retry handler.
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
import com.nordaro.fswl.presenter.impl.WayPointsPresenter;
import com.nordaro.fswl.ui.adapter.WayPointsSortAdapter;
import com.nordaro.fswl.util.DialogUtil;
import com.nordaro.fswl.util.PreferenceUtil;
import com.nordaro.fswl.view.WayPointsView;
import com.nordaro.protobuf.OrderStatisticsListProbuf;
import com.nordaro.protobuf.ResponseProbuf;
import com.nordaro.xlibrary.base.BaseActivity;
import com.nordaro.xlibrary.base.BasePresenter;
import com.nordaro.xlibrary.data.BaseData;
import com.nordaro.xlibrary.event.EventMessage;

import java.util.ArrayList;
import java.util.List;

import com.nordaro.fswl.view.widget.LabelView;

public class WayPointsSortActivity extends BaseActivity implements cn.bingoogolapple.refreshlayout.BGARefreshLayout.BGARefreshLayoutDelegate, WayPointsView {
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.waypoints_sort_line_label_view)
    LabelView mWaypointsSortLineLabelView;
    @Bind(R.id.waypoints_sort_all_danshu_label_view)
    LabelView mWaypointsSortAllDanshuLabelView;
    @Bind(R.id.waypoints_sort_all_jianshu_label_view)
    LabelView mWaypointsSortAllJianshuLabelView;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.bga_refresh_layout)
    BGARefreshLayout mBgaRefreshLayout;
    private String itemName;
    private WayPointsPresenter wayPointsPresenter;
    private String token;
    /**
     * Created empty in initRefreshAndList and passed as is to WayPointsSortAdapter, so neither the
     * list nor the adapter exists before initViews.
     */
    List<OrderStatisticsListProbuf.OrderStatisticsList.StatisticsItem> statisticsItems;
    WayPointsSortAdapter sortAdapter;
    /**
     * These defaults stay in place until something assigns new values; setLabelTexts copies
     * whatever these fields hold into the three label views.
     */
    String lineText="未知",allDanshuText="0",allJianshuText="0";
    String itemId;
    String orderStatisticsId="";
    @Override
    protected void readExtras(Bundle extras) {
        // Both extras must be present: getSerializable returns null for a missing key, and the
        // getName and getId calls below would then throw.
        OrderStatisticsListProbuf.OrderStatisticsList.StatisticsItem statisticsItem=(OrderStatisticsListProbuf.OrderStatisticsList.StatisticsItem)extras.getSerializable("statistics_item");
        OrderStatisticsListProbuf.OrderStatisticsList.OrderStatistics orderStatistics=
                (OrderStatisticsListProbuf.OrderStatisticsList.OrderStatistics)extras.getSerializable("orderStatistics_item");
        itemName=statisticsItem.getName();
        // Appending an empty string turns each numeric id into its decimal text; loadWayPoints
        // passes these strings to the presenter.
        itemId=statisticsItem.getId()+"";
        orderStatisticsId=orderStatistics.getId()+"";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_way_points_sort;
    }

    @Override
    protected void handleData(BaseData data) {

    }

    @Override
    protected View getContentView() {
        return mBgaRefreshLayout;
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
    protected void initViews() {
        // initToolbar reads itemName, so readExtras has to run first. The presenter is created
        // last, but before onResume can lead to loadWayPoints.
        initToolbar();
        initRefreshAndList();
        initPresenter();
    }

    @Override
    protected void onResume() {
        // Runs on every return to the foreground, after initViews has created wayPointsPresenter.
        super.onResume();
        mBgaRefreshLayout.beginRefreshing();
    }

    /**
     * Writes to views, so it needs the UI thread and bound fields. It shows the current lineText
     * and count strings, so those should be set before the call.
     */
    final void setLabelTexts(){
        mWaypointsSortLineLabelView.setText(lineText);
        mWaypointsSortAllDanshuLabelView.setText(allDanshuText);
        mWaypointsSortAllJianshuLabelView.setText(allJianshuText);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onRetry() {
    }

    @Override
    public void onEventComming(EventMessage eventMessage) {

    }
    final void loadWayPoints(){
        // The token is read from preferences on each load rather than kept from an earlier call,
        // so a token stored in the meantime is used.
        token=PreferenceUtil.getString(this,"logistic_info","token");
        wayPointsPresenter.loadList(149,token,itemId,orderStatisticsId);
    }
    private void initRefreshAndList() {
        mBgaRefreshLayout.setDelegate(this);
        cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder refreshViewHolder = new cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder(this, true);
        mBgaRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        // Pull-down refresh and the load-more view are both off, so a refresh starts only from
        // beginRefreshing in onResume, which calls back into onBGARefreshLayoutBeginRefreshing.
        mBgaRefreshLayout.setIsShowLoadingMoreView(false);
        mBgaRefreshLayout.setPullDownRefreshEnable(false);
        statisticsItems = new ArrayList<>();
        sortAdapter = new WayPointsSortAdapter(this, statisticsItems);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(sortAdapter);
        sortAdapter.setOnItemClickListener(new WayPointsSortItemClick(this));
    }
    private void initPresenter() {
        wayPointsPresenter = new WayPointsPresenter(this);
    }

    private void initToolbar() {
        mToolbar.setTitle(itemName);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
        loadWayPoints();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        // Returning false means no load-more starts.
        return false;
    }

    @Override
    public void onResponse(ResponseProbuf.Response response) {
        // runOnUiThread runs WayPointsSortLoadTask at once when called on the UI thread and
        // otherwise posts it there, so the task can touch views whichever thread delivers the
        // response.
        runOnUiThread(new WayPointsSortLoadTask(this,response));
    }
    public void hideLoading(){
        // Dismisses the loading dialog through the static DialogUtil; both error callbacks call
        // this before they show anything.
        DialogUtil.dismissLoading();
    }
    @Override
    public void onFailure(String error) {
        hideLoading();
        // An error containing "失效" is shown directly. Every other error, null included, gets an
        // error view whose click handler is WayPointsSortLoadFailedRetryClick.
        if(error!=null&&error.contains("失效")){
            showToast(error);
        }else {
            toggleShowError(true, "加载失败", new WayPointsSortLoadFailedRetryClick(this));
        }
    }

    @Override
    public void onError(String error) {
        hideLoading();
        // Same split as onFailure, except the error view click handler is WayPointsSortDataErrorRetryClick.
        if(error!=null&&error.contains("失效")){
            showToast(error);
        }else {
            toggleShowError(true, "数据异常", new WayPointsSortDataErrorRetryClick(this));
        }
    }
}
