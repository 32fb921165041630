/*
 * Lets the user add a car, or edit a car passed in the extras, by entering a licence plate and
 * choosing a manager, and sends the result with the saved token through AddCarPresenter or
 * EditCarPresenter. readExtras switches to edit mode. initViews then sets the title, loads the
 * token and logistic id from preferences, creates the presenter for the current mode, sets up the
 * non-blank plate check and fills the form. The manager row opens EmployeeManageActivity, and
 * events with code 8000 or 8003 set the manager. Results come back through the ResultView and
 * EditCarView callbacks.
 */
package com.nordaro.fswl.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.form.validation.LogLevel;
import com.form.validation.RequestLogger;
import com.nordaro.fswl.R;
import com.nordaro.fswl.entity.LoginSession;
import com.nordaro.fswl.presenter.impl.AddCarPresenter;
import com.nordaro.fswl.presenter.EditCarPresenter;
import com.nordaro.fswl.util.DialogUtil;
import com.nordaro.fswl.util.KeyboardUtil;
import com.nordaro.fswl.util.PreferenceUtil;
import com.nordaro.fswl.view.EditCarView;
import com.nordaro.fswl.view.ResultView;
import com.nordaro.protobuf.CarListProbuf.CarList.Car;
import com.nordaro.protobuf.LogisticsProbuf.LogisticsList.Logistics;
import com.nordaro.protobuf.ResponseProbuf;
import com.nordaro.xlibrary.base.BaseActivity;
import com.nordaro.xlibrary.base.BasePresenter;
import com.nordaro.xlibrary.data.BaseData;
import com.nordaro.xlibrary.event.EventMessage;

import org.greenrobot.eventbus.Subscribe;

