/*
 * These tests send broadcasts shaped like JPush's, with its actions, alert and extra, and the
 * app's package as category. They then take the service start that MessageReceiver made and check
 * its msg_key: new_orders for a received notification and open_app for an opened one. The run
 * helper takes MessageService through create, handleIntent and destroy on the test thread, then
 * runs the main looper. Toasts, saved counts and started activities are checked after that.
 */
package com.nordaro.fswl.receivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.nordaro.fswl.BackendTestCase;
import com.nordaro.fswl.R;
import com.nordaro.fswl.services.MessageService;
import com.nordaro.fswl.ui.activity.HomeActivity;
import com.nordaro.fswl.util.PreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * A JPush broadcast reaches MessageReceiver, which starts MessageService: a new-order
 * notification counts the order, toasts and shows the count on the home tile; an opened
 * notification brings up HomeActivity.
 */
public class MessageReceiverTest extends BackendTestCase {
    private Application app;

    @Before
    public void application() {
        app = RuntimeEnvironment.getApplication();
    }

    /** Broadcasts the push as JPush does and returns the service start it caused, or null. */
    private Intent push(String action, String alert, String extra) {
        // The category is the app's package, as JPush sets it on its broadcasts.
        Intent push = new Intent(action).addCategory("com.nordaro.fswl");
        push.putExtra(JPushInterface.EXTRA_ALERT, alert);
        push.putExtra(JPushInterface.EXTRA_EXTRA, extra);
        app.sendBroadcast(push);
        shadowOf(Looper.getMainLooper()).idle();
        // This returns null if the receiver started no service, and the tests then fail on the
        // null.
        return shadowOf(app).getNextStartedService();
    }

    private static void run(Intent service) {
        // handleIntent runs the service's work synchronously. The idle afterwards runs what it
        // posted to the main thread, such as the toast and the tile update.
        Robolectric.buildIntentService(MessageService.class, service).create().handleIntent().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aNewOrderIsCountedToastedAndShownOnTheHomeTile() throws Exception {
        // Signing in first saves the profile before HomeActivity opens, and the home screen is
        // created before the push so it is on screen when the count changes.
        signIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Intent service = push("cn.jpush.android.intent.NOTIFICATION_RECEIVED", "您有新的订单,请及时处理",
                "{\"sound\":\"newOrder.mp3\"}");
        assertEquals(MessageService.class.getName(), service.getComponent().getClassName());
        assertEquals("new_orders", service.getStringExtra("msg_key"));

        run(service);
        assertEquals("您有新的订单", ShadowToast.getTextOfLatestToast());
        // One new-order push leaves a count of 1 saved under message_info/new_orders.
        assertEquals(1, PreferenceUtil.getInt(app, "message_info", "new_orders"));
        GridView grid = (GridView) home.findViewById(R.id.home_grid_view);
        // getView builds the first tile fresh from the adapter, so the badge reflects the current
        // count without a layout pass.
        View tile = grid.getAdapter().getView(0, null, grid);
        TextView badge = (TextView) tile.findViewById(R.id.it_grid_badge_home);
        assertEquals(View.VISIBLE, badge.getVisibility());
        assertEquals("1", badge.getText().toString());
    }

    @Test
    public void anOpenedNotificationBringsUpHomeAndOneWithoutExtrasIsStillCounted() throws Exception {
        // Even with an empty extra string, a received notification still maps to new_orders.
        assertEquals("new_orders", push("cn.jpush.android.intent.NOTIFICATION_RECEIVED", "您有新的订单", "")
                .getStringExtra("msg_key"));

        Intent service = push("cn.jpush.android.intent.NOTIFICATION_OPENED", "您有待确认的订单", "{}");
        assertEquals("open_app", service.getStringExtra("msg_key"));
        run(service);
        Intent home = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // The activity is started from a service, not an activity, so Android requires
        // FLAG_ACTIVITY_NEW_TASK on the intent.
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
