/*
 * Tests the loaded-order screens, where each screen's tap starts the next and the test builds it
 * from the started intent. Orders go line, then car's way points, then orders, then unload, and
 * the status is read back through order. A second test follows the cars screen to a car's way
 * points and checks the car id passed on. A third unloads from the detail and checks that a
 * waiting order is refused.
 */
package com.nordaro.fswl.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.nordaro.fswl.R;
import com.nordaro.protobuf.OrderStatisticsListProbuf.OrderStatisticsList.OrderStatistics;

import org.junit.Test;

import java.util.concurrent.Callable;

/**
 * Loaded orders: by line, car and way point down to the orders, unloaded from the list
 * (YiRuCheActivity, WayPointsSortActivity, YiRuCheOrdersActivity) or from the detail
 * (YiRuCheOrderDetailActivity); each car's loaded orders from MyCarActivity (WayPointsListActivity).
 */
public class LoadedOrdersTest extends CarLoadTestCase {

    /**
     * Reads a text inside a list row rather than anywhere in the activity.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void loadedOrdersAreListedByLineCarAndWayPointAndUnloaded() throws Exception {
        signIn();
        // One line with one car: the first screen opens that car's way points at once.
        Intent wayPointsIntent = nextStarted(open(YiRuCheActivity.class, new Intent()));
        assertEquals("杭州-上海", ((OrderStatistics) wayPointsIntent.getSerializableExtra("orderStatistics_item")).getName());

        WayPointsSortActivity wayPoints = open(WayPointsSortActivity.class, wayPointsIntent);
        View wayPoint = row(wayPoints.mRecyclerView, 0);
        assertEquals("上海松江卸货点", text(wayPoint, R.id.way_points_sort_charge_name));
        assertTrue(wayPoints.mWaypointsSortLineLabelView.getText().toString().endsWith("杭州-上海"));
        tap(wayPoint.findViewById(R.id.way_points_sort_layout));

        final YiRuCheOrdersActivity orders = open(YiRuCheOrdersActivity.class, nextStarted(wayPoints));
        // The car id reaches the orders screen through the way point's intent.
        assertEquals("101", orders.carId);
        // The unload button of the first row asks for confirmation before sending.
        tap(row(orders.mRecyclerView, 0).findViewById(R.id.yiruche_order_list_item_xieche));
        confirm();
        waitForToast("卸车成功");
        // Unloading moves the order from status "5" to "6".
        assertEquals("6", order(53).getOrderstatus());
        // The way point's only order is gone, so the refreshed list shows no row.
        waitFor("the list without the unloaded order", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return orders.mRecyclerView.getAdapter().getItemCount() == 0;
            }
        });
    }

    @Test
    public void myCarsOpenEachCarsLoadedOrdersByWayPoint() throws Exception {
        signIn();
        MyCarActivity myCars = open(MyCarActivity.class, new Intent());
        View car = row(myCars.mRecyclerView, 0);
        assertEquals("浙A12345", text(car, R.id.way_points_sort_charge_name));
        tap(car.findViewById(R.id.way_points_sort_layout));

        Intent carIntent = nextStarted(myCars);
        assertEquals("101", carIntent.getStringExtra("vehicle_id"));
        // The piece count is passed on as a string extra.
        assertEquals("4", carIntent.getStringExtra("jianshu"));
        WayPointsListActivity carWayPoints = open(WayPointsListActivity.class, carIntent);
        View wayPoint = row(carWayPoints.mRecyclerView, 0);
        assertEquals("上海松江卸货点", text(wayPoint, R.id.way_points_sort_charge_name));
        assertTrue(carWayPoints.mNameLabelView.getText().toString().endsWith("浙A12345"));
        tap(wayPoint.findViewById(R.id.way_points_sort_layout));
        // Tapping a way point passes the car's id on as car_id.
        assertEquals("101", nextStarted(carWayPoints).getStringExtra("car_id"));
    }

    @Test
    public void theDetailUnloadsItsOrderButNotOneThatIsNotOnACar() throws Exception {
        signIn();
        YiRuCheOrderDetailActivity loaded = openWithOrder(YiRuCheOrderDetailActivity.class, 53);
        tap(loaded.mSubmitButton);
        confirm();
        waitForToast("卸车成功");
        assertTrue(loaded.isFinishing());
        assertEquals("6", order(53).getOrderstatus());

        // Order 51 is waiting at status "4", not on a car, so unloading it is refused.
        YiRuCheOrderDetailActivity waiting = openWithOrder(YiRuCheOrderDetailActivity.class, 51);
        tap(waiting.mSubmitButton);
        confirm();
        waitForToast("订单不存在或状态已变更");
        // The refused order keeps its status.
        assertEquals("4", order(51).getOrderstatus());
    }
}
