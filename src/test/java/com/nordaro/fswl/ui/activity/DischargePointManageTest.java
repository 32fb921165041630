/*
 * Drives the receiving and discharge point screens and the pickers they open, checking the stored
 * points through ManageRecords. In the add test, AddCloseDischargePointActivity stays alive while
 * the map, the way point list and the line list run, because each returns its pick to it. Each
 * pick is followed by idle() before the next click. The map is tapped with a dispatched down and
 * up touch at its centre, after which its address text begins with 北纬. Deletes go through a
 * confirm and are refused while an order still names the point as its discharge point.
 */
package com.nordaro.fswl.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.nordaro.backend.ManageRecords;
import com.nordaro.fswl.R;
import com.nordaro.protobuf.ChargeListProbuf.ChargeList.Charge;
import com.nordaro.protobuf.OrderListProbuf.OrderList.Order;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The company's receiving and discharge points on CloseDischargePointManageActivity, added
 * and changed on AddCloseDischargePointActivity (address on SelectChargeAddressActivity's map, way
 * point on SelectWayPointsActivity, lines on the line picker), deleted after a confirm; the line
 * and point pickers of SelectLineAndDischargeActivity.
 */
public class DischargePointManageTest extends ManageTestCase {

    private static CloseDischargePointManageActivity openList() {
        return Robolectric.buildActivity(CloseDischargePointManageActivity.class).setup().get();
    }

    /**
     * Sends a down event and, 50 ms later, an up event at the view's centre, so the view gets a
     * real touch rather than a click. A 200 by 100 view is touched at (100, 50), and a view not
     * yet measured at (0, 0).
     */
    private static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    @Test
    public void anAddedPointTakesTheAddressWayPointAndLinesPickedOnTheirScreens() throws Exception {
        signIn();
        View first = row((RecyclerView) openList().findViewById(R.id.recycler_view), 0);
        assertShows(first, R.id.lbData_charge_name, "杭州收货点");
        assertShows(first, R.id.lbl_view_charge_address, "杭州市西湖区文三路1号");

        AddCloseDischargePointActivity add = Robolectric.buildActivity(AddCloseDischargePointActivity.class)
                .setup().get();
        // A new point receives, unloads and runs, as its flags start.
        for (int flag : new int[]{R.id.add_charge_shouhuo_switch, R.id.add_charge_xiehuo_switch, R.id.add_charge_running_switch}) {
            assertTrue(((android.widget.Checkable) add.findViewById(flag)).isChecked());
        }
        type(add, R.id.add_charge_name_edit_text, "嘉兴中转点");
        add.findViewById(R.id.add_charge_location_image_view).performClick();
        // The map screen is built from the Intent the add screen started, so its pick goes back to
        // add.
        SelectChargeAddressActivity map = Robolectric.buildActivity(SelectChargeAddressActivity.class,
                nextStarted(add)).setup().get();
        idle();
        tap(map.findViewById(R.id.select_charge_location_map));
        idle();
        map.findViewById(R.id.select_charge_location_address_ok_btn).performClick();
        String address = ((EditText) add.findViewById(R.id.add_charge_address_edit_text)).getText().toString();
        // The address is also the failure message, so an unexpected text shows up in the report.
        assertTrue(address, address.startsWith("北纬"));

        idle();
        add.findViewById(R.id.add_charge_way_points_edit_text).performClick();
        SelectWayPointsActivity wayPoints = Robolectric.buildActivity(SelectWayPointsActivity.class,
                nextStarted(add)).setup().get();
        RecyclerView places = (RecyclerView) wayPoints.findViewById(R.id.recycler_view);
        // Seven way points must load before row 1 is tapped. Its name, 嘉兴, fills the way point
        // field.
        waitForCount(places, 7);
        row(places, 1).findViewById(R.id.item_way_point).performClick();
        assertEquals("嘉兴", ((TextView) add.findViewById(R.id.add_charge_way_points_edit_text)).getText().toString());

        idle();
        add.findViewById(R.id.add_charge_lines_text_view).performClick();
        LineManageActivity lines = Robolectric.buildActivity(LineManageActivity.class, nextStarted(add)).setup().get();
        // Ticking the box of line row 0 and pressing home returns the selection, and the label
        // then counts one bound line.
        row((RecyclerView) lines.findViewById(R.id.recycler_view), 0).findViewById(R.id.lineCheckBox).performClick();
        shadowOf(lines).clickMenuItem(android.R.id.home);
        assertEquals("已绑定1条线路", ((TextView) add.findViewById(R.id.add_charge_lines_text_view)).getText().toString());

        idle();
        add.findViewById(R.id.add_charge_save_button).performClick();
        waitForClose(add);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        Charge saved = ManageRecords.charge(backend, "嘉兴中转点");
        assertEquals(address, saved.getAddress());
        assertEquals("嘉兴", saved.getWaypoint());
        // The stored lines field holds the picked line's id, 201. No manager was picked on this
        // screen, yet the point is saved with 张经理.
        assertEquals("201", saved.getLines());
        assertEquals("张经理", saved.getManagerName());
    }

