/*
 * Shows a paged list of logistics charges, found either by name or by a start and end point, and
 * requested with the device's coordinates. initViews shows a wait dialog and starts location. The
 * location callback stores the coordinates, hands them to the adapter and asks WuLiuListPresenter
 * for page one. The presenter answers through onRouteSearchResponse or onNameSearchResponse, which
 * post the result work to the main thread, or through onFailure and onError. Pull-to-refresh goes
 * back to page one, and load-more moves pageNum on while hasMore is true; both reuse the same
 * search mode and coordinates.
 */
package com.nordaro.fswl.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.baidu.location.BDLocation;
import com.nordaro.fswl.R;
import com.nordaro.fswl.location.LocationHelper;
import com.nordaro.fswl.location.LocationListener;
import com.nordaro.fswl.presenter.impl.WuLiuListPresenter;
import com.nordaro.fswl.ui.adapter.WuLiuListAdapter;
import com.nordaro.fswl.util.DialogUtil;
import com.nordaro.fswl.view.WuLiuListView;
import com.nordaro.protobuf.ChargeListProbuf;
import com.nordaro.protobuf.ChargeListProbuf.ChargeList.Charge;
import com.nordaro.protobuf.ResponseProbuf;
import com.nordaro.protobuf.ResponseProbuf.Response;
import com.nordaro.xlibrary.base.BaseActivity;
import com.nordaro.xlibrary.base.BasePresenter;
import com.nordaro.xlibrary.event.EventMessage;
import com.nordaro.xlibrary.data.BaseData;

import java.util.ArrayList;
import java.util.List;

public class WuLiuListActivity extends BaseActivity implements cn.bingoogolapple.refreshlayout.BGARefreshLayout.BGARefreshLayoutDelegate, LocationListener, WuLiuListView {

    @Bind(R.id.toolbar)
    Toolbar               mToolbar;
    @Bind(R.id.ll)
    LinearLayout          mLinearLayout;
    @Bind(R.id.bga_refresh_layout)
    BGARefreshLayout      mBgaRefreshLayout;
    @Bind(R.id.recycler_view)
    RecyclerView          mRecyclerView;
    /**
     * Read from the extras once; every request uses it to choose name search over route search.
     */
    boolean               isSelectByName;
    String                startPoint = "";      //起点
    String                endPoint   = "";        //终点
    String                wuliuName = "";       //物流名称
    /**
     * Passed as text to every request. These defaults stay in use until a location result with a
     * time replaces them.
     */
    String                longitude = "117.20755";        //经度
    String                latitude  = "34.243573" ;        //纬度
    List<ChargeListProbuf.ChargeList.Charge> chargeList;
    WuLiuListAdapter      adapter;
    WuLiuListPresenter    presenter;
    /**
     * Load-more reads this; while it is false, no further page is requested.
     */
    boolean                hasMore;
    int                    pageNum;//请求的页数
    @Override
    protected void readExtras(Bundle bundle) {
        // An extra is copied only when present, so a missing one leaves the empty default. A
        // missing is_select_by_name reads as false and selects route search.
        if (bundle.getString("start_point") != null){
            startPoint = bundle.getString("start_point");
        }
        if (bundle.getString("end_point") != null){
            endPoint = bundle.getString("end_point");
        }
        if (bundle.getString("wuliu_name") != null){
            wuliuName = bundle.getString("wuliu_name");
        }
        isSelectByName = bundle.getBoolean("is_select_by_name");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_wuliu_list;
    }

    @Override
    protected View getContentView() {
        return mBgaRefreshLayout;
    }

