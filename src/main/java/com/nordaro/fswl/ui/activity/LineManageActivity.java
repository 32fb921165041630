/*
 * Shows a paged list of lines in a pull-to-refresh list, in one of three modes chosen by the
 * from_activity extra: Select_Line, Add_Charge, or plain management. Every resume starts a
 * refresh. The refresh layout then calls onBGARefreshLayoutBeginRefreshing, which runs loadLines,
 * and the presenter answers through showResult, which fills the lines list the adapter shows.
 * Request code 25 marks a first-page or single load that replaces the list, and 26 marks a later
 * page that is appended. loadingFirstPage decides whether a failure replaces the screen with a
 * retry view or only shows a toast.
 */
package com.nordaro.fswl.ui.activity;

import android.content.DialogInterface;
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

import com.google.protobuf.InvalidProtocolBufferException;
import com.nordaro.fswl.R;
import com.nordaro.fswl.presenter.LineManagePresenter;
import com.nordaro.fswl.ui.adapter.LineAdapter;
import com.nordaro.fswl.util.DialogUtil;
import com.nordaro.fswl.util.PreferenceUtil;
import com.nordaro.fswl.view.LineManageView;
import com.nordaro.protobuf.LineListProbuf;
import com.nordaro.protobuf.LineListProbuf.LineList;
import com.nordaro.protobuf.ResponseProbuf;
import com.nordaro.xlibrary.base.BaseActivity;
import com.nordaro.xlibrary.base.BasePresenter;
import com.nordaro.xlibrary.data.BaseData;
import com.nordaro.xlibrary.event.EventMessage;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LineManageActivity extends BaseActivity implements cn.bingoogolapple.refreshlayout.BGARefreshLayout.BGARefreshLayoutDelegate, LineManageView {

    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.bga_refresh_layout)
    BGARefreshLayout mBgaRefreshLayout;
    /**
     * Backing list handed to the adapter, so it is changed in place and is only assigned once, in
     * setupRecyclerView.
     */
    List<LineList.Line> lines;
    String token;
    LineList.Line currentLine;
    LineAdapter adapter;
    /**
     * Set from the last response: true when it held at least one line, which keeps the load-more
     * view shown and lets the next page be requested.
     */
    boolean hasMore;
    /**
     * True from loadLines until a page arrives; failures while it is true show the full retry
     * view, later ones only a toast.
     */
    boolean loadingFirstPage;
    String fromActivity = "";
    /**
     * Created only in Add_Charge mode, the only mode whose home-button handling reads it.
     */
    List<String> selectedIds;
    /**
     * 1-based page number: reset to 1 by loadLines and raised by one for each load-more request.
     */
    private int pageIndex;
    private String[] lineIds;
    private String logisticId;
    private String bossId;
    private String chargeId = "";

    LineManagePresenter linePresenter;
    @Override
    protected void readExtras(Bundle extras) {
        fromActivity = extras.getString("from_activity");
        lineIds = (String[])extras.getSerializable("line_ids");
        chargeId = extras.getString("charge_id");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_line_manage;
    }

    @Override
    public void onEventComming(EventMessage eventMessage) {

    }

    @Override
    protected View getContentView() {
        return mBgaRefreshLayout;
    }

    @Override
    protected void initViews() {
        // getString gives null when the extra is missing; without this guard the equals calls in
        // setupToolbar, setupRecyclerView and loadLines would throw.
        if(fromActivity == null) {
            fromActivity = "";
        }
        setupToolbar();
        setupRecyclerView();
        initPresenter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the list is reloaded when coming back from AddLineActivity; the
        // refresh callback in turn calls loadLines.
        mBgaRefreshLayout.beginRefreshing();
    }

    /**
     * Re-reads the account values each time, then requests page 1 with code 25. Select_Line mode
     * asks for the lines of chargeId in either role; otherwise a role of "1" lists by bossId and
     * any other role by logisticId. Example: boss_id "-1" gives role "-1", so the request uses
     * logistic_id.
     */
    final void loadLines(){
        token = PreferenceUtil.getString(this, "logistic_info", "token");
        logisticId = PreferenceUtil.getString(this, "logistic_info", "logistic_id");
        bossId = PreferenceUtil.getString(this, "logistic_info", "boss_id");
        pageIndex = 1;
        loadingFirstPage = true;
        if(this.getUserRole().equals("1")) {
            if(fromActivity.equals("Select_Line")) {
                linePresenter.submitSingle(25, chargeId);
            }
            else {
                linePresenter.submitWithCount(25, bossId, pageIndex);
            }
        }
        else {
            if(fromActivity.equals("Select_Line")) {
                linePresenter.submitSingle(25, chargeId);
            }
            else {
                linePresenter.submitWithCount(25, logisticId, pageIndex);
            }
        }
    }

    private void initPresenter() {
        linePresenter = new LineManagePresenter(this);
    }
    private void setupRecyclerView(){
        // The activity is the delegate, so pull-down and load-more gestures end up in the two
        // callbacks near the end of this class.
        mBgaRefreshLayout.setDelegate(this);
        cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder refreshViewHolder = new cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder(this, true);
        mBgaRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        // Hidden until a response reports a non-empty page.
        mBgaRefreshLayout.setIsShowLoadingMoreView(false);
        lines = new ArrayList<>();
        adapter = new LineAdapter(this, lines);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        mRecyclerView.setAdapter(adapter);
        adapter.setLineListener(new LineManageLineSelectListener(this));
        adapter.setOnItemClickListener(new LineManageItemClickListener(this));

        // The mode decides which adapter actions are turned on; the toolbar title and the menu
        // follow the same split, with Select_Line and Add_Charge grouped together.
        if(fromActivity.equals("Select_Line")) {
            adapter.setActionVisibility(false, false, false);
            adapter.notifyDataSetChanged();
        }

        else if(fromActivity.equals("Add_Charge")) {
            selectedIds = new ArrayList<>();
            adapter.setSelectedIds(lineIds);
            adapter.setActionVisibility(false, false, true);
            adapter.notifyDataSetChanged();
        }
        else {
            adapter.setActionVisibility(true, false, false);
            adapter.notifyDataSetChanged();
        }
        adapter.setCheckListener(new LineManageSelectionListener(this));
    }

    @Override
    protected void handleData(BaseData baseData) {

    }

    private void setupToolbar(){
        if (fromActivity.equals("Select_Line")||fromActivity.equals("Add_Charge")) {
            mToolbar.setTitle("选择线路");
        } else {
            mToolbar.setTitle("线路管理");
        }

        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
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
    public boolean onCreateOptionsMenu(Menu menu) {
        // Both selection modes share menu_line_manage2; plain management uses menu_line_manage.
        if (fromActivity.equals("Select_Line")||fromActivity.equals("Add_Charge")) {
            getMenuInflater().inflate(R.menu.menu_line_manage2, menu);

        } else {
            getMenuInflater().inflate(R.menu.menu_line_manage, menu);

        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handled items still fall through to the superclass call at the end, whose result is
        // returned.
        if (item.getItemId() == R.id.action_add_line) {
            openActivity(AddLineActivity.class);
        } else if (item.getItemId() == android.R.id.home) {
            if(fromActivity.equals("Add_Charge")) {
                // hand the chosen line ids back to the charge screen
                if(!selectedIds.isEmpty()) {
                    // Event code 9000 carries the ids as one comma-joined string, or an empty
                    // string when none were chosen; posting through the default bus does not need
                    // this activity registered, which isEventBusEnabled turns off.
                    EventBus.getDefault().post(new EventMessage<>(9000,joinSelectedIds()));
                    selectedIds.clear();
                }
                else {
                    EventBus.getDefault().post(new EventMessage<>(9000,""));
                }

                finish();
            }
            else {
                finish();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Handles list responses by parsing the result bytes as a LineList on the UI thread. Code 25
     * clears the list first and any other code appends, so page 1 replaces the rows and code 26
     * pages add to them.
     */
    @Override
    public void showResult(final int requestCode, final ResponseProbuf.Response response) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissLoading();
                try {
                    LineListProbuf.LineList lineList = LineListProbuf.LineList.parseFrom(response.getResult());
                    if (requestCode == 25) {
                        lines.clear();
                    }
                    lines.addAll(lineList.getListList());
                    adapter.notifyDataSetChanged();
                    // Ends the pull or load-more, so that the refresh after a delete loads again.
                    mBgaRefreshLayout.endRefreshing();
                    mBgaRefreshLayout.endLoadingMore();

                    // Any non-empty page counts as having more; an empty page hides the load-more
                    // view and makes the next load-more callback return false.
                    hasMore = lineList.getListCount() > 0;
                    loadingFirstPage = false;
                    mBgaRefreshLayout.setIsShowLoadingMoreView(hasMore);
                } catch (InvalidProtocolBufferException e) {
                    showFailure(e.getMessage());
                }
            }
        });
    }

    /**
     * The response without a request code only triggers a refresh, which reloads page 1 through
     * loadLines; its content is not read.
     */
    @Override
    public void showResult(final ResponseProbuf.Response response) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                dismissLoading();
                mBgaRefreshLayout.beginRefreshing();
            }
        });
    }

    public void showLoading(String hint) {
        DialogUtil.showLoading(this, "", hint);
    }

    public void dismissLoading() {
        DialogUtil.dismissLoading();
    }

    /**
     * Messages containing "失效" are only toasted and the list is left as it is; other errors show
     * the full retry view while page 1 is loading and a toast otherwise.
     */
    @Override
    public void showError(String error) {
        dismissLoading();

        if (error != null && error.contains("失效")) {
            showToast(error);
            return;
        }

        if (loadingFirstPage) {
            toggleShowError(true, "加载失败", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadLines();
                }
            });
        } else {
            showToast(error);
        }
    }

    /**
     * Same decision as showError, with a different title on the retry view.
     */
    @Override
    public void showFailure(String msg) {
        dismissLoading();
        if (msg != null && msg.contains("失效")) {
            showToast(msg);
            return;
        }
        if (loadingFirstPage) {
            toggleShowError(true, "数据异常", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadLines();
                }
            });
        } else {
            showToast(msg);
        }
    }

    // pull-down refresh
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {

            loadLines();

    }

    // load more; the return value tells whether more pages exist
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Example: after page 1, pageIndex becomes 2 and code 26 is sent, so showResult appends;
        // the same role rule as loadLines picks bossId or logisticId.
        if (hasMore) {
            pageIndex++;
            loadingFirstPage = false;
            linePresenter.submitWithCount(26, getUserRole().equals("1") ? bossId : logisticId, pageIndex);
        }
        return hasMore;
    }
    // manager flag of the logged-in account, "-1" when it has no boss
    public String getUserRole() {
        // Re-reads preferences on every call, so it reflects what saveLoginInfo in LoginActivity
        // last stored.
        String bossId = PreferenceUtil.getString(this, "logistic_info", "boss_id");
        if(!bossId.equals("-1")) {
            return PreferenceUtil.getString(this, "logistic_info", "manager");
        }
        else {
            return "-1";
        }
    }
    /**
     * Not cancelable, so the dialog only closes through one of its two buttons; the confirm action
     * is in SubmitConfirmDialogListener.
     */
    public void showDeleteDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(LineManageActivity.this);
        builder.setTitle("删除");
        builder.setMessage("确定删除吗?");
        builder.setCancelable(false);
        builder.setPositiveButton("确定", new SubmitConfirmDialogListener(this));
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        AlertDialog dialog = builder.create();

        dialog.show();
    }
    /**
     * Joins selectedIds with commas and no trailing separator: ["3","7"] gives "3,7", one id gives
     * just that id, and an empty list gives an empty string.
     */
    public String joinSelectedIds() {
        StringBuffer ids = new StringBuffer();
        for (int i = 0; i < selectedIds.size(); i++) {
            if (i == 0) {
                ids.append(selectedIds.get(i));
            } else {
                ids.append(",");
                ids.append(selectedIds.get(i));
            }
        }
        return ids.toString();
    }
}
