/*
 * Lists orders for one statistics item, car and line in a RecyclerView with pull-to-refresh,
 * paging and keyword search. readExtras takes the three ids from the start bundle, and every
 * onResume begins a refresh. The refresh delegate either restarts the search at searchPage 1 or
 * calls loadOrders for page 1, both with request code 501. Load-more raises page or searchPage and
 * sends code 502. Results arrive through onOrderListResult and showResponse and are handled by
 * tasks run on the UI thread. The shared flags isSearch, isLoadMore, hasLoaded and hasMore decide
 * which request goes out and how an error is shown.
 */
package com.nordaro.fswl.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;

import com.nordaro.fswl.R;
import com.nordaro.fswl.presenter.CarAssignPresenter;
import com.nordaro.fswl.presenter.OrdersPresenter;
import com.nordaro.fswl.ui.adapter.YiRuCheOrderAdapter;
import com.nordaro.fswl.util.DialogUtil;
import com.nordaro.fswl.util.KeyboardUtil;
import com.nordaro.fswl.util.PreferenceUtil;
import com.nordaro.fswl.view.OrderOperationView;
import com.nordaro.fswl.view.OrdersView;
import com.nordaro.protobuf.OrderListProbuf.OrderList.Order;
import com.nordaro.protobuf.OrderStatisticsListProbuf.OrderStatisticsList.StatisticsItem;
import com.nordaro.protobuf.ResponseProbuf.Response;
import com.nordaro.xlibrary.base.BaseActivity;
import com.nordaro.xlibrary.base.BasePresenter;
import com.nordaro.xlibrary.data.BaseData;

import java.util.ArrayList;
import java.util.List;

/**
 * 已入车订单页面
 */
