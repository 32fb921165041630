/*
 * Shows a paged list of orders with status "stayAlloc" for one statistics entry passed in by the
 * caller. Every resume starts a pull-to-refresh, and its callback runs loadFirstPage; reaching the
 * end runs the load-more callback while hasMore is set. Both ask OrdersPresenter for a page. The
 * presenter answers through onOrderListResult, showError or showFailure, and results reach the UI
 * thread with their request code so first and later pages can be told apart. The token, status and
 * pageIndex set by the first-page load are reused by every later page.
 */
package com.nordaro.fswl.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.nordaro.fswl.R;
import com.nordaro.fswl.presenter.OrdersPresenter;
import com.nordaro.fswl.ui.adapter.DaiFenPeiOrdersAdapter;
import com.nordaro.fswl.util.DialogUtil;
import com.nordaro.fswl.util.PreferenceUtil;
import com.nordaro.fswl.view.OrdersView;
import com.nordaro.protobuf.OrderListProbuf;
import com.nordaro.protobuf.OrderStatisticsListProbuf;
import com.nordaro.protobuf.ResponseProbuf;
import com.nordaro.xlibrary.base.BaseActivity;
import com.nordaro.xlibrary.base.BasePresenter;
import com.nordaro.xlibrary.data.BaseData;
import com.nordaro.xlibrary.event.EventMessage;

import java.util.ArrayList;
import java.util.List;

import com.nordaro.fswl.view.widget.LabelView;

/**
 * 待分配订单
 */
public class UnAllocatedOrdersActivity extends BaseActivity implements cn.bingoogolapple.refreshlayout.BGARefreshLayout.BGARefreshLayoutDelegate, OrdersView {

    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.rv_orders)
    RecyclerView mRecyclerView;
    @Bind(R.id.bga_refreshView)
    BGARefreshLayout mBgaRefreshLayout;

    OrdersPresenter presenter;

    /**
     * Backing list for adapter, as searchOrders is for searchAdapter; both are created in
     * initListView, so they are null until initViews has run.
     */
    List<OrderListProbuf.OrderList.Order> orders;
    List<OrderListProbuf.OrderList.Order> searchOrders;

    @Bind(R.id.all_order_label)
    LabelView mAllOrderCountLabelView;
    @Bind(R.id.all_count_label)
    LabelView mAllCountLabelView;

    String token;
    String orderStatus;

    DaiFenPeiOrdersAdapter adapter;
    /**
     * Id of the statistics entry from the extras, kept as text (id 42 becomes "42") and sent with
     * every page request.
     */
    String statisticsId;

    private DaiFenPeiOrdersAdapter searchAdapter;

    int pageIndex;

    @Bind(R.id.et_query_keyword)
    EditText mQueryKeywordEditText;

    boolean isLoading;// 是否正在加载
    boolean hasMore; // 是否还有更多数据
    /**
     * Set to true just before each page request; showError and showFailure read it to choose
     * between the full error view and a toast.
     */
    boolean isRequesting;

    @Override
    protected void readExtras(Bundle bundle) {
        // The "daifenpei" extra is required: getSerializable returns null for a missing key, and
        // the getId call below then throws.
        OrderStatisticsListProbuf.OrderStatisticsList.OrderStatistics statisticsData =
                (OrderStatisticsListProbuf.OrderStatisticsList.OrderStatistics) bundle.getSerializable("daifenpei");
        statisticsId = statisticsData.getId() + "";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_orders;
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
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initViews() {
        initToolbar();
        initListView();
        // The presenter must exist before the first refresh reaches loadFirstPage, which calls it
        // directly.
        initPresenter();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing on every resume reloads page 1 each time the screen comes back into view, not
        // only when it first opens.
        mBgaRefreshLayout.beginRefreshing();

    }

    @Override
    public void onEventComming(EventMessage eventMessage) {

    }

    @Override
    protected void handleData(BaseData baseData) {

    }

    private void loadFirstPage() {
        // Reading the token here on each first-page load, and not once at creation, picks up a
        // token stored after the screen was opened.
        token = PreferenceUtil.getString(this, "logistic_info", "token");
        isRequesting = true;
        pageIndex = 1;
        orderStatus = "stayAlloc";
        // 105 marks a first-page request and 106 in onBGARefreshLayoutBeginLoadingMore() marks a later page. The two must stay
        // distinct. The empty strings leave those filters unset, so only the status "stayAlloc"
        // and statisticsId narrow the list.
        presenter.loadOrders(105, token, "", "", orderStatus, "", statisticsId, "", "",
                "", pageIndex);
    }

    private void initPresenter() {
        presenter = new OrdersPresenter(this);
    }

    @Override
    protected void onRetry() {
    }

    private void initToolbar() {
        mToolbar.setTitle("待分配订单");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }


    private void initListView() {
        mBgaRefreshLayout.setDelegate(this);
        cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder refreshViewHolder = new cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder(this, true);

        mBgaRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        mBgaRefreshLayout.setIsShowLoadingMoreView(false);

        orders = new ArrayList<>();
        searchOrders = new ArrayList<>();
        adapter = new DaiFenPeiOrdersAdapter(this, orders);
        searchAdapter = new DaiFenPeiOrdersAdapter(this, searchOrders);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new UnAllocatedOrdersItemClickListener(this));

        adapter.setCallback(new UnAllocatedOrdersItemListener(this));
    }


    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
        // While isLoading is set, a pull-to-refresh sends no second first-page request.
        if (!isLoading) {
            loadFirstPage();
        }
    }


    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        // pageIndex grows only when a request is actually sent, so after page 1 the next request
        // asks for page 2. The returned hasMore tells the layout whether a load-more request was
        // started.
        if (hasMore) {
            pageIndex++;
            isRequesting = true;
            presenter.loadOrders(106, token, "", "", orderStatus, "", statisticsId, "", "",
                    "", pageIndex);
        }
        return hasMore;
    }

    @Override
    public void onOrderListResult(int reqType, ResponseProbuf.Response response) {
        // runOnUiThread moves handling of the response to the main thread, where views may be
        // changed. reqType travels with it so 105 and 106 results can be treated differently.
        runOnUiThread(new UnAllocatedOrdersLoadRunnable(this, response, reqType));
    }

    public void dismissLoading() {
        DialogUtil.dismiss();
    }

    @Override
    public void showError(String errorMsg) {
        // Both the refresh and the load-more indicators are stopped, whichever of them started the
        // request.
        dismissLoading();
        mBgaRefreshLayout.endRefreshing();
        mBgaRefreshLayout.endLoadingMore();
        // A message containing "失效" is only shown as a toast. Otherwise, while isRequesting is
        // set, the error view with a retry listener is shown. A null message with isRequesting
        // false shows nothing.
        if(errorMsg != null && errorMsg.contains("失效")){
            this.showToast(errorMsg);
        } else {
            if (isRequesting) {
                toggleShowError(true, "加载失败", new UnAllocatedOrdersRefreshListener(this));
            } else if(errorMsg != null) {
                showToast(errorMsg);
            }
        }
    }

    @Override
    public void showFailure(String exception) {
        dismissLoading();
        mBgaRefreshLayout.endRefreshing();
        mBgaRefreshLayout.endLoadingMore();
        // Branches the same way as showError, but uses the "数据异常" text and its own click listener.
        if(exception != null && exception.contains("失效")){
            this.showToast(exception);
        } else {
            if (isRequesting) {
                toggleShowError(true, "数据异常", new UnAllocatedOrdersClickListener(this));
            } else if(exception != null) {
                showToast(exception);
            }
        }
    }
}
