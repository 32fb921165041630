/*
 * Shows a paged list of orders, filtered by the start time, end time and receiver info passed in
 * the launching bundle, with pull-to-refresh and load-more. initViews sets up the toolbar, then
 * the refresh layout and the adapter over orderList, then the presenter. On every onResume the
 * layout begins refreshing, and its delegate callback calls loadOrders for page 1. Load-more asks
 * for the next page only while hasMore is true and reuses the token stored by the last reload.
 * Presenter results arrive in onOrderListResult and are moved onto the UI thread in
 * OrdersResponseTask, while errors either toast or show an error view with a retry listener.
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
import com.nordaro.fswl.presenter.OrdersPresenter;
import com.nordaro.fswl.ui.adapter.NormalOrdersAdapter;
import com.nordaro.fswl.util.DialogUtil;
import com.nordaro.fswl.util.PreferenceUtil;
import com.nordaro.fswl.view.OrdersView;
import com.nordaro.protobuf.OrderListProbuf;
import com.nordaro.protobuf.ResponseProbuf;
import com.nordaro.xlibrary.base.BaseActivity;
import com.nordaro.xlibrary.base.BasePresenter;
import com.nordaro.xlibrary.data.BaseData;
import com.nordaro.xlibrary.event.EventMessage;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Serves both as the refresh layout's delegate and as the OrdersView that the presenter reports
 * back to.
 */
public class QueryOrdersActivity extends BaseActivity implements cn.bingoogolapple.refreshlayout.BGARefreshLayout.BGARefreshLayoutDelegate, OrdersView {

    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.bga_refresh_layout)
    BGARefreshLayout mBgaRefreshLayout;

    /**
     * Created once in initRecyclerView over the same orderList instance that this class keeps.
     */
    NormalOrdersAdapter adapter;

    /**
     * orderNumber, plateNumber and driverName keep their empty values in this class, so they are
     * sent as empty filters on every request.
     */
    String orderNumber = "";
    private String token;
    private OrdersPresenter ordersPresenter;
    private String plateNumber = "";
    private String driverName = "";
    private String startTime = "";
    private String endTime = "";
    private String receiverInfo = "";


    List<OrderListProbuf.OrderList.Order> orderList;
    /**
     * Page numbers start at 1. A reload resets the value to 1 and each load-more adds 1, so after
     * a reload and two load-mores the last request asks for page 3.
     */
    private int pageNumber;
    /**
     * Starts false, so load-more sends nothing until the value becomes true.
     */
    boolean hasMore;


    @Override
    protected void readExtras(Bundle arguments) {
        // Bundle.getString returns null for an absent key, so these fields can change from "" to
        // null and are then passed to loadOrders as they are.
        startTime = arguments.getString("start_time");
        endTime = arguments.getString("end_time");
        receiverInfo = arguments.getString("receiver_info");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_list;
    }

    /**
     * Has an empty body, and isEventBusEnabled returns false for this activity.
     */
    @Override
    @Subscribe
    public void onEventComming(EventMessage eventMessage) {

    }

    @Override
    protected View getContentView() {
        return mBgaRefreshLayout;
    }

    /**
     * The presenter is created last here, and loadOrders depends on it, so a refresh must not
     * begin before initViews has run.
     */
    @Override
    protected void initViews() {
        initToolbar();
        initRecyclerView();
        initPresenter();
    }

    @Override
    protected void onRetry() {

    }

    @Override
    protected void handleData(BaseData baseData) {

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the list from page 1 each time the activity resumes, through the delegate's
        // onBGARefreshLayoutBeginRefreshing.
        mBgaRefreshLayout.beginRefreshing();
    }


    /**
     * Each reload starts again at page 1 and rereads the token from preferences. onBGARefreshLayoutBeginLoadingMore() reuses the
     * token stored here, so a reload must run before any next-page request.
     */
    final void loadOrders() {
        pageNumber = 1;
        token = PreferenceUtil.getString(this, "logistic_info", "token");
        // Code 167 is used only for the first page and onBGARefreshLayoutBeginLoadingMore() sends 168 for later pages. Both codes
        // come back to OrdersResponseTask through onOrderListResult.
        ordersPresenter.loadOrders(167, token,
                startTime, endTime,
                orderNumber, plateNumber, driverName, "", "", "",
                receiverInfo, pageNumber);
    }

    private void initPresenter() {
        ordersPresenter = new OrdersPresenter(this);
    }

    private void initRecyclerView() {
        mBgaRefreshLayout.setDelegate(this);
        cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder refreshViewHolder = new cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder(this, true);
        mBgaRefreshLayout.setRefreshViewHolder(refreshViewHolder);

        // Hides the layout's own loading-more view while the next page is being requested.
        mBgaRefreshLayout.setIsShowLoadingMoreView(false);

        orderList = new ArrayList<OrderListProbuf.OrderList.Order>();
        adapter = new NormalOrdersAdapter(this, orderList, 8);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        // The listener is given this activity, so item clicks can reach its state.
        adapter.setOnItemClickListener(new OrdersItemClickListener(this));
    }

    private void initToolbar() {
        mToolbar.setTitle("订单列表");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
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

    /**
     * Returns null because this activity builds its own OrdersPresenter in initPresenter.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }



    @Override
    public void onOrderListResult(final int requestCode, final ResponseProbuf.Response response) {
        // Presenter callbacks can arrive off the main thread. runOnUiThread runs the task at once
        // when already on the UI thread, and otherwise posts it there.
        runOnUiThread(new OrdersResponseTask(this, response, requestCode));
    }

    public void dismissProgress() {
        DialogUtil.dismiss();
    }

    @Override
    public void showError(String message) {
        dismissProgress();
        // A null message falls through to the error view. Only messages that contain 失效 skip the
        // error view and get a toast instead.
        if (message != null && message.contains("失效")) {
            showToast(message);
        } else {
            toggleShowError(true, "加载失败", new OrdersSearchClickListener(this));
        }
    }

    /**
     * Works like showError, but shows the text 数据异常 with a refresh listener in place of 加载失败 with
     * a search listener.
     */
    @Override
    public void showFailure(String message) {
        dismissProgress();
        if (message != null && message.contains("失效")) {
            showToast(message);
        } else {
            toggleShowError(true, "数据异常", new OrdersRefreshClickListener(this));
        }
    }

    /* 下拉刷新 */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        loadOrders();
    }

    /* 上拉加载更多 */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // While hasMore is false, neither pageNumber nor the request changes.
        if (hasMore) {
            pageNumber++;
            ordersPresenter.loadOrders(168, token,
                    startTime, endTime,
                    orderNumber, plateNumber, driverName, "", "", "",
                    receiverInfo, pageNumber);
        }
        // Returning false tells the refresh layout that no load-more was started.
        return hasMore;
    }
}
