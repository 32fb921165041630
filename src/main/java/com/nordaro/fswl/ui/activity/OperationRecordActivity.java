/*
 * Shows a single operation log handed over as a Serializable extra. readExtras stores the log, and
 * initViews uses that field. initViews fills four order labels and gives the log's entry list to
 * an OperationRecordAdapter in a RecyclerView. No presenter, event bus or data handling is
 * involved, so the screen only ever shows what it was given.
 */
package com.nordaro.fswl.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.nordaro.fswl.R;
import com.nordaro.fswl.ui.adapter.OperationRecordAdapter;
import com.nordaro.fswl.view.widget.LabelView;
import com.nordaro.protobuf.OperationLogListProbuf.OperationLogList.OperationLog;
import com.nordaro.xlibrary.base.BaseActivity;
import com.nordaro.xlibrary.base.BasePresenter;
import com.nordaro.xlibrary.data.BaseData;

/**
 * The records of one operation log, passed in by OperationLogActivity under "operation_records":
 * the order it concerns above the list of who did what and when. Nothing is loaded.
 */
public class OperationRecordActivity extends BaseActivity {

    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.operation_record_layout)
    LinearLayout mLinearLayout;
    @Bind(R.id.operation_record_order_number)
    LabelView mOrderNumberLabelView;
    @Bind(R.id.operation_record_receiver)
    LabelView mReceiverLabelView;
    @Bind(R.id.operation_record_goods_name)
    LabelView mGoodsNameLabelView;
    @Bind(R.id.operation_record_address)
    LabelView mAddressLabelView;
    @Bind(R.id.recycler_view)
    RecyclerView mRecyclerView;

    OperationLog operationLog;
    OperationRecordAdapter recordAdapter;

    @Override
    protected void readExtras(Bundle extras) {
        // A missing key makes getSerializable return null, and the cast passes null through, which
        // leads to the empty state in initViews.
        operationLog = (OperationLog) extras.getSerializable("operation_records");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_operation_record;
    }

    @Override
    protected View getContentView() {
        return mLinearLayout;
    }

    @Override
    protected void initViews() {
        mToolbar.setTitle("操作记录");
        setSupportActionBar(mToolbar);
        // setSupportActionBar has just installed the toolbar, so getSupportActionBar returns it
        // here and the up arrow attaches to it.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Without the extra the screen shows the empty message instead of the records.
        if (operationLog == null) {
            toggleShowEmpty(true, "暂无数据", null);
            return;
        }
        mOrderNumberLabelView.setText(operationLog.getOrderNum());
        mReceiverLabelView.setText(operationLog.getOrderReceiverName());
        mGoodsNameLabelView.setText(operationLog.getOrderGoodsName());
        mAddressLabelView.setText(operationLog.getOrderReceiverAddress());

        // The adapter gets the log's repeated entries as they are; an empty list gives an empty
        // list view, not the empty message.
        recordAdapter = new OperationRecordAdapter(this, operationLog.getListList());
        // The default LinearLayoutManager stacks the entries vertically, one per row.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(recordAdapter);
    }

    /**
     * This is empty because no request is ever made, so no data arrives here.
     */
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

    @Override
    protected BasePresenter createPresenter() {
        // With no presenter there is nothing to load or to retry.
        return null;
    }
}
