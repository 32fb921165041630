/*
 * Checks start-up and sign-in. It covers which components the manifest exports, and that a first
 * run leads to the guide. Without a saved token the launcher opens sign-in, which on success saves
 * the profile and starts home. Empty fields are refused on the screen itself, and a saved token
 * takes the launcher straight home. Each launch is judged by the intent that WelcomeActivity
 * starts. Setting the is_first preference to "false" skips the guide, so the token alone decides
 * the next screen.
 */
package com.nordaro.fswl.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.EditText;

import com.nordaro.fswl.BackendTestCase;
import com.nordaro.fswl.R;
import com.nordaro.fswl.printer.ClosePrinterService;
import com.nordaro.fswl.receivers.ClosePrinterReceiver;
import com.nordaro.fswl.receivers.MessageReceiver;
import com.nordaro.fswl.util.PreferenceUtil;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The app from its launcher (WelcomeActivity) to the guide, sign-in or home, and
 * signing in on LoginActivity.
 */
public class StartTest extends BackendTestCase {
    private Application app;

    @Before
    public void grantPermissions() {
        app = RuntimeEnvironment.getApplication();
        // These permissions are granted before each test, so the screens find them already held.
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_PHONE_STATE);
    }

    private Intent startFromLauncher() throws Exception {
        // setup runs the welcome screen through its lifecycle, and the screen it then starts is
        // what each test checks.
        return nextStarted(Robolectric.buildActivity(WelcomeActivity.class).setup().get());
    }

    @Test
    public void onlyTheLauncherThePushAndTheSystemReachTheAppFromOutside() throws Exception {
        PackageManager packages = app.getPackageManager();
        assertTrue(packages.getActivityInfo(new ComponentName(app, WelcomeActivity.class), 0).exported);
        assertTrue(packages.getReceiverInfo(new ComponentName(app, MessageReceiver.class), 0).exported);
        assertTrue(packages.getReceiverInfo(new ComponentName(app, ClosePrinterReceiver.class), 0).exported);
        // The printer-closing service is the one component checked here that is not exported, so
        // only the app itself can start it.
        assertFalse(packages.getServiceInfo(new ComponentName(app, ClosePrinterService.class), 0).exported);
    }

    @Test
    public void firstRunOpensTheGuide() throws Exception {
        Intent next = startFromLauncher();
        assertEquals(StepGuideActivity.class.getName(), next.getComponent().getClassName());
        // Building the guide from that intent shows it starts without failing.
        Robolectric.buildActivity(StepGuideActivity.class, next).setup();
    }

    @Test
    public void withoutATokenItOpensSignInWhichSavesTheProfileAndOpensHome() throws Exception {
        PreferenceUtil.putString(app, "app_info", "is_first", "false");
        Intent next = startFromLauncher();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        ((EditText) login.findViewById(R.id.et_login_username)).setText(PHONE);
        ((EditText) login.findViewById(R.id.et_login_password)).setText(PASSWORD);
        login.findViewById(R.id.btn_login).performClick();
        Intent home = nextStarted(login);
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // The profile is saved in the logistic_info preferences: the phone signed in with and the
        // company name the backend returned.
        assertEquals(PHONE, PreferenceUtil.getString(app, "logistic_info", "phone"));
        assertEquals("顺达物流", PreferenceUtil.getString(app, "logistic_info", "logistic_name"));
        Robolectric.buildActivity(HomeActivity.class, home).setup();
    }

    @Test
    public void emptyFieldsAreNotSent() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.btn_login).performClick();
        // An empty username is flagged as the field's error, and no screen is started.
        assertEquals("用户名不能为空", ((EditText) login.findViewById(R.id.et_login_username)).getError().toString());
        assertEquals(null, shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void aSavedTokenIsRefreshedAndOpensHome() throws Exception {
        // signIn leaves a saved token behind, as an earlier session would.
        String token = signIn();
        PreferenceUtil.putString(app, "app_info", "is_first", "false");
        Intent next = startFromLauncher();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // After the refresh, the saved token still equals the one from sign-in and is not empty.
        assertEquals(token, PreferenceUtil.getString(app, "logistic_info", "token"));
        assertTrue(token.length() > 0);
    }
}
