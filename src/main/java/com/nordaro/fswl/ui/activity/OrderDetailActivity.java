/*
 * Shows one order's details in a vertically scrolling list below a toolbar with a fixed title.
 * readExtras takes the order from the launch Bundle under the key "order". initViews then sets up
 * the toolbar and gives the recycler view a linear layout manager and the adapter field.
 */
package com.nordaro.fswl.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Bind;

import com.nordaro.fswl.R;
import com.nordaro.fswl.ui.adapter.OrderDetailAdapter;
import com.nordaro.protobuf.OrderListProbuf;
import com.nordaro.xlibrary.base.BasePresenter;
import com.nordaro.xlibrary.base.BaseActivity;
import com.nordaro.xlibrary.event.EventMessage;
import com.nordaro.xlibrary.data.BaseData;

public class OrderDetailActivity extends BaseActivity {

    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;
    /**
     * Holds the order as read from the Bundle; it is null when the "order" extra is absent.
     */
    private OrderListProbuf.OrderList.Order order;
    private OrderDetailAdapter adapter;

    @Override
    protected void readExtras(Bundle args) {
        order = (OrderListProbuf.OrderList.Order) args.getSerializable("order");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_detail;
    }

    @Override
    public void onEventComming(EventMessage message) {

    }

    @Override
    protected View getContentView() {
        // Returns the list itself as the content view, where the category screen returns null.
        return mRecyclerView;
    }

    @Override
    protected void initViews() {
        initToolbar();
        initRecyclerView();
    }

    private void initRecyclerView() {
        // A RecyclerView lays out no items without a layout manager, so one is set here alongside
        // the adapter.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
    }

    private void initToolbar() {
        mToolbar.setTitle("订单详情");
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
}
