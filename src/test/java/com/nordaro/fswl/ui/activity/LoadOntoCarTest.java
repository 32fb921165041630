/*
 * Tests the loading screens on the order records that CarLoadRecords keeps. The charge screen
 * starts the next screen at once, and its extras carry the charge and line. Those extras open the
 * discharge points, whose row opens the waiting orders; a menu item there loads them all. A
 * detail-screen test checks that an order without a car is refused. The SelectCarActivity test
 * checks the required pick, which radio stays checked, and the car stored after confirming.
 */
package com.nordaro.fswl.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.RadioButton;
import android.widget.TextView;

import com.nordaro.backend.CarLoadRecords;
import com.nordaro.fswl.R;
import com.nordaro.protobuf.OrderListProbuf.OrderList.Order;
import com.nordaro.protobuf.OrderStatisticsListProbuf.OrderStatisticsList.OrderStatistics;
import com.nordaro.protobuf.OrderStatisticsListProbuf.OrderStatisticsList.StatisticsItem;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * Loading onto cars: the orders waiting to be loaded by charge, line and discharge point
 * (KeRuCheActivity, KeRuCheOrderSortActivity, KeRuCheOrdersActivity), one order's detail, and
 * another car picked for a loaded order (SelectCarActivity).
 */
public class LoadOntoCarTest extends CarLoadTestCase {

    @Test
    public void waitingOrdersAreListedByChargeLineAndDischargePointAndAllGoOntoTheirCars() throws Exception {
        signIn();
        // One charge with one line: the first screen opens that line's discharge points at once.
        Intent sortIntent = nextStarted(open(KeRuCheActivity.class, new Intent()));
        OrderStatistics charge = (OrderStatistics) sortIntent.getSerializableExtra("orderStatistics");
        StatisticsItem line = (StatisticsItem) sortIntent.getSerializableExtra("statistics_item");
        assertEquals("杭州收货点", charge.getName());
        assertEquals("杭州-上海", line.getName());
        // The line holds count 2 and number 5. The 5 is the same figure the sort screen ends its
        // total label with.
        assertEquals(2, line.getCount());
        assertEquals(5, line.getNumber());

        KeRuCheOrderSortActivity sort = open(KeRuCheOrderSortActivity.class, sortIntent);
        TextView wayPoint = (TextView) row(sort.mRecyclerView, 0).findViewById(R.id.way_points_sort_charge_name);
        assertEquals("上海松江卸货点", wayPoint.getText().toString());
        // endsWith because the label shows a caption before the number.
        assertTrue(sort.mKeRuCheSortAllJianshuLabelView.getText().toString().endsWith("5"));
        tap(row(sort.mRecyclerView, 0).findViewById(R.id.way_points_sort_layout));

        KeRuCheOrdersActivity orders = open(KeRuCheOrdersActivity.class, nextStarted(sort));
        // Waits for the second order's row, so both orders are listed before all are loaded.
        row(orders.mRecyclerView, 1);
        pickMenuItem(orders, R.id.action_pass_everything);
        waitForToast("入车成功");
        // Status goes from "4" to "5", and each order keeps the car it had.
        assertEquals("5", order(51).getOrderstatus());
        assertEquals("浙A12345", order(51).getCarName());
        assertEquals("5", order(52).getOrderstatus());
        assertEquals("浙A67890", order(52).getCarName());
    }

    @Test
    public void anOrderWithoutACarIsNotLoaded() throws Exception {
        signIn();
        // A copy of order 51 with its car fields cleared, stored as a new order.
        Order carless = CarLoadRecords.addOrder(backend, order(51).toBuilder().clearCarId().clearCarName().build());
        KeRuCheOrderDetailActivity detail = openWithOrder(KeRuCheOrderDetailActivity.class, carless.getId());
        tap(detail.mItemOrderDetailRuCheButton);
        waitForToast("订单20261201051未分配车辆,请先选择车辆");
        // The refused order stays at status "4".
        assertEquals("4", order(carless.getId()).getOrderstatus());
    }

    @Test
    public void aLoadedOrderMovesToTheCarPickedAndACarMustBePicked() throws Exception {
        signIn();
        SelectCarActivity cars = open(SelectCarActivity.class, new Intent().putExtra("order_ids", "53"));
        // Waits until both car rows are laid out before tapping anything.
        row(cars.mRecyclerView, 1);
        tap(cars.mSelectCarConfirmButton);
        // Confirming with no car picked is caught on the screen, so the toast is read at once.
        assertEquals("请选择车辆", ShadowToast.getTextOfLatestToast());

        // The list order is not fixed, so other is the position of the car with that plate. For a
        // list of [浙A12345, 浙A67890], other is 1.
        int other = cars.cars.get(0).getLicense().equals("浙A67890") ? 0 : 1;
        // The radio of the car tapped last is the one checked, whether its radio or its row was tapped.
        tap(row(cars.mRecyclerView, 1 - other).findViewById(R.id.car_item_radio_button));
        tap(row(cars.mRecyclerView, other).findViewById(R.id.linearLayout));
        assertTrue(((RadioButton) row(cars.mRecyclerView, other).findViewById(R.id.car_item_radio_button)).isChecked());
        assertFalse(((RadioButton) row(cars.mRecyclerView, 1 - other).findViewById(R.id.car_item_radio_button)).isChecked());
        tap(cars.mSelectCarConfirmButton);
        waitForToast("入车成功");
        assertTrue(cars.isFinishing());
        // 102 is the id of the car whose row was tapped last.
        assertEquals("102", order(53).getCarId());
        assertEquals("5", order(53).getOrderstatus());
    }
}
