/*
 * Checks the Me tab after signIn(). HomeActivity is built with no intent, and the tab is opened by
 * clicking its bar item. Each click is followed by idling the main looper before nextStarted reads
 * what it launched. One test opens every row, the help page and the share chooser; the other logs
 * out and reads back JPushInterface's alias and the stored token.
 */
package com.nordaro.fswl.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import cn.jpush.android.api.JPushInterface;

import com.nordaro.fswl.BackendTestCase;
import com.nordaro.fswl.R;
import com.nordaro.fswl.ui.activity.AboutUsActivity;
import com.nordaro.fswl.ui.activity.ChangeLogisticNameActivity;
import com.nordaro.fswl.ui.activity.ChangePasswordActivity;
import com.nordaro.fswl.ui.activity.FeedBackActivity;
import com.nordaro.fswl.ui.activity.HelpActivity;
import com.nordaro.fswl.ui.activity.HomeActivity;
import com.nordaro.fswl.ui.activity.LoginActivity;
import com.nordaro.fswl.ui.activity.SetCompanyInfoActivity;
import com.nordaro.fswl.util.PreferenceUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The Me tab of HomeActivity for the signed-in manager: each row opens its screen (the help
 * page loads its web page), share offers the app's link, and log out clears the push alias and
 * the profile and goes back to sign-in.
 */
public class MeFragmentTest extends BackendTestCase {

    /**
     * signIn runs first, so HomeActivity can be built directly in a signed-in state.
     */
    private HomeActivity openMeTab() throws Exception {
        signIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home, R.id.me_relativeLayout);
        return home;
    }

    /** Taps the view, then runs the main looper, where the bound click listeners are re-enabled. */
    private static void click(HomeActivity home, int id) {
        home.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Clicks a row and returns the class name of the activity it started.
     */
    private static String opened(HomeActivity home, int row) throws Exception {
        click(home, row);
        return nextStarted(home).getComponent().getClassName();
    }

    @Test
    public void rowsOpenTheirScreensAndShareOffersTheLink() throws Exception {
        HomeActivity home = openMeTab();
        assertEquals(ChangeLogisticNameActivity.class.getName(), opened(home, R.id.Me_change_name_line_layout));
        assertEquals(ChangePasswordActivity.class.getName(), opened(home, R.id.Me_change_pw_line_layout));
        assertEquals(SetCompanyInfoActivity.class.getName(), opened(home, R.id.Me_set_logistic_info_line_layout));
        assertEquals(FeedBackActivity.class.getName(), opened(home, R.id.Me_feedback_line_layout));
        assertEquals(AboutUsActivity.class.getName(), opened(home, R.id.Me_about_us_line_layout));
        // Only checks that AboutUsActivity sets up without throwing; nothing about it is asserted.
        Robolectric.buildActivity(AboutUsActivity.class).setup();

        click(home, R.id.Me_help_center_line_layout);
        // HelpActivity is built from the intent the row started, so anything that intent carries
        // reaches the screen whose WebView URL is checked.
        HelpActivity help = Robolectric.buildActivity(HelpActivity.class, nextStarted(home)).setup().get();
        assertEquals("http://logistics.example/logistichelp.html",
                shadowOf((WebView) help.findViewById(R.id.me_help_webview)).getLastLoadedUrl());

        click(home, R.id.me_share);
        Intent chooser = nextStarted(home);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the actual share intent in EXTRA_INTENT, and that intent's text must
        // contain the app link.
        Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("http://www.app.example/"));
    }

    @Test
    public void logOutClearsTheAliasAndTheProfileAndOpensSignIn() throws Exception {
        HomeActivity home = openMeTab();
        // Signing in registered the alias "l_1"; log out must set it to the empty string, which
        // the push client treats as removing it.
        assertEquals("l_1", JPushInterface.getAlias());
        click(home, R.id.Me_log_out);
        assertEquals(LoginActivity.class.getName(), nextStarted(home).getComponent().getClassName());
        // The home screen finishes itself, so going back after log-out does not return to it.
        assertTrue(home.isFinishing());
        assertEquals("", JPushInterface.getAlias());
        // After log-out the token reads as "empty data" instead of the signed-in value.
        assertEquals("empty data", PreferenceUtil.getString(RuntimeEnvironment.getApplication(), "logistic_info", "token"));
    }
}
