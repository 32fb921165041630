/*
 * Drives the car screens under Robolectric against the records ManageRecords reads and writes.
 * Each test signs in, builds the activities it needs, clicks real views, and then checks toasts,
 * row contents and the stored car or order. Each activity opened by another is built from the
 * Intent that screen started. Pickers hand their choice back to the screen that opened them, so
 * AddCarActivity must stay alive while the employee list runs. The picker test listens on the
 * default EventBus through Picked and unregisters it in a finally block. MyCarActivity's totals
 * are compared against a first reading, so the orders the seed already holds do not fix the
 * expected numbers.
 */
package com.nordaro.fswl.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.nordaro.backend.ManageRecords;
import com.nordaro.fswl.R;
import com.nordaro.protobuf.CarListProbuf.CarList.Car;
import com.nordaro.protobuf.OrderListProbuf.OrderList.Order;
import com.nordaro.xlibrary.event.EventMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * The company's cars on CarManageActivity, added and changed on AddCarActivity (the manager
 * picked on the employee list), deleted after a confirm, picked by other screens; MyCarActivity's
 * totals of the loaded orders and its row per car.
 */
public class CarManageTest extends ManageTestCase {

    /**
     * Builds CarManageActivity through a full setup with the given extras. An empty Bundle gives
     * the plain list, while a from_activity extra of Select_Car makes it a picker, as the picker
     * test shows.
     */
    private static CarManageActivity openList(Bundle extras) {
        Intent intent = new Intent().putExtras(extras);
        return Robolectric.buildActivity(CarManageActivity.class, intent).setup().get();
    }

    /** An order on car 101 with the number of pieces. */
    private void loadOnCar101(int pieces) {
        // The order number is built from the piece count, so two calls with different counts give
        // different numbers: 3 and 4 give D3 and D4. Car id 101 and plate 浙A12345 tie the order to
        // the first car of the list.
        ManageRecords.addOrder(backend, Order.newBuilder().setOrdernum("D" + pieces).setOrderstatus("5")
                .setGoodsname("服装").setGoodsnum(pieces).setCarId("101").setCarName("浙A12345").build());
    }

    @Test
    public void theListShowsTheCarsAndAnAddedCarGetsTheManagerPickedOnTheEmployeeList() throws Exception {
        signIn();
        CarManageActivity list = openList(new Bundle());
        // Row 0 is read before anything is added, so it shows the first stored car and its
        // manager.
        View first = row((RecyclerView) list.findViewById(R.id.recycler_view), 0);
        assertShows(first, R.id.lbl_view_car_number, "浙A12345");
        assertShows(first, R.id.lbData_car_manager, "李司机");

        AddCarActivity add = Robolectric.buildActivity(AddCarActivity.class).setup().get();
        type(add, R.id.add_car_car_number_edittext, "浙A55555");
        add.findViewById(R.id.add_car_manager_relativelayout).performClick();
        // The first pick taps the boss card, which sets the manager text to the boss's name. The
        // second pick then replaces it with the first employee row.
        Robolectric.buildActivity(EmployeeManageActivity.class, nextStarted(add)).setup().get()
                .findViewById(R.id.employees_boss_layout).performClick();
        assertEquals("张经理", text(add.findViewById(R.id.add_car_manager_textview), R.id.add_car_manager_textview));
        add.findViewById(R.id.add_car_manager_relativelayout).performClick();
        EmployeeManageActivity picker = Robolectric.buildActivity(EmployeeManageActivity.class,
                nextStarted(add)).setup().get();
        row((RecyclerView) picker.findViewById(R.id.recycler_view), 0).findViewById(R.id.rly_employee_item)
                .performClick();
        assertEquals("李司机", text(add.findViewById(R.id.add_car_manager_textview), R.id.add_car_manager_textview));
        // Saving finishes AddCarActivity, and the stored car then carries manager id 2, the
        // employee picked last rather than the boss.
        add.findViewById(R.id.add_car_save_button).performClick();
        waitForClose(add);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        assertEquals("2", ManageRecords.car(backend, "浙A55555").getManagerId());
        // A new list is opened because the first one was built before the save. It must reach
        // three rows: the two cars it started with plus the new one.
        waitForCount((RecyclerView) openList(new Bundle()).findViewById(R.id.recycler_view), 3);
    }

    @Test
    public void aCarIsChangedThenDeletedAfterTheConfirm() throws Exception {
        signIn();
        CarManageActivity list = openList(new Bundle());
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.recycler_view);
        // Tapping the body of row 1 opens AddCarActivity in change mode, filled from that car.
        row(rows, 1).findViewById(R.id.lyt_car_item).performClick();
        AddCarActivity change = Robolectric.buildActivity(AddCarActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals("浙A67890", ((EditText) change.findViewById(R.id.add_car_car_number_edittext)).getText().toString());
        type(change, R.id.add_car_car_number_edittext, "浙A67891");
        change.findViewById(R.id.add_car_save_button).performClick();
        waitForClose(change);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        // Id 102 under the new plate shows that the change kept the same record instead of adding
        // one.
        assertEquals(102, ManageRecords.car(backend, "浙A67891").getId());

        // A new list is read, so its rows include the changed plate.
        rows = (RecyclerView) openList(new Bundle()).findViewById(R.id.recycler_view);
        // The first commit keeps the delete icon hidden on every row; its click still deletes.
        row(rows, 1).findViewById(R.id.ima_car_drop).performClick();
        confirm();
        waitForToast("删除成功");
        // Two rows before the delete leave one after it.
        assertEquals(1, rows.getAdapter().getItemCount());
        assertNull(ManageRecords.car(backend, "浙A67891"));
    }

