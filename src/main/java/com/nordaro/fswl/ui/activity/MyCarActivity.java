/*
 * Shows per-vehicle order statistics: two labels with totals and a list of rows, each opening
 * WayPointsListActivity for its vehicle. Loading runs as a fixed chain. initData asks
 * StatisticsPresenter for totals with code 3333, onStatisticsResponse fills the labels and then
 * asks WayPointsPresenter for the list with code 149, and onResponse replaces the rows. Failures
 * arrive in onFailure and onError, which use loadingFirstPage to decide whether a retry repeats
 * the totals request or only the list request. Pull-down refresh and load-more are both turned
 * off.
 */
package com.nordaro.fswl.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Bind;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.google.protobuf.InvalidProtocolBufferException;
import com.nordaro.fswl.R;
import com.nordaro.fswl.presenter.impl.StatisticsPresenter;
import com.nordaro.fswl.presenter.impl.WayPointsPresenter;
import com.nordaro.fswl.ui.adapter.HeaderFooterItemClickCallback;
import com.nordaro.fswl.ui.adapter.WayPointsSortAdapter;
import com.nordaro.fswl.util.DialogUtil;
import com.nordaro.fswl.util.PreferenceUtil;
import com.nordaro.fswl.view.MyCarView;
import com.nordaro.fswl.view.WayPointsView;
import com.nordaro.protobuf.OrderStatisticsListProbuf;
import com.nordaro.protobuf.ResponseProbuf;
import com.nordaro.xlibrary.base.BaseActivity;
import com.nordaro.xlibrary.base.BasePresenter;
import com.nordaro.xlibrary.data.BaseData;

import java.util.ArrayList;
import java.util.List;

import com.nordaro.fswl.view.widget.LabelView;

