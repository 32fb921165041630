/*
 * Shows statistics items for one line over a chosen date range, with pull-to-refresh. Setup binds
 * the toolbar and builds the default range: the same day one month back at 00:00:00 to today at
 * 23:59:59, as epoch-second strings. It then wires the refresh layout to this activity and the
 * adapter to statisticsItems, and creates the presenter. Each onResume and each picked date starts
 * a refresh, whose callback sends a request for the current range. The presenter answers through
 * showResult, showError or showFailure, and setStatisticsItems keeps only the items of the entry
 * whose id matches the line_id extra.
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
import com.nordaro.fswl.presenter.FaDanRecordPresenter;
import com.nordaro.fswl.ui.adapter.FaDanRecordsAdapter;
import com.nordaro.fswl.util.DateUtil;
import com.nordaro.fswl.util.DialogUtil;
import com.nordaro.fswl.util.PreferenceUtil;
import com.nordaro.fswl.view.FaDanRecordView;
import com.nordaro.protobuf.OrderStatisticsListProbuf.OrderStatisticsList;
import com.nordaro.protobuf.ResponseProbuf;
import com.nordaro.xlibrary.base.BaseActivity;
import com.nordaro.xlibrary.base.BasePresenter;
import com.nordaro.xlibrary.data.BaseData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class FaDanRecordsActivity extends BaseActivity implements DatePickerDialog.OnDateSetListener, cn.bingoogolapple.refreshlayout.BGARefreshLayout.BGARefreshLayoutDelegate, FaDanRecordView {

    @Bind(R.id.toolbar)            Toolbar mToolbar;
    @Bind(R.id.tv_start_time) TextView mStartTimeTextView;
    @Bind(R.id.tv_end_time)   TextView mEndTimeTextView;
    @Bind(R.id.recycler_view)  RecyclerView mRecyclerView;
    @Bind(R.id.bga_refresh_layout) BGARefreshLayout mBgaRefreshLayout;

    /**
     * Sends the statistics request. This activity receives the results as its FaDanRecordView.
     */
    FaDanRecordPresenter statisticsPresenter;
    /**
     * Backing list handed to itemAdapter at creation; setStatisticsItems refills it.
     */
    List<OrderStatisticsList.StatisticsItem> statisticsItems;
    FaDanRecordsAdapter itemAdapter;

    /**
     * Shared by initDateRange, showDatePicker and onDateSet. After setup it holds today at
     * 23:59:59, after each pick the picked day, and each picker opens on its date.
     */
    private Calendar calendar;
    private boolean pickingStart;
    String startTime = "";
    String endTime = "";
    String token;
    /**
     * Reset to 1 on each request; loading more is turned off for this list.
     */
    private int currentPage;

    /**
     * Taken from the extras; lineId selects which statistics entry is shown.
     */
    String lineId = "";
    String chargeId = "";

    @Override
    protected void readExtras(Bundle extras) {
        // Bundle.getString returns null when a key is absent, so lineId can be null and then
        // matches no entry in setStatisticsItems.
        lineId = extras.getString("line_id");
        chargeId = extras.getString("charge_id");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fd_records_list;
    }

    @Override
    protected View getContentView() {
        return mBgaRefreshLayout;
    }

    @Override
    protected void initViews() {
        initToolbar();
        initDateRange();
        initRecyclerView();
        initPresenter();
    }

    /**
     * Runs on every return to the screen, not only the first time. The layout is made visible
     * before beginRefreshing() is called.
     */
    @Override
    protected void onResume() {
        super.onResume();
        mBgaRefreshLayout.setVisibility(View.VISIBLE);
        mBgaRefreshLayout.beginRefreshing();
    }

    private void initDateRange(){
        // 起始时间
        calendar= Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        // From month index 0 this sets -1, which the lenient Calendar rolls into December of the
        // year before.
        calendar.set(Calendar.MONTH,calendar.get(Calendar.MONTH)-1);
        // The Date constructor takes the year minus 1900 and a zero-based month in the default
        // time zone; the zeroed hour, minute and second are copied in next, and dividing the
        // millis by 1000 drops the fraction.
        Date startDate=new Date(calendar.get(Calendar.YEAR)-1900,calendar.get(Calendar.MONTH),calendar.get(Calendar.DAY_OF_MONTH));
        startDate.setHours(calendar.get(Calendar.HOUR_OF_DAY));
        startDate.setMinutes(calendar.get(Calendar.MINUTE));
        startDate.setSeconds(calendar.get(Calendar.SECOND));
        calendar.setTime(startDate);
        startTime = ""+calendar.getTimeInMillis()/1000;

        // 结束时间
        calendar=Calendar.getInstance();
        // A fresh instance builds the end from today and leaves the field at today's end for the
        // first picker.
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MINUTE, 59);
        Date endDate=new Date(calendar.get(Calendar.YEAR)-1900,calendar.get(Calendar.MONTH),calendar.get(Calendar.DAY_OF_MONTH));
        endDate.setHours(calendar.get(Calendar.HOUR_OF_DAY));
        endDate.setMinutes(calendar.get(Calendar.MINUTE));
        endDate.setSeconds(calendar.get(Calendar.SECOND));
        calendar.setTime(endDate);
        endTime = ""+calendar.getTimeInMillis()/1000;

        mStartTimeTextView.setText(DateUtil.format(startDate,"yyyy-MM-dd"));
        mEndTimeTextView.setText(DateUtil.format(endDate,"yyyy-MM-dd"));
    }

    private void requestStatistics(){
        // The token is read again on every refresh, and 1302 is passed unchanged along with the
        // two range strings.
        currentPage = 1;
        token = PreferenceUtil.getString(this,"logistic_info","token");
        statisticsPresenter.submitTriple(1302, token, startTime, endTime);
    }

    private void initPresenter() {
        statisticsPresenter = new FaDanRecordPresenter(FaDanRecordsActivity.this);
    }

    private void initRecyclerView(){
        // This activity is the refresh delegate, so beginRefreshing() leads to
        // onBGARefreshLayoutBeginRefreshing and a new request; loading more is answered with false
        // and its view is hidden.
        mBgaRefreshLayout.setDelegate(FaDanRecordsActivity.this);
        cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder refreshViewHolder=new cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder(FaDanRecordsActivity.this, true);
        mBgaRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        mBgaRefreshLayout.setIsShowLoadingMoreView(false);

        statisticsItems = new ArrayList<>();
        itemAdapter=new FaDanRecordsAdapter(FaDanRecordsActivity.this,statisticsItems);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(FaDanRecordsActivity.this));
        mRecyclerView.setAdapter(itemAdapter);
        itemAdapter.setOnItemClickListener(new FaDanRecordsItemClickListener(FaDanRecordsActivity.this));

    }

    private void initToolbar(){
        mToolbar.setTitle("发单记录");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected void handleData(BaseData data) {

    }

    @Override
    protected void onRetry() {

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
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void showResult(ResponseProbuf.Response response) {
        // runOnUiThread posts the task to the main thread, or runs it at once when already on it,
        // so the presenter may call this from any thread.
        runOnUiThread(new FaDanStatisticsLoadTask(this,response));
    }

    public void dismissLoading() {
        DialogUtil.dismiss();
    }
    @Override
    public void showError(String error) {
        dismissLoading();
        // 展示错误信息
        if(error != null && error.contains("失效")){
            showToast(error);
        }else {
            toggleShowError(true, "加载失败", new FaDanRecordsRefreshListener(this));
        }
    }
    @Override
    public void showFailure(String msg) {
        dismissLoading();
        // Same split as showError, with 数据异常 as the error text.
        if(msg != null && msg.contains("失效")){
            showToast(msg);
        }else {
            toggleShowError(true, "数据异常", new FaDanRecordsReloadListener(this));
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        requestStatistics();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        return false;
    }

    @OnClick({R.id.tv_start_time,R.id.tv_end_time})
    public void onClick(View view){
        switch (view.getId()){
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

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        Log.d("onDateSet", ""+year+"年"+(monthOfYear+1)+"月"+dayOfMonth+"日");
        // Setting hour, minute and second on calendar only supplies 00:00:00 for the start or
        // 23:59:59 for the end; setTime then moves calendar onto the picked day.
        if(pickingStart){
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MINUTE, 0);
            Date date=new Date(year-1900,monthOfYear,dayOfMonth);
            date.setHours(calendar.get(Calendar.HOUR_OF_DAY));
            date.setMinutes(calendar.get(Calendar.MINUTE));
            date.setSeconds(calendar.get(Calendar.SECOND));
            calendar.setTime(date);
            startTime = ""+calendar.getTimeInMillis()/1000;
            mStartTimeTextView.setText(DateUtil.format(date, "yyyy-MM-dd"));
        }else {
            calendar.set(Calendar.HOUR_OF_DAY, 23);
            calendar.set(Calendar.SECOND, 59);
            calendar.set(Calendar.MINUTE, 59);
            Date date=new Date(year-1900,monthOfYear,dayOfMonth);
            date.setHours(calendar.get(Calendar.HOUR_OF_DAY));
            date.setMinutes(calendar.get(Calendar.MINUTE));
            date.setSeconds(calendar.get(Calendar.SECOND));
            calendar.setTime(date);
            endTime = ""+calendar.getTimeInMillis()/1000;
            mEndTimeTextView.setText(DateUtil.format(date, "yyyy-MM-dd"));
        }

        // Any picked date, start or end, restarts the refresh, so the list is requested again for
        // the new range.
        mBgaRefreshLayout.beginRefreshing();

    }

    public void showDatePicker(int which){
        // 0 selects the start and 1 the end; other values keep the earlier choice.
        switch (which){
            case 0:
                pickingStart=true;
                break;
            case 1:
                pickingStart=false;
                break;
            default:
                break;
        }
        DatePickerDialog dialog=new DatePickerDialog(FaDanRecordsActivity.this,this,calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH),calendar.get(Calendar.DAY_OF_MONTH));
        dialog.setOnCancelListener(new FaDanRecordsDialogCancelListener(this));
        dialog.show();
    }

    public void setStatisticsItems(List<OrderStatisticsList.OrderStatistics> statisticsList) {
        // Old items are cleared first, so an id that matches nothing leaves the list empty;
        // itemAdapter is not notified here.
        if(!statisticsItems.isEmpty()){
            statisticsItems.clear();
        }
        for (OrderStatisticsList.OrderStatistics statistics :statisticsList){
            // Only the first entry whose id equals lineId is copied, its items in order; the break
            // stops the scan there.
            if(!statistics.getId().equals(lineId)){
                continue;
            }
            for (OrderStatisticsList.StatisticsItem item:statistics.getListList()){
                statisticsItems.add(item);
            }
            break;
        }
    }
}
