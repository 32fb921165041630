/*
 * Shows a pull-to-refresh list of charge records that can page forward. Each onResume starts a
 * refresh, and the refresh layout calls back onBGARefreshLayoutBeginRefreshing, which resets to
 * page 1 and asks PlayMoneyPresenter for the list; load-more asks for the next page. The presenter
 * reports through showResult, showError or showFailure, and results go to PlayMoneyResponseTask on
 * the UI thread together with the request id. The account id sent depends on getManager: the
 * logistic id when it returns "-1", otherwise the boss id. initViews must have run before the
 * first refresh, since it creates the presenter and adapter that loadData and load-more use.
 */
package com.nordaro.fswl.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Bind;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;

import com.nordaro.fswl.R;
import com.nordaro.fswl.presenter.PlayMoneyPresenter;
import com.nordaro.fswl.ui.adapter.PlayMoneyAdapter;
import com.nordaro.fswl.util.DialogUtil;
import com.nordaro.fswl.util.PreferenceUtil;
import com.nordaro.fswl.view.PlayMoneyView;
import com.nordaro.protobuf.ChargeListProbuf.ChargeList;
import com.nordaro.protobuf.ResponseProbuf.Response;
import com.nordaro.xlibrary.base.BaseActivity;
import com.nordaro.xlibrary.base.BasePresenter;
import com.nordaro.xlibrary.data.BaseData;
import com.nordaro.xlibrary.event.EventMessage;

import java.util.ArrayList;
import java.util.List;

public class PlayMoneyActivity extends BaseActivity implements BGARefreshLayout.BGARefreshLayoutDelegate, PlayMoneyView {

    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @Bind(R.id.bga_refresh_layout)
    BGARefreshLayout mBgaRefreshLayout;
    /**
     * Page most recently requested: each refresh sets it to 1, and each load-more allowed by
     * mCanLoadMore adds 1.
     */
    int mPage;
    /**
     * Gates load-more; as a field it starts false, so load-more does nothing until something sets
     * it to true.
     */
    boolean mCanLoadMore;
    /**
     * Starts empty and is re-read from preferences on each refresh; load-more reuses the value
     * from the last refresh.
     */
    String mLogisticId = "";
    PlayMoneyPresenter mPresenter;
    /**
     * Created once in initRefreshList and handed to the adapter at construction.
     */
    List<ChargeList.Charge> mChargeList;
    PlayMoneyAdapter mAdapter;
    String mBossId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_play_money;
    }

    @Override
    protected void readExtras(Bundle savedInstanceState) {
    }

    @Override
    protected View getContentView() {
        return mBgaRefreshLayout;
    }

    @Override
    protected void initViews() {
        // Toolbar first, then the list (which creates the adapter and registers this activity as
        // refresh delegate), then the presenter.
        initToolbar();
        initRefreshList();
        initPresenter();
    }

    @Override
    protected void handleData(BaseData data) {

    }

    @Override
    protected void onRetry() {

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
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    public void onEventComming(EventMessage myEvent) {

    }
    @Override
    protected void onResume() {
        super.onResume();
        // beginRefreshing makes the layout call onBGARefreshLayoutBeginRefreshing, so each return
        // to this screen reloads from page 1.
        mBgaRefreshLayout.beginRefreshing();
    }
    /**
     * 数据请求
     */
    private void loadData() {
        // Both ids are read fresh on every refresh, so a change in stored preferences takes effect
        // on the next refresh.
        mLogisticId = PreferenceUtil.getString(this, "logistic_info", "logistic_id");
        mBossId = PreferenceUtil.getString(this, "logistic_info", "boss_id");
        mPage = 1;
        // Example: stored boss_id "-1" makes getManager return "-1", so the logistic id is sent;
        // boss_id "7" with manager "5" sends the boss id instead.
        if(getManager().equals("-1")) {
            // Refresh requests use id 1800 and load-more uses 1801; the id comes back through
            // showResult to PlayMoneyResponseTask.
            mPresenter.loadChargeList(1800, mLogisticId, "1", "1", "", mPage);
        }else {
            mPresenter.loadChargeList(1800, mBossId, "1", "1", "", mPage);
        }
    }

    /**
     * Presenter初始化
     */
    private void initPresenter() {
        mPresenter = new PlayMoneyPresenter(this);
    }

    /**
     * 标题栏设置
     */
    private void initToolbar() {
        mToolbar.setTitle("\u6253\u6b3e");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * 列表设置
     */
    private void initRefreshList() {
        mBgaRefreshLayout.setDelegate(this);
        // The second argument enables load-more in the holder, while the next call hides the
        // loading-more footer view.
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, true);
        mBgaRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        mBgaRefreshLayout.setIsShowLoadingMoreView(false);
        mChargeList = new ArrayList<>();
        mAdapter = new PlayMoneyAdapter(this, mChargeList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mAdapter);
        // Item clicks go to PlayMoneyItemClickListener, which is given this activity.
        mAdapter.setOnItemClickListener(new PlayMoneyItemClickListener(this));
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bgaRefreshLayout) {
        loadData();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bgaRefreshLayout) {
        // When mCanLoadMore is false the page stays unchanged and false is returned, telling the
        // layout that no load-more has started.
        if (mCanLoadMore) {
            // Example: after a refresh mPage is 1, so the first allowed load-more requests page 2
            // with id 1801.
            mPage++;
            // getManager re-reads preferences here, but the two ids are the values cached by the
            // last refresh.
            mPresenter.loadChargeList(1801, getManager().equals("-1") ? mLogisticId : mBossId, "1", "1", "", mPage);
        }
        return mCanLoadMore;
    }

    @Override
    public void showResult(int id, Response response) {
        // Hands handling to the UI thread so that the task's view updates run there whichever
        // thread calls showResult.
        runOnUiThread(new PlayMoneyResponseTask(this, response, id));
    }

    public void dismissLoading() {
        DialogUtil.dismissProgress();
    }

    @Override
    public void showError(String error) {
        dismissLoading();
        // Errors containing this marker are shown as a toast instead of the error view. A null
        // error always shows the error view.
        if (error != null && error.contains("\u5931\u6548")) {
            showToast(error);
        } else {
            toggleShowError(true, "\u52a0\u8f7d\u5931\u8d25", new PlayMoneyFirstPageClickListener(this));
        }
    }

    @Override
    public void showFailure(String error) {
        dismissLoading();
        // Same marker rule as showError, but the error view gets a different message and a
        // PlayMoneyRefreshClickListener.
        if (error != null && error.contains("\u5931\u6548")) {
            showToast(error);
        } else {
            toggleShowError(true, "\u6570\u636e\u5f02\u5e38", new PlayMoneyRefreshClickListener(this));
        }
    }

    /**
     * boss_id 为 -1 时返回 -1，否则返回保存的 manager
     */
    public String getManager() {
        // Reads boss_id on every call: "-1" returns "-1" directly; any other value returns the
        // stored manager, which can itself be "-1".
        if(!PreferenceUtil.getString(this, "logistic_info", "boss_id").equals("-1")) {
            return PreferenceUtil.getString(this, "logistic_info", "manager");
        }
        return "-1";
    }
}
