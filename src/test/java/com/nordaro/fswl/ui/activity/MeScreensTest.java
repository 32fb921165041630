/*
 * These Robolectric tests drive the Me tab's account screens against the backend records held by
 * the base test case. Each test signs in, builds one screen, types into its fields and taps its
 * buttons. It then checks the toast, the next started activity and what `AccountRecords` now holds
 * for `PHONE`. Replies that arrive later are awaited through `waitFor` polls: `waitForToast`
 * watches the latest toast, and `waitForClose` waits for the screen to finish. Backend records are
 * read only after those waits return.
 */
package com.nordaro.fswl.ui.activity;

import static com.nordaro.fswl.ui.activity.ScreenInput.click;
import static com.nordaro.fswl.ui.activity.ScreenInput.pickImage;
import static com.nordaro.fswl.ui.activity.ScreenInput.text;
import static com.nordaro.fswl.ui.activity.ScreenInput.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.nordaro.backend.AccountRecords;
import com.nordaro.fswl.BackendTestCase;
import com.nordaro.fswl.R;
import com.nordaro.fswl.util.PreferenceUtil;
import com.nordaro.protobuf.LogisticsProbuf.LogisticsList.Logistics;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * The Me tab's screens that change the account: nickname, password, company info and
 * feedback, for the signed-in manager.
 */
public class MeScreensTest extends BackendTestCase {



