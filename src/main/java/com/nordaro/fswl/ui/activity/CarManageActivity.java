/*
 * Shows the user's cars in a paged list with pull-to-refresh and load-more, in either a managing
 * mode or a "Select_Car" picking mode chosen by the from_activity extra. Each onResume starts a
 * refresh, and the refresh layout's delegate callbacks send page requests through
 * CarManagePresenter. The presenter's answers come back through the CarManageView methods, which
 * post work to the UI thread or choose between an error view and a toast. The fields token, page,
 * hasMore and isRefreshing are state shared by the refresh, load-more and error paths.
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
import cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout.BGARefreshLayoutDelegate;

import com.nordaro.fswl.R;
import com.nordaro.fswl.presenter.CarManagePresenter;
import com.nordaro.fswl.ui.adapter.CarAdapter;
import com.nordaro.fswl.util.DialogUtil;
import com.nordaro.fswl.util.PreferenceUtil;
import com.nordaro.fswl.view.CarManageView;
import com.nordaro.protobuf.CarListProbuf.CarList;
import com.nordaro.protobuf.ResponseProbuf.Response;
import com.nordaro.xlibrary.base.BaseActivity;
import com.nordaro.xlibrary.base.BasePresenter;
import com.nordaro.xlibrary.data.BaseData;
import com.nordaro.xlibrary.event.EventMessage;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class CarManageActivity extends BaseActivity implements BGARefreshLayoutDelegate, CarManageView {

    @Bind(R.id.toolbar)
    Toolbar mToolbar;

    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @Bind(R.id.bga_refresh_layout)
    BGARefreshLayout mBgaRefreshLayout;

    /**
     * Read again on each refresh and reused by load-more, so a load-more sends whatever token the
     * last refresh read.
     */
    String token;
    boolean hasMore;
    /**
     * True after a page-1 refresh is sent and false after a load-more; showError and showFailure
     * use it to choose a full retry view over a toast.
     */
    boolean isRefreshing;
    int page;
    String fromActivity = "";
    CarManagePresenter presenter;
    List<CarList.Car> cars;
    CarAdapter adapter;
    CarList.Car car;

    @Override
    protected void readExtras(Bundle arguments) {
        fromActivity = arguments.getString("from_activity");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_car_manage;
    }

    @Override
    protected View getContentView() {
        return mBgaRefreshLayout;
    }

    @Override
    protected void initViews() {
        // The bundle can lack the key, leaving null here. initToolbar and initListView both call
        // equals on this field, so this guard must run before them.
        if (fromActivity == null) {
            fromActivity = "";
        }
        initToolbar();
        initListView();
        initPresenter();
    }

    @Override
    @Subscribe
    public void onEventComming(EventMessage eventMessage) {

    }

    @Override
    protected void handleData(BaseData result) {

    }

    @Override
    protected BasePresenter createPresenter() {
        // The presenter this screen uses is built in initPresenter instead of being returned from
        // this hook.
        return null;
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
        return true;
    }

    @Override
    protected boolean isTranslucent() {
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, the first one included, so the list is fetched each time the
        // screen comes back to the front; with this activity as delegate, the layout then calls
        // onBGARefreshLayoutBeginRefreshing, which runs requestCarList.
        mBgaRefreshLayout.beginRefreshing();
    }

    private void requestCarList() {
        token = PreferenceUtil.getString(this, "logistic_info", "token");
        // A refresh always restarts from page 1 and marks the request as a refresh; request code
        // 35 is used only for this first-page request.
        page = 1;
        isRefreshing = true;
        presenter.submitWithCount(35, token, page);
    }

    private void initPresenter() {
        presenter = new CarManagePresenter(this);
    }

    private void initListView() {
        mBgaRefreshLayout.setDelegate(this);
        BGANormalRefreshViewHolder refreshViewHolder = new BGANormalRefreshViewHolder(this, true);
        mBgaRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        mBgaRefreshLayout.setIsShowLoadingMoreView(false);
        cars = new ArrayList<>();
        adapter = new CarAdapter(this, cars);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);

        adapter.setCarSelectListener(new CarManageCarSelectListener(this));
        adapter.setOnItemClickListener(new CarManageItemClickListener(this));

        // In picking mode per-item actions are hidden; cars was just created empty, so
        // notifyDataSetChanged has no rows to redraw yet.
        if (fromActivity.equals("Select_Car")) {
            adapter.setActionsHidden(true);
            adapter.notifyDataSetChanged();
        }
    }

    private void initToolbar() {
        if (fromActivity.equals("Select_Car")) {
            mToolbar.setTitle("\u9009\u62e9\u8f66\u8f86");
        } else {
            mToolbar.setTitle("\u8f66\u8f86\u7ba1\u7406");
        }

        setSupportActionBar(mToolbar);
        // getSupportActionBar returns the toolbar's action bar only after setSupportActionBar, so
        // these two lines must stay in this order.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_car_manage, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_add_new) {
            openActivity(AddCarActivity.class);
        }

        // Opening AddCarActivity does not consume the event: super's result is returned for every
        // item, including the home-up arrow enabled in initToolbar.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showResult(int type, final Response result) {
        // Presenter callbacks may arrive off the main thread, so view work is posted with
        // runOnUiThread; type is handed to CarManageResponseTask unchanged.
        runOnUiThread(new CarManageResponseTask(this, result, type));
    }

    @Override
    public void showResult(final Response result) {
        // The one-argument overload posts a different task, CarManageDeleteResultTask, so these
        // answers take a path separate from the typed one above.
        runOnUiThread(new CarManageDeleteResultTask(this, result));
    }

    public void showLoading(String message) {
        DialogUtil.show(this, "", message);
    }

    public void hideLoading() {
        DialogUtil.dismiss();
    }

    @Override
    public void showError(String result) {
        hideLoading();

        // Messages about an expired session are shown directly instead of the retry view
        if (result != null && result.contains("\u5931\u6548")) {
            showToast(result);
        } else if (isRefreshing) {
            toggleShowError(true, "\u52a0\u8f7d\u5931\u8d25", new CarManageRefreshListener(this));
        } else {
            showToast(result);
        }
    }

    /**
     * Follows the same rules as showError, but with its own retry message and listener.
     */
    @Override
    public void showFailure(String result) {
        hideLoading();

        if (result != null && result.contains("\u5931\u6548")) {
            showToast(result);
        } else if (isRefreshing) {
            toggleShowError(true, "\u6570\u636e\u5f02\u5e38", new CarManageReloadListener(this));
        } else {
            showToast(result);
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        requestCarList();
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // Only when hasMore is set does this advance page and send code 36; after a refresh at
        // page 1, the first load-more asks for page 2. The return value tells the layout whether a
        // load-more started, and false leaves page and isRefreshing untouched.
        if (hasMore) {
            page++;
            isRefreshing = false;
            presenter.submitWithCount(36, token, page);
        }

        return hasMore;
    }

    public void showDeleteDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("\u5220\u9664");
        builder.setMessage("\u786e\u5b9a\u5220\u9664\u5417?");
        // Not cancelable, so neither back nor a tap outside dismisses it; the user must press one
        // of the two buttons, each with its own listener.
        builder.setCancelable(false);
        builder.setPositiveButton("\u786e\u5b9a", new CarManageDeleteConfirmListener(this));
        builder.setNegativeButton("\u53d6\u6d88", new CarManageDeleteCancelListener(this));
        builder.create().show();
    }
}
