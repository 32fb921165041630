/*
 * Drives a paged, filterable order screen: initViews builds the views, reads the token and starts
 * the first stay-remit load, after which clicks, date picks and the refresh layout's callbacks
 * choose a presenter request from currentTab and isSearching. Presenter results come back through
 * the OrdersView and RemittanceView callbacks and are handed to small Runnable classes on the UI
 * thread, while errors become a toast or the base screen's error view depending on isSubmitting.
 * The date range is kept as Unix-second strings in startTime and endTime and sent with every
 * request, so initDefaultDates must run before any load. The amount helpers at the end check a
 * submission before the selected order ids are joined and posted.
 */
package com.nordaro.fswl.ui.activity;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.nordaro.fswl.R;
import com.nordaro.fswl.presenter.OrdersPresenter;
import com.nordaro.fswl.presenter.RemittancePresenter;
import com.nordaro.fswl.ui.adapter.DaKuanOrdersAdapter;
import com.nordaro.fswl.ui.adapter.DaiDaKuanOrdersAdapter;
import com.nordaro.fswl.util.DateUtil;
import com.nordaro.fswl.util.DialogUtil;
import com.nordaro.fswl.util.KeyboardUtil;
import com.nordaro.fswl.util.PreferenceUtil;
import com.nordaro.fswl.view.OrdersView;
import com.nordaro.fswl.view.RemittanceView;
import com.nordaro.protobuf.OrderListProbuf.OrderList.Order;
import com.nordaro.protobuf.RemittanceListProbuf.RemittanceList.Remittance;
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
 * Lists orders in three tabs by payment state (100 stay-remit, 200 on-pay, 300 already-pay) and
 * submits the selected stay-remit orders for payment. Each tab keeps its own list, adapter, page
 * counters and has-more flag, and onBGARefreshLayoutBeginRefreshing() and onBGARefreshLayoutBeginLoadingMore() dispatch on currentTab and isSearching.
 */
