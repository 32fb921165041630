/*
 * Lists the orders of one statistics item for a given line and charge, page by page, and the menu
 * can submit all listed orders at once. readExtras stores the ids, and initViews sets up the
 * toolbar and list before creating both presenters. onResume triggers a refresh that restarts from
 * page 1, and pulling for more asks for the next page while hasMore is true. Page results go to
 * KeRuCheOrdersLoadTask and the batch result goes to KeRuCheOrdersSuccessTask, both on the UI
 * thread. The firstLoad flag decides whether an error replaces the screen or only shows a toast.
 */
package com.nordaro.fswl.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.Bind;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.nordaro.fswl.R;
import com.nordaro.fswl.presenter.CarAssignPresenter;
import com.nordaro.fswl.presenter.OrdersPresenter;
import com.nordaro.fswl.ui.adapter.KeRuCheOrdersAdapter;
import com.nordaro.fswl.util.DialogUtil;
import com.nordaro.fswl.util.PreferenceUtil;
import com.nordaro.fswl.view.OrderOperationView;
import com.nordaro.fswl.view.OrdersView;
import com.nordaro.protobuf.OrderListProbuf;
import com.nordaro.protobuf.OrderListProbuf.OrderList.Order;
import com.nordaro.protobuf.OrderStatisticsListProbuf;
import com.nordaro.protobuf.OrderStatisticsListProbuf.OrderStatisticsList.StatisticsItem;
import com.nordaro.protobuf.ResponseProbuf;
import com.nordaro.protobuf.ResponseProbuf.Response;
import com.nordaro.xlibrary.base.BaseActivity;
import com.nordaro.xlibrary.base.BasePresenter;
import com.nordaro.xlibrary.data.BaseData;
import com.nordaro.xlibrary.event.EventMessage;

import java.util.ArrayList;
import java.util.List;

import com.nordaro.fswl.view.widget.LabelView;

import org.greenrobot.eventbus.Subscribe;

public class KeRuCheOrdersActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate, OrdersView, OrderOperationView {
    @Bind(R.id.toolbar) Toolbar mToolbar;
    @Bind(R.id.recycler_view) RecyclerView mRecyclerView;
    @Bind(R.id.ba_refresh) BGARefreshLayout mBgaRefreshLayout;
    @Bind(R.id.all_order_count_label_view) LabelView mAllOrderCountLabelView;
    @Bind(R.id.all_count_label_view) LabelView mAllCountLabelView;

    /**
     * orders is the list given to the adapter, and it is also the source for buildOrderIds and the
     * batch action.
     */
    List<OrderListProbuf.OrderList.Order> orders;
    private List<OrderListProbuf.OrderList.Order> selectedOrders;
    OrdersPresenter orderPresenter;
    CarAssignPresenter batchPresenter;
    KeRuCheOrdersAdapter adapter;
    /**
     * This flag is set true by a first-page request and false by the batch action. showError and
     * showFailure read it to choose between the error screen and a toast.
     */
    boolean firstLoad;
    String token;
    boolean hasMore;
    String loadState;
    /**
     * Page number of the last list request, reset to 1 by loadFirstPage and raised by one for each
     * extra page.
     */
    int pageIndex;
    String statisticsId;
    String chargeId;
    String lineId;

    @Override
    protected void readExtras(Bundle bundle) {
        // The statistics item extra must be present because its getId is called. charge_id and
        // line_id may be missing, in which case they stay null.
        OrderStatisticsListProbuf.OrderStatisticsList.StatisticsItem item = (OrderStatisticsListProbuf.OrderStatisticsList.StatisticsItem) bundle.getSerializable("statistics_item");
        chargeId = bundle.getString("charge_id");
        statisticsId = item.getId();
        lineId = bundle.getString("line_id");
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_ke_ru_che_orders;
    }
    @Subscribe
    @Override
    public void onEventComming(EventMessage event) {
        event.getCode();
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
        setupToolbar();
        setupList();
        createPresenters();
    }
    @Override
    protected void onResume() {
        super.onResume();
        mBgaRefreshLayout.beginRefreshing();
    }
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
    @Override
    protected boolean isTranslucent() {
        return false;
    }
    @Override
    protected boolean isFullScreen() {
        return false;
    }

