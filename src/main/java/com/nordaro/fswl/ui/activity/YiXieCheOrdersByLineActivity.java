/*
 * Screen that lists the orders for one statistics entry and item, paged through a
 * BGARefreshLayout. The two ids come from the intent extras. onResume() starts a refresh, and its
 * delegate callback loads either the plain first page or the first page of keyword results while a
 * search is active. Load-more asks for the next page in whichever mode is on. OrdersPresenter
 * results are handed to the UI thread as a load task, and errors reset the two count labels to 0.
 * Picked dates supply start and end times as Unix seconds.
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
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.nordaro.fswl.R;
import com.nordaro.fswl.presenter.OrdersPresenter;
import com.nordaro.fswl.ui.adapter.NormalOrdersAdapter;
import com.nordaro.fswl.util.DialogUtil;
import com.nordaro.fswl.util.KeyboardUtil;
import com.nordaro.fswl.util.PreferenceUtil;
import com.nordaro.fswl.view.OrdersView;
import com.nordaro.protobuf.OrderListProbuf;
import com.nordaro.protobuf.OrderListProbuf.OrderList.Order;
import com.nordaro.protobuf.OrderStatisticsListProbuf;
import com.nordaro.protobuf.OrderStatisticsListProbuf.OrderStatisticsList.OrderStatistics;
import com.nordaro.protobuf.OrderStatisticsListProbuf.OrderStatisticsList.StatisticsItem;
import com.nordaro.protobuf.ResponseProbuf;
import com.nordaro.protobuf.ResponseProbuf.Response;
import com.nordaro.xlibrary.base.BaseActivity;
import com.nordaro.xlibrary.base.BasePresenter;
import com.nordaro.xlibrary.data.BaseData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import com.nordaro.fswl.view.widget.LabelView;

/**
 * The activity serves as its own date listener, orders view and refresh delegate, so picked dates,
 * presenter results and pull gestures all arrive on this instance.
 */
