/*
 * Lists employees from EmployeeManagePresenter, either to manage them or, when opened with
 * from_activity "Add_Car" or "Add_Charge", to pick one. The from_activity value drives the title,
 * whether the boss card is shown, and the role sent with each request. Each onResume starts a
 * refresh, which calls loadData for page 1; there is no load-more. Results reach the UI thread
 * through task objects passed to runOnUiThread, and deletion goes through a confirmation dialog
 * whose buttons are handled by listener objects.
 */
package com.nordaro.fswl.ui.activity;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.nordaro.fswl.R;
import com.nordaro.fswl.presenter.EmployeeManagePresenter;
import com.nordaro.fswl.ui.adapter.EmployeeAdapter;
import com.nordaro.fswl.util.DialogUtil;
import com.nordaro.fswl.util.PreferenceUtil;
import com.nordaro.fswl.view.EmployeeManageView;
import com.nordaro.protobuf.LogisticsProbuf;
import com.nordaro.protobuf.ResponseProbuf;
import com.nordaro.xlibrary.base.BaseActivity;
import com.nordaro.xlibrary.base.BasePresenter;
import com.nordaro.xlibrary.data.BaseData;
import com.nordaro.xlibrary.event.EventMessage;

import java.util.ArrayList;
import java.util.List;

import com.nordaro.fswl.view.widget.LabelView;

import org.greenrobot.eventbus.Subscribe;

/**
 * 员工管理
 */
public class EmployeeManageActivity extends BaseActivity implements cn.bingoogolapple.refreshlayout.BGARefreshLayout.BGARefreshLayoutDelegate, EmployeeManageView {

    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.bga_refresh_layout)
    BGARefreshLayout mBgaRefreshLayout;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.linear_layout)
    LinearLayout mLinearLayout;
    @Bind(R.id.employees_boss_layout)
    CardView mEmployeesBossLayout;
    @Bind(R.id.employees_boss_name)
    LabelView mEmployeesBossName;
    @Bind(R.id.employees_boss_phone)
    LabelView mEmployeesBossPhone;

    List<LogisticsProbuf.LogisticsList.Logistics> employees;
    LogisticsProbuf.LogisticsList.Logistics selectedEmployee;
    EmployeeAdapter adapter;
    EmployeeManagePresenter presenter;
    int pageNumber;
    /**
     * Set to true by loadData before each request; showError and showFailure read it to pick the
     * full-screen error view over a toast.
     */
    boolean hasMore;
    String token;
    /**
     * Role sent with every list request; loadData recomputes it from fromActivity each time.
     */
    String role = "";
    String fromActivity = "";
    /**
     * Filled from preferences by loadBossInfo and shown on the boss card in the two picker modes.
     */
    String bossName = "";
    String bossPhone = "";
    String logisticId = "";

    @Override
    protected void readExtras(Bundle savedInstanceState) {
        fromActivity = savedInstanceState.getString("from_activity");
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_employee_manage;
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
        // Has to run before the boss card is filled below, since it sets bossName and bossPhone.
        loadBossInfo();
        // In the two picker modes the boss card is shown with the stored name and phone, and a tap
        // on it goes to EmployeeManageConfirmClickListener.
        if (fromActivity.equals("Add_Charge") || fromActivity.equals("Add_Car")) {
            mEmployeesBossLayout.setVisibility(View.VISIBLE);
            mEmployeesBossName.setText(bossName);
            mEmployeesBossPhone.setText(bossPhone);
            mEmployeesBossLayout.setOnClickListener(new EmployeeManageConfirmClickListener(this));
        }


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
        // List responses carry a code and go to EmployeeListRefreshTask on the UI thread.
        runOnUiThread(new EmployeeListRefreshTask(this, response, responseCode));
    }


    @Override
    public void showResult(final ResponseProbuf.Response response) {
        // Responses without a code go to EmployeeDeleteSuccessTask on the UI thread.
        runOnUiThread(new EmployeeDeleteSuccessTask(this, response));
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
        // Text containing "失效" gets a toast; other text shows the "加载失败" view with a refresh
        // listener while hasMore is true, else a toast.
        if (msg.contains("失效")) {
            showToast(msg);
        } else {
            if (hasMore) {
                toggleShowError(true, "加载失败", new EmployeeManageRefreshListener(this));
            } else {
                showToast(msg);
            }

        }
    }

    @Override
    public void showFailure(String msg) {
        hideLoading();
        // Same choice as showError, with "数据异常" and a retry listener.
        if (msg != null && msg.contains("失效")) {
            showToast(msg);
        } else {
            if (hasMore) {
                toggleShowError(true, "数据异常", new EmployeeManageRetryListener(this));
            } else {
                showToast(msg);
            }
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_employee_manage, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case R.id.action_add:
                // When this screen comes back to the front, onResume refreshes the list.
                openActivity(AddEmployeeActivity.class);
                break;

        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    @Subscribe
    public void onEventComming(EventMessage eventMessage) {

    }

    private void loadBossInfo() {
        // Reads the logistic id, nickname and phone stored under "logistic_info".
        logisticId = PreferenceUtil.getString(this, "logistic_info", "logistic_id");
        bossName = PreferenceUtil.getString(this, "logistic_info", "nickname");
        bossPhone = PreferenceUtil.getString(this, "logistic_info", "phone");
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
        loadData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume starts a refresh, which runs loadData and reloads page 1.
        mBgaRefreshLayout.beginRefreshing();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        // Always false: only page 1 is requested, so loading more never starts.
        return false;
    }

    private void initRecyclerView() {
        mBgaRefreshLayout.setDelegate(this);
        cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder refreshViewHolder = new cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder(this, true);
        mBgaRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        mBgaRefreshLayout.setIsShowLoadingMoreView(false);
        employees = new ArrayList<>();
        adapter = new EmployeeAdapter(this, employees);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        // Row operations and row taps go to separate listener objects that hold this activity.
        adapter.setOperationListener(new LogisticsSelectListener(this));
        adapter.setOnItemClickListener(new EmployeeItemClickListener(this));
    }

    private void initPresenter() {
        presenter = new EmployeeManagePresenter(this);
    }

    private void loadData() {
        // Resets to page 1 and sets hasMore true before the request, which the error handlers then
        // rely on.
        pageNumber = 1;
        hasMore = true;
        token = PreferenceUtil.getString(this, "logistic_info", "token");


        //根据不同的activity分别申请不同的人员列表，如司机管理 管理员管理
        if (fromActivity.equals("Add_Car"))
            role = "driver";
        else if (fromActivity.equals("Add_Charge"))
            role = "manager";
        else
            role = "";

        presenter.submitWithCount(13, token, role, pageNumber);
    }

    private void initToolbar() {
        if (fromActivity.equals("Add_Car") || fromActivity.equals("Add_Charge"))
            mToolbar.setTitle("选择员工");
        else
            mToolbar.setTitle("员工管理");

        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }

    public void showDeleteDialog() {
        // Non-cancelable confirmation; the positive button goes to EmployeeDeleteConfirmListener
        // and the negative to EmployeeManageDismissClickListener, so the delete itself happens in
        // the listener.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("删除");
        builder.setMessage("确定删除吗?");
        builder.setCancelable(false);
        builder.setPositiveButton("确定", new EmployeeDeleteConfirmListener(this));
        builder.setNegativeButton("取消", new EmployeeManageDismissClickListener(this));
        AlertDialog deleteWarningDialog = builder.create();
        deleteWarningDialog.show();
    }
}