public class AddCarActivity extends BaseActivity implements ResultView,EditCarView{
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.add_car_car_number_edittext)
    EditText mAddCarCarNumberEditText;
    @Bind(R.id.add_car_manager_relativelayout)
    RelativeLayout mAddCarManagerRelativeLayout;
    @Bind(R.id.add_car_manager_textview)
    TextView mAddCarManagerTextView;
    @Bind(R.id.add_car_save_button)
    Button mAddCarSaveButton;
    @Bind(R.id.add_car_linearlayout)
    LinearLayout mLinearLayout;
    private String license = "";
    private String managerName = "";
    /**
     * Stays empty when no manager has been chosen or after event 8003, and is then sent empty with
     * the save.
     */
    private String managerId = "";
    private String token;
    private String carId = "";
    private String logisticId = "";
    private AddCarPresenter addCarPresenter;
    /**
     * Request codes passed with each presenter call: 61 for adding and 62 for updating.
     */
    private static int addCarRequestType = 61;
    private static int updateCarRequestType = 62;
    private RequestLogger validator;
    /**
     * False unless readExtras has run. It decides the title, which presenter is created and
     * whether the form is pre-filled, so readExtras must run before initViews.
     */
    private boolean isEdit;
    private EditCarPresenter updateCarPresenter;

    @Override
    protected void readExtras(Bundle bundle) {
        isEdit = true;
        // The bundle must hold a Car under "car"; if it is missing, mcar is null and the next line
        // throws.
        Car mcar = (Car) bundle.getSerializable("car");
        // The numeric id becomes text by concatenation, so id 15 becomes "15" for the update
        // request.
        carId = mcar.getId()+"";
        license = mcar.getLicense();
        managerId = mcar.getManagerId();
        managerName = mcar.getManagerName();
        isEdit = true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_car;
    }

    @Override
    @Subscribe
    public void onEventComming(EventMessage eventMessage) {

        switch (eventMessage.getCode()) {
            case 8000:
                // For 8000 the event data must be a Logistics; its nickname is shown, and its id
                // is kept as text for the save request.
                Logistics logistics = (Logistics) eventMessage.getData();
                managerName = logistics.getNickname();
                managerId = logistics.getId() + "";
                mAddCarManagerTextView.setText(managerName);
                break;
            case 8003:
                LoginSession userInfo = (LoginSession) eventMessage.getData();
                managerName = userInfo.getToken();
                // For 8003 the manager id is emptied, so a later save sends no manager id.
                managerId = "";
                mAddCarManagerTextView.setText(managerName);
                break;
        }
    }

    @Override
    protected View getContentView() {
        // The form's root layout is handed to the base activity through this hook.
        return mLinearLayout;
    }

    @Override
    protected void initViews() {
        initToolbar();
        // initData reads isEdit to choose which presenter to create, and only that one is non-null
        // afterwards.
        initData();
        initValidator();
        if (isEdit){
            mAddCarCarNumberEditText.setText(license);
            // In edit mode the plate and current manager from the passed car are shown, and the
            // manager text view is made visible.
            mAddCarManagerTextView.setVisibility(View.VISIBLE);
            mAddCarManagerTextView.setText(managerName);
        }
    }

    private void initToolbar() {
        if (isEdit) {
            mToolbar.setTitle("修改车辆");

        } else {
            mToolbar.setTitle("新增车辆");
        }
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void initValidator() {
        validator = new RequestLogger(LogLevel.BASIC);
        // The pattern needs at least one non-whitespace character, so "  " fails and " A1" passes.
        validator.addValidation(mAddCarCarNumberEditText, "^(?=\\s*\\S).*$", "车牌号不能为空");
    }

    private void initData() {
        // Both values come from the logistic_info preferences; the token is sent with every add or
        // update request.
        token = PreferenceUtil.getString(this, "logistic_info", "token");
        logisticId = PreferenceUtil.getString(this, "logistic_info", "logistic_id");

        if (!isEdit){
            addCarPresenter = new AddCarPresenter(this);
        }else {
            updateCarPresenter = new EditCarPresenter(this);
        }
    }

    @Override
    protected void handleData(BaseData baseData) {

    }

    @Override
    protected void onRetry() {

    }

    @Override
    protected boolean isTranslucent() {
        return false;
    }

    @Override
    protected boolean isEventBusEnabled() {
        // Enabled so that onEventComming, marked @Subscribe, can receive the manager events.
        return true;
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @OnClick({R.id.add_car_manager_relativelayout, R.id.add_car_save_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_car_manager_relativelayout:
                Bundle bundle = new Bundle();
                bundle.putString("from_activity", "Add_Car");
                openActivity(EmployeeManageActivity.class, bundle);
                break;
            case R.id.add_car_save_button:
                KeyboardUtil.hideKeyboard(view,this);
                // Only the plate is checked, so a save can go out with an empty managerId.
                boolean isPassLicense = validator.validate();
                if (managerId.equals("")) {
                    managerId = "";
                }
                if (isPassLicense) {
                    validator.clear();
                    // The plate is read from the field at save time, so edits made after the form
                    // was pre-filled are the ones sent.
                    license = mAddCarCarNumberEditText.getText().toString();
                    // The progress dialog is hidden again in showError and showFailure.
                    showProgress("正在提交...");
                    // This branch mirrors initData: only the presenter created there for the
                    // current mode is non-null, so isEdit must not change between the two.
                    if (!isEdit) {
                        addCarPresenter.addCar(addCarRequestType, token, license, managerId);
                    } else {
                        updateCarPresenter.submitDetails(updateCarRequestType, token, carId, license, managerId);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onSuccess(ResponseProbuf.Response response) {
        // Both result callbacks wrap the response in a task run through runOnUiThread, so the task
        // touches views on the main thread whichever thread calls back.
        runOnUiThread(new AddCarSuccessTask(this,response));
    }

    @Override
    public void showResponse(ResponseProbuf.Response response) {
        runOnUiThread(new AddCarCompleteTask(this,response));

    }
    public void showProgress(String message){
        // The dialog is shown with an empty title and only the given message.
        DialogUtil.showProgress(this,"",message);
    }
    public void hideProgress(){
        DialogUtil.dismissProgress();
    }

    @Override
    public void showError(String errorMessage) {
        hideProgress();
        // The presenter's message is shown unchanged as a toast.
        showToast(errorMessage);
    }

    @Override
    public void showFailure(String msg) {
        hideProgress();
        showToast(msg);

    }
}
