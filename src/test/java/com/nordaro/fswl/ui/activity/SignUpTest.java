/*
 * Drives company sign-up from the sign-in screen to the backend. open taps the sign-up link and
 * builds the screen from the intent that sign-in starts. fillIn types every field, asks for a
 * verification code, and reads back the code issued for the number. The first test completes
 * sign-up and checks that the stored account is pending and its code is consumed; it then shows
 * that signing in is answered with a pending notice and opens nothing. The other tests show that a
 * wrong code is refused, and that a missing image or an unchecked agreement stops sending before
 * any account exists.
 */
package com.nordaro.fswl.ui.activity;

import static com.nordaro.fswl.ui.activity.ScreenInput.click;
import static com.nordaro.fswl.ui.activity.ScreenInput.pickImage;
import static com.nordaro.fswl.ui.activity.ScreenInput.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.CheckBox;

import com.nordaro.backend.AccountRecords;
import com.nordaro.fswl.BackendTestCase;
import com.nordaro.fswl.R;
import com.nordaro.protobuf.LogisticsProbuf.LogisticsList.Logistics;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

/**
 * Signing a company up on SignUpActivity, opened from sign-in: a verification code, the
 * fields, an image and the agreement; the new company then waits for approval.
 */
public class SignUpTest extends BackendTestCase {
    /**
     * No account exists for this number before sign-up, so AccountRecords lookups for it return
     * null until sign-up succeeds.
     */
    private static final String NEW_PHONE = "13900000002";

    private SignUpActivity open() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_sign_up);
        // The intent started by sign-in is passed on, so the sign-up screen receives whatever
        // extras sign-in sets.
        return Robolectric.buildActivity(SignUpActivity.class, nextStarted(login)).setup().get();
    }

    /** Fills every field and asks for a code, which the test reads on the stand-in's console. */
    private String fillIn(final SignUpActivity activity) throws Exception {
        type(activity, R.id.sign_up_name_edit_text, "远航物流");
        type(activity, R.id.sign_up_manager_edit_text, "李四");
        type(activity, R.id.sign_up_manager_phone_edit_text, NEW_PHONE);
        type(activity, R.id.sign_up_password_edit_text, "yuanhang1");
        type(activity, R.id.sign_up_tel_edit_text, "0571-88000002");
        type(activity, R.id.sign_up_summary_edit_text, "杭州至宁波");
        // The code is requested only after the phone field is filled, because it is issued for
        // that number.
        click(activity, R.id.sign_up_get_verify_code_button);
        waitFor("the code's message", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "验证码已发送,请注意查收".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        // The code is read back for the number rather than fixed, so the tests work with whatever
        // code is issued.
        return codeSentTo(NEW_PHONE);
    }

    @Test
    public void aNewCompanySignsUpAndWaitsForApproval() throws Exception {
        final SignUpActivity activity = open();
        // The slots fill in order: only the first takes a tap, and no slot has a delete mark yet.
        assertFalse(activity.findViewById(R.id.co_choose_image_2).isEnabled());
        assertFalse(activity.findViewById(R.id.co_choose_image_4).isEnabled());
        assertFalse(activity.findViewById(R.id.co_choose_image_1_delete).isShown());
        String code = fillIn(activity);
        type(activity, R.id.sign_up_verify_code_edit_text, code);
        pickImage(activity, R.id.co_choose_image_1);
        // Once an image is picked into the first slot, the second slot takes taps.
        assertTrue(activity.findViewById(R.id.co_choose_image_2).isEnabled());
        ((CheckBox) activity.findViewById(R.id.user_agreement_check_box)).setChecked(true);
        // Sign-up goes through the backend, so the test waits until the screen finishes itself.
        click(activity, R.id.bt_sign_up_button);
        waitFor("the screen to close", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.isFinishing();
            }
        });
        assertEquals("注册成功,请等待审核", ShadowToast.getTextOfLatestToast());
        Logistics account = AccountRecords.account(backend, NEW_PHONE);
        assertEquals("远航物流", account.getCompanyname());
        assertEquals("李四", account.getNickname());
        // Status "0" is the pending state that sign-in later answers with its notice. One image is
        // stored, and the next check shows the issued code was removed once used.
        assertEquals("0", account.getStatus());
        assertEquals(1, account.getCompanyimgsCount());
        assertNull(AccountRecords.issuedCode(backend, NEW_PHONE));

        // Signing in is answered, but a pending company does not get in.
        final LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_login_username, NEW_PHONE);
        type(login, R.id.et_login_password, "yuanhang1");
        click(login, R.id.btn_login);
        waitFor("the pending notice", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "待审核".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        // No activity is started, so the pending account stays on the sign-in screen.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void aWrongCodeIsRefused() throws Exception {
        final SignUpActivity activity = open();
        String code = fillIn(activity);
        // Picks a code that is certain to differ from the issued one: "4321" when the real code is
        // "1234", otherwise "1234".
        type(activity, R.id.sign_up_verify_code_edit_text, code.equals("1234") ? "4321" : "1234");
        pickImage(activity, R.id.co_choose_image_1);
        ((CheckBox) activity.findViewById(R.id.user_agreement_check_box)).setChecked(true);
        click(activity, R.id.bt_sign_up_button);
        waitFor("the refusal", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "验证码错误".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        // The screen stays open and no account exists for the number.
        assertFalse(activity.isFinishing());
        assertNull(AccountRecords.account(backend, NEW_PHONE));
    }

    @Test
    public void withoutAnImageOrTheAgreementNothingIsSentAndTheAgreementOpens() throws Exception {
        SignUpActivity activity = open();
        type(activity, R.id.sign_up_verify_code_edit_text, fillIn(activity));
        // The image check fails locally before any request is made, so the toast is already shown
        // when click returns.
        click(activity, R.id.bt_sign_up_button);
        assertEquals("请至少上传一张图片", ShadowToast.getTextOfLatestToast());

        pickImage(activity, R.id.co_choose_image_1);
        click(activity, R.id.bt_sign_up_button);
        // The agreement is checked after the image, so once an image is present the toast names
        // the agreement instead.
        assertEquals("请阅读并同意注册协议,再次尝试操作.", ShadowToast.getTextOfLatestToast());
        assertNull(AccountRecords.account(backend, NEW_PHONE));

        // Tapping the agreement text opens the agreement in a dialog, which is the latest one
        // shown.
        click(activity, R.id.user_agreement_text_view);
        Dialog agreement = ShadowDialog.getLatestDialog();
        assertNotNull(agreement);
        assertTrue(agreement.isShowing());
    }
}