public class MyCarActivity extends BaseActivity implements cn.bingoogolapple.refreshlayout.BGARefreshLayout.BGARefreshLayoutDelegate, MyCarView,
        WayPointsView {

    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.label_my_car_all_danshu)
    LabelView mMyCarAllDanshuLabelView;
    @Bind(R.id.label_my_car_all_jianshu)
    LabelView mMyCarAllJianshuLabelView;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.bga_refresh_layout)
    BGARefreshLayout mBgaRefreshLayout;
    /**
     * Backing list shared with the adapter; it is cleared and refilled in place and only assigned
     * in setupRecyclerView.
     */
    List<OrderStatisticsListProbuf.OrderStatisticsList.StatisticsItem> items;
    String token;
    /**
     * Cursor passed to loadList; it is reset to "" before the list load that follows the totals.
     */
    String lastId = "";

    String logisticId;

    StatisticsPresenter statisticsPresenter;
    WayPointsPresenter listPresenter;

    WayPointsSortAdapter adapter;

    /**
     * Set true by initData; while it is true a retry repeats the whole chain starting at the
     * totals, otherwise only the list.
     */
    boolean loadingFirstPage;

    /**
     * Text for the two labels, kept as strings and "0" until the totals arrive.
     */
    String danshuCount = "0";
    String jianshuCount = "0";

    @Override
    protected void readExtras(Bundle extras) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_car;
    }

    @Override
    protected View getContentView() {
        return mBgaRefreshLayout;
    }

    @Override
    protected void initViews() {
        setupToolbar();
        setupRecyclerView();
        initPresenters();
        initData();
    }

    private void initData() {
        token = PreferenceUtil.getString(this,"logistic_info","token");
        logisticId = PreferenceUtil.getString(this,"logistic_info","logistic_id");
        loadingFirstPage = true;
        // Only the totals are requested here; the list request follows from onStatisticsResponse.
        statisticsPresenter.loadStatistics(3333, logisticId);
    }

    private void initPresenters() {
        statisticsPresenter = new StatisticsPresenter(this);
        listPresenter = new WayPointsPresenter(this);
    }

    private void setupToolbar() {
        mToolbar.setTitle("我的车辆");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
    private void setupRecyclerView() {
        mBgaRefreshLayout.setDelegate(this);
        cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder refreshViewHolder = new cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder(this, true);
        mBgaRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        mBgaRefreshLayout.setIsShowLoadingMoreView(false);
        // With pull-down disabled and load-more returning false, the user has no gesture that
        // reloads this screen.
        mBgaRefreshLayout.setPullDownRefreshEnable(false);
        items = new ArrayList<>();
        adapter = new WayPointsSortAdapter(this, items);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new HeaderFooterItemClickCallback() {
            @Override
            public void onItemClicked(RecyclerView.ViewHolder holder, int position) {
                // Passes the clicked row's vehicle id, order count and item count on to
                // WayPointsListActivity.
                Bundle args = new Bundle();
                args.putString("flag", "Car");
                args.putString("vehicle_id", items.get(position).getVehicleid());
                args.putString("danshu", items.get(position).getOrderNum());
                args.putString("jianshu", items.get(position).getItemNum());
                openActivity(WayPointsListActivity.class, args);
            }
        });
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

    /**
     * List response: parses the bytes as an OrderStatisticsList, and a parse failure is routed to
     * onError.
     */
    @Override
    public void onResponse(final ResponseProbuf.Response response) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissLoading();
                try {
                    OrderStatisticsListProbuf.OrderStatisticsList list =
                            OrderStatisticsListProbuf.OrderStatisticsList.parseFrom(response.getResult());
                    // The list is replaced on every response; onBGARefreshLayoutBeginLoadingMore() always returns false, so no
                    // further pages are requested.
                    items.clear();
                    items.addAll(list.getItemsList());
                    adapter.notifyDataSetChanged();
                } catch (InvalidProtocolBufferException e) {
                    onError(e.getMessage());
                }
            }
        });
    }

    public void dismissLoading() {
        DialogUtil.dismissLoading();
    }

    /**
     * A message containing "失效" is only toasted. Otherwise the error view is shown with a retry
     * that repeats the totals request when loadingFirstPage is true, or the list request with
     * lastId when it is false, and any non-null message is toasted as well.
     */
    @Override
    public void onFailure(String error) {
        dismissLoading();
        if (error != null && error.contains("失效")) {
            showToast(error);
            return;
        }
        if(loadingFirstPage) {
            toggleShowError(true, "加载失败", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadingFirstPage = true;
                    statisticsPresenter.loadStatistics(3333, logisticId);
                }
            });
        }
        else {
            toggleShowError(true, "加载失败", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadingFirstPage = false;
                    listPresenter.loadList(149, token, lastId, "");
                }
            });
        }
        if (error != null) {
            showToast(error);
        }
    }

    /**
     * Same handling as onFailure, with a different error-view title; parse failures from both
     * response handlers end up here.
     */
    @Override
    public void onError(String msg) {
        dismissLoading();
        if (msg != null && msg.contains("失效")) {
            showToast(msg);
            return;
        }
        if(loadingFirstPage) {
            toggleShowError(true, "数据异常", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadingFirstPage = true;
                    statisticsPresenter.loadStatistics(3333, logisticId);
                }
            });
        }
        else {
            toggleShowError(true, "数据异常", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadingFirstPage = false;
                    listPresenter.loadList(149, token, lastId, "");
                }
            });
        }
        if (msg != null) {
            showToast(msg);
        }
    }

    /**
     * Totals response: getOrderCount goes to danshuCount and getItemCount to jianshuCount, so 12
     * orders and 40 items show "12" and "40". Only after the labels are set does it reset lastId
     * and request the list, so the list request is sent only once the totals have parsed.
     */
    @Override
    public void onStatisticsResponse(final ResponseProbuf.Response response) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    OrderStatisticsListProbuf.OrderStatisticsList statisticsList =
                            OrderStatisticsListProbuf.OrderStatisticsList.parseFrom(response.getResult());

                    jianshuCount = "" + statisticsList.getItemCount();
                    danshuCount = "" + statisticsList.getOrderCount();

                    showCounts();
                    lastId = "";
                    listPresenter.loadList(149, token, "", "");
                } catch (InvalidProtocolBufferException e) {
                    onError(e.getMessage());
                }
            }
        });
    }

    final void showCounts(){
        mMyCarAllDanshuLabelView.setText(danshuCount);
        mMyCarAllJianshuLabelView.setText(jianshuCount);
    }

    // refresh: reloads the list, or the totals while the first load is still pending
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Example: right after initData loadingFirstPage is true, so a refresh requests the totals
        // again, and those then chain into the list.
        if(!loadingFirstPage) {
            loadingFirstPage = false;
            listPresenter.loadList(149, token, lastId, "");
        }
        else {
            loadingFirstPage = true;
            statisticsPresenter.loadStatistics(3333, logisticId);

        }
    }

    /**
     * Returning false tells the layout there is nothing more to load, so no page request is made.
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return false;
    }
}
