package com.nordaro.fswl.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.nordaro.backend.ManageRecords;
import com.nordaro.backend.OrderRecords;
import com.gprinter.service.GpPrintService;
import com.nordaro.fswl.R;
import com.nordaro.fswl.util.DialogUtil;
import com.nordaro.protobuf.OrderListProbuf.OrderList.Order;
import com.nordaro.xlibrary.event.EventMessage;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

/**
 * The order library's counts (JieDanKuActivity), the new orders of a charge
 * (NewOrderActivity, NewOrdersActivity) received, allocated or rejected on NewOrdersDetailActivity,
 * the orders to allocate (DaiFenPeiActivity, UnAllocatedOrdersActivity) allocated or taken back on
 * DaiFenPeiOrderDetailActivity and SelectLineAndDischargeActivity. Seed: 401 and 402 new (402's
 * sender and receiver had 407 on line 201 to 302 on car 101), 403 to allocate, all taken in at charge
 * 301.
 */
public class OrderLibraryTest extends ManageTestCase {

    /** The detail screens bind the print service (the Gprinter stand-in) when they open. */
    @Before
    public void providePrintService() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, GpPrintService.class),
                Robolectric.setupService(GpPrintService.class).onBind(new Intent("com.gprinter.aidl.GpPrintService")));
    }

    /** A loading dialog left open would outlive the test's screens. */
    @After
    public void closeLoading() {
        DialogUtil.dismiss();
    }

    /** The value a LabelView shows after its label. */
    static String value(Activity activity, int id) {
        String text = ((TextView) activity.findViewById(id)).getText().toString();
        return text.contains(": ") ? text.substring(text.lastIndexOf(": ") + 2) : text;
    }

    /** The value a LabelView of the list row shows after its label. */
    static String value(View row, int id) {
        String text = text(row, id);
        return text.contains(": ") ? text.substring(text.lastIndexOf(": ") + 2) : text;
    }

    static void waitForValue(final Activity activity, final int id, final String expected) throws Exception {
        waitFor(expected + " shown", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return expected.equals(value(activity, id));
            }
        });
    }

    /**
     * Taps the view once the main looper has run: the bound click listeners ignore a tap until the
     * previous tap's re-enabling has run there.
     */
    static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The detail screen of the order, as the new-orders list opens it. */
    NewOrdersDetailActivity newOrderDetail(int id) {
        return open(NewOrdersDetailActivity.class, new Intent().putExtra("order", OrderRecords.order(backend, id)));
    }

    @Test
    public void theLibraryCountsTheNewOrdersAndThoseToAllocateAndOpensThem() throws Exception {
        signIn();
        JieDanKuActivity library = Robolectric.buildActivity(JieDanKuActivity.class).setup().get();
        waitForValue(library, R.id.jieDanKu_newOrdersDanshuLabelView, "2");
        assertEquals("5", value(library, R.id.jieDanKu_newOrdersJianshuLabelView));
        assertEquals("1", value(library, R.id.jieDanKu_daifenpeiDanshuLabelView));
        assertEquals("5", value(library, R.id.jieDanKu_daifenpeiJianshuLabelView));

        tap(library.findViewById(R.id.jieDanKu_newOrdersLayout));
        Intent summaries = nextStarted(library);
        assertEquals(NewOrderActivity.class.getName(), summaries.getComponent().getClassName());
        // One charge holds new orders: its orders open at once.
        Intent list = nextStarted(open(NewOrderActivity.class, summaries));
        assertEquals(NewOrdersActivity.class.getName(), list.getComponent().getClassName());

        NewOrdersActivity orders = open(NewOrdersActivity.class, list);
        RecyclerView rows = (RecyclerView) orders.findViewById(R.id.recycler_view);
        waitForCount(rows, 2);
        assertEquals("周收货", value(row(rows, 0), R.id.receiverName));
        // 402's row takes the earlier order's line, discharge point and car at once.
        tap(row(rows, 0).findViewById(R.id.jiedan));
        waitFor("402 allocated", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "4".equals(OrderRecords.order(backend, 402).getOrderstatus());
            }
        });
        assertEquals("浙A12345", OrderRecords.order(backend, 402).getCarName());
        type(orders, R.id.order_query_edittext, "陈收货");
        tap(orders.findViewById(R.id.order_query_imageview));
        waitForCount(rows, 1);
        assertEquals("陈收货", value(row(rows, 0), R.id.receiverName));
        // 401's sender has no earlier order: 接单 opens its detail to complete the allocation.
        tap(row(rows, 0).findViewById(R.id.jiedan));
        assertEquals(NewOrdersDetailActivity.class.getName(), nextStarted(orders).getComponent().getClassName());
    }

    @Test
    public void aNewOrderIsReceivedThenAllocatedToALineAndADischargePoint() throws Exception {
        signIn();
        NewOrdersDetailActivity detail = newOrderDetail(401);
        // No earlier order between its sender and receiver: only receiving is offered.
        shadowOf(Looper.getMainLooper()).idle();
        tap(detail.findViewById(R.id.new_orders_detail_receive_button));
        Intent assign = nextStarted(detail);
        assertEquals(SelectLineAndDischargeActivity.class.getName(), assign.getComponent().getClassName());
        assertEquals("3", OrderRecords.order(backend, 401).getOrderstatus());
        assertEquals("接单", OrderRecords.lastLog(backend, 401));

        // A freight that equals a car's id puts the order on no car.
        Order received = (Order) assign.getSerializableExtra("order");
        assign.putExtra("order", received.toBuilder().setShipment("102").build());
        SelectLineAndDischargeActivity select = open(SelectLineAndDischargeActivity.class, assign);
        tap(select.findViewById(R.id.selectLineAndDischarge_confirm_bt));
        assertEquals("请选择线路", ShadowToast.getTextOfLatestToast());
        // What the line and discharge point pickers post.
        EventBus.getDefault().post(new EventMessage<>(10000, ManageRecords.line(backend, 201)));
        EventBus.getDefault().post(new EventMessage<>(10001, ManageRecords.charge(backend, 302)));
        shadowOf(Looper.getMainLooper()).idle();
        tap(select.findViewById(R.id.selectLineAndDischarge_confirm_bt));
        waitForClose(select);
        assertEquals("分配成功", ShadowToast.getTextOfLatestToast());
        Order allocated = OrderRecords.order(backend, 401);
        assertEquals("4", allocated.getOrderstatus());
        assertEquals("杭州-上海", allocated.getLinesName());
        assertEquals("上海松江卸货点", allocated.getDischargeName());
        assertEquals("", allocated.getCarId());
    }

    @Test
    public void aNewOrderTakesTheAllocationOfTheEarlierOrderBetweenTheSamePeople() throws Exception {
        signIn();
        final NewOrdersDetailActivity detail = newOrderDetail(402);
        waitFor("the earlier allocation", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return value(detail, R.id.new_orders_detail_line_label_view).equals("杭州-上海");
            }
        });
        assertEquals(View.VISIBLE, detail.findViewById(R.id.new_orders_detail_fenpei_info_card_view).getVisibility());
        assertEquals("浙A12345", value(detail, R.id.new_orders_detail_car_label_view));
        tap(detail.findViewById(R.id.new_orders_detail_fenpei_submit_button));
        waitForClose(detail);
        Order allocated = OrderRecords.order(backend, 402);
        assertEquals("4", allocated.getOrderstatus());
        assertEquals("302", allocated.getDischargeId());
        assertEquals("浙A12345", allocated.getCarName());
    }

    @Test
    public void aRejectionNeedsAReasonAndKeepsIt() throws Exception {
        signIn();
        NewOrdersDetailActivity detail = newOrderDetail(401);
        shadowOf(Looper.getMainLooper()).idle();
        tap(detail.findViewById(R.id.new_orders_detail_reject_button));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("请选择拒绝原因", ShadowToast.getTextOfLatestToast());
        assertEquals("1", OrderRecords.order(backend, 401).getOrderstatus());

        shadowOf(dialog.getListView()).performItemClick(3);
        tap(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        waitForClose(detail);
        assertEquals("已拒单", ShadowToast.getTextOfLatestToast());
        assertEquals("2", OrderRecords.order(backend, 401).getOrderstatus());
        assertEquals("拒单: 运费不合适", OrderRecords.lastLog(backend, 401));
    }

    @Test
    public void anOrderToAllocateIsAllocatedWithPickedValuesOrTakenBack() throws Exception {
        signIn();
        Intent list = nextStarted(Robolectric.buildActivity(DaiFenPeiActivity.class).setup().get());
        UnAllocatedOrdersActivity orders = open(UnAllocatedOrdersActivity.class, list);
        RecyclerView rows = (RecyclerView) orders.findViewById(R.id.rv_orders);
        waitForCount(rows, 1);
        tap(row(rows, 0).findViewById(R.id.daifenpei_order_item_view));
        Intent detailIntent = nextStarted(orders);
        assertEquals(DaiFenPeiOrderDetailActivity.class.getName(), detailIntent.getComponent().getClassName());

        final DaiFenPeiOrderDetailActivity detail = open(DaiFenPeiOrderDetailActivity.class, detailIntent);
        // No earlier order to follow: the proposal is empty, and the pickers open to fill it.
        waitFor("the proposal", () -> !detail.isUnallocated);
        tap(detail.findViewById(R.id.daifenpei_order_detail_edit_button));
        assertEquals(View.VISIBLE, detail.mEditLayout.getVisibility());
        tap(detail.findViewById(R.id.daifenpei_order_detail_submit_button));
        assertEquals("请选择线路", ShadowToast.getTextOfLatestToast());
        EventBus.getDefault().post(new EventMessage<>(10000, ManageRecords.line(backend, 201)));
        EventBus.getDefault().post(new EventMessage<>(10001, ManageRecords.charge(backend, 302)));
        EventBus.getDefault().post(new EventMessage<>(10002, ManageRecords.car(backend, "浙A67890")));
        shadowOf(Looper.getMainLooper()).idle();
        tap(detail.findViewById(R.id.daifenpei_order_detail_submit_button));
        waitForClose(detail);
        assertEquals("4", OrderRecords.order(backend, 403).getOrderstatus());
        assertEquals("浙A67890", OrderRecords.order(backend, 403).getCarName());

        // Opened again from the list as it was, it proposes the order's own allocation: allocating
        // it twice is refused, taking it back is not.
        final DaiFenPeiOrderDetailActivity stale = open(DaiFenPeiOrderDetailActivity.class, detailIntent);
        waitFor("the proposal", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !stale.isUnallocated;
            }
        });
        tap(stale.findViewById(R.id.daifenpei_order_detail_confirm_button));
        waitForToast("该订单不能分配");
        tap(stale.findViewById(R.id.daifenpei_order_detail_back_button));
        waitForClose(stale);
        assertEquals("收回成功", ShadowToast.getTextOfLatestToast());
        Order back = OrderRecords.order(backend, 403);
        assertEquals("3", back.getOrderstatus());
        assertEquals("", back.getLinesId());
    }
}
