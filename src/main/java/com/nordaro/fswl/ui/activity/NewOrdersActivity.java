/*
 * Lists the orders behind one order summary, which arrives as the "new_order" extra, with
 * pull-to-refresh, paging and keyword search. readExtras takes the summary id, initViews sets up
 * the toolbar, list and three presenters, and every onResume starts a refresh. The refresh
 * delegate loads page 1 of all orders through requestFirstPage, or, while searching is set, search
 * page 1 for the current keyword. Load-more moves pageNumber or searchPage forward.
 * OrdersPresenter gets request code 101 for a first page and 102 for a later one, and each
 * presenter callback hands its Response to a runnable on the UI thread.
 */
package com.nordaro.fswl.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;

import com.nordaro.fswl.R;
import com.nordaro.fswl.presenter.CarAssignPresenter;
import com.nordaro.fswl.presenter.RecentOrderPresenter;
import com.nordaro.fswl.presenter.OrdersPresenter;
import com.nordaro.fswl.ui.adapter.NewOrderAdapter;
import com.nordaro.fswl.util.DialogUtil;
import com.nordaro.fswl.util.KeyboardUtil;
import com.nordaro.fswl.util.PreferenceUtil;
import com.nordaro.fswl.view.RecentOrderView;
import com.nordaro.fswl.view.OrderOperationView;
import com.nordaro.fswl.view.OrdersView;
import com.nordaro.protobuf.OrderListProbuf;
import com.nordaro.protobuf.OrderStatisticsListProbuf;
import com.nordaro.protobuf.ResponseProbuf.Response;
import com.nordaro.xlibrary.base.BaseActivity;
import com.nordaro.xlibrary.base.BasePresenter;
import com.nordaro.xlibrary.event.EventMessage;
import com.nordaro.xlibrary.data.BaseData;

import java.util.ArrayList;
import java.util.List;

