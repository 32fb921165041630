package com.nordaro.fswl.ui.activity;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.nordaro.fswl.R;
import com.nordaro.fswl.presenter.OperationLogPresenter;
import com.nordaro.fswl.ui.adapter.OperationLogAdapter;
import com.nordaro.fswl.util.DateUtil;
import com.nordaro.fswl.util.DialogUtil;
import com.nordaro.fswl.util.KeyboardUtil;
import com.nordaro.fswl.util.PreferenceUtil;
import com.nordaro.fswl.view.OperationLogView;
import com.nordaro.protobuf.OperationLogListProbuf.OperationLogList.OperationLog;
import com.nordaro.protobuf.ResponseProbuf;
import com.nordaro.xlibrary.base.BaseActivity;
import com.nordaro.xlibrary.base.BasePresenter;
import com.nordaro.xlibrary.data.BaseData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Operation log: one card per order with what was done to it, paged, within a date range and
 * optionally narrowed by a query key. Request code 201 replaces the list, 202 appends a page; a
 * tapped card opens its records on OperationRecordActivity.
 */
public class OperationLogActivity extends BaseActivity implements DatePickerDialog.OnDateSetListener,
        BGARefreshLayout.BGARefreshLayoutDelegate, OperationLogView {

    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.operation_log_start_time)
    TextView mStartTimeTextView;
    @Bind(R.id.operation_log_end_time)
    TextView mEndTimeTextView;
    @Bind(R.id.operation_log_query_edittext)
    EditText mQueryEditText;
    @Bind(R.id.operation_log_query_imageview)
    ImageView mQueryImageView;
    @Bind(R.id.operation_log_delete_imageview)
    ImageView mQueryDeleteImageView;
    @Bind(R.id.bga_refresh_layout)
    BGARefreshLayout mBgaRefreshLayout;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;

    OperationLogPresenter presenter;
    OperationLogAdapter logAdapter;
    /**
     * The adapter holds this same list, so responses change its contents in place.
     */
    List<OperationLog> operationLogs;

    String token;
    /**
     * Bounds of the range in epoch seconds, as the server takes them.
     */
    String startTime;
    String endTime;
    /**
     * The key of the active query; "" while none is active.
     */
    String queryKey = "";
    int page = 1;
    /**
     * True while a query key narrows the list; refreshes and retries then repeat that query.
     */
    boolean queried;
    boolean hasMore;

    private boolean pickingStartDate;
    private Calendar calendar;

    @Override
    protected void readExtras(Bundle extras) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_operation_log;
    }

    @Override
    protected View getContentView() {
        return mBgaRefreshLayout;
    }

    @Override
    protected void initViews() {
        initToolbar();
        initDateRange();
        initRefresh();
        presenter = new OperationLogPresenter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mBgaRefreshLayout.beginRefreshing();
    }

    private void initToolbar() {
        mToolbar.setTitle("操作日志");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Default range: midnight one month ago to 23:59:59 today.
     */
    private void initDateRange() {
        calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -1);
        Date start = new Date(calendar.get(Calendar.YEAR) - 1900, calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        startTime = start.getTime() / 1000 + "";

        // From here on calendar holds the end date, so the picker opens on it.
        calendar = Calendar.getInstance();
        Date end = new Date(calendar.get(Calendar.YEAR) - 1900, calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH), 23, 59, 59);
        calendar.setTime(end);
        endTime = end.getTime() / 1000 + "";

        mStartTimeTextView.setText(DateUtil.format(start, "yyyy-MM-dd"));
        mEndTimeTextView.setText(DateUtil.format(end, "yyyy-MM-dd"));
    }

    private void initRefresh() {
        mBgaRefreshLayout.setDelegate(this);
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, true);
        mBgaRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        mBgaRefreshLayout.setIsShowLoadingMoreView(false);

        operationLogs = new ArrayList<>();
        logAdapter = new OperationLogAdapter(this, operationLogs);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(logAdapter);
        logAdapter.setOnItemClickListener(new OperationLogItemClickListener(this));
    }

    /**
     * Leaves the query and reloads the whole range from page 1.
     */
    final void refreshData() {
        page = 1;
        queried = false;
        queryKey = "";
        // Read on every first page; load-more reuses it.
        token = PreferenceUtil.getString(this, "logistic_info", "token");
        presenter.loadOperationLogs(201, token, startTime, endTime, queryKey, page);
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        if (queried) {
            page = 1;
            token = PreferenceUtil.getString(this, "logistic_info", "token");
            presenter.loadOperationLogs(201, token, startTime, endTime, queryKey, page);
        } else {
            refreshData();
        }
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Nothing is sent and page stays put when the last page said there is no more.
        if (hasMore) {
            page++;
            presenter.loadOperationLogs(202, token, startTime, endTime, queryKey, page);
        }
        return hasMore;
    }

    @OnClick({R.id.operation_log_start_time, R.id.operation_log_end_time,
            R.id.operation_log_query_imageview, R.id.operation_log_delete_imageview})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.operation_log_start_time:
                showDatePicker(0);
                break;
            case R.id.operation_log_end_time:
                showDatePicker(1);
                break;
            case R.id.operation_log_query_imageview:
                KeyboardUtil.hideKeyboard(view, this);
                queryKey = mQueryEditText.getText().toString().trim();
                // An empty key is the same as no query.
                queried = !queryKey.equals("");
                showLoading("正在查询...");
                mBgaRefreshLayout.beginRefreshing();
                break;
            case R.id.operation_log_delete_imageview:
                mQueryEditText.setText("");
                queryKey = "";
                queried = false;
                mBgaRefreshLayout.beginRefreshing();
                break;
            default:
                break;
        }
    }

    /**
     * 0 picks the start of the range, 1 its end.
     */
    public void showDatePicker(int which) {
        pickingStartDate = which == 0;
        DatePickerDialog dialog = new DatePickerDialog(this, this,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        dialog.setOnCancelListener(new OperationLogCancelListener(this));
        dialog.show();
    }

    /**
     * A start date counts from 00:00:00, an end date up to 23:59:59; the list then reloads.
     */
    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        if (pickingStartDate) {
            Date start = new Date(year - 1900, month, dayOfMonth, 0, 0, 0);
            calendar.setTime(start);
            startTime = start.getTime() / 1000 + "";
            mStartTimeTextView.setText(DateUtil.format(start, "yyyy-MM-dd"));
        } else {
            Date end = new Date(year - 1900, month, dayOfMonth, 23, 59, 59);
            calendar.setTime(end);
            endTime = end.getTime() / 1000 + "";
            mEndTimeTextView.setText(DateUtil.format(end, "yyyy-MM-dd"));
        }
        mBgaRefreshLayout.beginRefreshing();
    }

    /**
     * The presenter may answer on any thread; the task applies the page on the UI thread.
     */
    @Override
    public void showResult(int requestCode, ResponseProbuf.Response response) {
        runOnUiThread(new OperationLogLoadResultTask(this, response, requestCode));
    }

    /**
     * A "失效" (expired sign-in) message is only shown; other failures offer a retry.
     */
    @Override
    public void showFailure(final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                stopLoading();
                if (message != null && message.contains("失效")) {
                    showToast(message);
                } else {
                    toggleShowError(true, "数据异常", new OperationLogSecondLoadClickListener(OperationLogActivity.this));
                }
            }
        });
    }

    @Override
    public void showError(final String error) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                stopLoading();
                if (error != null && error.contains("失效")) {
                    showToast(error);
                } else {
                    toggleShowError(true, "加载失败", new OperationLogFirstLoadClickListener(OperationLogActivity.this));
                }
            }
        });
    }

    private void stopLoading() {
        hideLoading();
        mBgaRefreshLayout.endRefreshing();
        mBgaRefreshLayout.endLoadingMore();
    }

    public void showLoading(String message) {
        DialogUtil.showProgressDialog(this, "", message);
    }

    public void hideLoading() {
        DialogUtil.dismissProgressDialog();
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

    /**
     * The screen keeps its own OperationLogPresenter in presenter.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
