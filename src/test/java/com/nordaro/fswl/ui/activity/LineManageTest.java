/*
 * Tests the line list and the line editor against records read back through ManageRecords.
 * openList builds LineManageActivity with or without extras, and the from_activity extra switches
 * the list into one of two pickers. wayPoints measures and lays out the editor's way point list,
 * so its row views exist to be typed into or deleted. addWayPoint uses it after adding a row from
 * the menu. Changes are checked on the stored line and, for a delete, on charge 301's bound lines.
 * The picker mode hands its checked ids to a Bound subscriber on the default EventBus.
 */
package com.nordaro.fswl.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.nordaro.backend.ManageRecords;
import com.nordaro.fswl.R;
import com.nordaro.xlibrary.event.EventMessage;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * The company's lines on LineManageActivity, added and changed with their way points on
 * AddLineActivity, deleted after a confirm; the same list as a picker of the lines bound to a
 * discharge point ("Add_Charge"), or of the company's lines for an allocation ("Select_Line").
 */
public class LineManageTest extends ManageTestCase {

    private static LineManageActivity openList(Bundle extras) {
        // An empty bundle gives a plain intent; otherwise the extras are copied onto it.
        Intent intent = extras.isEmpty() ? new Intent() : new Intent().putExtras(extras);
        return Robolectric.buildActivity(LineManageActivity.class, intent).setup().get();
    }

    /** Adds a way point row on AddLineActivity and types the place into it. */
    private static void addWayPoint(AddLineActivity activity, int row, String place) {
        // The menu item appends a row, so the row index passed in must equal the number of rows
        // added before.
        shadowOf(activity).clickMenuItem(R.id.action_add_way_point);
        ((EditText) wayPoints(activity).getChildAt(row).findViewById(R.id.string_content)).setText(place);
    }

