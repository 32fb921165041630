/*
 * Shows a list of statistics records for a date range chosen through two date labels. initDates
 * sets the range to run from midnight one month back to 23:59:59 today and stores both ends as
 * epoch seconds. onResume then starts a refresh, whose delegate call reads the saved token and
 * asks XieDanRecordPresenter for that range. Picking a date in onDateSet rewrites one end and
 * refreshes again. Results come back through showResult, which posts the work to the main thread,
 * or through showError and showFailure, which show a toast or an error view.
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
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.nordaro.fswl.R;
import com.nordaro.fswl.presenter.impl.XieDanRecordPresenter;
import com.nordaro.fswl.ui.adapter.XieCheRecordAdapter;
import com.nordaro.fswl.util.DateUtil;
import com.nordaro.fswl.util.DialogUtil;
import com.nordaro.fswl.util.PreferenceUtil;
import com.nordaro.fswl.view.XieDanRecordView;
import com.nordaro.protobuf.OrderStatisticsListProbuf;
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

public class XieDanRecordActivity extends BaseActivity implements DatePickerDialog.OnDateSetListener,
        cn.bingoogolapple.refreshlayout.BGARefreshLayout.BGARefreshLayoutDelegate,
        XieDanRecordView {
    @Bind(R.id.toolbar)
    Toolbar         mToolbar;
    @Bind(R.id.tv_start_time)
    TextView        mStartTimeTextView;
    @Bind(R.id.tv_end_time)
    TextView        mEndTimeTextView;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.bga_refresh_layout)
    BGARefreshLayout mBgaRefreshLayout;

    List<OrderStatisticsListProbuf.OrderStatisticsList.StatisticsItem> records;
    XieCheRecordAdapter         adapter;

    /**
     * Shared by initDates, onDateSet and showDatePicker. It holds the last date set, and the next
     * picker opens on that day.
     */
    private Calendar calendar;
    /**
     * Set by showDatePicker and read in onDateSet to decide which end of the range the picked day
     * replaces.
     */
    private boolean  isPickingStart;

    /**
     * Both ends are epoch seconds as text and are sent unchanged on each refresh and load-more.
     */
    String             startTimeStamp = "";
    String             endTimeStamp   = "";
    XieDanRecordPresenter presenter;
    String                token;
    private int pageNum;//请求的页数
    private boolean hasMore;

    @Override
    protected void readExtras(Bundle bundle) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_xiedan_record;
    }

    @Override
    protected View getContentView() {
        return mBgaRefreshLayout;
    }

    @Override
    protected void initViews() {
        initToolbar();
        initDates();
        initRecyclerView();
        initPresenter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after initViews() and again on every return to this screen, with the refresh layout made
        // visible first.
        mBgaRefreshLayout.setVisibility(View.VISIBLE);
        mBgaRefreshLayout.beginRefreshing();
    }

    private void initDates() {
        calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        // Moves one month back. The calendar is lenient, so in January the month becomes December
        // of the previous year, and a day past the end of the shorter month rolls into the
        // following month.
        calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH)-1);
        // The deprecated Date constructor counts years from 1900, hence the subtraction.
        // Rebuilding through Date keeps only the day and time fields, so the milliseconds come out
        // as zero.
        Date date = new Date(calendar.get(Calendar.YEAR) - 1900, calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        date.setHours(calendar.get(Calendar.HOUR_OF_DAY));
        date.setMinutes(calendar.get(Calendar.MINUTE));
        date.setSeconds(calendar.get(Calendar.SECOND));
        calendar.setTime(date);
        // Dividing by 1000 gives whole seconds. Within one day, a start at 00:00:00 and an end at
        // 23:59:59 are 86399 apart.
        startTimeStamp = calendar.getTimeInMillis() / 1000 + "";

        // A fresh instance is used for the end, so the month shift above does not apply to it.
        // This instance stays in calendar afterwards, so the first picker opens on today.
        calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MINUTE, 59);
        Date date1 = new Date(calendar.get(Calendar.YEAR) - 1900, calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        date1.setHours(calendar.get(Calendar.HOUR_OF_DAY));
        date1.setMinutes(calendar.get(Calendar.MINUTE));
        date1.setSeconds(calendar.get(Calendar.SECOND));
        calendar.setTime(date1);
        endTimeStamp = calendar.getTimeInMillis() / 1000 + "";
        mStartTimeTextView.setText(DateUtil.format(date,"yyyy-MM-dd"));
        mEndTimeTextView.setText(DateUtil.format(date1,"yyyy-MM-dd"));
    }

    private void initRecyclerView() {
        mBgaRefreshLayout.setDelegate(this);
        cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder refreshViewHolder = new cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder(this, true);
        mBgaRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        mBgaRefreshLayout.setIsShowLoadingMoreView(false);
        records = new ArrayList<>();
        adapter = new XieCheRecordAdapter(this, records);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new XieDanRecordItemClickListener(this));
    }

    /**
     * The token is read again on each refresh and kept in a field for load-more, and pageNum goes
     * back to 1.
     */
    private void requestRecords() {
        token = PreferenceUtil.getString(this, "logistic_info", "token");
        pageNum = 1;
        presenter.requestStatisticsList(1209, token, startTimeStamp,endTimeStamp);
    }

    private void initPresenter() {
        presenter = new XieDanRecordPresenter(this);
    }

    private void initToolbar() {
        mToolbar.setTitle("卸单记录");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected void handleData(BaseData baseData) {

    }

    @Override
    protected void onRetry() {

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

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        requestRecords();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // With hasMore false nothing is sent, and false is returned to the refresh layout.
        if (hasMore){
            pageNum++;
            presenter.requestStatisticsList(1209, token,startTimeStamp,endTimeStamp);
        }
        return hasMore;
    }

    @Override
    public void showResult(ResponseProbuf.Response response) {
        // runOnUiThread runs the task at once when already on the main thread and queues it
        // otherwise.
        runOnUiThread(new XieDanRecordLoadRunnable(this,response));
    }

    public void hideProgress(){
        DialogUtil.dismissProgressDialog();
    }

    @Override
    public void showError(String msg) {
        hideProgress();
        // A message containing 失效 only gets a toast. Any other message, including null, swaps the
        // content for an error view with a retry listener.
        if (msg != null && msg.contains("失效")){
            showToast(msg);
        }else {
            toggleShowError(true, "加载失败", new XieDanRecordRetryClickListener(this));
        }
    }

    @Override
    public void showFailure(String msg) {
        hideProgress();
        if (msg != null && msg.contains("失效")){
            showToast(msg);
        }else {
            toggleShowError(true, "数据异常", new XieDanRecordRefreshClickListener(this));
        }
    }

    @OnClick({R.id.tv_start_time, R.id.tv_end_time})
    public void onClick(View view) {
        // Type 0 opens the picker for the start date and type 1 for the end date.
        switch (view.getId()) {
            case R.id.tv_start_time:
                showDatePicker(0);
                break;
            case R.id.tv_end_time:
                showDatePicker(1);
                break;
        }
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        Log.d("onDateSet", year + "年" + (monthOfYear + 1) + "月" + dayOfMonth + "日");
        // The hour fields are set on calendar only so the next lines can read them back: the start
        // gets 00:00:00 and the end 23:59:59 of the picked day. The picked day then replaces
        // calendar. Start and end are not compared, so either can be set past the other.
        if (isPickingStart) {
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MINUTE, 0);
            // monthOfYear is zero-based like Calendar.MONTH and passes through unchanged; only the
            // year needs the 1900 offset.
            Date date = new Date(year - 1900, monthOfYear, dayOfMonth);
            date.setHours(calendar.get(Calendar.HOUR_OF_DAY));
            date.setMinutes(calendar.get(Calendar.MINUTE));
            date.setSeconds(calendar.get(Calendar.SECOND));
            calendar.setTime(date);
            startTimeStamp = calendar.getTimeInMillis() / 1000 + "";
            mStartTimeTextView.setText(DateUtil.format(date,"yyyy-MM-dd"));
        } else {
            calendar.set(Calendar.HOUR_OF_DAY, 23);
            calendar.set(Calendar.SECOND, 59);
            calendar.set(Calendar.MINUTE, 59);
            Date date = new Date(year - 1900, monthOfYear, dayOfMonth);
            date.setHours(calendar.get(Calendar.HOUR_OF_DAY));
            date.setMinutes(calendar.get(Calendar.MINUTE));
            date.setSeconds(calendar.get(Calendar.SECOND));
            calendar.setTime(date);
            endTimeStamp = calendar.getTimeInMillis() / 1000 + "";
            mEndTimeTextView.setText(DateUtil.format(date,"yyyy-MM-dd"));
        }
        // Triggers the delegate's refresh, which sends the new range starting from page one.
        mBgaRefreshLayout.beginRefreshing();
    }

    public void showDatePicker(int type) {
        // Any other type leaves isPickingStart as it was.
        switch (type) {
            case 0:
                isPickingStart = true;
                break;
            case 1:
                isPickingStart = false;
                break;
        }
        DatePickerDialog dpd = new DatePickerDialog(this,
                this,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        dpd.setOnCancelListener(new XieDanRecordCancelListener(this));
        dpd.show();
    }
}