public class UnPlayMoneyActivity extends BaseActivity implements DatePickerDialog.OnDateSetListener, cn.bingoogolapple.refreshlayout.BGARefreshLayout.BGARefreshLayoutDelegate, OrdersView, RemittanceView {
    /**
     * The bound fields stay package-visible because the binder in the same package assigns them
     * directly.
     */
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.tv_start_time)
    TextView mStartTimeTextView;
    @Bind(R.id.tv_end_time)
    TextView mEndTimeTextView;
    @Bind(R.id.daidakuan_tab_left_textView)
    TextView mDaidakuanTabLeftTextView;
    @Bind(R.id.daidakuan_tab_middle_textView)
    TextView mDaidakuanTabMiddleTextView;
    @Bind(R.id.daidakuan_tab_right_textView)
    TextView mDaidakuanTabRightTextView;
    @Bind(R.id.daidakuan_tab_layout)
    LinearLayout mDaidakuanTabLayout;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.bga_refresh_layout)
    BGARefreshLayout mBgaRefreshLayout;
    @Bind(R.id.daidakuan_checkbox)
    CheckBox mDaidakuanCheckbox;
    @Bind(R.id.daidakuan_all_danshu_labelView)
    LabelView mDaidakuanAllDanshuLabelView;
    @Bind(R.id.daidakuan_all_money_labelView)
    LabelView mDaidakuanAllMoneyLabelView;
    @Bind(R.id.daidakuan_dakuan_button)
    Button mDaidakuanDakuanButton;
    @Bind(R.id.bottom_tab_linearLayout)
    LinearLayout mBottomTabLinearLayout;
    @Bind(R.id.order_query_edittext)
    EditText mQueryEditText;
    @Bind(R.id.order_query_delete_imageview)
    ImageView mQueryDeleteImageView;
    @Bind(R.id.order_query_imageview)
    ImageView mQueryImageView;

    /**
     * 是否正在提交打款
     */
    boolean isSubmitting;
    /**
     * 是否处于搜索状态
     */
    boolean isSearching;
    /**
     * 存储 获取订单页面 的 页数
     */
    int stayRemitPage;
    /**
     * Normal and search counters are kept apart, so a search never moves the page of the
     * unfiltered list. onBGARefreshLayoutBeginRefreshing() sets the counter in use to 1, and onBGARefreshLayoutBeginLoadingMore() adds 1 to it before a next-page
     * request.
     */
    int onPayPage;
    /**
     * Page counter for the already-pay tab outside search; a tab switch or a refresh sets it back
     * to 1.
     */
    int alreadyPayPage;
    /**
     * 存储 搜索页面 的 页数
     */
    int stayRemitSearchPage;
    /**
     * Search page counters for the on-pay and already-pay tabs; like stayRemitSearchPage they
     * restart at 1 on each search refresh and only grow while loading more.
     */
    int onPaySearchPage;
    int alreadyPaySearchPage;
    /**
     * 对接接口 Presenter
     */
    OrdersPresenter stayRemitPresenter;
    /**
     * Serves both remittance tabs, which are told apart by the status string ("onPay" or
     * "alreadyPay") and the request code; it also sends the 1904 submission.
     */
    RemittancePresenter remitPresenter;
    /**
     * 是否还有更多数据
     */
    boolean hasMoreStayRemit;
    /**
     * One flag per tab serves both normal and search paging. onBGARefreshLayoutBeginLoadingMore() sends nothing when the current
     * tab's flag is false.
     */
    boolean hasMoreOnPay;
    /**
     * This class only reads the three has-more flags; they start false, so loading more sends
     * nothing until they have been set to true.
     */
    boolean hasMoreAlreadyPay;
    /**
     * 存储已选的订单
     */
    List<Order> selectedOrders;
    /**
     * The same list instance is handed to stayRemitAdapter, so it is cleared in place and never
     * replaced, keeping the adapter on it.
     */
    List<Order> stayRemitOrders;
    /**
     * The remittance lists follow the same rule: each belongs to its adapter and is only cleared
     * in place.
     */
    List<Remittance> onPayRemittances;
    List<Remittance> alreadyPayRemittances;
    /**
     * 待打款 缺省适配器
     */
    DaiDaKuanOrdersAdapter stayRemitAdapter;
    /**
     * 打款中 适配器
     */
    DaKuanOrdersAdapter onPayAdapter;
    /**
     * 已打款 适配器
     */
    DaKuanOrdersAdapter alreadyPayAdapter;

    /**
     * Shared by initDefaultDates, showDatePicker and onDateSet; it is left holding the last
     * computed date, which is where the next date picker opens.
     */
    private Calendar calendar;
    /**
     * 是否选中 开始 时间
     */
    private boolean pickingStartTime;
    /**
     * Comma-joined ids for the 1904 submission, filled just before the request and emptied right
     * after it is sent.
     */
    private String selectedOrderIds = "";
    /**
     * 传入的 charge_id
     */
    String chargeId = "";
    /**
     * token
     */
    String token;
    /**
     * 查询订单时间区间
     */
    String startTime = "", endTime = "";
    /**
     * 当前标签页：100 待打款，200 打款中，300 已打款
     */
    int currentTab = 100;
    /**
     * 搜索关键字
     */
    String searchKeyword = "";

    @Override
    protected void readExtras(Bundle extras) {
        // chargeId goes into every load and the submission; Bundle.getString gives null when the
        // extra is absent, replacing the "" default.
        chargeId = extras.getString("charge_id");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_unplay_money_layout;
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
    public void onEventComming(EventMessage eventMessage) {

    }

    @Override
    protected boolean isTranslucent() {
        return false;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No base presenter is used; initPresenters creates the two presenters this screen calls.
        return null;
    }

    @Override
    protected View getContentView() {
        // The refresh layout wraps the list, so it is the view handed back as the content view.
        return mBgaRefreshLayout;
    }

    @Override
    protected void onRetry() {

    }

    @Override
    protected void initViews() {
        // Order matters: initDefaultDates sets startTime, endTime and calendar, initListViews
        // creates the lists and adapters, and initPresenters must come before
        // loadStayRemitFirstPage, which reads the token and sends the first request.
        initToolbar();
        initDefaultDates();
        initTabColors();
        initListViews();
        initPresenters();
        loadStayRemitFirstPage();
    }

    private void initPresenters() {
        stayRemitPresenter = new OrdersPresenter(this);
        remitPresenter = new RemittancePresenter(this);
    }

    private void loadStayRemitFirstPage() {
        stayRemitPage = 1;
        // token is read only here; every later request reuses this cached value, so this method
        // must run before any other load.
        token = PreferenceUtil.getString(this, "logistic_info", "token");
        currentTab = 100;
        // 1905 is the first-page code for stay-remit orders; next pages use 1906 (see onBGARefreshLayoutBeginLoadingMore()).
        stayRemitPresenter.loadOrders(1905, token, startTime, endTime,
                "stayRemit", "", chargeId, "", "", "", stayRemitPage);
    }

    private void initListViews() {
        // 设置下拉刷新及上拉加载的代理
        mBgaRefreshLayout.setDelegate(this);
        // 下拉刷新视图样式
        cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder refreshViewHolder = new cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder(this, true);
        // Only the pull-down refresh view is shown; no loading-more view is displayed at the
        // bottom.
        mBgaRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        mBgaRefreshLayout.setIsShowLoadingMoreView(false);
        // Emptied after each submission; joinSelectedOrderIds builds the submitted id list from
        // it.
        selectedOrders = new ArrayList<>();
        //initialize empty orders list
        stayRemitOrders = new ArrayList<>();
        onPayRemittances = new ArrayList<>();
        alreadyPayRemittances = new ArrayList<>();
        //initialize adapters
        stayRemitAdapter = new DaiDaKuanOrdersAdapter(this, stayRemitOrders);
        onPayAdapter = new DaKuanOrdersAdapter(this, onPayRemittances);
        alreadyPayAdapter = new DaKuanOrdersAdapter(this, alreadyPayRemittances);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Stay-remit is the starting tab, matching currentTab = 100 and the green left tab set by
        // initTabColors.
        mRecyclerView.setAdapter(stayRemitAdapter);
        //set adapter listeners
        stayRemitAdapter.setItemListener(new UnPlayMoneyNoOpItemListener(this));
        stayRemitAdapter.setCallback(new UnPlayMoneySelectionListener(this));
        stayRemitAdapter.setOnItemClickListener(new UnPlayMoneyOrderItemClickListener(this));
        mDaidakuanCheckbox.setOnCheckedChangeListener(new UnPlayMoneyCheckAllListener(this));
        mQueryEditText.addTextChangedListener(new UnPlayMoneySearchTextWatcher(this));
    }

    private void initTabColors() {
        // The selected tab gets a green background with white text and the other two the reverse;
        // each tab case in onClick repeats this pattern for its own tab.
        mDaidakuanTabLeftTextView.setBackgroundColor(getResources().getColor(R.color.fswl_green));
        mDaidakuanTabMiddleTextView.setBackgroundColor(getResources().getColor(R.color.fswl_white));
        mDaidakuanTabRightTextView.setBackgroundColor(getResources().getColor(R.color.fswl_white));
        mDaidakuanTabLeftTextView.setTextColor(getResources().getColor(R.color.fswl_white));
        mDaidakuanTabMiddleTextView.setTextColor(getResources().getColor(R.color.fswl_green));
        mDaidakuanTabRightTextView.setTextColor(getResources().getColor(R.color.fswl_green));
    }

    private void initDefaultDates() {
        // 默认开始时间：一个月前当天的零点
        calendar = Calendar.getInstance();
        // The start defaults to midnight one month back: run on the 15th of month m, the fields
        // become 00:00:00 on the 15th of m - 1. In January MONTH becomes -1, which the lenient
        // Calendar reads as December of the year before, and on a day the earlier month lacks,
        // such as the 31st, the date rolls past that month's end.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) - 1);
        // Rebuilding through Date keeps the day at the set time with zero milliseconds, so after
        // setTime, dividing by 1000 gives whole Unix seconds as a decimal string.
        Date startTimeDate = new Date(calendar.get(Calendar.YEAR) - 1900,
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        startTimeDate.setHours(calendar.get(Calendar.HOUR_OF_DAY));
        startTimeDate.setMinutes(calendar.get(Calendar.MINUTE));
        startTimeDate.setSeconds(calendar.get(Calendar.SECOND));
        calendar.setTime(startTimeDate);
        startTime = calendar.getTimeInMillis() / 1000 + "";
        // 默认结束时间：今天的 23:59:59
        calendar = Calendar.getInstance();
        // The end defaults to 23:59:59 today, so the first range runs from a month back to the end
        // of today, and calendar is left on today for the first date picker.
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MINUTE, 59);
        Date endTimeDate = new Date(calendar.get(Calendar.YEAR) - 1900,
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        endTimeDate.setHours(calendar.get(Calendar.HOUR_OF_DAY));
        endTimeDate.setMinutes(calendar.get(Calendar.MINUTE));
        endTimeDate.setSeconds(calendar.get(Calendar.SECOND));
        calendar.setTime(endTimeDate);
        endTime = calendar.getTimeInMillis() / 1000 + "";
        // The fields show only the day; the time of day lives in startTime and endTime alone.
        mStartTimeTextView.setText(DateUtil.format(startTimeDate, "yyyy-MM-dd"));
        mEndTimeTextView.setText(DateUtil.format(endTimeDate, "yyyy-MM-dd"));
    }

    private void initToolbar() {
        mToolbar.setTitle("待打款");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected void handleData(BaseData baseData) {

    }

    @OnClick({R.id.tv_start_time, R.id.tv_end_time, R.id.daidakuan_tab_left_textView,
            R.id.daidakuan_tab_middle_textView, R.id.daidakuan_tab_right_textView,
            R.id.daidakuan_dakuan_button, R.id.order_query_delete_imageview, R.id.order_query_imageview})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_start_time: {
                // 0 marks the start field for onDateSet and 1 the end field.
                showDatePicker(0);
            }
            break;
            case R.id.tv_end_time: {
                showDatePicker(1);
            }
            break;
            case R.id.daidakuan_tab_left_textView: {
                // Switching to stay-remit leaves search and submit mode, recolours the tabs, shows
                // the checkbox, submit button and totals bar, and reloads page 1 with code 1905.
                KeyboardUtil.hideKeyboard(view, this);
                mQueryEditText.setHint("请输入收货人姓名或手机");
                isSubmitting = false;
                isSearching = false;
                mDaidakuanTabLeftTextView.setBackgroundColor(
                        getResources().getColor(R.color.fswl_green));
                mDaidakuanTabMiddleTextView.setBackgroundColor(
                        getResources().getColor(R.color.fswl_white));
                mDaidakuanTabRightTextView.setBackgroundColor(
                        getResources().getColor(R.color.fswl_white));
                mDaidakuanTabLeftTextView.setTextColor(getResources().getColor(R.color.fswl_white));
                mDaidakuanTabMiddleTextView.setTextColor(getResources().getColor(R.color.fswl_green));
                mDaidakuanTabRightTextView.setTextColor(getResources().getColor(R.color.fswl_green));
                mDaidakuanCheckbox.setVisibility(View.VISIBLE);
                mDaidakuanDakuanButton.setVisibility(View.VISIBLE);
                stayRemitPage = 1;
                currentTab = 100;
                // The list is emptied and the adapter notified before the request, so the previous
                // rows are not shown while waiting; any keyword left in the query box is no longer
                // applied because isSearching is false.
                if (!stayRemitOrders.isEmpty()) {
                    stayRemitOrders.clear();
                }
                mRecyclerView.setAdapter(stayRemitAdapter);
                stayRemitAdapter.notifyDataSetChanged();
                stayRemitPresenter.loadOrders(1905, token, startTime, endTime,
                        "stayRemit", "", chargeId, "", "", "", stayRemitPage);
                mBottomTabLinearLayout.setVisibility(View.VISIBLE);
                // The totals labels restart at 0 for the reloaded list.
                mDaidakuanAllDanshuLabelView.setText("0");
                mDaidakuanAllMoneyLabelView.setText("0");
            }
            break;
            case R.id.daidakuan_tab_middle_textView: {
                KeyboardUtil.hideKeyboard(view, this);
                // The on-pay and already-pay tabs show remittances, hide the selection and
                // submission controls and the totals bar, and load page 1 through
                // submitDetailsWithCount.
                mQueryEditText.setHint("请输入发货人姓名或手机");
                isSubmitting = false;
                isSearching = false;
                mDaidakuanTabMiddleTextView.setBackgroundColor(
                        getResources().getColor(R.color.fswl_green));
                mDaidakuanTabRightTextView.setBackgroundColor(
                        getResources().getColor(R.color.fswl_white));
                mDaidakuanTabLeftTextView.setBackgroundColor(
                        getResources().getColor(R.color.fswl_white));
                mDaidakuanTabMiddleTextView.setTextColor(getResources().getColor(R.color.fswl_white));
                mDaidakuanTabLeftTextView.setTextColor(getResources().getColor(R.color.fswl_green));
                mDaidakuanTabRightTextView.setTextColor(getResources().getColor(R.color.fswl_green));
                mDaidakuanCheckbox.setVisibility(View.GONE);
                mDaidakuanDakuanButton.setVisibility(View.GONE);
                currentTab = 200;
                onPayPage = 1;
                if (!onPayRemittances.isEmpty()) {
                    onPayRemittances.clear();
                }
                mRecyclerView.setAdapter(onPayAdapter);
                onPayAdapter.notifyDataSetChanged();
                // 1900 is the on-pay first-page code; onBGARefreshLayoutBeginLoadingMore uses 1901
                // for later pages.
                remitPresenter.submitDetailsWithCount(1900, token, "onPay", chargeId,
                        startTime, endTime, onPayPage);
                mBottomTabLinearLayout.setVisibility(View.GONE);
            }
            break;
            case R.id.daidakuan_tab_right_textView: {
                KeyboardUtil.hideKeyboard(view, this);
                mQueryEditText.setHint("请输入发货人姓名或手机");
                isSubmitting = false;
                isSearching = false;
                mDaidakuanTabRightTextView.setBackgroundColor(
                        getResources().getColor(R.color.fswl_green));
                mDaidakuanTabMiddleTextView.setBackgroundColor(
                        getResources().getColor(R.color.fswl_white));
                mDaidakuanTabLeftTextView.setBackgroundColor(
                        getResources().getColor(R.color.fswl_white));
                mDaidakuanTabRightTextView.setTextColor(getResources().getColor(R.color.fswl_white));
                mDaidakuanTabLeftTextView.setTextColor(getResources().getColor(R.color.fswl_green));
                mDaidakuanTabMiddleTextView.setTextColor(getResources().getColor(R.color.fswl_green));
                mDaidakuanCheckbox.setVisibility(View.GONE);
                mDaidakuanDakuanButton.setVisibility(View.GONE);
                currentTab = 300;
                alreadyPayPage = 1;
                if (!alreadyPayRemittances.isEmpty()) {
                    alreadyPayRemittances.clear();
                }
                mRecyclerView.setAdapter(alreadyPayAdapter);
                alreadyPayAdapter.notifyDataSetChanged();
                // 1902 is the already-pay first-page code; later pages use 1903.
                remitPresenter.submitDetailsWithCount(1902, token, "alreadyPay", chargeId,
                        startTime, endTime, alreadyPayPage);
                mBottomTabLinearLayout.setVisibility(View.GONE);
            }
            break;
            case R.id.daidakuan_dakuan_button: {
                // The total is taken over every loaded stay-remit order, not only the selection,
                // and is checked before the selection: two loaded orders whose
                // calculateOrderAmount values are both "0" sum to "0" and show the amount warning.
                if (!stayRemitOrders.isEmpty()) {
                    String orderAmountsSum = sumOrderAmounts(stayRemitOrders);
                    if (orderAmountsSum.equals("0")) {
                        Snackbar.make(view, "应打款金额异常,请检查后重试", Snackbar.LENGTH_SHORT).show();
                        break;
                    }
                    if (selectedOrders.isEmpty()) {
                        Snackbar.make(view, "请先选择需要打款的订单", Snackbar.LENGTH_SHORT).show();
                        break;
                    } else {
                        showProgressDialog("正在提交...");
                        // isSubmitting makes showError and showFailure show a toast instead
                        // of the retry dialog.
                        isSubmitting = true;
                        // The ids are joined before the request, and the selection, select-all
                        // state, totals and checkbox are reset right after sending, without
                        // waiting for the reply that arrives through showRemittanceResult.
                        selectedOrderIds = joinSelectedOrderIds();
                        remitPresenter.submitPair(1904, token, selectedOrderIds);
                        if (!selectedOrders.isEmpty()) {
                            selectedOrders.clear();
                        }
                        selectedOrderIds = "";
                        stayRemitAdapter.setSelectAll(false);
                        mDaidakuanAllDanshuLabelView.setText("0");
                        mDaidakuanAllMoneyLabelView.setText("0");
                        mDaidakuanCheckbox.setChecked(false);
                        stayRemitAdapter.notifyDataSetChanged();
                    }
                } else {
                    // With no stay-remit orders loaded, nothing can be selected, so the same
                    // prompt is shown.
                    Snackbar.make(view, "请先选择需要打款的订单", Snackbar.LENGTH_SHORT).show();
                }
            }
            break;
            case R.id.order_query_delete_imageview: {
                // Clearing the keyword also leaves search mode, so onBGARefreshLayoutBeginRefreshing() goes back to the unfiltered
                // requests.
                isSearching = false;
                // Setting empty text also notifies the search TextWatcher; beginRefreshing then
                // leads to onBGARefreshLayoutBeginRefreshing reloading the current tab without a
                // keyword.
                mQueryEditText.setText("");
                mBgaRefreshLayout.beginRefreshing();
            }
            break;
            case R.id.order_query_imageview: {
                KeyboardUtil.hideKeyboard(view, this);
                // isSearching routes onBGARefreshLayoutBeginRefreshing() and onBGARefreshLayoutBeginLoadingMore() to the keyword requests and to the search page
                // counters.
                isSearching = true;
                isSubmitting = false;
                // The keyword is read once here and reused by every later search refresh and page
                // until the next search click.
                searchKeyword = mQueryEditText.getText().toString();
                showProgressDialog("正在加载...");
                // beginRefreshing leads to onBGARefreshLayoutBeginRefreshing, which sends the
                // keyword request for the current tab at page 1.
                mBgaRefreshLayout.beginRefreshing();
            }
            break;
        }
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        Log.d("onDateSet", year + "年" + (monthOfYear + 1) + "月" + dayOfMonth + "日");
        // Only the picked year, month and day are used; the calendar fields set here just supply
        // 00:00:00 for a start or 23:59:59 for an end. Picking day d gives startTime at 00:00:00
        // on d, or endTime at 23:59:59 on d, each as a Unix-second string.
        if (pickingStartTime) {
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MINUTE, 0);
            Date startTimeDate = new Date(year - 1900, monthOfYear, dayOfMonth);
            startTimeDate.setHours(calendar.get(Calendar.HOUR_OF_DAY));
            startTimeDate.setMinutes(calendar.get(Calendar.MINUTE));
            startTimeDate.setSeconds(calendar.get(Calendar.SECOND));
            // setTime moves calendar onto the picked date, so the next picker opens there.
            calendar.setTime(startTimeDate);
            startTime = calendar.getTimeInMillis() / 1000 + "";
            mStartTimeTextView.setText(DateUtil.format(startTimeDate, "yyyy-MM-dd"));
        } else {
            calendar.set(Calendar.HOUR_OF_DAY, 23);
            calendar.set(Calendar.SECOND, 59);
            calendar.set(Calendar.MINUTE, 59);
            Date endTimeDate = new Date(year - 1900, monthOfYear, dayOfMonth);
            endTimeDate.setHours(calendar.get(Calendar.HOUR_OF_DAY));
            endTimeDate.setMinutes(calendar.get(Calendar.MINUTE));
            endTimeDate.setSeconds(calendar.get(Calendar.SECOND));
            calendar.setTime(endTimeDate);
            endTime = calendar.getTimeInMillis() / 1000 + "";
            mEndTimeTextView.setText(DateUtil.format(endTimeDate, "yyyy-MM-dd"));
        }
        // Reloads page 1 of the current tab with the new range, taking the keyword path if
        // isSearching is still set.
        mBgaRefreshLayout.beginRefreshing();
    }

    public void showDatePicker(int pickTarget) {
        // Values other than 0 and 1 keep the previous pickingStartTime.
        switch (pickTarget) {
            case 0: //start_time
                pickingStartTime = true;
                break;
            case 1: //end_time
                pickingStartTime = false;
                break;
        }
        // The dialog opens on calendar's date, which is the last picked date or today after
        // initDefaultDates, whichever field is being edited.
        DatePickerDialog datePickerDialog = new DatePickerDialog(UnPlayMoneyActivity.this,
                this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH)
                , calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.setOnCancelListener(new UnPlayMoneyCancelListener(this));
        datePickerDialog.show();
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Every branch restarts the counter of the path in use at 1 and sends that tab's
        // first-page code (1905, 1900 or 1902); the search branches pass searchKeyword and use the
        // search counters, leaving the normal counters untouched. A currentTab other than 100, 200
        // or 300 sends nothing.
        if (isSearching) {
            switch (currentTab) {
                case 100: {
                    isSubmitting = false;
                    stayRemitSearchPage = 1;
                    currentTab = 100;
                    // The search form of loadOrders takes searchKeyword as an extra argument just
                    // before the page.
                    stayRemitPresenter.loadOrders(1905, token, startTime, endTime,
                            "stayRemit", "", chargeId, "", "", "", searchKeyword, stayRemitSearchPage);
                }
                break;
                case 200: {
                    isSubmitting = false;
                    onPaySearchPage = 1;
                    currentTab = 200;
                    // Search on the remittance tabs goes through loadRemittancesByReceiver with
                    // the keyword, keeping the same first-page code as the unfiltered request.
                    remitPresenter.loadRemittancesByReceiver(1900, token, "onPay", chargeId,
                            startTime, endTime, searchKeyword, onPaySearchPage);
                }
                break;
                case 300: {
                    isSubmitting = false;
                    currentTab = 300;
                    alreadyPaySearchPage = 1;
                    remitPresenter.loadRemittancesByReceiver(1902, token, "alreadyPay", chargeId,
                            startTime, endTime, searchKeyword, alreadyPaySearchPage);
                }
                break;
            }
        } else {
            switch (currentTab) {
                case 100: {
                    isSubmitting = false;
                    stayRemitPage = 1;
                    currentTab = 100;
                    stayRemitPresenter.loadOrders(1905, token, startTime, endTime,
                            "stayRemit", "", chargeId, "", "", "", stayRemitPage);
                }
                break;
                case 200: {
                    isSubmitting = false;
                    onPayPage = 1;
                    currentTab = 200;
                    remitPresenter.submitDetailsWithCount(1900, token, "onPay", chargeId,
                            startTime, endTime, onPayPage);
                }
                break;
                case 300: {
                    isSubmitting = false;
                    currentTab = 300;
                    alreadyPayPage = 1;
                    remitPresenter.submitDetailsWithCount(1902, token, "alreadyPay", chargeId,
                            startTime, endTime, alreadyPayPage);
                }
                break;
            }
        }
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returns true only when a next-page request was sent, and false when the tab's has-more
        // flag is false or currentTab is unknown. For example, a non-search stay-remit list on
        // stayRemitPage 1 with hasMoreStayRemit true moves to page 2 and sends code 1906.
        boolean isLoadingMore = false;
        if (isSearching) {
            switch (currentTab) {
                case 100: {
                    if (hasMoreStayRemit) {
                        isSubmitting = false;
                        stayRemitSearchPage++;
                        currentTab = 100;
                        stayRemitPresenter.loadOrders(1906, token, startTime, endTime,
                                "stayRemit", "", chargeId, "", "", "", searchKeyword, stayRemitSearchPage);
                        isLoadingMore = true;
                    }
                }
                break;
                case 200: {
                    if (hasMoreOnPay) {
                        isSubmitting = false;
                        // The on-pay and already-pay searches use the same next-page codes, 1901
                        // and 1903, as the unfiltered paging below.
                        onPaySearchPage++;
                        currentTab = 200;
                        remitPresenter.loadRemittancesByReceiver(1901, token, "onPay", chargeId,
                                startTime, endTime, searchKeyword, onPaySearchPage);
                        isLoadingMore = true;
                    }
                }
                break;
                case 300: {
                    if (hasMoreAlreadyPay) {
                        isSubmitting = false;
                        alreadyPaySearchPage++;
                        currentTab = 300;
                        remitPresenter.loadRemittancesByReceiver(1903, token, "alreadyPay", chargeId,
                                startTime, endTime, searchKeyword, alreadyPaySearchPage);
                        isLoadingMore = true;
                    }
                }
                break;
            }
        } else {
            switch (currentTab) {
                case 100: {
                    if (hasMoreStayRemit) {
                        isSubmitting = false;
                        stayRemitPage++;
                        currentTab = 100;
                        stayRemitPresenter.loadOrders(1906, token, startTime, endTime,
                                "stayRemit", "", chargeId, "", "", "", stayRemitPage);
                        isLoadingMore = true;
                    }
                }
                break;
                case 200: {
                    if (hasMoreOnPay) {
                        isSubmitting = false;
                        onPayPage++;
                        currentTab = 200;
                        remitPresenter.submitDetailsWithCount(1901, token, "onPay", chargeId,
                                startTime, endTime, onPayPage);
                        isLoadingMore = true;
                    }
                }
                break;
                case 300: {
                    if (hasMoreAlreadyPay) {
                        isSubmitting = false;
                        alreadyPayPage++;
                        currentTab = 300;
                        remitPresenter.submitDetailsWithCount(1903, token, "alreadyPay", chargeId,
                                startTime, endTime, alreadyPayPage);
                        isLoadingMore = true;
                    }
                }
                break;
            }
        }
        return isLoadingMore;
    }

    @Override
    public void onOrderListResult(int reqCode, final ResponseProbuf.Response response) {
        // runOnUiThread posts the task to the UI thread, or runs it at once when called there, so
        // UnPlayMoneyLoadOrdersTask gets the response and reqCode on the thread that may touch
        // views.
        runOnUiThread(new UnPlayMoneyLoadOrdersTask(this, response, reqCode));
    }

    public void showProgressDialog(String msg) {
        // Shown for a search and for a submission; showError and showFailure dismiss it on
        // failure.
        DialogUtil.showProgress(this, "", msg);
    }

    public void dismissProgressDialog() {
        DialogUtil.dismiss();
    }

    @Override
    public void showError(String err) {
        dismissProgressDialog();
        // A message containing 失效 is only toasted, whatever isSubmitting is; otherwise a failed
        // submission is toasted and a failed load shows the "加载失败" error view with
        // PayStateClickListener attached.
        if (err != null && err.contains("失效")) {
            showToast(err);
        } else {
            if (isSubmitting) {
                showToast(err);
            } else {
                toggleShowError(true, "加载失败", new PayStateClickListener(this));
            }
        }
    }

    @Override
    public void showFailure(String err) {
        // Same choice as showError, but the load case shows "数据异常" with
        // PayStateActionClickListener.
        dismissProgressDialog();
        if (err != null && err.contains("失效")) {
            showToast(err);
        } else {
            if (isSubmitting) {
                showToast(err);
            } else {
                toggleShowError(true, "数据异常", new PayStateActionClickListener(this));
            }
        }
    }

    @Override
    public void showResult(final int reqCode, final ResponseProbuf.Response response) {
        // The response goes to UnPlayMoneyLoadTask together with its request code.
        runOnUiThread(new UnPlayMoneyLoadTask(this, response, reqCode));
    }

    @Override
    public void showRemittanceResult(int reqCode, final ResponseProbuf.Response response) {
        // reqCode is not passed on; only the response reaches UnPlayMoneyErrorTask.
        runOnUiThread(new UnPlayMoneyErrorTask(this, response));
    }

    /**
     * 组合选中的订单数据
     *
     * @return 返回订单ID串
     */
    public String joinSelectedOrderIds() {
        // Ids 12, 34 and 56 give "12,34,56"; a single order gives "12" with no comma, and an empty
        // selection gives "".
        StringBuffer mOrderIdBuffer = new StringBuffer();
        for (int i = 0; i < selectedOrders.size(); i++) {
            Order mOrderBean = selectedOrders.get(i);
            if (i == 0) {
                mOrderIdBuffer.append(mOrderBean.getId() + "");
            } else {
                mOrderIdBuffer.append(",");
                mOrderIdBuffer.append(mOrderBean.getId() + "");
            }
        }
        return mOrderIdBuffer.toString();
    }

    /**
     * 计算订单的总金额
     *
     * @param stayRemitOrders 待打款 订单 数组
     */
    public String sumOrderAmounts(List<Order> stayRemitOrders) {
        StringBuffer stringBuffer = new StringBuffer();
        // calculateOrderAmount clamps each term at 0, so the sum is never negative and one
        // negative order cannot cancel a positive one: "450", "0" and "120" give "570", while an
        // empty list or all-zero terms give "0". Integer.valueOf throws NumberFormatException on a
        // non-numeric amount string.
        int amounts = 0;
        //计算金额之和
        for (Order order : stayRemitOrders) {
            String orderAmounts = calculateOrderAmount(order);//不包含负金额
            amounts = Integer.valueOf(orderAmounts) + amounts;
        }
        if (amounts <= 0) {
            return "0";
        } else {
            stringBuffer.append(amounts + "");
            return stringBuffer.toString();
        }
    }

    /**
     * 统计订单单数
     *
     * @param stayRemitOrders 订单 数组
     */
    public String countOrders(List<Order> stayRemitOrders) {
        // The count as a decimal string; three orders give "3".
        int amounts = stayRemitOrders.size();
        return amounts + "";
    }

    /**
     * 计算一条订单金额，不足零时按零计
     *
     * @param order 订单
     */
    public String calculateOrderAmount(Order order) {
        // finalreceivables - expenses, minus fromshipment only when paytype is not "0" and
        // fromtype is "1", minus returnshipment only when returnstatus is not "0" and returntype
        // is "1". Example: 500 - 20 - 30 (paytype "1", fromtype "1", fromshipment 30) - 0
        // (returnstatus "0") = 450. Each field used is parsed with Integer.valueOf, so it must be
        // a decimal integer string.
        int amounts = ((Integer.valueOf(order.getFinalreceivables()) -
                Integer.valueOf(order.getExpenses()))
                - (order.getPaytype().equals("0") || !order.getFromtype().equals("1") ? 0
                : Integer.valueOf(order.getFromshipment())))
                - (order.getReturnstatus().equals("0") || !order.getReturntype().equals("1") ? 0
                : Integer.valueOf(order.getReturnshipment()));
        // Zero or below becomes "0"; for example 100 - 80 - 40 = -20 returns "0".
        if (amounts <= 0) {
            return "0";
        } else {
            return amounts + "";
        }
    }
}