public class NewOrdersActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate, OrderOperationView, OrdersView, RecentOrderView {

    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.bga_refresh_layout)
    BGARefreshLayout mBgaRefreshLayout;

    @Bind(R.id.order_query_edittext)
    EditText mQueryEditText;
    @Bind(R.id.order_query_imageview)
    ImageView mQueryImageView;
    @Bind(R.id.order_query_delete_imageview)
    ImageView mQueryDeleteImageView;

    CarAssignPresenter queryPresenter;
    RecentOrderPresenter deletePresenter;

    // 新订单
    OrdersPresenter presenter;
    NewOrderAdapter adapter;
    // 显示的订单
    List<OrderListProbuf.OrderList.Order> orders;
    // 是否有更多数据
    boolean hasMore;
    // 是否正在请求数据
    boolean loadingMore;
    // token
    String token;
    // The queried order's line, discharge point and car, kept for allocOrder (NewOrdersDetailRunnable).
    String linesId;
    String dischargeId;
    String carId;
    // 请求的页码
    private int pageNumber;
    // 订单类型
    String orderType;
    OrderListProbuf.OrderList.Order selectedOrder;

    // 几个条件
    String keyword = "";
    String searchType = "";
    String filterStart = "";
    String filterEnd = "";

    // 是否正在搜索
    boolean searching = false;

    // 搜索的页码
    int searchPage = 1;

    // 订单汇总的id
    String orderId = "";

    @Override
    protected void readExtras(Bundle extra) {

        //得到对象被序列化后的对象
        OrderStatisticsListProbuf.OrderStatisticsList.OrderStatistics ordersStatistics = (OrderStatisticsListProbuf.OrderStatisticsList.OrderStatistics) extra.getSerializable("new_order");

        // getSerializable gives null when the extra is absent, and getId would then throw, so the
        // starting intent must carry a "new_order" summary.
        orderId = ordersStatistics.getId();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_orders;
    }


    @Override
    public void onEventComming(EventMessage eventMessage) {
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

        initToolbar();  // 初始化标题栏

        initRefresh();   // 初始化刷新和列表数据

        initPresenters();   // 初始化Presenter

        // A null id becomes "" so the loadOrders calls made after this, which all pass orderId,
        // never send null.
        if(orderId == null){

            orderId = "";
        }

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
    protected void handleData(BaseData eventMessage) {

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
    protected void onResume() {
        super.onResume();

        // searching is not cleared here, so a user who left the screen mid-search gets search page
        // 1 again on return rather than the full list.
        mBgaRefreshLayout.beginRefreshing();
    }

    /**
     * 初始化刷新
     */
    private void initRefresh() {
        // 为BGARefreshLayout 设置代理
        mBgaRefreshLayout.setDelegate(this);

        // 设置下拉刷新和上拉加载更多的风格
        // 设置下拉刷新
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, true);

        mBgaRefreshLayout.setRefreshViewHolder(refreshViewHolder);

        // 设置是否显示上拉加载更多的视图
        mBgaRefreshLayout.setIsShowLoadingMoreView(false);

        // 添加适配器
        orders = new ArrayList<>();
        adapter = new NewOrderAdapter(this, orders);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);

        adapter.setOrderListener(new NewOrdersSelectListener(this));

        adapter.setItemListener(new NewOrdersItemClickListener(this));

        mQueryEditText.addTextChangedListener(new NewOrdersQueryWatcher(this));

    }

    private void initPresenters() {
        // 初始化订单数据
        presenter = new OrdersPresenter(this);
        queryPresenter = new CarAssignPresenter(this);
        deletePresenter = new RecentOrderPresenter(this);
    }

    private void initToolbar() {
        mToolbar.setTitle("新订单");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * BGARefreshLayout 启动刷新时首先请求第一页的数据
     */
    final void requestFirstPage() {
        // loadingMore is set even for page 1 so that an error from this request shows the retry
        // view in showError or showFailure instead of only a toast.
        loadingMore = true;
        pageNumber = 1;

        // 刷新时退出搜索状态
        searching = false;

        // 首先获得token
        token = PreferenceUtil.getString(this, "logistic_info", "token");

        // Searches in onBGARefreshLayoutBeginRefreshing() and onBGARefreshLayoutBeginLoadingMore() reuse this orderType and the token read here. They depend on an
        // earlier requestFirstPage.
        orderType = "newOrder";

        // Code 101 marks a first-page load. orderId from readExtras fills the seventh argument,
        // and the other filter slots are sent empty.
        presenter.loadOrders(101, token, "", "", orderType, "", orderId, "", "", "", pageNumber);
    }


    @Override
    public void onOrderListResult(int response01, Response response) {

        // The list response and its request code go to NewOrdersListRunnable on the UI thread;
        // runOnUiThread runs it at once if already on the main thread.
        runOnUiThread(new NewOrdersListRunnable(this, response, response01));
    }

    // 显示进度对话框
    public void showProgress(String text) {
        DialogUtil.showLoading(this, "", text);
    }

    public void hideProgress() {
        DialogUtil.hideLoading();
    }

    @Override
    public void showError(String message) {
        hideProgress();
        // For example, a message containing "失效" is only toasted. Any other message while
        // loadingMore is set shows the "加载失败" view with NewOrdersRequestClickListener. Otherwise a
        // non-null message is toasted and null does nothing.
        if (message != null && message.contains("失效")) {
            showToast(message);
        } else if (loadingMore) {
            toggleShowError(true, "加载失败", new NewOrdersRequestClickListener(this));
        } else if (message != null) {
            showToast(message);
        }

    }

    @Override
    public void showFailure(String message) {
        hideProgress();
        if (message != null && message.contains("失效")) {
            // This follows the same rule as showError, but uses the "数据异常" view and its own
            // retry listener.
            showToast(message);
        } else if (loadingMore) {
            toggleShowError(true, "数据异常", new NewOrdersRetryClickListener(this));
        } else if (message != null) {
            showToast(message);
        }
    }

    /**
     * 请求所有数据并刷新
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {

        //判断如果时处于搜索状态
        if (searching) {

            // 重置搜索的条件
            searchPage = 1;    // 重置为第一页
            searching = true;

            // Search calls the loadOrders overload that takes keyword before the page. It reuses
            // the token and orderType stored by the last requestFirstPage and sends code 101 like
            // a first-page load.
            presenter.loadOrders(101, token, "", "", orderType, "", orderId, "", "", "", keyword, searchPage);
        }
        //直接加载所有数据
        else {

            // 加载第一页的数据
            requestFirstPage();
        }
    }

    /**
     * 加载更多多则要发起请求
     */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {

        // 是否有更多数据
        if (hasMore) {

            // 判断处于搜索状态 :控制页数
            if (searching) {
                // 页码加一
                searchPage++;
                loadingMore = true;
                searching = true;

                // Example: while searching with searchPage 1 and hasMore true, this asks for
                // search page 2 with code 102. Outside search, pageNumber 1 becomes 2 and no
                // keyword is sent.
                presenter.loadOrders(102, token, "", "", orderType, "", orderId, "", "", "", keyword, searchPage);

            } else {
                // 页码加一
                pageNumber++;
                loadingMore = true;
                searching = false;

                // When hasMore is false nothing is requested, neither page counter changes, and
                // returning false tells BGARefreshLayout that no load is running.
                presenter.loadOrders(102, token, "", "", orderType, "", orderId, "", "", "", pageNumber);
            }

        }

        // 返回值决定是否正在加载更多
        return hasMore;
    }

    @Override
    public void showResponse(Response response) {

        // Responses from the other presenters go through runOnUiThread as well, each to its own
        // runnable: NewOrdersRefreshRunnable here and NewOrdersDetailRunnable below.
        runOnUiThread(new NewOrdersRefreshRunnable(this, response));
    }

    @Override
    public void onRecentOrderResponse(Response response) {
        runOnUiThread(new NewOrdersDetailRunnable(this, response));
    }

    // 绑定清除关键字和执行查询的操作
    @OnClick({R.id.order_query_delete_imageview, R.id.order_query_imageview})
    public void onClick(View view) {

        // 按钮id
        switch (view.getId()) {
            case R.id.order_query_imageview: // 执行查询操作
                // 隐藏键盘
                KeyboardUtil.hideKeyboard(view, this);

                // The delegate method onBGARefreshLayoutBeginRefreshing() branches on searching, so searching and keyword are set
                // before mBgaRefreshLayout.beginRefreshing() is called.
                searching = true;

                // The keyword is taken from the text field when the button is pressed, and
                // load-more reuses it for every later search page.
                keyword = mQueryEditText.getText().toString();

                // 显示进度对话框
                showProgress("正在加载...");

                // 重置，查询第一页
                searchPage = 1;

                // 进行搜索
                mBgaRefreshLayout.beginRefreshing();

                break;

            case R.id.order_query_delete_imageview: // 清除查询， 搜索
                // Leaving search clears both the text field and keyword, so the delegate method
                // onBGARefreshLayoutBeginRefreshing() takes the requestFirstPage branch.
                searching = false;

                mQueryEditText.setText("");
                keyword = "";

                // 开始刷新
                mBgaRefreshLayout.beginRefreshing();
                break;
        }
    }
}