public class YiRuCheOrdersActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate, OrderOperationView,OrdersView {

    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.bga_refresh_layout)
    BGARefreshLayout mBgaRefreshLayout;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.et_query)
    EditText mQueryEditText;
    @Bind(R.id.order_query_delete_imageview)
    ImageView mQueryDeleteImageView;
    @Bind(R.id.order_query_imageview)
    ImageView mQueryImageView;
    OrdersPresenter orderPresenter;
    YiRuCheOrderAdapter adapter;
    List<Order> orders;
    private List<Order> pendingOrders;
    /**
     * lineId and carId start as "", but readExtras overwrites them, and Bundle.getString returns
     * null for a missing key.
     */
    String token, status, lineId = "", statisticsId, carId = "";
    int page;
    /**
     * Only isSearch has an explicit initialiser, but all four fields start false anyway as boolean
     * fields.
     */
    boolean hasMore, hasLoaded, isLoadMore, isSearch = false;
    private String queryKeyword;
    /**
     * Search pages are counted apart from page, so leaving search mode goes back to normal paging
     * without carrying over the search page number.
     */
    private int searchPage = 1;
    CarAssignPresenter statisticsPresenter;
    Order selectedOrder;

    @Override protected void readExtras(Bundle arguments) {
        // The bundle must hold a StatisticsItem under "statistics_item": if it is missing, getId
        // throws NullPointerException, and a value of another type throws ClassCastException.
        statisticsId = ((StatisticsItem)arguments.getSerializable("statistics_item")).getId();
        carId = arguments.getString("car_id");
        lineId = arguments.getString("line_id");
    }

    @Override protected int getLayoutId() {
        return R.layout.activity_yi_ru_che_orders;
    }

    @Override protected View getContentView() {
        return mBgaRefreshLayout;
    }

    @Override protected void onRetry() {

    }

    @Override protected void initViews() {
        initToolbar();
        initListView();
        initPresenters();
    }

    @Override protected boolean isEventBusEnabled(){ return false; }

    @Override protected boolean isFullScreen(){ return false; }

    @Override protected boolean isTranslucent(){ return false; }

    @Override protected BasePresenter createPresenter(){ return null; }

    @Override protected void onResume() {
        super.onResume();
        // The refresh respects isSearch, so coming back to this screen during an active search
        // reruns that search from its first page.
        mBgaRefreshLayout.beginRefreshing();
    }

    /**
     * Resets the flags so a failure here shows the full error view (isLoadMore is false) and later
     * load-more steps through normal pages. It also stores token in the field, which the search
     * and load-more requests reuse.
     */
    private void loadOrders() {
        hasLoaded = true;
        isLoadMore = false;
        isSearch = false;
        page = 1;
        token = PreferenceUtil.getString(this, "logistic_info", "token");
        status = "haveLoad";
        orderPresenter.loadOrders(501, token, "", "", status,lineId, "", statisticsId, carId,"", page);
    }

    private void initListView() {
        //设置代理
        mBgaRefreshLayout.setDelegate(this);
        BGANormalRefreshViewHolder viewHolder = new BGANormalRefreshViewHolder(this,true);
        mBgaRefreshLayout.setRefreshViewHolder(viewHolder);
        // The load-more view is hidden, but the layout still calls
        // onBGARefreshLayoutBeginLoadingMore, which uses hasMore and the page counters.
        mBgaRefreshLayout.setIsShowLoadingMoreView(false);
        pendingOrders = new ArrayList<>();
        orders = new ArrayList<>();
        adapter = new YiRuCheOrderAdapter(this,orders);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        // The item action listener and the text watcher each receive this activity so they can
        // call back into it.
        adapter.setSecondaryListener(new YiRuCheOrdersItemActionListener(this));
        mQueryEditText.addTextChangedListener(new YiRuCheOrdersTextWatcher(this));
    }

    private void initPresenters() {
        orderPresenter = new OrdersPresenter(this);
        statisticsPresenter = new CarAssignPresenter(this);
    }

    private void initToolbar() {
        mToolbar.setTitle("已入车订单");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override protected void handleData(BaseData message) {

    }

    @Override public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
        // The search branch reuses the stored queryKeyword, status and token instead of reading
        // the edit text again.
        if(isSearch) {
            searchPage = 1;
            isSearch = true;
            isLoadMore = false;
            orderPresenter.loadOrders(501, token, "", "", status,lineId, "", statisticsId, carId,"", queryKeyword, searchPage);
        }else {
            loadOrders();
        }
    }

    @Override public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        // Load-more only sends a request after a first load and while hasMore is true. For
        // example, after page 1, a load-more sends page 2 with code 502 and sets isLoadMore, so a
        // failure then shows a toast instead of the error view. The return value tells the layout
        // whether more loading continues.
        if(hasLoaded&&hasMore) {
            if(isSearch) {
                searchPage++;
                hasLoaded = true;
                isLoadMore = true;
                isSearch = true;
                orderPresenter.loadOrders(502, token, "", "", status,lineId, "", statisticsId, carId,"", queryKeyword, searchPage);
            }else {
                page++;
                hasLoaded = true;
                isLoadMore = true;
                isSearch = false;
                orderPresenter.loadOrders(502, token, "", "", status,lineId, "", statisticsId, carId,"", page);
            }
        }
        return hasMore;
    }

    @Override public void onOrderListResult(int code, Response response) {
        runOnUiThread(new YiRuCheOrdersLoadTask(this,response,code));
    }

    public void showLoading(String msg) {
        DialogUtil.showProgress(this, "", msg);
    }

    public void hideLoading() {
        DialogUtil.dismissProgress();
    }

    /**
     * A message containing "失效" only gets a toast. Otherwise a failed first or refresh load
     * replaces the content with the "加载失败" error view. A failed load-more keeps the current list
     * and shows a toast only when the message is non-null.
     */
    @Override public void showError(String msg) {
        hideLoading();
        if(msg != null && msg.contains("失效")){
            showToast(msg);
        }else {
            if(!isLoadMore) {
                toggleShowError(true,"加载失败",new YiRuCheOrdersReloadClickListener(this));
            }else {
                if(msg != null) {
                    showToast(msg);
                }
            }
        }
    }

    @Override public void showFailure(String msg) {
        hideLoading();
        if(msg != null && msg.contains("失效")){
            showToast(msg);
        }else {
            if(!isLoadMore) {
                toggleShowError(true,"数据异常",new YiRuCheOrdersRetryClickListener(this));
            }else {
                if(msg != null) {
                    showToast(msg);
                }
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_xieche, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // super is still called, so items other than the unload-all action, such as home/up, reach
        // the base handling.
        if(item.getItemId() == R.id.action_all_xieche) {
            showConfirmDialog("提醒","确认全部卸车吗?","allxieche");
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Joins the ids of orders in list order with commas; ids 7, 9, 12 give "7,9,12", and an empty
     * list gives "". The first element is found with indexOf, which compares by equality.
     */
    public String joinOrderIds() {
        StringBuffer orderIds = new StringBuffer();
        for (Order item : orders) {
            if(orders.indexOf(item) == 0) {
                orderIds.append(item.getId() + "");
            }else {
                orderIds.append(",");
                orderIds.append(item.getId()+"");
            }
        }
        return orderIds.toString();
    }

    @Override public void showResponse(Response response) {
        // Posted to the UI thread, the same way as onOrderListResult.
        runOnUiThread(new YiRuCheOrdersRefreshDoneTask(this,response));
    }

    @OnClick({R.id.order_query_delete_imageview, R.id.order_query_imageview})
    public void onClick(View view) {
        // The delete button leaves search mode, clears the text and refreshes normal paging. The
        // query button hides the keyboard and reads the keyword at click time, so later edits have
        // no effect until the next click. It then shows progress and refreshes, which takes the
        // search branch with searchPage 1.
        switch (view.getId()) {
            case R.id.order_query_delete_imageview:
                isSearch = false;
                mQueryEditText.setText("");
                mBgaRefreshLayout.beginRefreshing();
                break;
            case R.id.order_query_imageview:
                KeyboardUtil.hideSoftInput(view, this);
                isSearch = true;
                queryKeyword = mQueryEditText.getText().toString();
                showLoading("正在加载...");
                searchPage = 1;
                mBgaRefreshLayout.beginRefreshing();
                break;
        }
    }

    /**
     * The dialog cannot be cancelled, so the user must choose a button; the confirm listener gets
     * the action string to know which operation to run.
     */
    public void showConfirmDialog(String title, String msg, String action) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(title);
        builder.setMessage(msg);
        builder.setCancelable(false);
        builder.setPositiveButton("确定", new YiRuCheOrdersConfirmDialogListener(this,action));
        builder.setNegativeButton("取消", new YiRuCheOrdersCancelDialogListener(this));
        builder.create().show();
    }
}
