/*
 * Shows return orders in one RecyclerView under two tabs: a "can get" list and a "returning" list,
 * each with its own adapter, backing list, page counter and has-more flag. A refresh (started on
 * every resume) or a tab click asks OrdersPresenter for page 1 of the current tab. Load-more asks
 * for the next page. Each request carries a task id that marks both the tab and
 * first-versus-further page. Results come back through onOrderListResult and are posted to the UI
 * thread. currentTab, orderCategory and token are shared state written by the click, refresh and
 * load-more paths.
 */
package com.nordaro.fswl.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout.BGARefreshLayoutDelegate;

import com.nordaro.fswl.R;
import com.nordaro.fswl.presenter.OrdersPresenter;
import com.nordaro.fswl.ui.adapter.NormalOrdersAdapter;
import com.nordaro.fswl.util.DialogUtil;
import com.nordaro.fswl.util.PreferenceUtil;
import com.nordaro.fswl.view.OrdersView;
import com.nordaro.protobuf.OrderListProbuf;
import com.nordaro.protobuf.OrderListProbuf.OrderList.Order;
import com.nordaro.protobuf.ResponseProbuf;
import com.nordaro.protobuf.ResponseProbuf.Response;
import com.nordaro.xlibrary.base.BaseActivity;
import com.nordaro.xlibrary.base.BasePresenter;
import com.nordaro.xlibrary.data.BaseData;
import com.nordaro.xlibrary.event.EventMessage;

import java.util.ArrayList;
import java.util.List;

import com.nordaro.fswl.view.widget.LabelView;

