package com.nordaro.fswl.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;

import butterknife.Bind;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.google.protobuf.InvalidProtocolBufferException;
import com.nordaro.fswl.R;
import com.nordaro.fswl.presenter.impl.WayPointsPresenter;
import com.nordaro.fswl.ui.adapter.HeaderFooterItemClickCallback;
import com.nordaro.fswl.ui.adapter.WayPointsSortAdapter;
import com.nordaro.fswl.util.DialogUtil;
import com.nordaro.fswl.util.PreferenceUtil;
import com.nordaro.fswl.view.WayPointsView;
import com.nordaro.fswl.view.widget.LabelView;
import com.nordaro.protobuf.OrderStatisticsListProbuf.OrderStatisticsList.OrderStatistics;
import com.nordaro.protobuf.OrderStatisticsListProbuf.OrderStatisticsList.StatisticsItem;
import com.nordaro.protobuf.ResponseProbuf;
import com.nordaro.xlibrary.base.BaseActivity;
import com.nordaro.xlibrary.base.BasePresenter;
import com.nordaro.xlibrary.data.BaseData;

import java.util.ArrayList;
import java.util.List;

/**
 * The way points of one car's loaded orders (opened from MyCarActivity with "flag" "Car", the car's
 * "vehicle_id" and its order and piece totals "danshu" and "jianshu"). The list comes from
 * getHaveLoadOrderByWayPoint with the car's id and no line; a tapped way point opens its loaded
 * orders on YiRuCheOrdersActivity.
 */
public class WayPointsListActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate,
        WayPointsView {

    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.way_points_list_name_label_view)
    LabelView mNameLabelView;
    @Bind(R.id.way_points_list_all_danshu_label_view)
    LabelView mAllDanshuLabelView;
    @Bind(R.id.way_points_list_all_jianshu_label_view)
    LabelView mAllJianshuLabelView;
    @Bind(R.id.bga_refresh_layout)
    BGARefreshLayout mBgaRefreshLayout;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * "Car" when opened for one car; the screen knows no other mode.
     */
    String flag = "";
    String vehicleId = "";
    /**
     * The totals the caller showed for the car, kept until a reply brings its own.
     */
    String danshu = "0";
    String jianshu = "0";

    String token;
    WayPointsPresenter presenter;
    WayPointsSortAdapter adapter;
    /**
     * The adapter holds this same list, so replies change its contents in place.
     */
    List<StatisticsItem> wayPoints;

    @Override
    protected void readExtras(Bundle extras) {
        // Missing extras keep the defaults, so a null never reaches the request or the labels.
        if (extras.getString("flag") != null) {
            flag = extras.getString("flag");
        }
        if (extras.getString("vehicle_id") != null) {
            vehicleId = extras.getString("vehicle_id");
        }
        if (extras.getString("danshu") != null) {
            danshu = extras.getString("danshu");
        }
        if (extras.getString("jianshu") != null) {
            jianshu = extras.getString("jianshu");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_way_points_list;
    }

    @Override
    protected View getContentView() {
        return mBgaRefreshLayout;
    }

    @Override
    protected void initViews() {
        mToolbar.setTitle("途经点");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mNameLabelView.setVisibility(View.GONE);
        showCounts();
        initList();
        presenter = new WayPointsPresenter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mBgaRefreshLayout.beginRefreshing();
    }

    private void initList() {
        mBgaRefreshLayout.setDelegate(this);
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, true);
        mBgaRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        mBgaRefreshLayout.setIsShowLoadingMoreView(false);
        wayPoints = new ArrayList<>();
        adapter = new WayPointsSortAdapter(this, wayPoints);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new HeaderFooterItemClickCallback() {
            @Override
            public void onItemClicked(RecyclerView.ViewHolder holder, int position) {
                // The orders screen narrows by way point and car; no line is chosen here.
                Bundle bundle = new Bundle();
                bundle.putSerializable("statistics_item", wayPoints.get(position));
                bundle.putString("car_id", vehicleId);
                bundle.putString("line_id", "");
                openActivity(YiRuCheOrdersActivity.class, bundle);
            }
        });
    }

    final void showCounts() {
        mAllDanshuLabelView.setText(danshu);
        mAllJianshuLabelView.setText(jianshu);
    }

    /**
     * The token is read again on each load.
     */
    final void loadWayPoints() {
        token = PreferenceUtil.getString(this, "logistic_info", "token");
        presenter.loadList(149, token, vehicleId, "");
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        loadWayPoints();
    }

    /**
     * The server sends all way points at once, so there is never a further page.
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return false;
    }

    /**
     * The reply is an OrderStatistics: the car's name and totals with one item per way point.
     */
    @Override
    public void onResponse(final ResponseProbuf.Response response) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideLoading();
                mBgaRefreshLayout.endRefreshing();
                try {
                    OrderStatistics statistics = OrderStatistics.parseFrom(response.getResult());
                    if (!TextUtils.isEmpty(statistics.getName())) {
                        mNameLabelView.setVisibility(View.VISIBLE);
                        mNameLabelView.setText(statistics.getName());
                    }
                    if (statistics.hasCount()) {
                        danshu = statistics.getCount() + "";
                        jianshu = statistics.getNumber() + "";
                        showCounts();
                    }
                    wayPoints.clear();
                    wayPoints.addAll(statistics.getListList());
                    adapter.notifyDataSetChanged();
                    if (wayPoints.isEmpty()) {
                        toggleShowEmpty(true, "暂无数据", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                loadWayPoints();
                            }
                        });
                    } else {
                        toggleShowEmpty(false, "", null);
                        toggleShowError(false, "", null);
                        toggleNetworkError(false, null);
                    }
                } catch (InvalidProtocolBufferException e) {
                    e.printStackTrace();
                    showToast("数据异常");
                }
            }
        });
    }

    @Override
    public void onFailure(String message) {
        showLoadError(message, "数据异常");
    }

    @Override
    public void onError(String error) {
        showLoadError(error, "加载失败");
    }

    /**
     * A "失效" (expired sign-in) message is only shown; anything else offers a retry.
     */
    private void showLoadError(final String message, final String title) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hideLoading();
                mBgaRefreshLayout.endRefreshing();
                if (message != null && message.contains("失效")) {
                    showToast(message);
                } else {
                    toggleShowError(true, title, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            loadWayPoints();
                        }
                    });
                }
            }
        });
    }

    public void hideLoading() {
        DialogUtil.dismissLoading();
    }

    @Override
    protected void handleData(BaseData data) {

    }

    @Override
    protected void onRetry() {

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
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