    private void loadFirstPage() {
        // Resetting the page, state and firstLoad here makes each refresh start over, so after
        // three pages pageIndex goes from 3 back to 1.
        pageIndex = 1;
        loadState = "canLoad";
        firstLoad = true;
        // Later page requests and the batch action reuse the token read here and do not read it
        // again.
        token = PreferenceUtil.getString(this, "logistic_info", "token");
        // Request type 161 marks first-page calls, while onBGARefreshLayoutBeginLoadingMore sends
        // 162 with the same filters.
        orderPresenter.loadOrders(161, token, "", "", loadState, lineId, chargeId, statisticsId, "", "", pageIndex);
    }
    private void createPresenters() {
        orderPresenter = new OrdersPresenter(this);
        batchPresenter = new CarAssignPresenter(this);
    }
    private void setupList() {
        mBgaRefreshLayout.setDelegate(this);
        cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder refreshViewHolder = new cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder(this, true);
        mBgaRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        mBgaRefreshLayout.setIsShowLoadingMoreView(false);

        orders = new ArrayList<>();
        selectedOrders = new ArrayList<>();
        adapter = new KeRuCheOrdersAdapter(this, orders);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new KeRuCheOrderItemClickListener(this));
        adapter.setRucheListener(new KeRuCheOrderSubmitListener(this));
        adapter.setSelectionListener(new KeRuCheOrderNoopListener(this));
    }
    private void setupToolbar() {
        mToolbar.setTitle("待入车订单");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.ke_ru_che_order_menu, menu);
        return true;
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action runs only when the item id matches, the title equals "全部入车" and orders is
        // non-empty, so an empty list sends nothing.
        if (item.getItemId() == R.id.action_pass_everything && item.getTitle().equals("全部入车")) {
            if (!orders.isEmpty()) {
                // Clearing firstLoad makes a failed batch request show a toast instead of
                // replacing the list with the error screen.
                firstLoad = false;
                batchPresenter.allocCar(164, token, buildOrderIds(), "", "", "", "");
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void handleData(BaseData data) {
    }
    public void showLoading(String msg) {
        DialogUtil.show(this, "", msg);
    }
    public void dismissLoading() {
        DialogUtil.dismiss();
    }
    @Override
    public void onOrderListResult(int requestType, ResponseProbuf.Response response) {
        runOnUiThread(new KeRuCheOrdersLoadTask(this, response, requestType));
    }
    @Override
    public void showError(String errorMsg) {
        dismissLoading();
        if (errorMsg != null && errorMsg.contains("失效")) {
            showToast(errorMsg);
        } else {
            // A first-page failure shows the error screen with a retry listener and sets both
            // count labels to "0". Later failures toast the message when it is non-null.
            if (firstLoad) {
                toggleShowError(true, "加载失败", new KeRuCheOrdersRefreshListener(this));
                mAllOrderCountLabelView.setText("0");
                mAllCountLabelView.setText("0");
            } else {
                if (errorMsg != null) {
                    showToast(errorMsg);
                }
            }
        }
    }
    @Override
    public void showFailure(String errorMsg) {
        dismissLoading();
        // This follows showError, but with "数据异常" as the error text and its own retry listener.
        if (errorMsg != null && errorMsg.contains("失效")) {
            showToast(errorMsg);
        } else {
            if (firstLoad) {
                toggleShowError(true, "数据异常", new KeRuCheOrdersDataErrorRefreshListener(this));
                mAllOrderCountLabelView.setText("0");
                mAllCountLabelView.setText("0");
            } else {
                if (errorMsg != null) {
                    showToast(errorMsg);
                }
            }
        }
    }

    @Override
    public void showResponse(ResponseProbuf.Response response) {
        runOnUiThread(new KeRuCheOrdersSuccessTask(this, response));
    }
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        loadFirstPage();
    }
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // While hasMore is false, nothing is requested and false is returned, so the layout stops
        // loading. When it is true, pageIndex moves, for example, from 1 to 2 before request type
        // 162 is sent.
        if (hasMore) {
            pageIndex++;
            orderPresenter.loadOrders(162, token, "", "", loadState, lineId, chargeId, statisticsId, "", "", pageIndex);
        }
        return hasMore;
    }
    public String buildCountText(List<OrderListProbuf.OrderList.Order> orders) {
        return "0";
    }
    public String buildAmountText(List<OrderListProbuf.OrderList.Order> orders) {
        return "0";
    }
    // Joins the ids of all listed orders with commas.
    public String buildOrderIds() {
        StringBuffer buffer = new StringBuffer();
        for (OrderListProbuf.OrderList.Order order : orders) {
            // indexOf finds the first element equal to this order, so only an order matching the
            // first one gets no leading comma. Ids 7, 8, 9 give "7,8,9", and an empty list gives
            // an empty string.
            if (orders.indexOf(order) == 0) {
                buffer.append("" + order.getId());
            } else {
                buffer.append(",");
                buffer.append("" + order.getId());
            }
        }
        return buffer.toString();
    }

}