    @Test
    public void aCarWithLoadedOrdersIsKeptAndAnEmptyPlateIsNotSent() throws Exception {
        signIn();
        // One loaded order on car 101 is enough to block that car's delete.
        loadOnCar101(3);
        RecyclerView rows = (RecyclerView) openList(new Bundle()).findViewById(R.id.recycler_view);
        // Row 0 is car 101, so the confirmed delete is refused by toast and the car stays stored.
        row(rows, 0).findViewById(R.id.ima_car_drop).performClick();
        confirm();
        waitForToast("车上还有订单,不能删除");
        assertNotNull(ManageRecords.car(backend, "浙A12345"));

        AddCarActivity add = Robolectric.buildActivity(AddCarActivity.class).setup().get();
        // Saving with the plate field left empty sets an error on that field, sends nothing, and
        // leaves the screen open.
        add.findViewById(R.id.add_car_save_button).performClick();
        assertEquals("车牌号不能为空",
                ((EditText) add.findViewById(R.id.add_car_car_number_edittext)).getError().toString());
        assertFalse(add.isFinishing());
    }

    /** Receives what the car picker hands back. */
    public static class Picked {
        /**
         * Stays null until a message with the matching code arrives.
         */
        Car car;

        @Subscribe
        public void onEvent(EventMessage<Car> message) {
            // Messages with any other code are ignored, so unrelated events on the default bus do
            // not fill car.
            if (message.getCode() == 10002) {
                car = message.getData();
            }
        }
    }

    @Test
    public void asAPickerTheTappedCarIsHandedBack() throws Exception {
        signIn();
        Bundle extras = new Bundle();
        // This extra makes the list act as a picker: the edit icon is hidden, and a tap hands the
        // car back and closes the list.
        extras.putString("from_activity", "Select_Car");
        CarManageActivity picker = openList(extras);
        Picked picked = new Picked();
        // Registered before the tap so it is subscribed when the car is posted. The finally block
        // unregisters it even when an assertion fails.
        EventBus.getDefault().register(picked);
        try {
            View first = row((RecyclerView) picker.findViewById(R.id.recycler_view), 0);
            assertEquals(View.GONE, first.findViewById(R.id.ima_car_edit).getVisibility());
            first.findViewById(R.id.lyt_car_item).performClick();
            assertEquals(101, picked.car.getId());
            waitForClose(picker);
        } finally {
            EventBus.getDefault().unregister(picked);
        }
    }

    @Test
    public void myCarShowsTheTotalsOfTheLoadedOrdersAndOpensACarsOrders() throws Exception {
        signIn();
        MyCarActivity before = Robolectric.buildActivity(MyCarActivity.class).setup().get();
        row((RecyclerView) before.findViewById(R.id.recycler_view), 0);
        // Reading both totals before adding orders keeps the check independent of the seed. Two
        // orders of 3 and 4 pieces must then raise the order total by 2 and the piece total by 7.
        int orders = count(before, R.id.label_my_car_all_danshu);
        int pieces = count(before, R.id.label_my_car_all_jianshu);
        loadOnCar101(3);
        loadOnCar101(4);

        MyCarActivity myCar = Robolectric.buildActivity(MyCarActivity.class).setup().get();
        View first = row((RecyclerView) myCar.findViewById(R.id.recycler_view), 0);
        assertEquals(orders + 2, count(myCar, R.id.label_my_car_all_danshu));
        assertEquals(pieces + 7, count(myCar, R.id.label_my_car_all_jianshu));
        assertShows(first, R.id.way_points_sort_charge_name, "浙A12345");
        // Tapping a car's row opens WayPointsListActivity with that car's id as the vehicle_id
        // extra.
        first.findViewById(R.id.way_points_sort_layout).performClick();
        Intent next = nextStarted(myCar);
        assertEquals(WayPointsListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("101", next.getStringExtra("vehicle_id"));
    }

    /** The number a total's label shows after its caption. */
    private static int count(MyCarActivity activity, int id) {
        // Takes the text after the last space, so a label ending in " 7" gives 7. A label with no
        // space yields the whole text, because lastIndexOf gives -1 and the substring starts at 0.
        // A tail that is not a number throws NumberFormatException.
        String shown = text(activity.findViewById(id), id);
        return Integer.parseInt(shown.substring(shown.lastIndexOf(' ') + 1));
    }
}