    @Test
    public void aPointIsChangedThenDeletedAfterTheConfirm() throws Exception {
        signIn();
        CloseDischargePointManageActivity list = openList();
        // Row 1 is point 302, whose way point is 松江. Tapping the row body opens it for change.
        row((RecyclerView) list.findViewById(R.id.recycler_view), 1).findViewById(R.id.rly_charge_item).performClick();
        AddCloseDischargePointActivity change = Robolectric.buildActivity(AddCloseDischargePointActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals("松江", ((TextView) change.findViewById(R.id.add_charge_way_points_edit_text)).getText().toString());
        type(change, R.id.add_charge_placard_edit_text, "周日休息");
        change.findViewById(R.id.add_charge_save_button).performClick();
        waitForClose(change);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("周日休息", ManageRecords.charge(backend, 302).getPlacard());
        // Changing only the placard leaves the bound lines at 201.
        assertEquals("201", ManageRecords.charge(backend, 302).getLines());

        RecyclerView rows = (RecyclerView) openList().findViewById(R.id.recycler_view);
        // The first commit keeps the delete icon hidden on every row; its click still deletes.
        row(rows, 0).findViewById(R.id.ima_charge_drop).performClick();
        confirm();
        waitForToast("删除成功");
        // Row 0 is point 301, which is gone after the confirmed delete.
        assertNull(ManageRecords.charge(backend, 301));
    }

    @Test
    public void aPointWithoutWayPointIsNotSentAndOneWithOrdersToUnloadIsKept() throws Exception {
        signIn();
        AddCloseDischargePointActivity add = Robolectric.buildActivity(AddCloseDischargePointActivity.class)
                .setup().get();
        type(add, R.id.add_charge_name_edit_text, "嘉兴中转点");
        type(add, R.id.add_charge_address_edit_text, "嘉兴市南湖区");
        // A name and address are typed but no way point, so save stops with a toast and the screen
        // stays open.
        add.findViewById(R.id.add_charge_save_button).performClick();
        assertEquals("请选择隶属途经点", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());

        // An order with discharge id 302 is enough to refuse the delete of row 1.
        ManageRecords.addOrder(backend, Order.newBuilder().setOrdernum("D-302").setOrderstatus("5")
                .setCarId("101").setDischargeId("302").build());
        RecyclerView rows = (RecyclerView) openList().findViewById(R.id.recycler_view);
        row(rows, 1).findViewById(R.id.ima_charge_drop).performClick();
        confirm();
        waitForToast("还有订单要在此卸货,不能删除");
        assertNotNull(ManageRecords.charge(backend, 302));
    }

    @Test
    public void theMapStillFindsTheAddressOfATapAfterTheScreenComesBack() {
        ActivityController<SelectChargeAddressActivity> controller =
                Robolectric.buildActivity(SelectChargeAddressActivity.class).setup();
        // Takes the map screen through pause, stop, restart, start and resume before the tap. The
        // tapped place must therefore still resolve to an address after the screen comes back.
        controller.pause().stop().restart().start().resume();
        idle();
        tap(controller.get().findViewById(R.id.select_charge_location_map));
        idle();
        String address = ((TextView) controller.get().findViewById(R.id.select_charge_location_address_info_textview))
                .getText().toString();
        assertTrue(address, address.startsWith("北纬"));
    }

    @Test
    public void allocationPicksALineAndADischargePointOfThatLine() throws Exception {
        signIn();
        Bundle extras = new Bundle();
        // Only the order's id is set; the allocation screen reads the order from the "order"
        // extra.
        extras.putSerializable("order", Order.newBuilder().setId(1).build());
        SelectLineAndDischargeActivity allocate = Robolectric.buildActivity(SelectLineAndDischargeActivity.class,
                new Intent().putExtras(extras)).setup().get();
        allocate.findViewById(R.id.selectLineAndDischarge_line_bt).performClick();
        LineManageActivity lines = Robolectric.buildActivity(LineManageActivity.class, nextStarted(allocate))
                .setup().get();
        // Tapping the line row's body, not its checkbox, picks the line and closes the list.
        row((RecyclerView) lines.findViewById(R.id.recycler_view), 0).findViewById(R.id.mLinearLayout).performClick();
        waitForClose(lines);

        idle();
        allocate.findViewById(R.id.selectLineAndDischarge_discharge_bt).performClick();
        Intent pick = nextStarted(allocate);
        // The point picker is started with the chosen line's id, 201, and lists only that line's
        // points, so exactly one row appears.
        assertEquals("201", pick.getStringExtra("line_id"));
        CloseDischargePointManageActivity points = Robolectric.buildActivity(CloseDischargePointManageActivity.class,
                pick).setup().get();
        RecyclerView rows = (RecyclerView) points.findViewById(R.id.recycler_view);
        assertShows(row(rows, 0), R.id.lbData_charge_name, "上海松江卸货点");
        assertEquals(1, rows.getAdapter().getItemCount());
    }
}
