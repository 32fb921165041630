/*
 * Screen for adding an employee or, when readExtras has supplied one, editing an existing
 * employee. initViews sets the toolbar title, builds the two validators and the presenter for the
 * mode, and resets the role check boxes before filling the form in edit mode. fillEmployeeData has
 * to come after initRoleCheckBoxes because it overrides the default manager choice. The role field
 * holds "1" for manager and "0" for driver and is kept in step with the boxes by the row clicks.
 * Confirm validates, then submits through the presenter, whose callbacks either close the progress
 * dialog with a toast or hand the response to a runnable on the UI thread.
 */
package com.nordaro.fswl.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.form.validation.LogLevel;
import com.form.validation.RequestLogger;
import com.nordaro.fswl.R;
import com.nordaro.fswl.presenter.EmployeeEditPresenter;
import com.nordaro.fswl.presenter.EmployeeAddPresenter;
import com.nordaro.fswl.util.DialogUtil;
import com.nordaro.fswl.util.KeyboardUtil;
import com.nordaro.fswl.util.PreferenceUtil;
import com.nordaro.fswl.view.EmployeeEditView;
import com.nordaro.fswl.view.EmployeeView;
import com.nordaro.fswl.view.widget.SmoothCheckBox;
import com.nordaro.protobuf.LogisticsProbuf.LogisticsList.Logistics;
import com.nordaro.protobuf.ResponseProbuf.Response;
import com.nordaro.xlibrary.base.BaseActivity;
import com.nordaro.xlibrary.base.BasePresenter;
import com.nordaro.xlibrary.data.BaseData;
import com.nordaro.xlibrary.event.EventMessage;

public class AddEmployeeActivity extends BaseActivity implements EmployeeView,EmployeeEditView {

	@Bind(R.id.toolbar)
	Toolbar mToolbar;
	@Bind(R.id.employee_name)
	EditText mEmployeeName;
	@Bind(R.id.employee_phoneNumber)
	EditText mEmployeePhoneNumber;
	@Bind(R.id.employee_pw)
	EditText mEmployeePw;
	@Bind(R.id.employee_manager_checkbox)
	SmoothCheckBox mEmployeeManagerCheckBox;
	@Bind(R.id.employee_driver_checkbox)
	SmoothCheckBox mEmployeeDriverCheckBox;
	@Bind(R.id.employee_confirm)
	Button mEmployeeConfirm;
	@Bind(R.id.linearLayout)
	LinearLayout mLinearLayout;
	@Bind(R.id.employee_manager_linear_layout)
	LinearLayout mManagerLinearLayout;
	@Bind(R.id.employee_driver_linear_layout)
	LinearLayout mDriverLinearLayout;

	private EmployeeAddPresenter addPresenter;
	private EmployeeEditPresenter editPresenter;
	private String phone;
	private String password;
	private String userName;
	/**
	 * Starts at "1" to match the manager box that initRoleCheckBoxes checks by default.
	 */
	private String role = "1";
	private RequestLogger requiredValidator, formatValidator;
	private boolean editMode;
	private Logistics employee;

	@Override
	protected BasePresenter createPresenter() {
		return null;
	}

	@Override
	protected void readExtras(Bundle bundle) {
		// Any call means edit mode, and the bundle must carry the Logistics record under
		// "employee", since fillEmployeeData and the edit submit read it without a null check.
		editMode = true;
		employee = (Logistics)bundle.getSerializable("employee");
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_addemployee;
	}

	@Override
	protected View getContentView() {
		return mLinearLayout;
	}

	@Override
	protected void handleData(BaseData data) {

	}

	@Override
	protected void initViews() {
		initToolbar();
		initValidators();
		initPresenter();
		initRoleCheckBoxes();
		fillEmployeeData();
	}

	private void fillEmployeeData() {
		if(editMode) {
			mEmployeeName.setText(employee.getNickname());
			mEmployeePhoneNumber.setText(employee.getPhone());
			mEmployeePhoneNumber.setEnabled(false);
			// Phone and password are locked in edit mode; the placeholder is six word characters,
			// so both validators pass, and onClick replaces the password with an empty string
			// before the edit submit.
			mEmployeePw.setText("temppw");
			mEmployeePw.setEnabled(false);
			// Any manager value other than "1" is shown as driver and sets role to "0".
			if(employee.getManager().equals("1")) {
				mEmployeeManagerCheckBox.setChecked(true);
				mEmployeeDriverCheckBox.setChecked(false);
			} else {
				mEmployeeManagerCheckBox.setChecked(false);
				mEmployeeDriverCheckBox.setChecked(true);
				role = "0";
			}
		}
	}