public class UnclaimedReturnOrdersActivity extends BaseActivity implements BGARefreshLayoutDelegate, OrdersView {
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.weilingtuihuo_tab_left_text_view)
    TextView mWeilingtuihuoTabLeftTextView;
    @Bind(R.id.weilingtuihuo_tab_right_text_view)
    TextView mWeilingtuihuoTabRightTextView;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.bgaRefreshLayout)
    BGARefreshLayout mBgaRefreshLayout;
    @Bind(R.id.weilingtuihuo_all_danshu_label_view)
    LabelView mWeilingtuihuoAllDanshuLabelView;
    @Bind(R.id.weilingtuihuo_all_jianshu_label_view)
    LabelView mWeilingtuihuoAllJianshuLabelView;
    @Bind(R.id.weilingtuihuo_tab_layout)
    LinearLayout mWeilingtuihuoTabLayout;

    // 1504: left (can get) tab, 1505: right (returning) tab
    int currentTab = 1505;
    /**
     * Request ids passed to the presenter come back as taskId in onOrderListResult: 1500/1501 are the
     * first and further can-get pages, 1502/1503 the first and further returning pages.
     */
    OrdersPresenter ordersPresenter;
    /**
     * There are two adapters over separate lists, so switching tabs swaps the adapter and keeps
     * the other tab's list intact.
     */
    NormalOrdersAdapter canGetAdapter;
    NormalOrdersAdapter returnAdapter;
    List<OrderListProbuf.OrderList.Order> canGetOrders;
    List<OrderListProbuf.OrderList.Order> returnOrders;
    /**
     * Load-more only sends a request for the current tab when its flag is true.
     */
    boolean canGetHasMore;
    boolean returnHasMore;
    /**
     * The pages are 1-based. They reset to 1 on refresh or tab switch and are incremented before
     * each load-more request.
     */
    int canGetPage;
    int returnPage;
    /**
     * The token is read from the "logistic_info" preferences by the refresh requests. Tab clicks
     * and load-more reuse whatever value was cached last.
     */
    String token;
    /**
     * The line and charge filters are passed unchanged in every request. They default to empty so
     * a request never sends null.
     */
    String lineId = "";
    String chargeId = "";
    /**
     * Every request overwrites this field with "returnGoodsCanGet" or "onReturn", so the value
     * from the extras only lasts until the first request.
     */
    String orderCategory = "";

    @Override
    protected void readExtras(Bundle bundle) {
        // getString returns null for a missing key; initViews turns those nulls back into "".
        lineId = bundle.getString("line_id");
        chargeId = bundle.getString("charge_id");
        orderCategory = bundle.getString("order_category");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_unclaimed_returning;
    }

    @Override
    public void onEventComming(EventMessage eventMessage) {
        //空实现
    }

    @Override
    protected View getContentView() {
        return mBgaRefreshLayout;
    }

    @Override
    protected void initViews() {
        // The presenter must exist before any refresh runs, because the refresh delegate
        // registered in initRecycler calls loadOrders on it.
        initToolbar();
        initPresenter();
        initRecycler();
        // The initial tab colours match currentTab 1505: the right tab looks selected, with a
        // white background and red text.
        initTabStyle();
        if (lineId == null) {
            lineId = "";
        }
        if (chargeId == null) {
            chargeId = "";
        }
        if (orderCategory == null) {
            orderCategory = "";
        }
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected void onRetry() {

    }

    @Override
    protected boolean isTranslucent() {
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume reloads page 1 of the current tab through
        // onBGARefreshLayoutBeginRefreshing, so coming back to this screen refreshes the list.
        mBgaRefreshLayout.beginRefreshing();
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected void handleData(BaseData baseData) {

    }

    private void requestCanGetOrders() {
        // This is the refresh path for the left tab: it resets the page, re-reads the token and
        // uses task id 1500, the first can-get page.
        orderCategory = "returnGoodsCanGet";
        canGetPage = 1;
        token = PreferenceUtil.getString(UnclaimedReturnOrdersActivity.this, "logistic_info", "token");
        ordersPresenter.loadOrders(1500, token, "", "", orderCategory, lineId, chargeId, "", "", "", canGetPage);
    }

    private void requestReturnOrders() {
        // This is the refresh path for the right tab: the same steps with task id 1502, the first
        // returning page.
        orderCategory = "onReturn";
        returnPage = 1;
        token = PreferenceUtil.getString(UnclaimedReturnOrdersActivity.this, "logistic_info", "token");
        ordersPresenter.loadOrders(1502, token, "", "", orderCategory, lineId, chargeId, "", "", "", returnPage);
    }

    private void initTabStyle() {
        mWeilingtuihuoTabRightTextView.setBackgroundColor(getResources().getColor(R.color.white));
        mWeilingtuihuoTabLeftTextView.setBackgroundColor(getResources().getColor(R.color.red));
        mWeilingtuihuoTabRightTextView.setTextColor(getResources().getColor(R.color.red));
        mWeilingtuihuoTabLeftTextView.setTextColor(getResources().getColor(R.color.white));
    }

    private void initRecycler() {
        mBgaRefreshLayout.setDelegate(this);
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, true);
        mBgaRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        // The loading-more footer view is hidden.
        mBgaRefreshLayout.setIsShowLoadingMoreView(false);
        canGetOrders = new ArrayList<>();
        returnOrders = new ArrayList<>();
        canGetAdapter = new NormalOrdersAdapter(this, canGetOrders, 8);
        returnAdapter = new NormalOrdersAdapter(this, returnOrders, 8);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The returning adapter is attached first, to agree with the default currentTab of 1505.
        mRecyclerView.setAdapter(returnAdapter);
        // Each adapter gets its own item click listener, so a tap is handled according to the list
        // it came from.
        returnAdapter.setOnItemClickListener(new UnclaimedReturningItemClickListener(this));//未领退货点击事件监听
        canGetAdapter.setOnItemClickListener(new UnclaimedRefundItemClickListener(this));
    }

    private void initPresenter() {
        ordersPresenter = new OrdersPresenter(this);
    }

    private void initToolbar() {
        mToolbar.setTitle("未领退货");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected BasePresenter createPresenter() {
        // Returns no base presenter; this screen's presenter is created in initPresenter instead.
        return null;
    }

    @OnClick({R.id.weilingtuihuo_tab_left_text_view, R.id.weilingtuihuo_tab_right_text_view})
    public void onClick(View view) {
        // A tab click restyles both tabs, records the tab in currentTab, resets that tab's page to
        // 1 and attaches that tab's adapter before requesting its first page. It uses the cached
        // token and does not read preferences again.
        switch (view.getId()) {
            case R.id.weilingtuihuo_tab_left_text_view:
                mWeilingtuihuoTabLeftTextView.setBackgroundColor(getResources().getColor(R.color.white));
                mWeilingtuihuoTabRightTextView.setBackgroundColor(getResources().getColor(R.color.red));
                mWeilingtuihuoTabLeftTextView.setTextColor(getResources().getColor(R.color.red));
                mWeilingtuihuoTabRightTextView.setTextColor(getResources().getColor(R.color.white));
                currentTab = 1504;
                orderCategory = "returnGoodsCanGet";
                canGetPage = 1;
                mRecyclerView.setAdapter(canGetAdapter);
                /**
                 * 获取可领运单
                 */
                ordersPresenter.loadOrders(1500, token, "", "", orderCategory, lineId, chargeId, "", "", "", canGetPage);
                break;
            case R.id.weilingtuihuo_tab_right_text_view:
                mWeilingtuihuoTabRightTextView.setBackgroundColor(getResources().getColor(R.color.white));
                mWeilingtuihuoTabLeftTextView.setBackgroundColor(getResources().getColor(R.color.red));
                mWeilingtuihuoTabRightTextView.setTextColor(getResources().getColor(R.color.red));
                mWeilingtuihuoTabLeftTextView.setTextColor(getResources().getColor(R.color.white));
                currentTab = 1505;
                orderCategory = "onReturn";
                returnPage = 1;
                mRecyclerView.setAdapter(returnAdapter);
                /**
                 * 获取正在退货运单
                 */
                ordersPresenter.loadOrders(1502, token, "", "", orderCategory, lineId, chargeId, "", "", "", returnPage);
                break;
            default:
                break;
        }
    }

    @Override
    public void onOrderListResult(int taskId, ResponseProbuf.Response response) {
        // The task id travels with the response to the UI thread, where it identifies which tab
        // and which page the data answers: 1500/1501 for can-get, 1502/1503 for returning.
        runOnUiThread(new OrderListResponseRunnable(this, response, taskId));
    }

    public void hideLoading() {
        DialogUtil.dismissProgress();
    }

    /**
     * Messages containing "失效" are only toasted. Anything else, including null, opens the "加载失败"
     * error view.
     */
    @Override
    public void showError(String message) {
        hideLoading();
        if (message != null && message.contains("失效")) {
            showToast(message);
        } else {
            // The retry listener passed with the error view is a separate object holding this
            // activity.
            toggleShowError(true, "加载失败", new ReturnGoodsToggleClickListener(this));
        }
    }

    @Override
    public void showFailure(String exception) {
        // This follows the same rule as showError, but the error view reads "数据异常" and uses a
        // different listener.
        hideLoading();
        if (exception != null && exception.contains("失效")) {
            showToast(exception);
        } else {
            toggleShowError(true, "数据异常", new ReturnGoodsActionClickListener(this));
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Only 1504 selects the can-get list. Any other value, including the default 1505,
        // refreshes the returning list.
        if (currentTab == 1504) {
            requestCanGetOrders();
        } else {
            requestReturnOrders();
        }
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning false tells the refresh layout that no load was started. This happens when the
        // current tab has no more pages.
        boolean loadingmore = false;
        if (currentTab == 1504) {
            if (canGetHasMore) {
                orderCategory = "returnGoodsCanGet";
                // The page is incremented before the request, so after a refresh on page 1 the
                // first load-more asks for page 2 with task id 1501.
                canGetPage += 1;
                ordersPresenter.loadOrders(1501, token, "", "", orderCategory, lineId, chargeId, "", "", "", canGetPage);
                loadingmore = true;
            }
        } else {
            if (returnHasMore) {
                returnPage += 1;
                orderCategory = "onReturn";
                ordersPresenter.loadOrders(1503, token, "", "", orderCategory, lineId, chargeId, "", "", "", returnPage);
                loadingmore = true;
            }
        }
        return loadingmore;
    }

    /**
     * The count is the list size as a string: three orders give "3", and an empty list gives "0".
     */
    public String getTotalCount(List<OrderListProbuf.OrderList.Order> orders) {
        return orders.size() + "";
    }

    public String getTotalReturnNum(List<OrderListProbuf.OrderList.Order> orders) {
        int result = 0;
        for (OrderListProbuf.OrderList.Order order : orders) {
            // Each order's returnnum is passed through Integer.valueOf and added to the total.
            // Values 2 and 5 give "7", and an empty list gives "0".
            result += Integer.valueOf(order.getReturnnum());
        }
        return result + "";
    }
}
