/*
 * Tests ForgetPasswordActivity, opened from LoginActivity's forgot-password link. openWithCode
 * types PHONE, asks for a code and waits for the sent toast. Each test then reads that code with
 * codeSentTo and fills in the form. The first test resets the password and signs in with it until
 * HomeActivity starts. The second checks that unequal passwords are caught on the screen, and that
 * a wrong code gets an error toast with no screen started.
 */
package com.nordaro.fswl.ui.activity;

import static com.nordaro.fswl.ui.activity.ScreenInput.click;
import static com.nordaro.fswl.ui.activity.ScreenInput.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.nordaro.fswl.BackendTestCase;
import com.nordaro.fswl.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

/**
 * A forgotten password replaced on ForgetPasswordActivity, opened from sign-in, with the code
 * sent to the phone (printed on the stand-in's console) and the new password typed twice.
 */
public class ForgetPasswordTest extends BackendTestCase {


    private static void waitForToast(final String text) throws Exception {
        // The toast follows the server's reply, so the latest toast text is polled until it
        // matches exactly.
        waitFor("the toast " + text, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    /** Opens the screen from sign-in and asks for a code for the manager's phone. */
    private ForgetPasswordActivity openWithCode() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_forget_password);
        ForgetPasswordActivity activity =
                Robolectric.buildActivity(ForgetPasswordActivity.class, nextStarted(login)).setup().get();
        type(activity, R.id.forget_pw_phone_number, PHONE);
        click(activity, R.id.forget_pw_get_verity_code);
        waitForToast("验证码已发送,请注意查收");
        return activity;
    }

    @Test
    public void theCodeSetsANewPasswordToSignInWith() throws Exception {
        ForgetPasswordActivity activity = openWithCode();
        // codeSentTo returns the code issued for the phone, so the typed code is the valid one.
        type(activity, R.id.forget_pw_verity_code, codeSentTo(PHONE));
        type(activity, R.id.forget_pw_new, "newpass_1");
        type(activity, R.id.forget_pw_new_confirm, "newpass_1");
        click(activity, R.id.forget_pw_confirm);
        // A successful reset starts LoginActivity, and its toast is already shown by the time the
        // intent is read.
        Intent next = nextStarted(activity);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("密码已重置,请重新登录", ShadowToast.getTextOfLatestToast());

        // Building sign-in from the started intent opens it as the app would after the reset.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        type(login, R.id.et_login_username, PHONE);
        type(login, R.id.et_login_password, "newpass_1");
        click(login, R.id.btn_login);
        assertEquals(HomeActivity.class.getName(), nextStarted(login).getComponent().getClassName());
    }

    @Test
    public void aMismatchIsNotSentAndAWrongCodeIsRefused() throws Exception {
        ForgetPasswordActivity activity = openWithCode();
        String code = codeSentTo(PHONE);
        type(activity, R.id.forget_pw_verity_code, code);
        type(activity, R.id.forget_pw_new, "newpass_1");
        type(activity, R.id.forget_pw_new_confirm, "newpass_2");
        click(activity, R.id.forget_pw_confirm);
        // Read without waiting: the mismatch is found on the screen before any request, so the
        // toast is already there.
        assertEquals("新密码与确认密码不一致,请检查后重试.", ShadowToast.getTextOfLatestToast());

        // Chooses a code sure to differ from the real one: "4321" if the real code is "1234", else
        // "1234".
        type(activity, R.id.forget_pw_verity_code, code.equals("1234") ? "4321" : "1234");
        // Makes both passwords equal, so the code is the only thing wrong on this attempt.
        type(activity, R.id.forget_pw_new_confirm, "newpass_1");
        click(activity, R.id.forget_pw_confirm);
        waitForToast("验证码错误");
        // A refused code must not lead to sign-in, so no activity was started.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
