package com.nordaro.fswl.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.nordaro.backend.BackendServer;
import com.nordaro.fswl.view.CouponView;
import com.nordaro.fswl.view.FeedbackView;
import com.nordaro.protobuf.LogisticsProbuf.LogisticsList.Logistics;
import com.nordaro.protobuf.ResponseProbuf;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

/**
 * Sign-in (LoginActivity's FeedbackPresenter) and the saved token's refresh (WelcomeActivity's
 * CouponPresenter), through their models, SecureRequest and the listeners, against the backend
 * stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    static final String PHONE = "13800000001";
    static final String PASSWORD = "fswl2026";

    private static BackendServer backend;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend = BackendServer.start(0, new File("stubs/backend-seed.properties"));
        System.setProperty("fswl.server", backend.getBaseUrl());
    }

    @AfterClass
    public static void stopBackend() {
        System.clearProperty("fswl.server");
        backend.stop();
    }

    /** Records what a presenter hands its view. */
    static class RecordingView implements FeedbackView, CouponView {
        ResponseProbuf.Response result;
        String failure;
        String error;

        @Override
        public void showResult(ResponseProbuf.Response response) {
            result = response;
        }

        @Override
        public void showFailure(String message) {
            failure = message;
        }

        @Override
        public void showError(String error) {
            this.error = error;
        }

        /** Runs the main looper until the request's answer has been delivered. */
        RecordingView await() throws InterruptedException {
            long end = System.currentTimeMillis() + 10000;
            while (result == null && failure == null && error == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            assertNull("transport error", error);
            return this;
        }
    }

    static Logistics signIn(String password) throws Exception {
        RecordingView view = new RecordingView();
        new FeedbackPresenter(view).submitPair(3, PHONE, password);
        view.await();
        return view.result == null ? null : Logistics.parseFrom(view.result.getResult());
    }

    @Test
    public void signInWithTheRightPasswordGivesTheProfileAndAToken() throws Exception {
        Logistics logistics = signIn(PASSWORD);
        assertNotNull(logistics);
        assertEquals(PHONE, logistics.getPhone());
        assertEquals("1", logistics.getStatus());
        assertFalse(logistics.getToken().isEmpty());
    }

    @Test
    public void signInWithAWrongPasswordIsRefused() throws Exception {
        RecordingView view = new RecordingView();
        new FeedbackPresenter(view).submitPair(3, PHONE, "wrong");
        view.await();
        assertNull(view.result);
        assertEquals("用户名或密码错误", view.failure);
    }

    @Test
    public void tokenRefreshAnswersForAValidToken() throws Exception {
        String token = signIn(PASSWORD).getToken();
        RecordingView view = new RecordingView();
        new CouponPresenter(view).submitSingle(100000, token);
        view.await();
        assertEquals(token, Logistics.parseFrom(view.result.getResult()).getToken());
    }

    @Test
    public void tokenRefreshRefusesAnUnknownToken() throws Exception {
        RecordingView view = new RecordingView();
        new CouponPresenter(view).submitSingle(100000, "no-such-token");
        view.await();
        assertNull(view.result);
        assertEquals("登录已失效,请重新登录", view.failure);
    }
}
