/*
 * Lets the user pick one car from a paged list and assigns to that car the order ids passed in the
 * launching bundle. initViews builds the toolbar, the list and two presenters, then requests page
 * 1 of cars. Pull-to-refresh and load-more repeat that request with code 90 and the stored token.
 * The confirm button sends the assignment through the assign presenter with code 92. The
 * requesting flag, shared by the request methods and the error callbacks, decides whether a
 * failure shows the list error view or a toast.
 */
package com.nordaro.fswl.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import butterknife.Bind;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.nordaro.fswl.R;
import com.nordaro.fswl.presenter.CarAssignPresenter;
import com.nordaro.fswl.presenter.CarManagePresenter;
import com.nordaro.fswl.ui.adapter.SelectCarAdapter;
import com.nordaro.fswl.util.DialogUtil;
import com.nordaro.fswl.util.PreferenceUtil;
import com.nordaro.fswl.view.CarManageView;
import com.nordaro.fswl.view.OrderOperationView;
import com.nordaro.protobuf.CarListProbuf;
import com.nordaro.protobuf.ResponseProbuf;
import com.nordaro.xlibrary.base.BaseActivity;
import com.nordaro.xlibrary.base.BasePresenter;
import com.nordaro.xlibrary.data.BaseData;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the refresh delegate and as the view for both presenters, so list results and assignment
 * results all come back to this one object.
 */
public class SelectCarActivity extends BaseActivity implements cn.bingoogolapple.refreshlayout.BGARefreshLayout.BGARefreshLayoutDelegate, OrderOperationView, CarManageView {

    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    /* 选择车辆按钮 */
    @Bind(R.id.button_select_car_confirm)
    Button mSelectCarConfirmButton;
    /* 车辆RecyclerView */
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    /* 刷新控件 */
    @Bind(R.id.bga_refresh_layout)
    BGARefreshLayout mBgaRefreshLayout;
    /* 车辆列表 */
    List<CarListProbuf.CarList.Car> cars;
    /**
     * Created over the same cars list instance that this class keeps.
     */
    SelectCarAdapter adapter;
    /* 当前选择的车辆ID */
    String selectedCarId = "";
    /**
     * Passed unchanged to allocCar. Bundle.getString gives null when order_ids is absent.
     */
    private String orderIds = "";


    /**
     * Read from preferences only in requestCars. Refresh, load-more and confirm all reuse it, so
     * requestCars must run before any of them.
     */
    String token;
    CarManagePresenter itemPresenter;
    private CarAssignPresenter assignPresenter;


    /**
     * Reset to 1 by requestCars and by pull-to-refresh, and raised by 1 on each load-more.
     */
    int pageNumber;
    /**
     * Starts false, so load-more sends no request until the value becomes true.
     */
    boolean hasMore;
    /**
     * True while a car-list request is the latest action and false after confirm. Both error
     * callbacks read it to choose their response.
     */
    boolean requesting;


    @Override
    protected void readExtras(Bundle arguments) {
        orderIds = arguments.getString("order_ids");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.select_car_activity;
    }

    @Override
    protected View getContentView() {
        return mBgaRefreshLayout;
    }

    @Override
    protected void initViews() {
        initToolbar();
        initRecyclerView();
        initPresenters();
        // Runs after initPresenters because it uses itemPresenter.
        requestCars();

    }


    private void initRecyclerView() {
        mBgaRefreshLayout.setDelegate(this);
        cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder refreshViewHolder = new cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder(this, true);
        mBgaRefreshLayout.setRefreshViewHolder(refreshViewHolder);

        mBgaRefreshLayout.setIsShowLoadingMoreView(false);

        cars = new ArrayList<>();
        adapter = new SelectCarAdapter(this, cars);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new SelectCarItemClickListener(this));
    }



    private void initPresenters() {
        itemPresenter = new CarManagePresenter(this);
        assignPresenter = new CarAssignPresenter(this);
    }

    @Override
    protected void onRetry() {

    }

    @Override
    protected void handleData(BaseData baseData) {

    }

    private void initToolbar() {
        mToolbar.setTitle("分配车辆");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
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


    private void requestCars() {
        /* 获取车辆 */
        token = PreferenceUtil.getString(this, "logistic_info", "token");
        pageNumber = 1;
        // Set before submitting so that a failure shows the reload view instead of a plain
        // toast.
        requesting = true;
        // Code 90 is sent for every car-list page, whether it comes from here, from refresh or
        // from load-more.
        itemPresenter.submitWithCount(90, token, pageNumber);
    }

    @Override
    public void showResult(final int requestCode, final ResponseProbuf.Response response) {
        // Results that carry a request code are passed to SelectCarLoadTask on the UI thread.
        runOnUiThread(new SelectCarLoadTask(this, response, requestCode));
    }


    @Override
    public void showResult(ResponseProbuf.Response response) {
        /* 忽略 */
    }

    @Override
    public void showResponse(ResponseProbuf.Response response) {
        // Responses without a request code go to SelectCarFinishTask on the UI thread.
        runOnUiThread(new SelectCarFinishTask(this, response));
    }


    public void showProgress(String message) {
        // Shows the dialog with an empty title and the given message.
        DialogUtil.show(this, "", message);
    }

    public void dismissProgress() {
        DialogUtil.dismiss();
    }

    /**
     * The three cases are checked in order. A message containing 失效 always toasts, even while a
     * list request is pending.
     */
    @Override
    public void showError(final String message) {
        dismissProgress();
        // Messages containing 失效 toast. List-load failures show the error view. With requesting false,
        // the failure follows the confirm action and the raw message is toasted.
        if (message != null && message.contains("失效")) {
            showToast(message);
        } else if (requesting) {
            toggleShowError(true, "加载失败", new SelectCarSearchClickListener(this));
        } else {
            showToast(message);
        }
    }

    @Override
    public void showFailure(final String message) {
        dismissProgress();
        if (message != null && message.contains("失效")) {
            showToast(message);
        } else if (requesting) {
            toggleShowError(true, "数据异常", new SelectCarRefreshClickListener(this));
        } else {
            showToast(message);
        }
    }

    @OnClick(R.id.button_select_car_confirm)
    public void onClick() {
        // selectedCarId starts as "", so nothing is sent until a car has been chosen.
        if (selectedCarId.equals("")) {
            showToast("请选择车辆");
        } else {
            showProgress("正在提交...");
            // Cleared so that any later failure is reported as a toast and not as a list reload
            // view.
            requesting = false;
            // Code 92 marks the assignment request. It carries the stored token, orderIds, the
            // chosen car and three empty strings.
            assignPresenter.allocCar(92, token, orderIds, selectedCarId, "", "", "");
        }
    }

    /* 下拉刷新 */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Unlike requestCars, this does not reread the token from preferences.
        pageNumber = 1;
        requesting = true;
        itemPresenter.submitWithCount(90, token, pageNumber);
    }

    /* 上拉加载更多 */
    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        if (hasMore) {
            pageNumber++;
            requesting = true;
            itemPresenter.submitWithCount(90, token, pageNumber);
        }
        // Returning false tells the refresh layout that no next page was requested.
        return hasMore;
    }
}
