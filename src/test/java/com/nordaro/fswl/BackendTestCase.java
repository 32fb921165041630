package com.nordaro.fswl;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.EditText;

import com.nordaro.backend.BackendServer;
import com.nordaro.fswl.ui.activity.LoginActivity;
import com.nordaro.fswl.util.PreferenceUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Base of the tests that run the app against the backend stand-in: a fresh stand-in from the seed
 * file for each test, the app pointed at it, what it prints on the console, and helpers that run
 * the main looper until the app's answer has arrived.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class BackendTestCase {
    protected static final String PHONE = "13800000001";
    protected static final String PASSWORD = "fswl2026";

    protected BackendServer backend;
    private final ByteArrayOutputStream console = new ByteArrayOutputStream();
    private PrintStream out;

    @Before
    public void startBackend() throws Exception {
        out = System.out;
        System.setOut(new PrintStream(new FilterOutputStream(out) {
            @Override
            public void write(int b) throws IOException {
                console.write(b);
                super.write(b);
            }
        }, true, "UTF-8"));
        backend = BackendServer.start(0, new File("stubs/backend-seed.properties"));
        System.setProperty("fswl.server", backend.getBaseUrl());
    }

    @After
    public void stopBackend() {
        // Runs what a last click left queued (ButterKnife re-enables its shared click switch there),
        // so that the next test's first click counts, and lets a Snackbar shown here time out:
        // SnackbarManager outlives the test, and behind a stale one it holds the next test's
        // Snackbar only weakly, which a collection can drop.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        System.clearProperty("fswl.server");
        backend.stop();
        System.setOut(out);
    }

    /** The verification code that the stand-in last printed on its console for the phone, or null. */
    protected String codeSentTo(String phone) {
        Matcher sms = Pattern.compile("SMS to " + phone + ": code (\\d+)")
                .matcher(new String(console.toByteArray(), StandardCharsets.UTF_8));
        String code = null;
        while (sms.find()) {
            code = sms.group(1);
        }
        return code;
    }

    /** Runs the main looper until the condition holds (10 s at most); fails if it never does. */
    protected static void waitFor(String what, Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.call()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** The next screen that the activity starts, waiting for it as waitFor does. */
    protected static Intent nextStarted(final Activity activity) throws Exception {
        final Intent[] next = new Intent[1];
        waitFor("a screen to start", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                next[0] = shadowOf(activity).getNextStartedActivity();
                return next[0] != null;
            }
        });
        assertNotNull(next[0]);
        return next[0];
    }

    /** Signs the seed's manager in on LoginActivity, which saves the profile; returns the token. */
    protected static String signIn() throws Exception {
        return signIn(PHONE, PASSWORD);
    }

    /** Signs the account in on LoginActivity, which saves the profile; returns the token. */
    protected static String signIn(String phone, String password) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_login_username)).setText(phone);
        ((EditText) login.findViewById(R.id.et_login_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        nextStarted(login);
        return PreferenceUtil.getString(RuntimeEnvironment.getApplication(), "logistic_info", "token");
    }

    /** Lays the view's whole screen out at the display's size, as the window does; returns the view. */
    protected static <T extends View> T laidOut(T view) {
        DisplayMetrics display = view.getResources().getDisplayMetrics();
        View screen = view.getRootView();
        screen.measure(MeasureSpec.makeMeasureSpec(display.widthPixels, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(display.heightPixels, MeasureSpec.EXACTLY));
        screen.layout(0, 0, display.widthPixels, display.heightPixels);
        return view;
    }

    /**
     * Asserts that the user sees the view: on a laid-out screen it is shown (it and all around it
     * visible, in the window) and it and all around it have a height.
     */
    protected static void assertSeen(String what, View view) {
        assertNotNull(what + " is laid out", view);
        laidOut(view);
        assertTrue(what + " is shown", view.isShown());
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            assertTrue(what + " has a height", v.getHeight() > 0);
        }
    }
}