public class YiXieCheOrdersByLineActivity extends BaseActivity implements DatePickerDialog.OnDateSetListener, OrdersView, cn.bingoogolapple.refreshlayout.BGARefreshLayout.BGARefreshLayoutDelegate {

    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.bga_refresh_layout)
    BGARefreshLayout mBgaRefreshLayout;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.yixieche_by_line_all_danshu_label_view)
    LabelView mYixiecheByLineAllDanshuLabelView;
    @Bind(R.id.yixieche_by_line_all_jianshu_label_view)
    LabelView mYixiecheByLineAllJianshuLabelView;
    @Bind(R.id.order_query_edittext)
    EditText mQueryEditText;
    @Bind(R.id.order_query_delete_imageview)
    ImageView mQueryDeleteImageView;
    @Bind(R.id.order_query_imageview)
    ImageView mQueryImageView;

    /**
     * Backing list given to the adapter in initRecyclerView(); getCountText() and
     * getGoodsNumText() take a list argument instead of reading this field.
     */
    List<OrderListProbuf.OrderList.Order> orders;
    /**
     * Read from the logistic_info preferences only in loadFirstPage(); search requests reuse the
     * value that the last first-page load stored.
     */
    String token;
    OrdersPresenter presenter;
    NormalOrdersAdapter adapter;
    /**
     * Page number for plain mode: loadFirstPage() resets it to 1 and each load-more adds one,
     * while searchPageNo does the same job during a search.
     */
    private int pageNo;
    /**
     * Gates onBGARefreshLayoutBeginLoadingMore(); it starts false, so no next page is requested
     * until it is set to true.
     */
    boolean hasMore;

    /**
     * Set to outLoad by loadFirstPage() and also sent with search requests.
     */
    String loadType;
    /**
     * statisticsId and itemId hold the extras' ids as strings, and every order request sends them.
     */
    String statisticsId;
    String itemId;

    @Override
    protected void readExtras(Bundle bundle) {
        // Both extras must be present: a missing one leaves null here, and getId() below then
        // throws NullPointerException.
        OrderStatisticsListProbuf.OrderStatisticsList.OrderStatistics orderStatistics = (OrderStatisticsListProbuf.OrderStatisticsList.OrderStatistics) bundle.getSerializable("orderStatistics");
        OrderStatisticsListProbuf.OrderStatisticsList.StatisticsItem statisticsItem = (OrderStatisticsListProbuf.OrderStatisticsList.StatisticsItem) bundle.getSerializable("statistics_item");
        statisticsId = orderStatistics.getId() + "";
        itemId = statisticsItem.getId() + "";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_yixieche_orders_by_line;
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
    protected View getContentView() {
        return mBgaRefreshLayout;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No presenter goes to the base class; initPresenter() creates the OrdersPresenter and
        // keeps it in presenter.
        return null;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected void handleData(BaseData data) {

    }

    @Override
    protected void initViews() {
        // presenter is created here and must exist before onResume() starts the first refresh,
        // which sends a request through it.
        initToolbar();
        initDates();
        initRecyclerView();
        initPresenter();
    }

    @Override
    protected void onRetry() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // A refresh starts on every resume, so returning to this screen reloads the current mode
        // from page 1; the delegate callback sends the actual request.
        mBgaRefreshLayout.beginRefreshing();
    }

    /**
     * Shared by initDates() and onDateSet(); onDateSet() reuses it and overwrites its time with
     * the picked date.
     */
    private Calendar calendar;
    /**
     * startTime and endTime are the date bounds as Unix seconds in string form. They stay empty
     * until a date is picked, and plain-mode requests send them unchanged.
     */
    private String startTime = "";
    private String endTime = "";
    /**
     * Chooses the bound that onDateSet() writes: true writes startTime and false writes endTime.
     */
    private boolean pickingStart;

    private void initDates() {
        calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.SECOND, 00);
        calendar.set(Calendar.MINUTE, 00);
        // Moves back one month. Calendar is lenient, so January (month 0) becomes -1 and reads
        // back as December of the previous year. A day the earlier month lacks, such as the 31st,
        // rolls into the following month.
        calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) - 1);
        // The deprecated Date constructor takes years since 1900 and a 0-based month and sets the
        // time to midnight. Hours, minutes and seconds are therefore copied over afterwards.
        Date date = new Date(calendar.get(Calendar.YEAR) - 1900, calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        date.setHours(calendar.get(Calendar.HOUR_OF_DAY));
        date.setMinutes(calendar.get(Calendar.MINUTE));
        date.setSeconds(calendar.get(Calendar.SECOND));
        calendar.setTime(date);
        // startTime is still cleared, so the month-earlier value exists only in calendar until the
        // end-of-today pass below replaces it.
        startTime = "";

        calendar = Calendar.getInstance();
        // Second pass: today at 23:59:59 local time, which stays in calendar for onDateSet().
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MINUTE, 59);
        date = new Date(calendar.get(Calendar.YEAR) - 1900, calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        date.setHours(calendar.get(Calendar.HOUR_OF_DAY));
        date.setMinutes(calendar.get(Calendar.MINUTE));
        date.setSeconds(calendar.get(Calendar.SECOND));
        calendar.setTime(date);
        // Both bounds end up empty, so the first load sends no date range.
        endTime = "";
    }

    private String orderFilter = "0";
    private String statusFilter = "0";

    final void loadFirstPage() {
        // Each first-page load resets paging and reads the token from preferences again.
        pageNo = 1;
        loadType = "outLoad";
        token = PreferenceUtil.getString(this, "logistic_info", "token");
        // 1200 marks a first-page request and onBGARefreshLayoutBeginLoadingMore() sends 1201 for following pages, so the response
        // task can tell them apart.
        presenter.loadOrders(1200, token, startTime, endTime, loadType, statisticsId, itemId, "", "", "1", pageNo);
    }

    private void initPresenter() {
        presenter = new OrdersPresenter(this);
    }

    private void initRecyclerView() {
        // Refresh and load-more callbacks come back to onBGARefreshLayoutBeginRefreshing() and onBGARefreshLayoutBeginLoadingMore() on this activity.
        mBgaRefreshLayout.setDelegate(this);
        cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder refreshViewHolder = new cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder(this, true);
        mBgaRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        mBgaRefreshLayout.setIsShowLoadingMoreView(false);

        orders = new ArrayList<>();
        // The third constructor argument is passed through unchanged.
        adapter = new NormalOrdersAdapter(this, orders, 8);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        // Row taps go to YiXieCheOrdersByLineItemClickListener and typing in the query field goes
        // to YiXieCheOrdersByLineQueryWatcher; both receive this activity.
        adapter.setOnItemClickListener(new YiXieCheOrdersByLineItemClickListener(this));
        mQueryEditText.addTextChangedListener(new YiXieCheOrdersByLineQueryWatcher(this));
    }

    private void initToolbar() {
        mToolbar.setTitle("已卸车订单(线路)");
        setSupportActionBar(mToolbar);
        // setSupportActionBar() runs first, so the action bar used here is the toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void onOrderListResult(int requestCode, ResponseProbuf.Response response) {
        // Results can arrive off the main thread, so handling moves to the UI thread with
        // runOnUiThread(), which runs the task at once when already on it.
        runOnUiThread(new YiXieCheOrdersByLineLoadTask(this, response, requestCode));
    }

    public void showLoading(String msg) {
        DialogUtil.showProgressDialog(this, "", msg);
    }

    public void hideLoading() {
        DialogUtil.dismissProgressDialog();
    }

    @Override
    public void showError(String errorMsg) {
        hideLoading();
        // A message containing 失效 is only toasted, and the list, error view and counters stay as
        // they were. Any other message, null included, shows the error view and sets both count
        // labels to 0.
        if (errorMsg != null && errorMsg.contains("失效")) {
            showToast(errorMsg);
        } else {
            toggleShowError(true, "加载失败", new YiXieCheOrdersClickListener(this));
            mYixiecheByLineAllDanshuLabelView.setText("0");
            mYixiecheByLineAllJianshuLabelView.setText("0");
        }
    }

    @Override
    public void showFailure(String errorMsg) {
        hideLoading();
        // Uses the same split as showError(), with a different error text and retry listener.
        if (errorMsg != null && errorMsg.contains("失效")) {
            showToast(errorMsg);
        } else {
            toggleShowError(true, "数据异常", new YiXieCheOrdersActionClickListener(this));
            mYixiecheByLineAllDanshuLabelView.setText("0");
            mYixiecheByLineAllJianshuLabelView.setText("0");
        }
    }

    // Pull-to-refresh: reloads the first page, of the search results when a search is active
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // The search branch sends empty start and end times through the keyword overload, so the
        // date range does not apply while searching. It reuses token and loadType from the last
        // loadFirstPage(). That call happens first, because searching starts false and the first
        // resume refresh takes the plain branch.
        if (searching) {
            searchPageNo = 1;
            searching = true;
            presenter.loadOrders(1200, token, "", "", loadType, statisticsId, itemId, "", "", "1", keyword, searchPageNo);
        } else {
            loadFirstPage();
        }
    }

    // Load more: requests the next page while the server reports more data
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Example: after page 1 with hasMore true, pageNo becomes 2 and request 1201 asks for it.
        // With hasMore false, nothing is sent and false is returned.
        if (hasMore) {
            if (searching) {
                searchPageNo++;
                searching = true;
                presenter.loadOrders(1201, token, "", "", loadType, statisticsId, itemId, "", "", "1", keyword, searchPageNo);
            } else {
                pageNo++;
                searching = false;
                presenter.loadOrders(1201, token, startTime, endTime, loadType, statisticsId, itemId, "", "", "1", pageNo);
            }
        }
        // Returns whether a next-page request was sent.
        return hasMore;
    }

    /**
     * Returns the number of orders as a string: three orders give "3" and an empty list gives "0".
     */
    public String getCountText(List<OrderListProbuf.OrderList.Order> orders) {
        return orders.size() + "";
    }

    /**
     * Sums getGoodsnum() over the list: orders with 2 and 5 goods give "7" and an empty list gives
     * "0". The running total is an int, so a sum past Integer.MAX_VALUE wraps to a negative
     * number.
     */
    public String getGoodsNumText(List<OrderListProbuf.OrderList.Order> orders) {
        int goodsNum = 0;
        for (OrderListProbuf.OrderList.Order order : orders) {
            goodsNum += order.getGoodsnum();
        }
        return goodsNum + "";
    }

    /**
     * searching decides which request onBGARefreshLayoutBeginRefreshing() and onBGARefreshLayoutBeginLoadingMore() send. keyword and searchPageNo matter only while
     * it is true.
     */
    boolean searching = false;
    /**
     * Page number while searching; it resets to 1 when a search starts and grows with each
     * load-more.
     */
    int searchPageNo = 1;
    /**
     * Taken from the query field when the search image is tapped, and cleared by the delete image.
     */
    String keyword = "";

    @OnClick({R.id.order_query_delete_imageview, R.id.order_query_imageview})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.order_query_delete_imageview:
                // Search is switched off before the refresh so that onBGARefreshLayoutBeginRefreshing() loads the normal first
                // page.
                searching = false;
                mQueryEditText.setText("");
                keyword = "";
                mBgaRefreshLayout.beginRefreshing();
                break;
            case R.id.order_query_imageview:
                // An empty field still turns searching on, so the search request goes out with an
                // empty keyword.
                KeyboardUtil.hideKeyboard(view, this);
                searching = true;
                keyword = mQueryEditText.getText().toString();
                // The progress dialog opened here is closed by hideLoading(), which showError()
                // and showFailure() call.
                showLoading("正在加载...");
                // searching, keyword and searchPageNo are all set before beginRefreshing(), so the
                // refresh callback takes the search branch from page 1.
                searchPageNo = 1;
                mBgaRefreshLayout.beginRefreshing();
                break;
        }
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {//DatePickerDialog onDateSet 方法中 monthOfYear +1 才是实际的月份
        Log.d("onDateSet", year + "年" + (monthOfYear + 1) + "月" + dayOfMonth + "日");
        // Example: a start date gives that day at 00:00:00 local time, and its epoch milliseconds
        // are divided by 1000 with truncation, so 1234567890999 ms becomes "1234567890".
        if (pickingStart) {
            // These hour, minute and second values are only read back to fill the new Date, which
            // the constructor creates at midnight.
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.SECOND, 00);
            calendar.set(Calendar.MINUTE, 00);
            // monthOfYear is 0-based like the Date constructor, so it passes through unchanged,
            // while year is offset by 1900.
            Date date = new Date(year - 1900, monthOfYear, dayOfMonth);
            date.setHours(calendar.get(Calendar.HOUR_OF_DAY));
            date.setMinutes(calendar.get(Calendar.MINUTE));
            date.setSeconds(calendar.get(Calendar.SECOND));
            calendar.setTime(date);
            startTime = calendar.getTimeInMillis() / 1000 + "";
        } else {
            // The end bound uses 23:59:59 of the picked day, so the whole day falls inside the
            // range.
            calendar.set(Calendar.HOUR_OF_DAY, 23);
            calendar.set(Calendar.SECOND, 59);
            calendar.set(Calendar.MINUTE, 59);
            Date date = new Date(year - 1900, monthOfYear, dayOfMonth);
            date.setHours(calendar.get(Calendar.HOUR_OF_DAY));
            date.setMinutes(calendar.get(Calendar.MINUTE));
            date.setSeconds(calendar.get(Calendar.SECOND));
            calendar.setTime(date);
            endTime = calendar.getTimeInMillis() / 1000 + "";
        }
        // Any picked date restarts the list. The refresh callback sends startTime and endTime only
        // when no search is active.
        mBgaRefreshLayout.beginRefreshing();
    }
}
