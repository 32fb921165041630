/*
 * Lists orders of two categories in tabs, fetching them page by page from OrdersPresenter and
 * applying each result on the UI thread. initViews reads the stored logistic id and builds the
 * presenter before it creates the adapters and the refresh layout. Every onResume triggers a
 * refresh that reloads page 1 of whichever tab is current. Tapping a tab recolours both tabs,
 * swaps the adapter on the shared RecyclerView and requests page 1, while load-more advances only
 * the current tab's page. Error callbacks close the loading dialog and zero the two count labels.
 */
package com.nordaro.fswl.ui.activity;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.nordaro.fswl.R;
import com.nordaro.fswl.presenter.OrdersPresenter;
import com.nordaro.fswl.ui.adapter.UnconfirmedOrderAdapter;
import com.nordaro.fswl.util.DialogUtil;
import com.nordaro.fswl.util.PreferenceUtil;
import com.nordaro.fswl.view.OrderOperationView;
import com.nordaro.fswl.view.OrdersView;
import com.nordaro.protobuf.OrderListProbuf;
import com.nordaro.protobuf.ResponseProbuf;
import com.nordaro.xlibrary.base.BaseActivity;
import com.nordaro.xlibrary.base.BasePresenter;
import com.nordaro.xlibrary.data.BaseData;
import com.nordaro.xlibrary.event.EventMessage;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import com.nordaro.fswl.view.widget.LabelView;

/**
 * Two-tab order list: tab 1 is the "stayConfirm" category and tab 2 the "disAgree" category. Each
 * tab keeps its own list, adapter, page number and has-more flag, and both share one RecyclerView.
 * onBGARefreshLayoutBeginRefreshing() and onBGARefreshLayoutBeginLoadingMore() serve pull-to-refresh and load-more for whichever tab is current.
 */
