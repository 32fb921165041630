/*
 * Shows a paged, pull-to-refresh list of orders between a start and an end date, filtered by the
 * category, line, charge and isOutLoad values passed in. Each onResume starts a refresh, which
 * calls loadFirstPage. Loading more asks the presenter for the next page while hasMore holds, and
 * every reply goes through onOrderListResult to NormalOrdersLoadResultTask on the UI thread.
 * Tapping either date label opens a picker whose choice rewrites startTimestamp or endTimestamp
 * and refreshes again. One shared calendar both builds those timestamps and sets the date the next
 * picker opens on.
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
import com.nordaro.fswl.util.DialogUtil;
import com.nordaro.fswl.util.PreferenceUtil;
import com.nordaro.fswl.view.OrdersView;
import com.nordaro.protobuf.OrderListProbuf.OrderList.Order;
import com.nordaro.protobuf.ResponseProbuf.Response;
import com.nordaro.xlibrary.base.BaseActivity;
import com.nordaro.xlibrary.base.BasePresenter;
import com.nordaro.xlibrary.data.BaseData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import com.nordaro.fswl.view.widget.LabelView;

public class NormalOrdersActivity extends BaseActivity implements DatePickerDialog.OnDateSetListener, BGARefreshLayout.BGARefreshLayoutDelegate, OrdersView {
    List<Order> orders;
    NormalOrdersAdapter ordersAdapter;

    /**
     * Set by showDatePicker and read by onDateSet to decide which end of the range the picked date
     * replaces.
     */
    private boolean pickingStartDate;

    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.bga_refresh_layout)
    BGARefreshLayout mBgaRefreshLayout;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.tv_start_time)
    TextView mStartTimeTextView;
    @Bind(R.id.tv_end_time)
    TextView mEndTimeTextView;
    @Bind(R.id.query_orderAllCount_labelView)
    LabelView mQueryOrderAllOrderCountLabelView;
    @Bind(R.id.query_orderCount_labelView)
    LabelView mQueryOrderAllCountLabelView;

    /**
     * Left at today's end of day by initDateRange, then at the last picked date by onDateSet;
     * showDatePicker opens on its date.
     */
    private Calendar calendar;

    /**
     * The range bounds, as whole seconds since the epoch in text form, passed as they are to
     * loadOrders.
     */
    String startTimestamp;
    String endTimestamp;
    /**
     * Set to 1 by loadFirstPage and raised by one for each load-more request.
     */
    int page;
    OrdersPresenter presenter;
    String token;
    /**
     * onBGARefreshLayoutBeginLoadingMore requests another page only while this is true.
     */
    boolean hasMore;

    String orderCategory;
    String isOutLoad = "";
    String lineId = "";
    String chargeId = "";


    @Override
    protected void readExtras(Bundle args)
    {
        // order_category must be present, since initViews and both count helpers call equals on
        // it; a missing line_id or charge_id is turned into "" in initViews.
        isOutLoad = args.getString("isOutLoad");
        orderCategory = args.getString("order_category");
        lineId = args.getString("line_id");
        chargeId = args.getString("charge_id");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_list_normal_orders;
    }

    @Override
    protected View getContentView() {
        return mBgaRefreshLayout;
    }

    @Override
    protected void initViews()
    {

        initToolbar();
        initDateRange();
        initRefresh();
        initPresenter();
        // Null line or charge ids become "" so loadOrders receives empty text rather than null.
        if (lineId==null){
            lineId = "";
        }
        if (chargeId==null){
            chargeId = "";
        }
        // For haveDelivery, complete and returnOrders the parent of the total-count label is
        // hidden, and buildCountText and sumGoodsCount return "" for the same three categories.
        if (orderCategory.equals("haveDelivery")||orderCategory.equals("complete")||orderCategory.equals("returnOrders"))
        {
            LinearLayout ll = (LinearLayout) mQueryOrderAllOrderCountLabelView.getParent();
            ll.setVisibility(View.GONE);
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloading on every resume refreshes the list when the screen comes back into view.
        mBgaRefreshLayout.beginRefreshing();
    }

    private void initDateRange() {
        calendar = Calendar.getInstance();
        // The start bound is midnight on the same day one month back. Calendar is lenient, so in
        // January the month becomes December of the previous year. At 14:30 on the 15th of a
        // month, the start is the 15th of the previous month at 00:00:00.
        calendar.set(Calendar.HOUR_OF_DAY,0);
        calendar.set(Calendar.SECOND,0);
        calendar.set(Calendar.MINUTE,0);
        calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) - 1);
        // Rebuilding through Date keeps only year, month, day, hour, minute and second, so the
        // milliseconds left by Calendar.getInstance are dropped and /1000 gives an exact second.
        Date now = new Date(calendar.get(Calendar.YEAR) - 1900, calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        now.setHours(calendar.get(Calendar.HOUR_OF_DAY));
        now.setMinutes(calendar.get(Calendar.MINUTE));
        now.setSeconds(calendar.get(Calendar.SECOND));
        calendar.setTime(now);
        startTimestamp = "" + calendar.getTimeInMillis() / 1000;
        calendar = Calendar.getInstance();
        // The end bound is today at 23:59:59 local time, built the same way.
        calendar.set(Calendar.HOUR_OF_DAY,23);
        calendar.set(Calendar.SECOND,59);
        calendar.set(Calendar.MINUTE,59);

        Date nowa = new Date(calendar.get(Calendar.YEAR) - 1900, calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        nowa.setHours(calendar.get(Calendar.HOUR_OF_DAY));
        nowa.setMinutes(calendar.get(Calendar.MINUTE));
        nowa.setSeconds(calendar.get(Calendar.SECOND));
        calendar.setTime(nowa);
        endTimestamp = "" + calendar.getTimeInMillis() / 1000;
        mStartTimeTextView.setText(com.nordaro.fswl.util.DateUtil.format(now, "yyyy-MM-dd"));
        mEndTimeTextView.setText(com.nordaro.fswl.util.DateUtil.format(nowa, "yyyy-MM-dd"));
    }

    private void initRefresh() {
        mBgaRefreshLayout.setDelegate(this);
        cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder holder = new cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder(this, true);
        mBgaRefreshLayout.setRefreshViewHolder(holder);
        mBgaRefreshLayout.setIsShowLoadingMoreView(false);

        orders = new ArrayList<Order>();
        ordersAdapter = new NormalOrdersAdapter(this, orders, 8);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(ordersAdapter);
        // The adapter's mode comes from orderCategory, so initRefresh needs readExtras to have run
        // first.
        ordersAdapter.setOrderMode(orderCategory);

        ordersAdapter.setOnItemClickListener(new NormalOrdersItemClickListener(this));
    }

    private void initPresenter() {
        presenter = new OrdersPresenter(this);
    }

    private void loadFirstPage() {
        page = 1;
        // The token is read again for each first page. Load-more reuses it, so later pages depend
        // on a first page having been requested.
        token = PreferenceUtil.getString(this, "logistic_info", "token");
        // First pages use code 1400 and load-more uses 1401; both calls pass the two empty strings
        // in the same positions.
        presenter.loadOrders(1400, token, startTimestamp, endTimestamp,
                orderCategory, lineId ,chargeId, "", "",
                isOutLoad, page);
    }

    private void initToolbar() {
        mToolbar.setTitle("订单列表");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected void onRetry() {

    }

    @Override
    protected void handleData(BaseData data) {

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
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onOrderListResult(int errorCode, Response response) {
        // The result task runs on the UI thread so it can update views whatever thread the
        // presenter answers on.
        NormalOrdersLoadResultTask currentTask = new NormalOrdersLoadResultTask(this, response, errorCode);
        runOnUiThread(currentTask);
    }

    public void hideLoading() {
        DialogUtil.dismissProgressDialog();
    }

    @Override
    public void showError(String message) {
        hideLoading();
        // A message containing 失效 only gets a toast, and the list is left as it was. Anything
        // else, null included, shows the error view with a reload listener and resets both count
        // labels to "0".
        if (message!=null&&message.contains("失效"))
            showToast(message);
        else {
            toggleShowError(true, "加载失败", new NormalOrdersFirstReloadClickListener(this));
            mQueryOrderAllCountLabelView.setText("0");
            mQueryOrderAllOrderCountLabelView.setText("0");
        }
    }

    @Override
    public void showFailure(String message) {
        hideLoading();
        // Same handling as showError, but with the text 数据异常 and a different reload listener
        // class.
        if (message!=null&&message.contains("失效"))
            showToast(message);
        else {
            toggleShowError(true, "数据异常", new NormalOrdersSecondReloadClickListener(this));
            mQueryOrderAllCountLabelView.setText("0");
            mQueryOrderAllOrderCountLabelView.setText("0");
        }
    }

    //下拉刷新
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        loadFirstPage();
    }

    //加载更多
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // When hasMore is false, no request is sent and false is returned, which tells the layout
        // that no load started.
        if (hasMore) {
            page++;
            presenter.loadOrders(1401, token, startTimestamp, endTimestamp,
                    orderCategory, lineId ,chargeId, "", "",
                    isOutLoad, page);
        }
        return hasMore;
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero-based, hence the +1 in the log.
        Log.d("onDateSet", year + "年" + (monthOfYear + 1) + "月" + dayOfMonth + "日");
        if (pickingStartDate) {
            // The time fields are zeroed, then read back into a Date built from the picked day, so
            // startTimestamp becomes the picked day at 00:00:00 local time.
            calendar.set(Calendar.HOUR_OF_DAY,0);
            calendar.set(Calendar.SECOND,0);
            calendar.set(Calendar.MINUTE,0);
            Date start = new Date(year - 1900, monthOfYear, dayOfMonth);
            start.setHours(calendar.get(Calendar.HOUR_OF_DAY));
            start.setMinutes(calendar.get(Calendar.MINUTE));
            start.setSeconds(calendar.get(Calendar.SECOND));
            calendar.setTime(start);
            startTimestamp = "" + calendar.getTimeInMillis() / 1000;
            mStartTimeTextView.setText(com.nordaro.fswl.util.DateUtil.format(start, "yyyy-MM-dd"));
        }
        else {
            // The end bound gets 23:59:59 the same way, so a range whose start and end are the
            // same day covers that whole day.
            calendar.set(Calendar.HOUR_OF_DAY,23);
            calendar.set(Calendar.SECOND,59);
            calendar.set(Calendar.MINUTE,59);
            Date end = new Date(year - 1900, monthOfYear, dayOfMonth);
            end.setHours(calendar.get(Calendar.HOUR_OF_DAY));
            end.setMinutes(calendar.get(Calendar.MINUTE));
            end.setSeconds(calendar.get(Calendar.SECOND));
            calendar.setTime(end);
            Log.d("onDate",end.getDay()+" 日");
            endTimestamp = "" + calendar.getTimeInMillis() / 1000;
            mEndTimeTextView.setText(com.nordaro.fswl.util.DateUtil.format(end, "yyyy-MM-dd"));
        }
        // Each pick reloads from page 1 with the new range.
        mBgaRefreshLayout.beginRefreshing();
    }

    public void showDatePicker(int which) {
        // 0 picks the start date and 1 the end; any other value keeps the previous choice.
        switch (which) {
            case 0:
                pickingStartDate = true;
                break;
            case 1:
                pickingStartDate = false;
                break;
            default:
                break;
        }
        // The picker opens on the calendar's date, which after the first pick is the last picked
        // date rather than today.
        DatePickerDialog dpd = new DatePickerDialog(this,
                NormalOrdersActivity.this,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DATE));
        dpd.setOnCancelListener(new NormalOrdersCancelListener(this));
        dpd.show();
    }

    @OnClick({R.id.tv_start_time, R.id.tv_end_time})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_start_time:
                showDatePicker(0);
                break;
            case R.id.tv_end_time:
                showDatePicker(1);
                break;
            default:
                break;
        }
    }

    /**
     * Returns the number of orders as text, e.g. "3" for three orders, or "" for the three
     * categories whose count row is hidden.
     */
    public String buildCountText(List<Order> orders)
    {
        String str = "";
        if (!orderCategory.equals("haveDelivery")&&!orderCategory.equals("complete")&&!orderCategory.equals("returnOrders")) {
            str += orders.size();
        }
        return str;
    }

    public String sumGoodsCount(List<Order> orders)
    {
        String str = "";
        if (!orderCategory.equals("haveDelivery")&&!orderCategory.equals("complete")&&!orderCategory.equals("returnOrders")) {
            int sum = 0;
            for (Order order : orders) {
                // Orders with return status 1, 2 or 3 count their returnnum, parsed as an integer,
                // instead of goodsnum. For example, an order with goodsnum 5 plus a returned order
                // with returnnum "2" gives "7".
                if (order.getReturnstatus().equals("1")||order.getReturnstatus().equals("2")||order.getReturnstatus().equals("3"))
                    sum += Integer.valueOf(order.getReturnnum());
                else
                    sum += order.getGoodsnum();
            }
            str += sum;
        }
        return str;
    }




}
