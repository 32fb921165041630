/*
 * Lists the orders for one statistics item within a date range, with pull-to-refresh and
 * page-by-page loading. readExtras takes the ids from the launch bundle. initViews builds the
 * toolbar, list, default range and presenter. Each refresh, from onResume or a picked date, runs
 * requestOrders, which resets to page 1 and asks OrdersPresenter for request type 167. Load-more
 * asks for type 168 with the next page. Results come back through onOrderListResult and run on the
 * UI thread; errors reach showError or showFailure. The range is held as startTime and endTime
 * strings in epoch seconds, and one Calendar is shared by the default range and the picker.
 */
package com.nordaro.fswl.ui.activity;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.nordaro.fswl.R;
import com.nordaro.fswl.presenter.OrdersPresenter;
import com.nordaro.fswl.ui.adapter.NormalOrdersAdapter;
import com.nordaro.fswl.util.DateUtil;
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
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import com.nordaro.fswl.view.widget.LabelView;

import org.greenrobot.eventbus.Subscribe;

/**
 * Serves as its own date-set listener, refresh delegate and OrdersView, so picker, layout and
 * presenter callbacks all land on this instance.
 */
public class FaXieDanRecordOrdersActivity extends BaseActivity implements DatePickerDialog.OnDateSetListener, BGARefreshLayout.BGARefreshLayoutDelegate, OrdersView {
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.bga_refresh_layout)
    BGARefreshLayout mBgaRefreshLayout;
    @Bind(R.id.end_time)
    TextView mEndTimeTextView;
    @Bind(R.id.start_time)
    TextView mStartTimeTextView;
    @Bind(R.id.all_orders_count)
    LabelView mAllOrderCountLabelView;
    @Bind(R.id.order_all_count)
    LabelView mOrderAllCountLabelView;
    @Bind(R.id.id_top_tab)
    LinearLayout idTopTab;
    @Bind(R.id.id_bottom_tab)
    LinearLayout idBottomTab;

    /**
     * Set by showDatePicker just before the dialog opens; onDateSet reads it to decide which bound
     * to replace.
     */
    private boolean isStartDatePicking;
    /**
     * Reused across calls: after initDateRange it holds today at 23:59:59, and after each
     * onDateSet it holds the picked date, so the picker opens there.
     */
    private Calendar calendar;
    String category = "";
    String lineId = "";
    String chargeId = "";
    String statisticsId = "";
    /**
     * Both bounds are decimal strings of whole seconds since the epoch, as sent to loadOrders.
     */
    String startTime = "";
    String endTime = "";
    /**
     * Page index starting at 1: requestOrders sets it to 1 and each accepted load-more adds one.
     */
    int pageNumber;
    /**
     * Gates load-more; it starts false, so load-more sends no request until it is set true.
     */
    boolean hasMore;

    String token;
    NormalOrdersAdapter ordersAdapter;
    List<OrderListProbuf.OrderList.Order> orders;
    OrdersPresenter orderPresenter;

    @Override
    protected void readExtras(Bundle savedInstanceState) {
        // The category picks the branch: "outLoadHisitory" reads the line id from a serialized
        // OrderStatistics, and any other category reads line and charge ids as plain strings.
        category = savedInstanceState.getString("order_category");
        if (category.equals("outLoadHisitory")) {
            // The statistics item is used without a null check in both branches, so the bundle
            // must carry it.
            OrderStatisticsListProbuf.OrderStatisticsList.StatisticsItem item = (OrderStatisticsListProbuf.OrderStatisticsList.StatisticsItem) savedInstanceState.getSerializable("statistics_item");
            OrderStatisticsListProbuf.OrderStatisticsList.OrderStatistics orderStatistics = (OrderStatisticsListProbuf.OrderStatisticsList.OrderStatistics) savedInstanceState.getSerializable("orderStatistics");
            statisticsId = item.getId();
            // OrderStatistics is optional; without it lineId keeps its initial "".
            if (orderStatistics != null) {
                lineId = orderStatistics.getId();
            }
        } else {
            OrderStatisticsListProbuf.OrderStatisticsList.StatisticsItem item = (OrderStatisticsListProbuf.OrderStatisticsList.StatisticsItem) savedInstanceState.getSerializable("statistics_item");
            statisticsId = item.getId();
            // getString may return null here; requestOrders replaces a null lineId with "" before
            // sending.
            lineId = savedInstanceState.getString("line_id");
            chargeId = savedInstanceState.getString("charge_id");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume starts a refresh, and the delegate turns that into requestOrders, so coming
        // back to the screen reloads page 1.
        mBgaRefreshLayout.beginRefreshing();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fa_xie_dan_record;
    }

    @Override
    protected View getContentView() {
        return mBgaRefreshLayout;
    }

    @Override
    protected void initViews() {
        // initToolbar reads category, which readExtras sets. orderPresenter must exist before
        // any refresh reaches requestOrders.
        initToolbar();
        initListView();
        initDateRange();
        initPresenter();
    }

    /**
     * 默认时间范围：1个月前的 00:00:00 到今天的 23:59:59
     */
    private void initDateRange() {
        //默认1个月前
        calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) - 1);
        // Rebuilding through Date keeps only year, month, day, hour, minute and second, which
        // drops the milliseconds Calendar.getInstance carried. The result divides to a whole
        // second.
        Date date = new Date(calendar.get(Calendar.YEAR) - 1900, calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        date.setHours(calendar.get(Calendar.HOUR_OF_DAY));
        date.setMinutes(calendar.get(Calendar.MINUTE));
        date.setSeconds(calendar.get(Calendar.SECOND));
        calendar.setTime(date);
        startTime = calendar.getTimeInMillis() / 1000 + "";

        // Starts again from now, so the end bound is today at 23:59:59 and the whole current day
        // is included.
        calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MINUTE, 59);
        Date date2 = new Date(calendar.get(Calendar.YEAR) - 1900, calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        date2.setHours(calendar.get(Calendar.HOUR_OF_DAY));
        date2.setMinutes(calendar.get(Calendar.MINUTE));
        date2.setSeconds(calendar.get(Calendar.SECOND));
        calendar.setTime(date2);
        endTime = calendar.getTimeInMillis() / 1000 + "";

        // The labels show only the date part of each bound.
        mStartTimeTextView.setText(DateUtil.formatDate(date, "yyyy-MM-dd"));
        mEndTimeTextView.setText(DateUtil.formatDate(date2, "yyyy-MM-dd"));
    }

    /**
     * Builds a first-page request from the current range and ids. Both refresh paths and a picked
     * date reach it through beginRefreshing.
     */
    private void requestOrders() {
        pageNumber = 1;
        //category 是 outLoadHisitory 时，line ID为空
        if (category.equals("outLoadHisitory")) {
            // In this category the request always carries an empty lineId, whatever
            // readExtras read.
            lineId = "";
        }
        //如果没有给LineId加个默认值
        if (lineId == null) {
            lineId = "";
        }
        // The token is read from preferences on every refresh, and load-more reuses this value.
        token = PreferenceUtil.getString(this, "logistic_info", "token");
        // Request type 167 here and 168 in load-more mark first-page and next-page requests;
        // onOrderListResult hands its type to the load task.
        orderPresenter.loadOrders(167, token, startTime, endTime, category, lineId, chargeId, "", statisticsId, "", pageNumber);
    }

    private void initPresenter() {
        orderPresenter = new OrdersPresenter(this);
    }

    private void initListView() {
        // Routes begin-refreshing and begin-loading-more callbacks to this activity.
        mBgaRefreshLayout.setDelegate(this);
        cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder refreshViewHolder = new cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder(this, true);
        mBgaRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        // The loading-more footer view is hidden.
        mBgaRefreshLayout.setIsShowLoadingMoreView(false);
        // The list starts empty and is handed to the adapter with the value 8 as it stands.
        orders = new ArrayList<>();
        ordersAdapter = new NormalOrdersAdapter(this, orders, 8);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(ordersAdapter);
        // Item clicks go to a separate listener object that holds this activity.
        ordersAdapter.setOnItemClickListener(new FaXieDanRecordOrdersItemClickListener(this));
    }

    private void initToolbar() {
        // Only "sendHisitory" gets the send-record title; every other category, "outLoadHisitory"
        // included, gets the unload-record title.
        if(category.equals("sendHisitory")){
            mToolbar.setTitle("发单记录订单");
        }else{
            mToolbar.setTitle("卸单记录订单");
        }
        setSupportActionBar(mToolbar);
        // setSupportActionBar has just run, so getSupportActionBar returns the toolbar's action
        // bar here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected void handleData(BaseData data) {

    }

    @Override
    protected void onRetry() {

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
     * Returns null; this screen keeps its own OrdersPresenter in orderPresenter instead.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    @Subscribe
    public void onEventComming(EventMessage event) {

    }

    @Override
    public void onOrderListResult(int type, ResponseProbuf.Response response) {
        // Presenter callbacks may come from a worker thread; runOnUiThread posts the task to the
        // main thread, or runs it at once when already there.
        runOnUiThread(new FaXieDanRecordOrdersLoadTask(this,response,type));
    }

    @Override
    public void showError(String errorMsg) {
        dismissLoading();
        // Messages containing "失效" only show a toast and leave the content in place; any other
        // message, or null, replaces the content with an error view.
        if (errorMsg != null && errorMsg.contains("失效")) {
            showToast(errorMsg);
        } else {
            toggleShowError(true, "加载失败", new FaXieDanRecordOrdersRefreshListener(this));
        }
    }

    @Override
    public void showFailure(String errorMsg) {
        dismissLoading();
        if (errorMsg != null && errorMsg.contains("失效")) {
            showToast(errorMsg);
        } else {
            // Unlike showError, this shows "数据异常" and uses the reload listener instead of the
            // refresh listener.
            toggleShowError(true, "数据异常", new FaXieDanRecordOrdersReloadListener(this));
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Every pull-to-refresh restarts from page 1 and re-reads the token.
        requestOrders();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning hasMore tells the layout whether a load is under way; false ends load-more at
        // once, with no request sent.
        if (hasMore) {
            pageNumber++;
            // Reuses the token, range and ids from the last refresh, adding only the advanced page
            // number.
            orderPresenter.loadOrders(168, token, startTime, endTime, category, lineId, chargeId, "", statisticsId, "", pageNumber);
        }
        return hasMore;
    }

    public void dismissLoading() {
        DialogUtil.dismiss();
    }

    @OnClick({R.id.start_time, R.id.end_time})
    public void onClick(View v) {
        // Ids other than the two date labels fall through and do nothing.
        switch (v.getId()) {
            case R.id.start_time:
                showDatePicker(0);
                break;
            case R.id.end_time:
                showDatePicker(1);
                break;
        }
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // DatePickerDialog months start at 0, hence the +1 in the log.
        Log.d("onDateSet", year + "年" + (month + 1) + "月" + dayOfMonth + "日");
        if (isStartDatePicking) {
            // Only the time fields come from calendar; year, month and day come from the picker. A
            // start bound is fixed at 00:00:00 and an end bound at 23:59:59, so picking day 10 as
            // end includes all of day 10.
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MINUTE, 0);
            Date date = new Date(year - 1900, month, dayOfMonth);
            date.setHours(calendar.get(Calendar.HOUR_OF_DAY));
            date.setMinutes(calendar.get(Calendar.MINUTE));
            date.setSeconds(calendar.get(Calendar.SECOND));
            calendar.setTime(date);
            startTime = calendar.getTimeInMillis() / 1000 + "";
            mStartTimeTextView.setText(DateUtil.formatDate(date, "yyyy-MM-dd"));
        } else {
            calendar.set(Calendar.HOUR_OF_DAY, 23);
            calendar.set(Calendar.SECOND, 59);
            calendar.set(Calendar.MINUTE, 59);
            Date date = new Date(year - 1900, month, dayOfMonth);
            date.setHours(calendar.get(Calendar.HOUR_OF_DAY));
            date.setMinutes(calendar.get(Calendar.MINUTE));
            date.setSeconds(calendar.get(Calendar.SECOND));
            calendar.setTime(date);
            endTime = calendar.getTimeInMillis() / 1000 + "";
            mEndTimeTextView.setText(DateUtil.formatDate(date, "yyyy-MM-dd"));
        }
        // A new bound starts a refresh, which reloads page 1 with the updated range.
        mBgaRefreshLayout.beginRefreshing();
    }

    /**
     * 0 selects the start bound and 1 the end bound; any other value leaves the previous choice in
     * place.
     */
    public void showDatePicker(int dateType) {
        switch (dateType) {
            case 0:
                isStartDatePicking = true;
                break;
            case 1:
                isStartDatePicking = false;
                break;
        }

        // The picker opens on calendar's date: today at first, then whichever date was last
        // picked, start or end.
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, this, calendar
                .get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar
                .get(Calendar.DAY_OF_MONTH));
        // Cancelling is handled by a separate listener object holding this activity.
        datePickerDialog.setOnCancelListener(new FaXieDanRecordOrdersDialogCancelListener(this));
        datePickerDialog.show();
    }

    /**
     * Counts only the orders passed in; an empty list gives "0".
     */
    public String formatOrderCount(List<OrderListProbuf.OrderList.Order> orders) {
        return "" + orders.size();
    }

    /**
     * Sums each order's goods number, so orders with 3 and 5 goods give "8".
     */
    public String formatGoodsCount(List<OrderListProbuf.OrderList.Order> orders) {
        int goodsCount = 0;
        for (OrderListProbuf.OrderList.Order order : orders) {
            goodsCount += order.getGoodsnum();
        }

        return "" + goodsCount;
    }
}
