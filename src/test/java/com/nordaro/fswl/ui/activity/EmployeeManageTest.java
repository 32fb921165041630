/*
 * Drives the employee screens and then checks the stored accounts, including that a new employee
 * can sign in through LoginActivity. Adding and changing go through AddEmployeeActivity. A name
 * change also shows on the car the employee manages, while the password stays as it was. A fresh
 * EmployeeManageActivity is opened after each save, so its rows reflect the saved data.
 */
package com.nordaro.fswl.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.nordaro.backend.AccountRecords;
import com.nordaro.backend.ManageRecords;
import com.nordaro.fswl.R;
import com.nordaro.fswl.util.PreferenceUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * The company's employees on EmployeeManageActivity, added and changed on
 * AddEmployeeActivity, deleted after a confirm; an employee is an account that can sign in.
 */
public class EmployeeManageTest extends ManageTestCase {

    private static EmployeeManageActivity openList() {
        return Robolectric.buildActivity(EmployeeManageActivity.class).setup().get();
    }

    @Test
    public void theListShowsTheEmployeesAndAnAddedOneCanSignIn() throws Exception {
        signIn();
        EmployeeManageActivity list = openList();
        View first = row((RecyclerView) list.findViewById(R.id.recycler_view), 0);
        assertShows(first, R.id.lbl_view_employee_name, "李司机");
        assertShows(first, R.id.lbl_view_employee_phone, "13800000002");
        assertSeen("the first employee", first);
        // The boss card is only for picking a manager.
        assertFalse(list.findViewById(R.id.employees_boss_layout).isShown());

        AddEmployeeActivity add = Robolectric.buildActivity(AddEmployeeActivity.class).setup().get();
        type(add, R.id.employee_name, "王卸货");
        type(add, R.id.employee_phoneNumber, "13800000003");
        type(add, R.id.employee_pw, "wang123");
        add.findViewById(R.id.employee_confirm).performClick();
        waitForClose(add);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // Both the manager and the boss id of the new account are 1. Signing in later stores the
        // same boss id.
        assertEquals("1", AccountRecords.account(backend, "13800000003").getManager());
        assertEquals("1", AccountRecords.account(backend, "13800000003").getBossid());

        list = openList();
        // One listed employee plus the new one gives two rows.
        waitForCount((RecyclerView) list.findViewById(R.id.recycler_view), 2);

        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_login_username, "13800000003");
        type(login, R.id.et_login_password, "wang123");
        login.findViewById(R.id.btn_login).performClick();
        // A correct phone and password start HomeActivity, and the sign-in stores boss_id 1 under
        // logistic_info.
        assertEquals(HomeActivity.class.getName(), nextStarted(login).getComponent().getClassName());
        assertEquals("1", PreferenceUtil.getString(login, "logistic_info", "boss_id"));
    }

    @Test
    public void anEmployeeIsChangedThenDeletedAfterTheConfirm() throws Exception {
        signIn();
        EmployeeManageActivity list = openList();
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.recycler_view);
        row(rows, 0).findViewById(R.id.rly_employee_item).performClick();
        Intent edit = shadowOf(list).getNextStartedActivity();
        AddEmployeeActivity change = Robolectric.buildActivity(AddEmployeeActivity.class, edit).setup().get();
        // The phone field is disabled when changing, so the account keeps the phone it is looked
        // up by.
        assertFalse(change.findViewById(R.id.employee_phoneNumber).isEnabled());
        type(change, R.id.employee_name, "李师傅");
        change.findViewById(R.id.employee_confirm).performClick();
        waitForClose(change);
        assertEquals("李师傅", AccountRecords.account(backend, "13800000002").getNickname());
        // The new name also shows as the manager name of car 浙A12345. The stored password is
        // unchanged because none was typed.
        assertEquals("李师傅", ManageRecords.car(backend, "浙A12345").getManagerName());
        assertEquals("lisiji88", ManageRecords.password(backend, "13800000002"));

        list = openList();
        rows = (RecyclerView) list.findViewById(R.id.recycler_view);
        row(rows, 0).findViewById(R.id.ima_employee_drop).performClick();
        confirm();
        waitForToast("删除成功");
        // The list had a single row, so none remain.
        assertEquals(0, rows.getAdapter().getItemCount());
        assertNull(AccountRecords.account(backend, "13800000002"));
    }

    @Test
    public void aPhoneAlreadyInUseIsRefusedAndABadPasswordIsNotSent() throws Exception {
        signIn();
        AddEmployeeActivity add = Robolectric.buildActivity(AddEmployeeActivity.class).setup().get();
        type(add, R.id.employee_name, "王卸货");
        type(add, R.id.employee_phoneNumber, "13800000002");
        // A four-letter password fails the format check first. The phone's use is only checked
        // once the password is valid.
        type(add, R.id.employee_pw, "wang");
        add.findViewById(R.id.employee_confirm).performClick();
        assertEquals("密码格式错误", ((EditText) add.findViewById(R.id.employee_pw)).getError().toString());

        type(add, R.id.employee_pw, "wang123");
        idle();
        add.findViewById(R.id.employee_confirm).performClick();
        // With a valid password the request is sent, and the phone already held by 李司机 is refused
        // by toast, so the screen stays open.
        waitForToast("该手机号已注册");
        assertFalse(add.isFinishing());
    }
}
