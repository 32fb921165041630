/*
 * Drives the unload and delivery screens and checks the order record the backend keeps after each
 * action. Most tests open a form directly, with an order id or an order extra. The first test
 * instead walks from the unloaded list by line down to the detail's first button, taking each next
 * Intent from the screen before it. A successful action goes through a confirm and a toast, after
 * which status, amounts and return fields are read back through order(id). Failed checks are seen
 * as the latest toast together with an unchanged status.
 */
package com.nordaro.fswl.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.nordaro.backend.CarLoadRecords;
import com.nordaro.fswl.R;
import com.nordaro.protobuf.OrderListProbuf.OrderList.Order;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

/**
 * Unloading and delivery: the unloaded orders by line and discharge point
 * (UnLoadCarOrdersActivity, YiXieCheOrdersByLineActivity) to an order's detail
 * (YiXieCheOrderDetailActivity), then delivered (NormalDeliveryActivity), sent back whole
 * (OriginalReturnActivity) or in part (ReturnOfGoodsActivity). Order 54 of the seed waits unloaded;
 * copies of it with nothing to collect (receivable "0") are delivered and sent back without a fee.
 */
public class DeliveryTest extends CarLoadTestCase {

    /**
     * Sets the field's text directly. The delivery activities expose their fields, so no lookup by
     * id is needed.
     */
    private static void type(EditText field, String text) {
        field.setText(text);
    }

    @Test
    public void anUnloadedOrderIsFoundByLineAndDischargePointAndDelivered() throws Exception {
        signIn();
        final UnLoadCarOrdersActivity unloaded = open(UnLoadCarOrdersActivity.class, new Intent());
        // The orders list is filled after setup, so the test polls until it is non-empty before
        // reading the first group.
        waitFor("the unloaded orders", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !unloaded.orders.isEmpty();
            }
        });
        assertEquals("杭州-上海", unloaded.orders.get(0).getName());
        // Only the end of the total label is checked: it must end in 5, whatever caption comes
        // before it.
        assertTrue(unloaded.mAllCountLabelView.getText().toString().endsWith("5"));
        // Tapping the count of the first group's first child opens YiXieCheOrdersByLineActivity,
        // whose Intent is taken next.
        tap(childRow(unloaded.mExpandableListview, 0, 0, R.id.simple_child_count));

        YiXieCheOrdersByLineActivity byLine = open(YiXieCheOrdersByLineActivity.class, nextStarted(unloaded));
        tap(row(byLine.mRecyclerView, 0).findViewById(R.id.linearLayout_normal_order_item));
        YiXieCheOrderDetailActivity detail = open(YiXieCheOrderDetailActivity.class, nextStarted(byLine));
        assertEquals(54, detail.order.getId());
        // The detail's first button leads to NormalDeliveryActivity.
        tap(detail.mItemOrderDetailButton0);

        NormalDeliveryActivity delivery = open(NormalDeliveryActivity.class, nextStarted(detail));
        // With 480 received and a fee of 5, the fee is not above the amount received, so the
        // delivery is sent. Both figures are stored as typed, with status 9 and delivery id 1.
        type(delivery.mJiaohuoShishoukuanEditText, "480");
        type(delivery.mJiaohuoShouxufeiEditText, "5");
        tap(delivery.mJiaohuoBt);
        confirm();
        waitForToast("交货成功");
        assertTrue(delivery.isFinishing());
        assertEquals("9", order(54).getOrderstatus());
        assertEquals("480", order(54).getFinalreceivables());
        assertEquals("5", order(54).getExpenses());
        assertEquals("1", order(54).getDeliveryId());
    }

    @Test
    public void anOrderWithNothingToCollectIsDeliveredWithoutAFee() throws Exception {
        signIn();
        // A copy of order 54 with receivables 0 gets its own id, so order 54 itself is not changed
        // by this test.
        int id = CarLoadRecords.addOrder(backend, order(54).toBuilder().setReceivables("0").build()).getId();
        NormalDeliveryActivity delivery = openWithOrder(NormalDeliveryActivity.class, id);
        // The fee row is hidden; the form and its button stay.
        assertFalse(delivery.mJiaohuoShouxufeiEditText.isShown());
        assertSeen("the delivery button", delivery.mJiaohuoBt);
        tap(delivery.mJiaohuoBt);
        confirm();
        waitForToast("交货成功");
        assertEquals("9", order(id).getOrderstatus());
        // Nothing was typed, yet the stored final receivables is 0, the receivable of the copy.
        assertEquals("0", order(id).getFinalreceivables());
    }

    @Test
    public void aFeeAboveTheAmountReceivedIsNotSent() throws Exception {
        signIn();
        NormalDeliveryActivity delivery = openWithOrder(NormalDeliveryActivity.class, 54);
        // A fee of 20 on 10 received fails the check that the fee is not above the amount
        // received. Only a toast follows, and order 54 keeps status 6.
        type(delivery.mJiaohuoShishoukuanEditText, "10");
        type(delivery.mJiaohuoShouxufeiEditText, "20");
        tap(delivery.mJiaohuoBt);
        assertEquals("手续费不能大于实收款", ShadowToast.getTextOfLatestToast());
        assertEquals("6", order(54).getOrderstatus());
    }

    @Test
    public void theWholeOrderGoesBackWithItsReturnFreight() throws Exception {
        signIn();
        OriginalReturnActivity back = openWithOrder(OriginalReturnActivity.class, 54);
        // Return freight 15 is stored as the return shipment, the return status becomes 1, and the
        // order status becomes 9.
        type(back.mYuanfanYunfeiEditText, "15");
        tap(back.mYuanfanBt);
        confirm();
        waitForToast("原返成功");
        assertEquals("1", order(54).getReturnstatus());
        assertEquals("15", order(54).getReturnshipment());
        assertEquals("9", order(54).getOrderstatus());
    }

    @Test
    public void partOfTheGoodsGoesBackButNoMoreThanWereSent() throws Exception {
        signIn();
        // An order with nothing to collect: the fee row is hidden, the form and its button stay.
        Order order = CarLoadRecords.addOrder(backend, order(54).toBuilder().setReceivables("0").build());
        int id = order.getId();
        ReturnOfGoodsActivity back = open(ReturnOfGoodsActivity.class,
                new Intent().putExtra("order", order).putExtra("filter", ""));
        assertFalse(back.mTuihuoShouxufeiEditText.isShown());
        assertSeen("the return button", back.mTuihuoBt);
        // Nine pieces exceed the order's own piece count, so the return is refused by toast before
        // any confirm.
        type(back.mTuihuoJianshuEditText, "9");
        tap(back.mTuihuoBt);
        assertEquals("退货件数不能大于原件数", ShadowToast.getTextOfLatestToast());

        // Two pieces at 200 with freight 10 pass the check. The stored return status is then 2,
        // not the 1 a whole return gets.
        type(back.mTuihuoJianshuEditText, "2");
        type(back.mTuihuoMoneyEditText, "200");
        type(back.mTuihuoReturnYunfeiEditText, "10");
        tap(back.mTuihuoBt);
        confirm();
        waitForToast("退货成功");
        assertEquals("2", order(id).getReturnstatus());
        assertEquals("2", order(id).getReturnnum());
        assertEquals("200", order(id).getReturnprice());
        assertEquals("9", order(id).getOrderstatus());
    }
}