    /**
     * Polls until the most recent toast shows exactly this text; when no toast has been shown yet,
     * `equals` on null gives false and polling goes on.
     */
    private static void waitForToast(final String text) throws Exception {
        waitFor("the toast " + text, new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text.equals(ShadowToast.getTextOfLatestToast());
            }
        });
    }

    /**
     * Polls until the screen is finishing, which these screens reach only after a successful
     * submit, so the record checks that follow see the saved result.
     */
    private static void waitForClose(final Activity activity) throws Exception {
        waitFor("the screen to close", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return activity.isFinishing();
            }
        });
    }

    @Test
    public void theNicknameIsChanged() throws Exception {
        signIn();
        ChangeLogisticNameActivity activity = Robolectric.buildActivity(ChangeLogisticNameActivity.class).setup().get();
        // The field opens prefilled with the signed-in account's current nickname, before anything
        // is typed.
        assertEquals("张经理", text(activity, R.id.uaNickname));
        type(activity, R.id.uaNickname, "王经理");
        click(activity, R.id.submitNickname);
        // The toast and the saved nickname are checked only after the close, since both follow the
        // backend's reply.
        waitForClose(activity);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("王经理", AccountRecords.account(backend, PHONE).getNickname());
    }

    @Test
    public void thePasswordIsChangedAndSignInUsesTheNewOne() throws Exception {
        signIn();
        ChangePasswordActivity activity = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        type(activity, R.id.old_password, PASSWORD);
        type(activity, R.id.new_password, "fswl_2027");
        type(activity, R.id.confirm_password, "fswl_2027");
        click(activity, R.id.submit_change);
        // A successful change sends the user back to the sign-in screen instead of staying here.
        Intent next = nextStarted(activity);
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        // The sign-in screen is built from the very intent that was started, so any extras on it
        // reach it; reaching `HomeActivity` with the new password shows the backend stored it.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        type(login, R.id.et_login_username, PHONE);
        type(login, R.id.et_login_password, "fswl_2027");
        click(login, R.id.btn_login);
        assertEquals(HomeActivity.class.getName(), nextStarted(login).getComponent().getClassName());
    }

    @Test
    public void aWrongOldPasswordIsRefused() throws Exception {
        signIn();
        ChangePasswordActivity activity = Robolectric.buildActivity(ChangePasswordActivity.class).setup().get();
        type(activity, R.id.old_password, "not_mine");
        type(activity, R.id.new_password, "fswl_2027");
        type(activity, R.id.confirm_password, "fswl_2027");
        click(activity, R.id.submit_change);
        // The refusal comes from the backend's reply, so the toast is awaited; the null check that
        // follows shows the screen did not move on.
        waitForToast("旧密码错误");
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void theCompanyInfoAndPhotoAreSavedHereAndThere() throws Exception {
        signIn();
        Application app = RuntimeEnvironment.getApplication();
        SetCompanyInfoActivity activity = Robolectric.buildActivity(SetCompanyInfoActivity.class).setup().get();
        assertEquals("顺达物流", text(activity, R.id.logistic_info_name_edit_text));
        type(activity, R.id.logistic_info_name_edit_text, "顺达快运");
        type(activity, R.id.logistic_info_summary_edit_text, "杭州至上海、南京专线");
        click(activity, R.id.logistic_info_submit_button);
        // Without a photo the submit is refused at once, before any request, so the toast is read
        // immediately.
        assertEquals("请至少上传一张公司照片", ShadowToast.getTextOfLatestToast());
        // With no photo saved, only the first slot takes a tap.
        assertFalse(activity.findViewById(R.id.co_choose_image_2).isEnabled());
        assertFalse(activity.findViewById(R.id.co_choose_image_3).isEnabled());

        pickImage(activity, R.id.co_choose_image_1);
        click(activity, R.id.logistic_info_submit_button);
        waitForClose(activity);
        Logistics company = AccountRecords.account(backend, PHONE);
        assertEquals("顺达快运", company.getCompanyname());
        assertEquals("杭州至上海、南京专线", company.getSummary());
        assertEquals(1, company.getCompanyimgsCount());
        assertEquals("顺达快运", PreferenceUtil.getString(app, "logistic_info", "logistic_name"));
        // With a single photo, the saved image preference equals that one URL exactly.
        assertEquals(company.getCompanyimgs(0), PreferenceUtil.getString(app, "logistic_info", "logistic_images"));
        // The uploaded photo's URL lies under the backend's base URL, in its `/Uploads/` path.
        assertTrue(company.getCompanyimgs(0).startsWith(backend.getBaseUrl() + "/Uploads/"));

        // Opened again, the slot loads the photo from the stand-in, and the next slot alone takes a tap.
        final SetCompanyInfoActivity again = Robolectric.buildActivity(SetCompanyInfoActivity.class).setup().get();
        // The enabled checks must wait until the saved photo has loaded into slot 1, because that
        // load is what frees slot 2.
        waitFor("the saved photo", () -> !again.uploadedImage1.isEmpty());
        assertTrue(again.findViewById(R.id.co_choose_image_2).isEnabled());
        assertFalse(again.findViewById(R.id.co_choose_image_3).isEnabled());
        pickImage(again, R.id.co_choose_image_2);
        type(again, R.id.logistic_info_tel_edit_text, "0571-88000009");
        click(again, R.id.logistic_info_submit_button);
        waitForClose(again);
        company = AccountRecords.account(backend, PHONE);
        assertEquals("0571-88000009", company.getTel());
        // The second photo is added beside the first rather than replacing it, so the count goes
        // from 1 to 2.
        assertEquals(2, company.getCompanyimgsCount());
    }

    @Test
    public void feedbackIsSentOnlyWithContentAndPhone() throws Exception {
        signIn();
        FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class).setup().get();
        type(activity, R.id.feed_back_phone, PHONE);
        click(activity, R.id.feed_back_button);
        // The content check refuses the tap even though a phone number was given.
        assertEquals("请输入需要反馈的内容", ShadowToast.getTextOfLatestToast());

        type(activity, R.id.feed_back_content, "希望增加按线路统计");
        click(activity, R.id.feed_back_button);
        waitForClose(activity);
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
        List<String[]> ideas = AccountRecords.ideas(backend);
        // A count of 1 shows the refused first tap sent nothing; each row holds the phone at index
        // 0 and the content at index 1.
        assertEquals(1, ideas.size());
        assertEquals(PHONE, ideas.get(0)[0]);
        assertEquals("希望增加按线路统计", ideas.get(0)[1]);
    }
}
