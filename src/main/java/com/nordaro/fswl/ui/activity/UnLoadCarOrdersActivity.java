/*
 * Shows order statistics for unloaded cars as an expandable list with a date range the user can
 * change. initDates sets the range from one month back at midnight to today at 23:59:59 and labels
 * it. Tapping a label opens a DatePickerDialog; onDateSet replaces one bound and refreshes. Each
 * refresh runs loadFirstPage, which asks OrderStatisticsPresenter with code 1100; load-more asks
 * with 1101 while hasMore is set. Results reach the UI thread through showResult, and errors go to
 * showError or showFailure. initDates, onDateSet and showDatePicker all share the calendar field.
 */
package com.nordaro.fswl.ui.activity;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.nordaro.fswl.R;
import com.nordaro.fswl.presenter.impl.OrderStatisticsPresenter;
import com.nordaro.fswl.ui.adapter.SimpleOrderStatisticsExpandableAdapter;
import com.nordaro.fswl.util.DateUtil;
import com.nordaro.fswl.util.DialogUtil;
import com.nordaro.fswl.util.PreferenceUtil;
import com.nordaro.fswl.view.OrderStatisticsView;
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

/**
 * 已卸货订单量统计
 */
public class UnLoadCarOrdersActivity extends BaseActivity
        implements DatePickerDialog.OnDateSetListener, cn.bingoogolapple.refreshlayout.BGARefreshLayout.BGARefreshLayoutDelegate, OrderStatisticsView {

    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.start_time_tv)
    TextView mStartTimeTextView;
    @Bind(R.id.end_time_tv)
    TextView mEndTimeTextView;
    @Bind(R.id.lv_statistics)
    ExpandableListView mExpandableListview;
    @Bind(R.id.bga_refreshView)
    BGARefreshLayout mBgaRefreshLayout;
    /**
     * Set by showDatePicker before the dialog opens and read in onDateSet to decide which bound
     * the picked day replaces.
     */
    private boolean pickingStartDate;
    /**
     * Range bounds held as Unix seconds in text form, such as "1700000000"; initDates fills them
     * and onDateSet replaces them.
     */
    private String startTimeStamp = "";
    private String endTimeStamp = "";

    OrderStatisticsPresenter presenter;

    List<OrderStatisticsListProbuf.OrderStatisticsList.OrderStatistics> orders;

    int pageIndex;
    String token;
    boolean groupsExpanded = false;

    @Bind(R.id.all_order_label)
    LabelView mAllOrderCountLabelView;
    @Bind(R.id.all_count_label)
    LabelView mAllCountLabelView;

    /**
     * Holds the last date set: today at 23:59:59 after initDates, then the picked moment after
     * each pick. showDatePicker opens the dialog on this date.
     */
    private Calendar calendar;
    SimpleOrderStatisticsExpandableAdapter adapter;

    private boolean hasMore;


    @Override
    protected void readExtras(Bundle bundle) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_unload_car_orders;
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
        // initDates writes to mStartTimeTextView and mEndTimeTextView, so those views must be
        // bound before it runs; it runs before the first refresh starts.
        initDates();
        initListView();
        initPresenter();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The refresh layout is made visible and refreshed on every resume, so coming back to the
        // screen reloads the statistics.
        mBgaRefreshLayout.setVisibility(View.VISIBLE);
        mBgaRefreshLayout.beginRefreshing();
    }

    private void initListView() {
        mBgaRefreshLayout.setDelegate(this);
        cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder refreshViewHolder = new cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder(this, true);

        mBgaRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        mBgaRefreshLayout.setIsShowLoadingMoreView(false);

        orders = new ArrayList<>();
        adapter = new SimpleOrderStatisticsExpandableAdapter(this, orders);
        mExpandableListview.setAdapter(adapter);
        mExpandableListview.setOnGroupCollapseListener(new UnLoadCarOrdersGroupCollapseListener(this));
        mExpandableListview.setOnGroupClickListener(new UnLoadCarOrdersGroupClickListener(this));

        adapter.setListener(new UnLoadCarOrdersStatisticsClickListener(this));
    }

    private void loadFirstPage() {
        // The token is reread for each first page, and pageIndex goes back to 1 so load-more
        // counts on from there.
        token = PreferenceUtil.getString(this, "logistic_info", "token");
        pageIndex = 1;
        presenter.loadStatistics(1100, token);
    }

    @Override
    public void onEventComming(EventMessage eventMessage) {

    }

    @Override
    protected void handleData(BaseData baseData) {

    }

    private void initPresenter() {
        presenter = new OrderStatisticsPresenter(this);
    }

    private void initDates() {

        // 开始时间: 一个月前当天 00:00:00
        calendar = Calendar.getInstance();
        // The time of day is cleared to 00:00:00 before the month moves back, giving midnight on
        // the same day last month.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);

        // Calendar is lenient, so out-of-range fields carry over. In January MONTH becomes -1 and
        // rolls to December of last year. On 31 March the date becomes 31 February, which rolls to
        // 3 March in a non-leap year.
        calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) - 1);

        // Date takes years since 1900 and a 0-based month, so 2024 becomes 124. The time fields
        // are copied across, and the Date is written back into calendar before conversion.
        Date _startdate = new Date(calendar.get(Calendar.YEAR) - 1900,
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
        _startdate.setHours(calendar.get(Calendar.HOUR_OF_DAY));
        _startdate.setMinutes(calendar.get(Calendar.MINUTE));
        _startdate.setSeconds(calendar.get(Calendar.SECOND));
        calendar.setTime(_startdate);
        // Dividing milliseconds by 1000 drops the fraction, so 1700000000123 becomes "1700000000".
        startTimeStamp = calendar.getTimeInMillis() / 1000 + "";

        // 结束时间: 今天 23:59:59
        calendar = Calendar.getInstance();
        // A fresh instance starts from now again, so the end bound is today at 23:59:59 whatever
        // the start became.
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MINUTE, 59);

        Date _enddate = new Date(calendar.get(Calendar.YEAR) - 1900,
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
        _enddate.setHours(calendar.get(Calendar.HOUR_OF_DAY));
        _enddate.setMinutes(calendar.get(Calendar.MINUTE));
        _enddate.setSeconds(calendar.get(Calendar.SECOND));
        calendar.setTime(_enddate);
        endTimeStamp = calendar.getTimeInMillis() / 1000 + "";

        // The labels format _startdate and _enddate, not calendar, which by now holds only the end
        // date.
        mStartTimeTextView.setText(DateUtil.format(_startdate, "yyyy-MM-dd"));
        mEndTimeTextView.setText(DateUtil.format(_enddate, "yyyy-MM-dd"));
    }

    @Override
    protected void onRetry() {

    }

    private void initToolbar() {
        mToolbar.setTitle("已卸车订单");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }

    @OnClick({R.id.start_time_tv, R.id.end_time_tv})
    public void onClick(View v) {
        // Only the two date labels are wired to this method; any other id falls through and does
        // nothing.
        switch (v.getId()) {
            case R.id.start_time_tv:
                showDatePicker(0);
                break;
            case R.id.end_time_tv:
                showDatePicker(1);
                break;
        }
    }

    public void dismissLoading() {
        DialogUtil.dismiss();
    }

    @Override
    public void showError(String errorMsg) {
        dismissLoading();
        // A message containing "失効" is only toasted. Any other message, including null, shows the
        // error view with a reload listener.
        if (errorMsg != null && errorMsg.contains("失效")) {
            this.showToast(errorMsg);
        } else {

            toggleShowError(true, "加载失败", new UnLoadCarOrdersReloadClickListener(this));
        }
    }

    @Override
    public void showFailure(String exception) {
        dismissLoading();
        if (exception != null && exception.contains("失效")) {
            this.showToast(exception);
        } else {

            toggleShowError(true, "数据异常", new UnLoadCarOrdersRetryClickListener(this));
        }
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        Log.d("onDateSet", "" + year + "年" + (month + 1) + "月" + dayOfMonth + "日");
        // The hour, minute and second on calendar are set only to be copied into the new Date. The
        // day itself comes from the dialog, whose month is 0-based: March arrives as 2.
        if (pickingStartDate) {

            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MINUTE, 0);

            // year - 1900 matches the Date constructor's offset, so 2024 passes as 124.
            Date _startdate = new Date(year - 1900, month, dayOfMonth);
            _startdate.setHours(calendar.get(Calendar.HOUR_OF_DAY));
            _startdate.setMinutes(calendar.get(Calendar.MINUTE));
            _startdate.setSeconds(calendar.get(Calendar.SECOND));
            calendar.setTime(_startdate);
            startTimeStamp = calendar.getTimeInMillis() / 1000 + "";

            mStartTimeTextView.setText(DateUtil.format(_startdate, "yyyy-MM-dd"));
        } else {

            calendar.set(Calendar.HOUR_OF_DAY, 23);
            calendar.set(Calendar.SECOND, 59);
            calendar.set(Calendar.MINUTE, 59);

            Date _enddate = new Date(year - 1900, month, dayOfMonth);
            _enddate.setHours(calendar.get(Calendar.HOUR_OF_DAY));
            _enddate.setMinutes(calendar.get(Calendar.MINUTE));
            _enddate.setSeconds(calendar.get(Calendar.SECOND));
            calendar.setTime(_enddate);
            // Setting the end bound to 23:59:59 makes the picked end day count in full.
            endTimeStamp = calendar.getTimeInMillis() / 1000 + "";

            mEndTimeTextView.setText(DateUtil.format(_enddate, "yyyy-MM-dd"));
        }

        // Every confirmed pick starts a refresh, which loads page 1 again.
        mBgaRefreshLayout.beginRefreshing();
    }

    public void showDatePicker(int start_or_end) {

        // Any argument other than 0 or 1 leaves pickingStartDate as it was.
        switch (start_or_end) {
            case 0:
                pickingStartDate = true;
                break;
            case 1:
                pickingStartDate = false;
                break;
        }
        // The dialog opens on the date calendar holds, so the second pick starts from the first.
        // Picking a start of 5 May opens the end picker on 5 May.
        DatePickerDialog mDialog = new DatePickerDialog(this, this, calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // When the dialog is cancelled, onDateSet is not called, so both bounds and labels stay as
        // they were.
        mDialog.setOnCancelListener(new UnLoadCarOrdersCancelListener(this));
        mDialog.show();
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {

        loadFirstPage();
    }


    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        // When hasMore is false nothing is sent and pageIndex stays the same; the returned value
        // tells the layout whether a request went out.
        if (hasMore) {

            pageIndex++;
            presenter.loadStatistics(1101, token);
        }
        return hasMore;
    }

    @Override
    public void showResult(int reqType, ResponseProbuf.Response response) {
        // The response and its code go to UnLoadCarOrdersLoadTask on the main thread, where views
        // may be changed; reqType lets the task tell 1100 from 1101.
        runOnUiThread(new UnLoadCarOrdersLoadTask(this, response, reqType));
    }


    final void expandAllGroups() {
        // Expands the groups the adapter reports at the moment of the call; groups added later
        // stay collapsed until this runs again.
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            mExpandableListview.expandGroup(i);
        }
    }
}
