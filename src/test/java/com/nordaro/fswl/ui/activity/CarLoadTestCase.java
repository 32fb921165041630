package com.nordaro.fswl.ui.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.View;
import android.widget.ExpandableListView;

import butterknife.internal.DebouncingOnClickListener;

import com.gprinter.service.GpPrintService;
import com.nordaro.backend.CarLoadRecords;
import com.nordaro.fswl.BackendTestCase;
import com.nordaro.protobuf.OrderListProbuf.OrderList.Order;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

/**
 * Base of the loading, unloading and delivery tests: opens a screen as the previous one
 * asked, finds the rows of its lists, taps them and answers its confirm dialogs.
 */
public abstract class CarLoadTestCase extends BackendTestCase {

    /** The detail screens bind the printer service when they open: it answers as a device would. */
    @Before
    public void connectPrinterService() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, GpPrintService.class),
                Robolectric.setupService(GpPrintService.class).onBind(new Intent("com.gprinter.aidl.GpPrintService")));
    }

    /**
     * The bound click listeners ignore taps until a runnable on the main looper re-enables them; a
     * tap that ended an earlier test may have left them waiting for it.
     */
    @Before
    public void enableBoundClicks() throws Exception {
        Field enableAgain = DebouncingOnClickListener.class.getDeclaredField("ENABLE_AGAIN");
        enableAgain.setAccessible(true);
        ((Runnable) enableAgain.get(null)).run();
    }

    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** A detail screen opened with the stand-in's order under "order", as the lists open it. */
    <T extends Activity> T openWithOrder(Class<T> screen, int id) {
        return open(screen, new Intent().putExtra("order", order(id)));
    }

    Order order(int id) {
        return CarLoadRecords.order(backend, id);
    }

    /** Taps the view, then runs the main looper, where the bound click listeners are re-enabled. */
    static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list's row at the position, once the list holds that many rows and has laid them out. */
    static View row(final RecyclerView list, final int position) throws Exception {
        waitFor("row " + position, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
                list.layout(0, 0, 1080, 5000);
                return list.findViewHolderForAdapterPosition(position) != null;
            }
        });
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The tappable part of a child row of an expandable statistics list, as its adapter binds it. */
    static View childRow(ExpandableListView list, int group, int child, int countId) {
        View row = list.getExpandableListAdapter().getChildView(group, child, false, null, list);
        return (View) row.findViewById(countId).getParent();
    }

    static void waitForToast(final String text) throws Exception {
        waitFor("the toast " + text, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    /** Picks the item of the screen's options menu, as the screen builds that menu. */
    static void pickMenuItem(Activity activity, int id) {
        Menu menu = new RoboMenu(activity);
        activity.onCreateOptionsMenu(menu);
        activity.onOptionsItemSelected(menu.findItem(id));
    }

    /** Presses "确定" on the confirm dialog that the screen shows last. */
    static void confirm() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog instanceof android.support.v7.app.AlertDialog) {
            ((android.support.v7.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        } else {
            ((android.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
    }
}
