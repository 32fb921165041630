/*
 * Shows a pull-to-refresh list of charge records that can be added or deleted, or, when opened
 * with from_activity "Select_Discharge", a list to pick from. Each onResume starts a refresh,
 * which calls loadData to reset to page 1 and ask ChargeManagePresenter for data; load-more asks
 * for the next page only while hasMore is true. Answers come back through showResult, showError or
 * showFailure, and results run on the UI thread as task objects.
 */
package com.nordaro.fswl.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.Bind;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.nordaro.fswl.R;
import com.nordaro.fswl.presenter.ChargeManagePresenter;
import com.nordaro.fswl.ui.adapter.ChargeAdapter;
import com.nordaro.fswl.util.DialogUtil;
import com.nordaro.fswl.util.PreferenceUtil;
import com.nordaro.fswl.view.ChargeManageView;
import com.nordaro.protobuf.ChargeListProbuf;
import com.nordaro.protobuf.ResponseProbuf;
import com.nordaro.xlibrary.base.BaseActivity;
import com.nordaro.xlibrary.base.BasePresenter;
import com.nordaro.xlibrary.data.BaseData;
import com.nordaro.xlibrary.event.EventMessage;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 收卸货点管理
 */

public class CloseDischargePointManageActivity extends BaseActivity implements cn.bingoogolapple.refreshlayout.BGARefreshLayout.BGARefreshLayoutDelegate, ChargeManageView {

    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.bga_refresh_layout)
    BGARefreshLayout mBgaRefreshLayout;

    ChargeManagePresenter presenter;

    List<ChargeListProbuf.ChargeList.Charge> charges;
    ChargeAdapter adapter;
    /**
     * Last page asked for: loadData resets it to 1 and each accepted load-more adds one, so two
     * load-mores after a refresh ask for page 3.
     */
    private int pageNumber;
    /**
     * While false, onBGARefreshLayoutBeginLoadingMore sends nothing and returns false to the
     * refresh layout.
     */
    boolean hasMore;

    /**
     * Set true before every request; showError and showFailure read it to choose the full-screen
     * error view over a toast.
     */
    boolean requestPending;
    private String bossId;

    /**
     * Both "2" by default; load-more sends whatever these hold at the time, including the values
     * set in selection mode.
     */
    private String stateFilter = "2";
    private String subStateFilter = "2";
    private String keyword = "";
    ChargeListProbuf.ChargeList.Charge selectedCharge;
    private String logisticId = "";
    String fromActivity = "";
    private String lineId = "";
    String token;

    @Override
    protected void readExtras(Bundle savedInstanceState) {
        // A missing from_activity becomes an empty string, so the equals checks on fromActivity
        // compare against "" rather than null; line_id is only passed on to loadOutCharges.
        fromActivity = savedInstanceState.getString("from_activity", "");
        lineId = savedInstanceState.getString("line_id");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_close_discharge_point_manage;
    }

    @Override
    protected View getContentView() {
        return mBgaRefreshLayout;
    }

    @Override
    protected void initViews() {
        initToolbar();
        initRecyclerView();
        initPresenter();

        if (fromActivity == null)
            fromActivity = "";
    }

    @Override
    protected void onRetry() {

    }

    @Override
    protected void handleData(BaseData baseData) {

    }

    @Override
    protected boolean isTranslucent() {
        return false;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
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
    public void showResult(int responseCode, final ResponseProbuf.Response response) {

        // Posts a CloseDischargePointResponseTask so the list and views are only changed on the UI
        // thread.
        runOnUiThread(new CloseDischargePointResponseTask(this, response, responseCode));
    }

    @Override
    public void showResult(final ResponseProbuf.Response response) {
        runOnUiThread(new CloseDischargeResultTask(this, response));

    }

    public void showLoading(String content) {
        DialogUtil.showProgress(this, "", content);
    }

    public void hideLoading() {
        DialogUtil.dismissProgress();
    }

    @Override
    public void showError(String msg) {
        hideLoading();
        // Text containing "失效" only gets a toast; other text shows the full-screen "加载失败" view
        // with a refresh listener while requestPending is true, and a toast otherwise.
        if (msg != null && msg.contains("失效")) {
            showToast(msg);
        } else if (requestPending) {
            toggleShowError(true, "加载失败", new CloseDischargeRefreshClickListener(this));
        } else {
            showToast(msg);
        }
    }

    @Override
    public void showFailure(String msg) {
        hideLoading();
        // Same choice as showError, but the pending case shows "数据异常" with a retry listener.
        if (msg != null && msg.contains("失效")) {
            showToast(msg);
        } else if (requestPending) {
            toggleShowError(true, "数据异常", new CloseDischargeRetryClickListener(this));
        } else {
            showToast(msg);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (fromActivity.equals("Select_Discharge"))
            getMenuInflater().inflate(R.menu.menu_close_discharge_selection, menu);
        else
            getMenuInflater().inflate(R.menu.menu_charge_manage, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case R.id.action_add:
                // When this screen comes back to the front, onResume refreshes, so the list is
                // reloaded.
                openActivity(AddCloseDischargePointActivity.class);
                break;

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    @Subscribe
    public void onEventComming(EventMessage eventMessage) {

    }

    private void initToolbar() {

        if (fromActivity.equals("Select_Discharge"))
            mToolbar.setTitle("选择卸货点");
        else
            mToolbar.setTitle("收卸货点管理");

        setSupportActionBar(mToolbar);
        // getSupportActionBar returns the toolbar only after setSupportActionBar, hence this
        // order.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }

    private void initRecyclerView() {
        mBgaRefreshLayout.setDelegate(this);
        cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder refreshViewHolder = new cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder(this, true);
        mBgaRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        mBgaRefreshLayout.setIsShowLoadingMoreView(false);
        charges = new ArrayList<>();
        adapter = new ChargeAdapter(this, charges);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        adapter.setChargeSelectListener(new CloseDischargePointSelectListener(this));
        adapter.setOnItemClickListener(new CloseDischargePointItemClickListener(this));
        if (fromActivity.equals("Select_Discharge")) {
            // Selection mode hides row actions and details; notifyDataSetChanged redraws rows with
            // the new flags.
            adapter.setActionsHidden(true);
            adapter.setDetailsHidden(true);
            adapter.notifyDataSetChanged();
        }
    }

    private void initPresenter() {
        presenter = new ChargeManagePresenter(this);
    }

    //加载数据
    final void loadData() {
        token = PreferenceUtil.getString(this, "logistic_info", "token");
        logisticId = PreferenceUtil.getString(this, "logistic_info", "logistic_id");
        bossId = PreferenceUtil.getString(this, "logistic_info", "boss_id");

        pageNumber = 1;
        requestPending = true;
        // Selection mode loads through loadOutCharges and not through submitDetailsWithCount. The
        // filters are changed here only for the requests that b sends later.
        if (fromActivity.equals("Select_Discharge")) {
            stateFilter = "0";
            subStateFilter = "1";
            // getManagerId gives "1" only when boss_id is not "-1" and the stored manager value is
            // "1"; then bossId is sent, else logisticId. Example: boss_id "-1" makes it return
            // "-1", so logisticId goes out.
            if (getManagerId().equals("1"))
                presenter.loadOutCharges(45, bossId, lineId);
            else
                presenter.loadOutCharges(45, logisticId, lineId);
        } else {
            presenter.submitDetailsWithCount(45, logisticId, stateFilter, subStateFilter, keyword, pageNumber);
        }

    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
        loadData();
    }


    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        if (hasMore) {
            // The page is advanced before the request, so from page 1 this asks for page 2, under
            // code 46 rather than loadData's 45; the return value tells the layout whether loading
            // started.
            pageNumber++;
            requestPending = true;
            presenter.submitDetailsWithCount(46, logisticId, stateFilter, subStateFilter, keyword, pageNumber);
        }
        return hasMore;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starting a refresh calls onBGARefreshLayoutBeginRefreshing and so loadData, reloading
        // page 1 whenever the screen comes back.
        mBgaRefreshLayout.beginRefreshing();
    }

    public void showDeleteDialog() {
        // Non-cancelable confirmation; the delete itself is left to SubmitConfirmClickListener,
        // and DialogDismissClickListener handles cancel.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("删除");
        builder.setMessage("确定删除吗?");
        builder.setCancelable(false);
        builder.setPositiveButton("确定", new SubmitConfirmClickListener(this));
        builder.setNegativeButton("取消", new DialogDismissClickListener(this));
        AlertDialog deleteWarningDialog = builder.create();
        deleteWarningDialog.show();
    }

    public String getManagerId() {
        if (!PreferenceUtil.getString(this, "logistic_info", "boss_id").equals("-1")) {
            return PreferenceUtil.getString(this, "logistic_info", "manager");
        } else
            return "-1";
    }

}
