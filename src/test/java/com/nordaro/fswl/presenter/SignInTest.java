/*
 * These tests drive SignInPresenter and TokenRefreshPresenter against the backend server that
 * BackendTestCase starts. A RecordingView records whichever of its three callbacks fires. Its
 * await method turns the asynchronous answer into a blocking step: it runs the main looper until
 * one field is set, then fails if the answer was a transport error. A successful answer carries a
 * Logistics message in its result bytes. The refresh tests take their token from a real sign-in,
 * so the server knows it.
 */
package com.nordaro.fswl.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.nordaro.fswl.BackendTestCase;
import com.nordaro.fswl.view.TokenRefreshView;
import com.nordaro.fswl.view.SignInView;
import com.nordaro.protobuf.LogisticsProbuf.LogisticsList.Logistics;
import com.nordaro.protobuf.ResponseProbuf;

import org.junit.Test;

import java.util.concurrent.Callable;

/**
 * Sign-in (LoginActivity's SignInPresenter) and the saved token's refresh (WelcomeActivity's
 * TokenRefreshPresenter), through their models, SecureRequest and the listeners, against the backend
 * stand-in.
 */
public class SignInTest extends BackendTestCase {

    /** Records what a presenter hands its view. */
    static class RecordingView implements SignInView, TokenRefreshView {
        /**
         * Each field stays null until the presenter calls the matching method, so a non-null field
         * tells which kind of answer came.
         */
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
        RecordingView await() throws Exception {
            waitFor("the answer", new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    // A refusal arrives through showFailure, not showResult, so the wait must also
                    // end on failure or error. Otherwise the refusal tests would time out after 10
                    // s.
                    return result != null || failure != null || error != null;
                }
            });
            // A set error means the request failed in transport. It ends the wait like the others
            // but fails the test here, so no caller has to check it.
            assertNull("transport error", error);
            return this;
        }
    }

    static Logistics signInWith(String password) throws Exception {
        RecordingView view = new RecordingView();
        new SignInPresenter(view).submitPair(3, PHONE, password);
        view.await();
        // A refusal leaves result null, so the method returns null rather than throwing. On
        // success the result bytes parse as the signed-in Logistics profile.
        return view.result == null ? null : Logistics.parseFrom(view.result.getResult());
    }

    @Test
    public void signInWithTheRightPasswordGivesTheProfileAndAToken() throws Exception {
        Logistics logistics = signInWith(PASSWORD);
        assertNotNull(logistics);
        assertEquals(PHONE, logistics.getPhone());
        assertEquals("1", logistics.getStatus());
        assertFalse(logistics.getToken().isEmpty());
    }

    @Test
    public void signInWithAWrongPasswordIsRefused() throws Exception {
        RecordingView view = new RecordingView();
        new SignInPresenter(view).submitPair(3, PHONE, "wrong");
        view.await();
        assertNull(view.result);
        assertEquals("用户名或密码错误", view.failure);
    }

    @Test
    public void tokenRefreshAnswersForAValidToken() throws Exception {
        // The token comes from a sign-in on this test's server, so it is one the server has
        // issued.
        String token = signInWith(PASSWORD).getToken();
        RecordingView view = new RecordingView();
        new TokenRefreshPresenter(view).submitSingle(100000, token);
        view.await();
        // The refresh answer is expected to carry the same token back, not a new one.
        assertEquals(token, Logistics.parseFrom(view.result.getResult()).getToken());
    }

    @Test
    public void tokenRefreshRefusesAnUnknownToken() throws Exception {
        RecordingView view = new RecordingView();
        // An unknown token is a refusal through showFailure, not a transport error, so await
        // passes and result stays null.
        new TokenRefreshPresenter(view).submitSingle(100000, "no-such-token");
        view.await();
        assertNull(view.result);
        assertEquals("登录已失效,请重新登录", view.failure);
    }
}