    @Override
    protected void initViews() {
        // The adapter and presenter must exist before any location callback arrives, because
        // onLocation calls adapter.setLocation and fetchData uses the presenter.
        initToolbar();
        initRecyclerView();
        initPresenter();
        showLoading("正在获取数据...");
        // The listener is registered before start so that the first fix reaches
        // onLocation.
        LocationHelper.getInstance(this).setLocationListener(this);
        LocationHelper.getInstance(this).start();
    }
    /**
     * Starts a fresh search at page one with the current coordinates, making the same calls as a
     * pull-to-refresh.
     */
    private void fetchData(){
        pageNum = 1;
        if (isSelectByName){
            presenter.requestChargeListByName(23, wuliuName,longitude,latitude, pageNum);
        }else {

            presenter.requestChargeListByRoute(24, startPoint, endPoint,longitude,latitude,pageNum);
        }
    }
    private void initRecyclerView() {
        mBgaRefreshLayout.setDelegate(this);
        cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder refreshViewHolder = new cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder(this, true);
        mBgaRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        mBgaRefreshLayout.setIsShowLoadingMoreView(false);
        chargeList = new ArrayList<>();
        // The adapter gets startPoint and endPoint as they stand now, so readExtras must already
        // have filled them.
        adapter = new WuLiuListAdapter(this, chargeList, startPoint, endPoint);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);

    }

    private void initPresenter() {
        presenter = new WuLiuListPresenter(this);
    }

    private void initToolbar() {
        mToolbar.setTitle("物流列表");
        setSupportActionBar(mToolbar);
        // setSupportActionBar must come first; until then getSupportActionBar has no bar to
        // return.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void onEventComming(EventMessage eventMessage) {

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

    /**
     * runOnUiThread runs the task at once when already on the main thread and queues it otherwise,
     * so the view work never happens on a worker thread.
     */
    @Override
    public void onRouteSearchResponse(int code, ResponseProbuf.Response response) {
        runOnUiThread(new WuLiuListLoadTask(this,response,code));
    }

    @Override
    public void onNameSearchResponse(int code, ResponseProbuf.Response response) {
        runOnUiThread(new WuLiuListPageTask(this,response,code));
    }

    /**
     * 显示等待
     * @param msg 显示的文字
     */
    public void showLoading(String msg){
        // Any exception from showing the dialog is printed and dropped, so initViews still goes on to
        // start location.
        try {
            DialogUtil.showProgressDialog(WuLiuListActivity.this ,"",msg);
        }  catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 隐藏等待
     */
    public void hideLoading(){
        DialogUtil.dismissProgressDialog();
    }

    /**
     * A message containing 失效 only gets a toast. Any other message, including null, swaps the
     * content for an error view whose retry shows the wait dialog and reruns the page-one refresh.
     */
    @Override
    public void onFailure(String msg) {
        hideLoading();
        if (msg != null && msg.contains("失效")){
            showToast(msg);
        }else {
            toggleShowError(true,"加载失败",new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showLoading("正在获取数据...");
                    onBGARefreshLayoutBeginRefreshing(mBgaRefreshLayout);
                }
            });
        }

    }

    /**
     * Same handling as onFailure, with the error view reading 数据异常.
     */
    @Override
    public void onError(String msg) {
        hideLoading();
        if (msg != null && msg.contains("失效")){
            showToast(msg);
        }else {
            toggleShowError(true,"数据异常",new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showLoading("正在获取数据...");
                    onBGARefreshLayoutBeginRefreshing(mBgaRefreshLayout);
                }
            });
        }

    }

    /**
     * A result with a null time counts as a failed fix: a toast is shown and the current, possibly
     * default, coordinates are used instead. In both branches the adapter gets the coordinates
     * before page one is requested.
     */
    @Override
    public void onLocation(BDLocation location) {
        hideLoading();

        if (location.getTime() != null ){
            longitude = location.getLongitude()+"";
            latitude = location.getLatitude()+"";
            adapter.setLocation(longitude,latitude);
            fetchData();
        }else {
            showToast("获取定位失败.");
            adapter.setLocation(longitude,latitude);
            fetchData();
        }
    }



    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        // Resetting to 1 makes a refresh always reload from the first page.
        pageNum = 1;
        if (isSelectByName){
            presenter.requestChargeListByName(23, wuliuName, longitude,latitude,pageNum);
        }else {
            presenter.requestChargeListByRoute(24, startPoint, endPoint,longitude,latitude, pageNum);
        }
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // For example, after page 1 a load-more with hasMore true raises pageNum to 2 and requests
        // that page. With hasMore false nothing is sent, and false tells the refresh layout that
        // no loading started.
        if (hasMore){
            pageNum++;
            if (isSelectByName){
                presenter.requestChargeListByName(25, wuliuName,longitude,latitude,pageNum);
            }else {
                presenter.requestChargeListByRoute(26, startPoint, endPoint,longitude,latitude, pageNum);
            }
        }

        return hasMore;
    }

}