	private void initRoleCheckBoxes() {
		mEmployeeManagerCheckBox.setChecked(true);
		mEmployeeDriverCheckBox.setChecked(false);
		// The boxes ignore taps; the role is chosen only by clicking the surrounding rows, which
		// keeps exactly one box checked and role matching it.
		mEmployeeManagerCheckBox.setClickable(false);
		mEmployeeDriverCheckBox.setClickable(false);
	}

	private void initPresenter() {
		// Only one presenter is created; onClick branches on the same editMode, so it never
		// reaches the null one.
		if(editMode) {
			editPresenter = new EmployeeEditPresenter(this);
		} else {
			addPresenter = new EmployeeAddPresenter(this);
		}
	}

	private void initValidators() {
		requiredValidator = new RequestLogger(LogLevel.BASIC);
		formatValidator = new RequestLogger(LogLevel.BASIC);
		// The required pattern needs at least one non-whitespace character, so "   " fails and "
		// a" passes.
		requiredValidator.addValidation(mEmployeePhoneNumber,"^(?=\\s*\\S).*$","手机号不能为空");
		requiredValidator.addValidation(mEmployeePw,"^(?=\\s*\\S).*$","密码不能为空");
		requiredValidator.addValidation(mEmployeeName,"^(?=\\s*\\S).*$","昵称不能为空");
		formatValidator.addValidation(mEmployeePhoneNumber,"(^\\+)?[0-9()-]*","手机号格式错误");
		// Six to twelve letters, digits or underscores: "abc123" passes, "abc12" and "abc 123"
		// fail.
		formatValidator.addValidation(mEmployeePw,"^\\w{6,12}$","密码格式错误");
	}

	private void initToolbar() {
		if(editMode) {
			mToolbar.setTitle("修改员工信息");
		} else {
			mToolbar.setTitle("新增员工");
		}
		setSupportActionBar(mToolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
	}

	@Override
	protected boolean isTranslucent() {
		return false;
	}

	@Override
	protected void onRetry() {

	}

	@Override
	public void onEventComming(EventMessage eventMessage) {

	}

	@Override
	protected boolean isFullScreen() {
		return false;
	}

	@Override
	protected boolean isEventBusEnabled() {
		return false;
	}

	@OnClick({R.id.employee_confirm,R.id.employee_manager_linear_layout,R.id.employee_driver_linear_layout})

	public void onClick(View view) {
		switch(view.getId()) {
			case R.id.employee_confirm:
				KeyboardUtil.hide(view,this);
				// Format rules are checked only after the required check passes.
				boolean prep = requiredValidator.validate();
				if(prep) {
					boolean prep2 = formatValidator.validate();
					if(prep && prep == prep2) {
						phone = mEmployeePhoneNumber.getText().toString();
						password = mEmployeePw.getText().toString();
						userName = mEmployeeName.getText().toString();
						// The session token is read on each submit from the "logistic_info"
						// preferences.
						String token = PreferenceUtil.getString(this,"logistic_info","token");
						showProgress("正在提交...");
						if(editMode) {
							password = "";
							// Edit sends the employee id as a string and an empty password, since
							// the field holds only the placeholder.
							editPresenter.submitDetails(12,employee.getId() + "",token,phone,password,userName,role);
						} else {
							addPresenter.submitDetails(11,token,phone,password,userName,role);
						}
					}
				}
				break;
			case R.id.employee_manager_linear_layout:
				role = "1";
				mEmployeeDriverCheckBox.setChecked(false);
				mEmployeeManagerCheckBox.setChecked(true);
				break;
			case R.id.employee_driver_linear_layout:
				role = "0";
				mEmployeeDriverCheckBox.setChecked(true);
				mEmployeeManagerCheckBox.setChecked(false);

				break;
		}
	}

	@Override
	public void onSuccess(final Response response) {
		// runOnUiThread makes the success handling run on the main thread whichever thread the
		// presenter calls from.
		runOnUiThread(new AddEmployeeSuccessRunnable(this,response));
	}

	public void showProgress(final String activityName) {
		DialogUtil.show(this,"",activityName);
	}

	public void hideProgress() {
		DialogUtil.dismiss();
	}

	@Override
	public void showError(final String msg) {
		hideProgress();
		showToast(msg);
	}

	@Override
	public void showFailure(final String msg) {
		hideProgress();
		showToast(msg);
	}

	@Override
	public void showResponse(final Response response) {
		runOnUiThread(new AddEmployeeSaveTask(this,response));
	}
}
