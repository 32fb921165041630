/*
 * Home screen with a banner, a menu grid with order-count badges, and an app info check through
 * HomePresenter. initViewsAndData creates the presenter, reads both counts from the message_info
 * preferences, builds the grid adapter and the banner, then starts the check. onResponse runs a
 * HomeAppInfoTask on the UI thread, and bus events 1024 and 2048 become list update and refresh
 * tasks. The badge counts are held both here and in the adapter, and updateBadge copies them
 * across.
 */
package com.nordaro.fswl.ui.fragment;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.nordaro.fswl.R;
import com.nordaro.fswl.entity.StatusInfo;
import com.nordaro.fswl.presenter.HomePresenter;
import com.nordaro.fswl.ui.adapter.HomeGridAdapter;
import com.nordaro.fswl.util.PreferenceUtil;
import com.nordaro.fswl.view.ResponseView;
import com.nordaro.fswl.view.widget.UnScrollGridView;
import com.nordaro.protobuf.ResponseProbuf;
import com.yyydjk.library.BannerLayout;
import com.nordaro.xlibrary.base.BaseFragment;
import com.nordaro.xlibrary.event.EventMessage;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class HomeFragment extends BaseFragment implements ResponseView {
    private HomePresenter presenter;
    HomeGridAdapter gridAdapter;
    /**
     * initBanner reads useUrlBanner once: false shows the local drawable list, true shows
     * bannerUrls.
     */
    List<String> bannerUrls = new ArrayList<>();
    private List<Integer> bannerResources;
    boolean useUrlBanner = false;
    /**
     * Copies of the preference counts, refreshed by loadOrderCounts; a value of zero means the
     * badge is hidden.
     */
    private int newOrdersCount = 0, unconfirmOrdersCount = 0;
    @Bind(R.id.home_linear_layout)
    LinearLayout mLinearLayout;
    @Bind(R.id.home_banner)
    BannerLayout mBannerLayout;
    @Bind(R.id.home_grid_view)
    UnScrollGridView mHomeGridView;

    @Override
    protected void onVisible() {

    }

    /**
     * Counts are reread from preferences before being pushed to the grid, and a zero count hides
     * its badge. The adapter is null until initViewsAndData has run.
     */
    @Override
    protected void onFirstVisible() {
        loadOrderCounts();
        if (newOrdersCount == 0) {
            if (gridAdapter != null)
                gridAdapter.updateBadge("new_orders", false, 0);
        } else {
            if (gridAdapter != null)
                gridAdapter.updateBadge("new_orders", true, newOrdersCount);
        }
        if (unconfirmOrdersCount == 0) {
            if (gridAdapter != null)
                gridAdapter.updateBadge("unconfirm_orders", false, 0);
        } else {
            if (gridAdapter != null)
                gridAdapter.updateBadge("unconfirm_orders", true, unconfirmOrdersCount);
        }
    }

    @Override
    protected void onInvisible() {

    }

    @Override
    protected View getContentView() {

        return mLinearLayout;
    }

    @Override
    protected void initViewsAndData() {
        // Order matters: the presenter must exist before loadData, and the counts must be loaded
        // before initGrid reads them to set the first badges.
        initPresenter();
        loadOrderCounts();
        initGrid();
        initBanner();
        loadData();
    }

    private void loadOrderCounts() {
        // Both counts are reread on every call, so a value saved elsewhere shows up on the next
        // call.
        newOrdersCount = PreferenceUtil.getInt(getActivity(), "message_info", "new_orders");
        unconfirmOrdersCount = PreferenceUtil.getInt(getActivity(), "message_info", "unconfirm_orders");
    }

    final void loadData() {
        // Sends fixed arguments to the presenter's app info check.
        presenter.checkAppInfo(50000, "YOUR_APP_ID");
    }

    private void initGrid() {
        // The adapter sizes its cells from mHomeGridView's height, so the grid must already be
        // bound when this runs.
        gridAdapter = new HomeGridAdapter(getActivity(), mHomeGridView);
        mHomeGridView.setAdapter(gridAdapter);
        // A count of zero hides the badge and any other count shows it, the same rule
        // onFirstVisible uses.
        if (newOrdersCount == 0)
            gridAdapter.updateBadge("new_orders", false, 0);
        else
            gridAdapter.updateBadge("new_orders", true, newOrdersCount);
        if (unconfirmOrdersCount == 0)
            gridAdapter.updateBadge("unconfirm_orders", false, 0);
        else
            gridAdapter.updateBadge("unconfirm_orders", true, unconfirmOrdersCount);
        // The click listener keeps a reference to this fragment.
        mHomeGridView.setOnItemClickListener(new HomeItemClickListener(this));
    }


    private void initPresenter() {
        presenter = new HomePresenter(this);
    }

    final void initBanner() {
        if (!useUrlBanner) {
            initBannerResources();
            mBannerLayout.setViewRes(bannerResources);
        } else
            mBannerLayout.setViewUrls(bannerUrls);
        mBannerLayout.setOnBannerItemClickListener(new HomeScrollListener(this));
    }

    private void initBannerResources() {
        // A new list is built on each call, so repeated calls do not add duplicate drawables.
        bannerResources = new ArrayList<>();
        bannerResources.add(R.drawable.banner);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Subscribe
    @Override
    public void onEventComming(EventMessage eventMessage) {
        // Code 1024 updates the home list and 2048 refreshes it; other codes are ignored. The
        // tasks are posted to the UI thread because the event may be delivered on another thread.
        switch (eventMessage.getCode()) {
            case 1024:
                // The cast assumes events with these codes carry a StatusInfo; any other payload
                // throws ClassCastException.
                StatusInfo statusInfo = (StatusInfo) eventMessage.getData();
                Log.d("TAG", "Category: " + statusInfo.getMessage());
                getActivity().runOnUiThread(new HomeListUpdateTask(this,statusInfo));
                break;
            case 2048:
                statusInfo = (StatusInfo) eventMessage.getData();
                Log.d("TAG", "Category: " + statusInfo.getMessage());
                getActivity().runOnUiThread(new HomeListRefreshTask(this,statusInfo));
                break;
        }
    }


    @Override
    protected boolean isBindEventBus() {
        // Registered so that onEventComming receives the list updates (1024, 2048).
        return true;
    }

    @Override
    public void onResponse(ResponseProbuf.Response response) {
        android.app.Activity activity = getActivity();
        // A response that arrives after the fragment is detached has no activity and is dropped.
        if (activity == null)
            return;
        activity.runOnUiThread(new HomeAppInfoTask(this,response));
    }

    @Override
    public void onFailure(String sorry_service_error) {

    }

    @Override
    public void onError(String sorry_service_error) {

    }

    /**
     * Returns the versionCode from this package's PackageInfo, or 1 if the lookup throws
     * NameNotFoundException.
     */
    public static int getVersionCode(Context context) {
        int versionCode = 1;
        try {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }


}
