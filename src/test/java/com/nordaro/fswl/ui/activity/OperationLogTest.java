/*
 * These tests open the company's operation log screen against two seeded orders and three log
 * entries, all written before each test. One test taps a row and opens the records screen from the
 * started intent to read who did what. The other narrows the list by a receiver query, clears the
 * query, then sets an end date that lies before every operation. Rows arrive after a reply, so
 * each check first waits for a row count.
 */
package com.nordaro.fswl.ui.activity;

import static org.junit.Assert.assertEquals;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.nordaro.backend.ManageRecords;
import com.nordaro.fswl.R;
import com.nordaro.protobuf.OrderListProbuf.OrderList.Order;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.concurrent.Callable;

/**
 * OperationLogActivity lists the company's orders with what was done to them, narrowed by a
 * query or a date range; OperationRecordActivity shows who did what to one of them.
 */
public class OperationLogTest extends ManageTestCase {

    @Before
    public void operateOnTwoOrders() {
        // Only the first order gets a creation time; the returned ids tie the log entries below to
        // their orders.
        int first = ManageRecords.addOrder(backend, Order.newBuilder().setOrdernum("FS2026001").setOrderstatus("5")
                .setReceiverName("王五").setReceiverAddress("上海市松江区").setGoodsname("服装")
                .setCreatetime("2026-01-05 09:30").build());
        int second = ManageRecords.addOrder(backend, Order.newBuilder().setOrdernum("FS2026002").setOrderstatus("3")
                .setReceiverName("赵六").setReceiverAddress("南京市").setGoodsname("茶叶").build());
        // The first number picks who acted: the records test expects entries logged with 1 to read
        // 张经理 and those logged with 2 to read 李司机.
        ManageRecords.log(backend, 1, first, "接收了订单");
        ManageRecords.log(backend, 2, first, "将订单装上车辆浙A12345");
        ManageRecords.log(backend, 1, second, "接收了订单");
    }

    private static OperationLogActivity openLog() {
        return Robolectric.buildActivity(OperationLogActivity.class).setup().get();
    }

    @Test
    public void aTappedOrderShowsWhoDidWhatToIt() throws Exception {
        signIn();
        OperationLogActivity log = openLog();
        RecyclerView rows = (RecyclerView) log.findViewById(R.id.recycler_view);
        waitForCount(rows, 2);
        // FS2026001 appears at position 1, after the order added later.
        View order = row(rows, 1);
        assertShows(order, R.id.operation_log_orderNumber, "FS2026001");
        assertShows(order, R.id.operation_log_receiver, "王五");
        order.findViewById(R.id.relativeLayout_operation_log_item).performClick();

        Intent next = nextStarted(log);
        OperationRecordActivity records = Robolectric.buildActivity(OperationRecordActivity.class, next).setup().get();
        RecyclerView items = (RecyclerView) records.findViewById(R.id.recycler_view);
        // The first order has two entries, shown in the order they were logged.
        assertEquals(2, items.getAdapter().getItemCount());
        assertShows(row(items, 0), R.id.operation_record_content, "张经理接收了订单");
        assertShows(row(items, 1), R.id.operation_record_content, "李司机将订单装上车辆浙A12345");
    }

    @Test
    public void aQueryNarrowsTheLogAndARangeBeforeTheOperationsShowsNothing() throws Exception {
        signIn();
        final OperationLogActivity log = openLog();
        RecyclerView rows = (RecyclerView) log.findViewById(R.id.recycler_view);
        waitForCount(rows, 2);
        // A receiver's name is enough for the query; only 赵六's order FS2026002 is left.
        type(log, R.id.operation_log_query_edittext, "赵六");
        log.findViewById(R.id.operation_log_query_imageview).performClick();
        waitForCount(rows, 1);
        assertShows(row(rows, 0), R.id.operation_log_orderNumber, "FS2026002");

        idle();
        log.findViewById(R.id.operation_log_delete_imageview).performClick();
        // Clearing the query brings back both orders.
        waitForCount(rows, 2);
        idle();
        log.findViewById(R.id.operation_log_end_time).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months are zero-based here, so this is 1 January 2020, before any operation, which
        // leaves nothing to list.
        picker.updateDate(2020, 0, 1);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The empty message ("暂无数据") takes the list's place.
        waitFor("the empty view", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The refresh layout is taken out of the view tree when the empty view replaces
                // it, so a null parent marks the empty list.
                return log.mBgaRefreshLayout.getParent() == null;
            }
        });
    }
}