public class UnconfirmedOrderActivity extends BaseActivity implements cn.bingoogolapple.refreshlayout.BGARefreshLayout.BGARefreshLayoutDelegate, OrderOperationView, OrdersView {
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.unconfirmed_order_preConfirm_textview)
    TextView  mUnconfirmedOrderPreConfirmTextView;
    @Bind(R.id.unconfirmed_order_disagree_textview)
    TextView mUnconfirmedOrderDisagreeTextView;
    @Bind(R.id.unconfirmed_order_main_layout)
    RelativeLayout mRelativeLayout;
    /**
     * Epoch-second strings filled by setTimeRange. They stay empty until the first refresh, and
     * tab clicks reuse whatever the last refresh left here.
     */
    String startTime="";
    String endTime="";
    @Bind(R.id.unconfirmed_order_allOrders_labelview)
    LabelView mAllOrderCountLabelView;
    @Bind(R.id.unconfirmed_order_all_labelview)
    LabelView mAllCountLabelView;
    @Bind(R.id.tab)
    LinearLayout mTabLinearLayout;
    UnconfirmedOrderAdapter stayConfirmAdapter;
    UnconfirmedOrderAdapter disAgreeAdapter;
    /**
     * A value of 1 means the stayConfirm tab and any other value the disAgree tab. Starting at 2
     * matches the adapter set in initRefreshLayout and the colours applied by updateTabColors.
     */
    int currentTab = 2;
    /**
     * Reread from preferences on each first-page load through pull-to-refresh; tab clicks and
     * load-more send the value cached here.
     */
    String token;
    private int stayConfirmPage;
    int disAgreePage;
    OrdersPresenter orderPresenter;
    @Bind(R.id.bga_refresh_layout)
    BGARefreshLayout mBgaRefreshLayout;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    /**
     * Category of the most recent request, overwritten just before each loadOrders call.
     */
    String orderCategory;
    List<OrderListProbuf.OrderList.Order> stayConfirmOrders,disAgreeOrders;
    boolean stayConfirmHasMore,disAgreeHasMore;

    private Calendar calendar;
    /**
     * Filled from preferences in initLogisticInfo. That method runs before initAdapters, so both
     * adapters receive the stored value rather than this empty default.
     */
    private String logisticId = "";
    @Override
    protected void readExtras(Bundle args) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_unconfirmed_order;
    }

    @Override
    public void onEventComming(EventMessage message) {

    }

    @Override
    protected View getContentView() {
        return mBgaRefreshLayout;
    }

    @Override
    protected BasePresenter createPresenter() {
        // There is no base-class presenter; orderPresenter is built by hand in initLogisticInfo
        // instead.
        return null;
    }

    @Override
    protected void initViews() {
        // The order matters. initLogisticInfo creates orderPresenter and logisticId, which
        // initAdapters uses, and initRefreshLayout attaches disAgreeAdapter, which would still be
        // null before initAdapters.
        initToolbar();
        initLogisticInfo();
        initAdapters();

        initRefreshLayout();
        updateTabColors();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starting a refresh calls back into onBGARefreshLayoutBeginRefreshing, so returning to
        // this screen reloads page 1 of the current tab with a fresh time range and token.
        mBgaRefreshLayout.beginRefreshing();
    }

    // Query range: from one month ago at 00:00:00 until today at 23:59:59, in epoch seconds
    private void setTimeRange(){
        calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        // Subtracting a month clamps the day when the previous month is shorter. On 31 March the
        // start becomes 28 or 29 February at 00:00:00, while the end stays 31 March at 23:59:59.
        calendar.add(Calendar.MONTH, -1);
        // The deprecated Date constructor uses the default time zone, as Calendar does, and starts
        // from zero milliseconds. The later division by 1000 truncates to whole seconds, so
        // 1700000000123 ms becomes "1700000000".
        Date fristData = new Date(calendar.get(Calendar.YEAR)-1900, calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        fristData.setHours(calendar.get(Calendar.HOUR_OF_DAY));
        fristData.setMinutes(calendar.get(Calendar.MINUTE));
        fristData.setSeconds(calendar.get(Calendar.SECOND));
        calendar.setTime(fristData);
        startTime = calendar.getTimeInMillis()/1000+"";

        calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MINUTE, 59);
        Date lastDate = new Date(calendar.get(Calendar.YEAR)-1900, calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        lastDate.setHours(calendar.get(Calendar.HOUR_OF_DAY));
        lastDate.setMinutes(calendar.get(Calendar.MINUTE));
        lastDate.setSeconds(calendar.get(Calendar.SECOND));
        calendar.setTime(lastDate);

        endTime = calendar.getTimeInMillis()/1000+"";
    }

    private void initAdapters() {
        stayConfirmOrders = new ArrayList<>();
        // Each tab gets its own list and adapter, so switching tabs never mixes the two result
        // sets. The two adapters get different item click listener classes.
        stayConfirmAdapter = new UnconfirmedOrderAdapter(this, stayConfirmOrders);
        disAgreeOrders = new ArrayList<>();
        disAgreeAdapter = new UnconfirmedOrderAdapter(this, disAgreeOrders);
        disAgreeAdapter.setOnItemClickListener(new UnconfirmedOrderItemClickListener(UnconfirmedOrderActivity.this));
        stayConfirmAdapter.setOnItemClickListener(new UnconfirmedOrderListItemClickListener(UnconfirmedOrderActivity.this));
        stayConfirmAdapter.setDeliveryId(logisticId);
        disAgreeAdapter.setDeliveryId(logisticId);
    }


    private void updateTabColors() {
        // Highlights the disAgree tab with a yellow background and white text and dims the other
        // tab, matching the initial currentTab of 2. onClick applies the same scheme to whichever
        // tab is tapped.
        mUnconfirmedOrderDisagreeTextView.setBackgroundColor(getResources().getColor(R.color.unconfirmedOrderYellow));
        mUnconfirmedOrderPreConfirmTextView.setBackgroundColor(getResources().getColor(R.color.white));
        mUnconfirmedOrderDisagreeTextView.setTextColor(getResources().getColor(R.color.white));
        mUnconfirmedOrderPreConfirmTextView.setTextColor(getResources().getColor(R.color.unconfirmedOrderYellow));
    }

    @Override
    protected void handleData(BaseData data) {

    }

    @Override
    protected void onRetry() {

    }

    /**
     * Recomputes the time range and rereads the token on every call, so both follow the current
     * day and the stored login, and restarts at page 1. Command 33 requests the first stay-confirm
     * page; onBGARefreshLayoutBeginLoadingMore() uses 34 for the following pages.
     */
    final void loadStayConfirmOrders() {
        setTimeRange();
        token = PreferenceUtil.getString(this, "logistic_info", "token");
        stayConfirmPage = 1; orderCategory = "stayConfirm";
        orderPresenter.loadOrders(33,token, startTime, endTime,orderCategory, "","","","","",stayConfirmPage);
    }
    /**
     * Same as loadStayConfirmOrders for the disAgree tab, with 35 for the first page and 36 (in
     * onBGARefreshLayoutBeginLoadingMore()) for following pages.
     */
    private void loadDisAgreeOrders() {
        setTimeRange();
        token = PreferenceUtil.getString(this, "logistic_info", "token");
        disAgreePage = 1; orderCategory = "disAgree";
        orderPresenter.loadOrders(35,token, startTime, endTime,orderCategory, "","","","","",disAgreePage);

    }

    private void initRefreshLayout() {
        // Makes this activity the delegate, so pull-to-refresh and load-more reach
        // onBGARefreshLayoutBeginRefreshing and onBGARefreshLayoutBeginLoadingMore.
        mBgaRefreshLayout.setDelegate(this);
        cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder refreshViewHolder = new cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder(this, true);
        mBgaRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        mBgaRefreshLayout.setIsShowLoadingMoreView(false);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Starts on the disAgree adapter to agree with currentTab = 2.
        mRecyclerView.setAdapter(disAgreeAdapter);
    }

    private void initLogisticInfo() {
        logisticId = PreferenceUtil.getString(this, "logistic_info", "logistic_id");
        orderPresenter = new OrdersPresenter(this);
    }

    private void initToolbar() {
        mToolbar.setTitle("待确认订单");
        setSupportActionBar(mToolbar);
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar returns the toolbar just installed by setSupportActionBar, so it is
        // non-null here.
        actionBar.setDisplayHomeAsUpEnabled(true);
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

    @OnClick({R.id.unconfirmed_order_preConfirm_textview, R.id.unconfirmed_order_disagree_textview})
    public void onClick(View view) {
        // Unlike the refresh path, a tab click keeps the cached token, startTime and endTime and
        // does not recompute them. It resets that tab's page to 1 and swaps the adapter before
        // sending the request.
        switch (view.getId()) {
            case R.id.unconfirmed_order_preConfirm_textview://待确认
                mUnconfirmedOrderPreConfirmTextView.setBackgroundColor(getResources().getColor(R.color.unconfirmedOrderYellow));
                mUnconfirmedOrderDisagreeTextView.setBackgroundColor(getResources().getColor(R.color.white));
                mUnconfirmedOrderPreConfirmTextView.setTextColor(getResources().getColor(R.color.white));
                mUnconfirmedOrderDisagreeTextView.setTextColor(getResources().getColor(R.color.unconfirmedOrderYellow));
                // Command 33 is the same first-page code that loadStayConfirmOrders sends.
                currentTab = 1;
                stayConfirmPage = 1; orderCategory = "stayConfirm";
                mRecyclerView.setAdapter(stayConfirmAdapter);
                orderPresenter.loadOrders(33,token, startTime, endTime,orderCategory, "","","","","",stayConfirmPage);
                break;
            case R.id.unconfirmed_order_disagree_textview://不同意：
                mUnconfirmedOrderPreConfirmTextView.setBackgroundColor(getResources().getColor(R.color.white));
                mUnconfirmedOrderDisagreeTextView.setBackgroundColor(getResources().getColor(R.color.unconfirmedOrderYellow));
                mUnconfirmedOrderPreConfirmTextView.setTextColor(getResources().getColor(R.color.unconfirmedOrderYellow));
                mUnconfirmedOrderDisagreeTextView.setTextColor(getResources().getColor(R.color.white));
                if (disAgreeAdapter == null) {
                    disAgreeOrders = new ArrayList<>();
                    disAgreeAdapter = new UnconfirmedOrderAdapter(this, disAgreeOrders);
                    mRecyclerView.setAdapter(disAgreeAdapter);
                    disAgreeAdapter.setOnItemClickListener(new UnconfirmedOrderAltItemClickListener(UnconfirmedOrderActivity.this));
                }
                currentTab = 2;
                disAgreePage = 1; orderCategory = "disAgree";
                mRecyclerView.setAdapter(disAgreeAdapter);
                // Command 35 matches the first-page request in loadDisAgreeOrders.
                orderPresenter.loadOrders(35,token, startTime, endTime,orderCategory, "","","","","",disAgreePage);

                break;
            default:
                break;
        }
    }

    public void dismissLoading() {
        DialogUtil.dismiss();
    }

    /**
     * Messages containing "失效" are shown as a toast. Otherwise the error view appears only for a
     * non-null message that does not mention getLogisticsStayInfo. Both count labels are reset to
     * "0" even when no error view is shown.
     */
    @Override
    public void showError(String error) {
        // The loading dialog is dismissed on every path, before the choice between toast and error
        // view.
        dismissLoading();
        if (error != null && error.contains("失效")) {
            showToast(error);
        } else {
            try {
                if (error != null && !error.contains("getLogisticsStayInfo")) {
                    toggleShowError(true, "加载失败", new UnconfirmedOrderReloadClickListener(UnconfirmedOrderActivity.this));
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
            mAllOrderCountLabelView.setText("0");
            mAllCountLabelView.setText("0");
        }
    }

    /**
     * Same routing and retry as showError, with a different error text.
     */
    @Override
    public void showFailure(String msg) {
        dismissLoading();
        if (msg != null && msg.contains("失效")) {
            showToast(msg);
        } else {
            if (msg != null && !msg.contains("getLogisticsStayInfo")) {
                toggleShowError(true, "数据异常", new UnconfirmedOrderReloadClickListener(UnconfirmedOrderActivity.this));
            }
            mAllOrderCountLabelView.setText("0");
            mAllCountLabelView.setText("0");
        }
    }

    // Pull to refresh: reloads the first page of the current tab
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        if (currentTab == 1) {
            loadStayConfirmOrders();
        } else {
            loadDisAgreeOrders();
        }
    }

    // Load more: requests the next page of the current tab if it has more data
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning true tells the refresh layout a load has started. When the current tab's
        // has-more flag is false, nothing is requested, the page number stays as it is and false
        // is returned. For example, stayConfirm on page 1 with stayConfirmHasMore set sends
        // command 34 for page 2.
        boolean moreData=false;
        if (currentTab == 1) {
            if (stayConfirmHasMore) {
                stayConfirmPage++;
                orderCategory = "stayConfirm";
                orderPresenter.loadOrders(34,token, startTime, endTime,orderCategory, "","","","","",stayConfirmPage);
                moreData = true;
            }
        } else {
            if (disAgreeHasMore) {
                disAgreePage++;
                orderCategory = "disAgree";
                orderPresenter.loadOrders(36,token, startTime, endTime,orderCategory, "","","","","",disAgreePage);
                moreData = true;
            }
        }
        return moreData;
    }

    @Override
    public void onOrderListResult(int cmd, ResponseProbuf.Response response) {
        // runOnUiThread runs the runnable at once when already on the main thread and posts it
        // otherwise, so presenter callbacks from any thread can touch views. The command code of
        // the request (33 to 36 here) is forwarded with the response.
        runOnUiThread(new UnconfirmedOrderListResponseRunnable(this,response,cmd));

    }

    @Override
    public void showResponse(ResponseProbuf.Response response) {
        // Same hand-off to the UI thread for the count response, without a command code.
        runOnUiThread(new UnconfirmedOrderCountRunnable(this,response));

    }

    /**
     * Returns the list size as text, so three orders give "3". The list must not be null.
     */
    public String getCountText(List<OrderListProbuf.OrderList.Order> orders) {
        return orders.size() + "";
    }

    /**
     * Sums getGoodsnum over all orders and returns the total as text. Orders with 2 and 5 goods
     * give "7", and an empty list gives "0".
     */
    public String getGoodsCountText(List<OrderListProbuf.OrderList.Order> orders) {
        int goodCount = 0;

        for (OrderListProbuf.OrderList.Order item : orders) {

            goodCount += item.getGoodsnum();

        }

        return goodCount + "";
    }



}