    /** AddLineActivity's way point rows, laid out as they stand. */
    private static ListView wayPoints(AddLineActivity activity) {
        // A ListView creates child views only when laid out. Without the measure and layout,
        // getChildAt would return null for rows added since the last pass.
        ListView points = (ListView) activity.findViewById(R.id.add_line_way_of_point_unScrollListView);
        // 1080 px wide exactly and up to 3000 px tall, which leaves room for every way point row
        // these tests add.
        points.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.AT_MOST));
        points.layout(0, 0, 1080, 3000);
        return points;
    }

    @Test
    public void theListShowsTheLinesAndAnAddedLineKeepsItsWayPoints() throws Exception {
        signIn();
        // row waits until the first line has arrived and been laid out.
        View first = row((RecyclerView) openList(new Bundle()).findViewById(R.id.recycler_view), 0);
        assertShows(first, R.id.statPoint, "杭州");
        assertShows(first, R.id.endPoint, "上海");
        // The way points of a line show as one comma-joined string.
        assertShows(first, R.id.wayPointsLabel, "嘉兴,松江");

        AddLineActivity add = Robolectric.buildActivity(AddLineActivity.class).setup().get();
        type(add, R.id.add_line_start_point_editText, "宁波");
        type(add, R.id.add_line_end_point_editText, "苏州");
        addWayPoint(add, 0, "绍兴");
        addWayPoint(add, 1, "嘉兴");
        add.findViewById(R.id.add_line_save_button).performClick();
        waitForClose(add);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // The stored way points keep the order of the rows, joined with a comma.
        assertEquals("绍兴,嘉兴", ManageRecords.line(backend, "宁波", "苏州").getWaypoints());
        // Three rows: the two existing lines and the one just added.
        waitForCount((RecyclerView) openList(new Bundle()).findViewById(R.id.recycler_view), 3);
    }

    @Test
    public void aWayPointTypedInStaysWhenTheRowBeforeItIsDeleted() throws Exception {
        signIn();
        AddLineActivity add = Robolectric.buildActivity(AddLineActivity.class).setup().get();
        type(add, R.id.add_line_start_point_editText, "宁波");
        type(add, R.id.add_line_end_point_editText, "苏州");
        addWayPoint(add, 0, "绍兴");
        addWayPoint(add, 1, "嘉兴");
        // Deletes the first way point row, so of the two typed only the second must be saved.
        wayPoints(add).getChildAt(0).findViewById(R.id.string_delete).performClick();
        // Lays the list out again after the delete, before saving.
        wayPoints(add);
        add.findViewById(R.id.add_line_save_button).performClick();
        waitForClose(add);
        assertEquals("嘉兴", ManageRecords.line(backend, "宁波", "苏州").getWaypoints());
    }

    @Test
    public void aLineIsChangedThenDeletedAndUnboundFromItsPoints() throws Exception {
        signIn();
        LineManageActivity list = openList(new Bundle());
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.recycler_view);
        row(rows, 1).findViewById(R.id.editLine).performClick();
        AddLineActivity change = Robolectric.buildActivity(AddLineActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        type(change, R.id.add_line_end_point_editText, "无锡");
        change.findViewById(R.id.add_line_save_button).performClick();
        waitForClose(change);
        assertEquals("无锡", ManageRecords.line(backend, 202).getEndpoint());
        // Only the end was changed; the way points are stored as they were.
        assertEquals("湖州,常州", ManageRecords.line(backend, 202).getWaypoints());

        rows = (RecyclerView) openList(new Bundle()).findViewById(R.id.recycler_view);
        // The first commit keeps the delete icon hidden on every row; its click still deletes.
        row(rows, 1).findViewById(R.id.dropLine).performClick();
        confirm();
        // Deleting one of the two lines leaves one row.
        waitForCount(rows, 1);
        assertNull(ManageRecords.line(backend, 202));
        assertEquals("201", ManageRecords.charge(backend, 301).getLines());
    }

    @Test
    public void asTheAllocationsPickerItListsTheCompanysLinesOnly() throws Exception {
        signIn();
        Bundle extras = new Bundle();
        extras.putString("from_activity", "Select_Line");
        extras.putString("charge_id", "");
        RecyclerView rows = (RecyclerView) openList(extras).findViewById(R.id.recycler_view);
        // 201 and 202: not company 9's line 291.
        waitForCount(rows, 2);
    }

    @Test
    public void aLineWithoutItsEndOrWithAnEmptyWayPointIsNotSent() throws Exception {
        signIn();
        AddLineActivity add = Robolectric.buildActivity(AddLineActivity.class).setup().get();
        type(add, R.id.add_line_start_point_editText, "宁波");
        add.findViewById(R.id.add_line_save_button).performClick();
        // A missing end puts an error on the field instead of sending the line.
        assertEquals("终点不能为空", ((EditText) add.findViewById(R.id.add_line_end_point_editText)).getError().toString());

        type(add, R.id.add_line_end_point_editText, "苏州");
        addWayPoint(add, 0, "");
        // Runs the main looper so the save button, left disabled by its last click, takes the next
        // one.
        idle();
        add.findViewById(R.id.add_line_save_button).performClick();
        assertEquals("部分途径点为空.", ShadowToast.getTextOfLatestToast());
        // An empty way point keeps the screen open and stores nothing.
        assertFalse(add.isFinishing());
        assertNull(ManageRecords.line(backend, "宁波", "苏州"));

        ((EditText) wayPoints(add).getChildAt(0).findViewById(R.id.string_content)).setText("绍兴");
        idle();
        add.findViewById(R.id.add_line_save_button).performClick();
        waitForClose(add);
        assertEquals("绍兴", ManageRecords.line(backend, "宁波", "苏州").getWaypoints());
    }

    /** Receives the line ids that the picker hands back. */
    public static class Bound {
        /**
         * Stays null until a message with code 9000 arrives.
         */
        String ids;

        @Subscribe
        public void onEvent(EventMessage<String> message) {
            // Messages with other codes are ignored.
            if (message.getCode() == 9000) {
                ids = message.getData();
            }
        }
    }

    @Test
    public void asTheDischargePointsPickerItHandsBackTheCheckedLines() throws Exception {
        signIn();
        Bundle extras = new Bundle();
        extras.putString("from_activity", "Add_Charge");
        LineManageActivity picker = openList(extras);
        Bound bound = new Bound();
        // Registered before the home click posts the ids. The finally block unregisters it, so a
        // failed assert does not leave it on the default bus for later tests.
        EventBus.getDefault().register(bound);
        try {
            RecyclerView rows = (RecyclerView) picker.findViewById(R.id.recycler_view);
            row(rows, 1).findViewById(R.id.lineCheckBox).performClick();
            // Leaving the picker posts the checked lines. With EventBus's default posting-thread
            // delivery, the ids are set by the time the next line runs.
            shadowOf(picker).clickMenuItem(android.R.id.home);
            assertEquals("202", bound.ids);
        } finally {
            EventBus.getDefault().unregister(bound);
        }
    }
}
