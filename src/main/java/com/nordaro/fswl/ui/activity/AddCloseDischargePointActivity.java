/*
 * Screen for creating or editing a receiving and unloading point, made of text fields, three
 * switches and several picker entries. Edit mode is switched on only by readExtras, which copies a
 * Charge record into string fields. initViews then sets up the toolbar, the validator, one of two
 * presenters and the switch listeners, and in edit mode fills the form. Picker screens opened from
 * onClick send their choice back as EventBus messages, and onEventComming writes them into the
 * same fields and views. The save click checks the input, re-reads the form and sends one add or
 * edit request, whose result comes back through onResponse, onEditResponse, onFailure or onError.
 */
package com.nordaro.fswl.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.form.validation.RequestLogger;
import com.form.validation.LogLevel;
import com.nordaro.fswl.R;
import com.nordaro.fswl.entity.LoginSession;
import com.nordaro.fswl.entity.OrderInfo;
import com.nordaro.fswl.presenter.impl.AddChargePresenter;
import com.nordaro.fswl.presenter.impl.EditChargePresenter;
import com.nordaro.fswl.util.DialogUtil;
import com.nordaro.fswl.util.KeyboardUtil;
import com.nordaro.fswl.util.PreferenceUtil;
import com.nordaro.fswl.view.AddCloseDischargePointView;
import com.nordaro.fswl.view.ResponseView;
import com.nordaro.protobuf.ChargeListProbuf;
import com.nordaro.protobuf.LogisticsProbuf;
import com.nordaro.protobuf.ResponseProbuf;
import com.nordaro.xlibrary.base.BasePresenter;
import com.nordaro.xlibrary.base.BaseActivity;
import com.nordaro.xlibrary.event.EventMessage;
import com.nordaro.xlibrary.data.BaseData;

import org.greenrobot.eventbus.Subscribe;

/*******************************************************************************
 * @class   AddCloseDischargePointActivity
 * @brief   收卸货点信息提交界面
 ******************************************************************************/
public class AddCloseDischargePointActivity extends BaseActivity implements
        AddCloseDischargePointView, ResponseView {
    // 输入验证
    private RequestLogger inputValidator;
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    // 仓库名称
    @Bind(R.id.add_charge_name_edit_text)
    EditText mAddChargeNameEditText;
    // 仓库负责人
    @Bind(R.id.add_charge_manager_edit_text)
    TextView mAddChargeManagerEditText;

    @Bind(R.id.add_charge_manager_image_view)
    ImageView mAddChargeManagerImageView;
    @Bind(R.id.add_charge_backup_tel_edit_text)
    // 备用电话
    EditText mAddChargeBackupTelEditText;
    @Bind(R.id.add_charge_shouhuo_switch)
    // 是否允许收货
    Switch mAddChargeShouHuoSwitch;
    @Bind(R.id.add_charge_xiehuo_switch)
    // 是否允许卸货
    Switch mAddChargeXieHuoSwitch;
    @Bind(R.id.add_charge_address_edit_text)
    // 仓库地址
    EditText mAddChargeAddressEditText;
    /**
     * Clicking this opens SelectChargeAddressActivity; the chosen address arrives as event 6000.
     */
    @Bind(R.id.add_charge_location_image_view)
    ImageView mAddChargeLocationImageView;
    /**
     * Read-only text view, filled from event 7000 or from the edited record. Its text is read back
     * into wayPoints at save.
     */
    @Bind(R.id.add_charge_way_points_edit_text)
    // 仓库途经点
    TextView mAddChargeWayPointsEditText;
    @Bind(R.id.add_charge_way_points_image_view)
    ImageView mAddChargeWayPointsImageView;
    @Bind(R.id.add_charge_running_switch)
    // 是否开启工作
    Switch mAddChargeRunningSwitch;
    @Bind(R.id.add_charge_placard_edit_text)
    // 仓库公告
    EditText mAddChargePlacardEditText;
    @Bind(R.id.add_charge_save_button)
    // 保存
    Button mAddChargeSaveButton;
    @Bind(R.id.add_charge_layout)
    LinearLayout mAddChargeLinearLayout;
    /**
     * Clicking the whole manager row opens EmployeeManageActivity; a pick arrives as event 8001 or
     * 8002.
     */
    @Bind(R.id.add_charge_manager_layout)
    LinearLayout mSelectChargerLinearLayout;
    /**
     * Shows how many lines are bound, counted from the comma-separated lines string. Clicking it
     * opens LineManageActivity.
     */
    @Bind(R.id.add_charge_lines_text_view)
    TextView mAddChargeLinesTextView;
    // 编辑仓库请求构造器
    private EditChargePresenter editPresenter;
    // 添加仓库请求构造器
    private AddChargePresenter addPresenter;
    // 仓库名称
    private String chargeName = "";
    // 负责人姓名
    private String managerName = "";
    // 备用电话
    private String backupTel = "";
    // 仓库id
    private String chargeId = "";
    // 是否允许收货
    String shouHuoFlag = "1";
    // 是否允许卸货
    String xieHuoFlag = "1";
    /**
     * Read from preferences once, in initPresenter. It is the first value passed to both the add
     * request and the edit request.
     */
    private String token;
    // 仓库地址
    private String address = "";
    // 仓库途经点
    private String wayPoints = "";
    // 是否开启工作
    String workFlag = "1";
    // 仓库公告
    private String placard = "";
    // x坐标
    private String lbsX = "117.20755";
    // y坐标
    private String lbsY = "34.243573";
    //路线路径
    private String lines = "";
    // 是否打开了编辑界面
    private boolean isEdit;
    // 负责人id
    private String managerId = "";
    /**
     * Filled from preferences only in edit mode, in initViews.
     */
    private String logisticId = "";

    /**
     * Called with the extras of an edit request, so the Charge item has to be present under
     * "charge". Setting isEdit here is the only way into edit mode. initViews() reads isEdit and these
     * fields, so they must be filled before initViews runs.
     */
    @Override
    protected void readExtras(Bundle extras) {
        isEdit = true;
        // Edit mode depends on this entry. If it is absent, item is null and the reads below fail.
        ChargeListProbuf.ChargeList.Charge item = (ChargeListProbuf.ChargeList.Charge) extras.getSerializable("charge");

        // The id is turned into a string by concatenation, because every request value in this
        // class is a String.
        chargeId = item.getId() + "";
        chargeName = item.getName();
        managerName = item.getManagerName();
        backupTel = item.getTel();
        address = item.getAddress();
        managerId = item.getManagerId();
        shouHuoFlag = item.getCharge();
        xieHuoFlag = item.getDischarge();
        placard = item.getPlacard();
        wayPoints = item.getWaypoint();
        workFlag = item.getWork();
        lines = item.getLines();
        // These overwrite the default coordinates, so saving an edit without picking a new address
        // keeps the record's stored position.
        lbsX = item.getLbsx();
        lbsY = item.getLbsy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_close_discharge_point;
    }

    @Override
    protected View getContentView() {
        return mAddChargeLinearLayout;
    }

    @Override
    protected void initViews() {

        // initToolbar and initPresenter both branch on isEdit, so readExtras must already have
        // run. The switch listeners are bound before showCharge, so its setChecked calls fire them
        // whenever a switch actually changes state.
        initToolbar();
        initValidator();
        initPresenter();
        bindSwitchListeners();
        if (isEdit) {
            showCharge();

            // managerId is emptied when getLogisticManager yields "-1" and the record's manager is
            // the user's own logistic id. The emptied id is what the edit request sends unless
            // another manager is picked.
            logisticId = PreferenceUtil.getString(this, "logistic_info", "logistic_id");
            if (getLogisticManager().equals("-1") && logisticId.equals(managerId)) {
                managerId = "";
            }
        }
    }
    /**
     * Returns "-1" when the stored boss_id is "-1". Otherwise it returns the stored manager value,
     * which can itself be "-1". For example, boss_id "5" with manager "-1" gives "-1", and boss_id
     * "-1" gives "-1" whatever manager holds.
     */
    public String getLogisticManager() {
        if (!PreferenceUtil.getString(this, "logistic_info", "boss_id").equals("-1")) {
            return PreferenceUtil.getString(this, "logistic_info", "manager");
        }
        return "-1";
    }

    @Subscribe
    @Override
    public void onEventComming(EventMessage event) {
        // Codes handled: 6000 for the address, 7000 for the way point, 8001 and 8002 for the
        // manager, and 9000 for lines. Any other code is ignored.
        switch (event.getCode()) {
            // 选择仓库地址
            case 6000:
                // OrderInfo serves only as a carrier here: orderNo holds the address text, and
                // status and remark hold the two coordinates.
                OrderInfo info = (OrderInfo) event.getData();
                address = info.getOrderNo();
                lbsX = info.getStatus();
                lbsY = info.getRemark();
                mAddChargeAddressEditText.setText(address);
                break;
            // 选择途经点
            case 7000:
                wayPoints = (String) event.getData();
                mAddChargeWayPointsEditText.setText(wayPoints);
                break;
            // 选择负责人
            case 8001:
                LogisticsProbuf.LogisticsList.Logistics manager = (LogisticsProbuf.LogisticsList.Logistics) event.getData();
                managerName = manager.getNickname();
                managerId = manager.getId() + "";
                mAddChargeManagerEditText.setText(managerName);
                break;
            // The name comes from the session's getToken value and managerId is emptied, so a
            // later save sends an empty manager id.
            case 8002:
                LoginSession session = (LoginSession) event.getData();
                managerName = session.getToken();
                managerId = "";
                mAddChargeManagerEditText.setText(managerName);
                break;
            // 选择线路
            case 9000:
                String val = (String) event.getData();
                // A non-empty value replaces lines and updates the count; for example, "3,7,12"
                // splits into three pieces and shows 已绑定3条线路. String.split drops trailing empty
                // pieces, so "3,7," counts two. An empty or null value clears lines.
                if (!TextUtils.isEmpty(val)) {
                    lines = val;
                    if(!TextUtils.isEmpty(lines))
                    {
                        String[] lineArray = lines.split(",");
                        mAddChargeLinesTextView.setText("已绑定" + lineArray.length + "条线路");
                    }

                } else {
                    lines = "";
                    mAddChargeLinesTextView.setText("未绑定线路");
                }
                break;
        }
    }

    @Override
    protected void handleData(BaseData data) {
    }

    @Override
    protected void onRetry() {
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return true;
    }

    @Override
    protected boolean isTranslucent() {
        return false;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    /**
     * @return void
     * @method initToolbar
     * @brief 初始化标题栏
     */
    private void initToolbar() {
        // The title is the only visible difference between the two modes that is set here.
        if (isEdit) {
            mToolbar.setTitle("修改收卸货点");
        } else {
            mToolbar.setTitle("新增收卸货点");
        }
        setSupportActionBar(mToolbar);
        // 设置返回箭头
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * @return void
     * @method initValidator
     * @brief 初始化验证器
     */
    private void initValidator() {
        // The single rule accepts a name with at least one non-whitespace character anywhere. "
        // " fails, while " a" passes.
        inputValidator = new RequestLogger(LogLevel.BASIC);
        // 配送仓库名称不能为空
        inputValidator.addValidation(mAddChargeNameEditText,
                "^(?=\\s*\\S).*$", "名称不能为空");
    }

    /**
     * @return void
     * @method bindSwitchListeners
     * @brief 绑定开关监听器
     */
    private void bindSwitchListeners() {
        mAddChargeShouHuoSwitch.setOnCheckedChangeListener
                (new DischargePointStateChangeListener(this));
        mAddChargeXieHuoSwitch.setOnCheckedChangeListener
                (new AddCloseDischargePointSwitchListener(this));
        mAddChargeRunningSwitch.setOnCheckedChangeListener
                (new AddCloseDischargePointCheckListener(this));
    }

    /**
     * @return void
     * @method showCharge
     * @brief 显示仓库信息实体
     */
    private void showCharge() {
        mAddChargeNameEditText.setText(chargeName);
        mAddChargeManagerEditText.setText(managerName);
        mAddChargeBackupTelEditText.setText(backupTel);
        mAddChargeAddressEditText.setText(address);
        // Only the exact string "1" turns a switch on; "0" or any other value leaves it off.
        if (shouHuoFlag.equals("1")) {
            mAddChargeShouHuoSwitch.setChecked(true);
        } else {
            mAddChargeShouHuoSwitch.setChecked(false);
        }
        if (xieHuoFlag.equals("1")) {
            mAddChargeXieHuoSwitch.setChecked(true);
        } else {
            mAddChargeXieHuoSwitch.setChecked(false);
        }
        if (workFlag.equals("1")) {
            mAddChargeRunningSwitch.setChecked(true);
        } else {
            mAddChargeRunningSwitch.setChecked(false);
        }
        mAddChargeWayPointsEditText.setText(wayPoints);
        mAddChargePlacardEditText.setText(placard);

        // Uses the same count format as event 9000, so a loaded record and a fresh pick show the
        // same text.
        if(!TextUtils.isEmpty(lines))
        {
            String[] lineArray = lines.split(",");
            mAddChargeLinesTextView.setText("已绑定" + lineArray.length + "条线路");
        }else{
            mAddChargeLinesTextView.setText("未绑定线路");
        }
    }

    /**
     * @return void
     * @method initPresenter
     * @brief 初始化请求构造器
     */
    private void initPresenter() {
        token = PreferenceUtil.getString
                (this, "logistic_info", "token");
        // Only the presenter for the current mode is created and the other stays null. The save
        // branch chooses by the same isEdit flag, so it never calls the null one.
        if (isEdit) {
            editPresenter = new EditChargePresenter(this);
        } else {
            addPresenter = new AddChargePresenter(this);
        }
    }

    @OnClick({R.id.add_charge_manager_image_view,
            R.id.add_charge_location_image_view,
            R.id.add_charge_way_points_edit_text,
            R.id.add_charge_manager_layout,
            R.id.add_charge_save_button,
            R.id.add_charge_lines_text_view
            })
    public void onClick(View view) {


        switch (view.getId()) {
            // 选择仓库负责人
            case R.id.add_charge_manager_layout:
                Bundle tBundle = new Bundle();
                tBundle.putString("from_activity","Add_Charge");
                openActivity(EmployeeManageActivity.class, tBundle);
                break;
            // 选择收货地址
            case R.id.add_charge_location_image_view:
                openActivity(SelectChargeAddressActivity.class);
                break;
            // 绑定线路
            case R.id.add_charge_lines_text_view:
            {
                String[] array = null;

                Bundle bundle = new Bundle();
                bundle.putString("from_activity","Add_Charge");
                // The current ids go under line_ids as a String array only when lines is
                // non-empty. With nothing bound, the picker gets no such key.
                if(!TextUtils.isEmpty(lines))
                {
                    array = lines.split(",");
                    bundle.putSerializable("line_ids",array);
                }
                openActivity(LineManageActivity.class, bundle);
                break;
            }
            // 选择从属途经点
            case R.id.add_charge_way_points_edit_text:
                openActivity(SelectWayPointsActivity.class);
                break;
            // 保存仓库
            case R.id.add_charge_save_button:

                // The keyboard is hidden first, so it does not cover any toast that follows.
                KeyboardUtil.hideKeyboard(view, this);

                // validate runs before the address and way-point checks, but its result is used
                // only after them, so those checks can stop the save first.
                boolean valid = inputValidator.validate();
                address = mAddChargeAddressEditText.getText().toString();
                // When receiving is on, an address is required. An empty field shows a toast and
                // ends the save.
                if(shouHuoFlag.equals("1") && address.equals(""))
                {
                    showToast("请先选择货点所在地址");
                    break;
                }

                // When receiving is off, empty coordinates, which can only come from a loaded
                // record, are reset to the defaults so the request never carries an empty pair.
                if(shouHuoFlag.equals("0") && (lbsX.equals("") || lbsY.equals("") ) )
                {
                    lbsX = "117.20755";
                    lbsY = "34.243573";
                }


                // A way point is required in both modes, whatever the switches say.
                if(wayPoints.equals(""))
                {
                    showToast("请选择隶属途经点");
                    break;
                }
                // 是否绑定了线路
                    if(TextUtils.isEmpty(lines))
                        lines = "";

                // Every text value is re-read from its view here, so edits typed after loading are
                // what get sent. The add call carries no chargeId; the edit call adds it after the
                // token.
                if (valid) {
                    inputValidator.clear();
                    chargeName = mAddChargeNameEditText.getText().toString();
                    managerName = mAddChargeManagerEditText.getText().toString();
                    backupTel = mAddChargeBackupTelEditText.getText().toString();
                    address = mAddChargeAddressEditText.getText().toString();
                    wayPoints = mAddChargeWayPointsEditText.getText().toString();
                    placard = mAddChargePlacardEditText.getText().toString();
                    showProgress("正在提交...");
                    if (!isEdit) {
                        // 请求提交仓库
                        addPresenter.addCharge(71,
                                token, chargeName, backupTel, shouHuoFlag
                                , xieHuoFlag, workFlag, lbsX,
                                lbsY, address, wayPoints,
                                placard,managerId,lines);
                    } else {
                        editPresenter.editCharge(72,
                                token, chargeId, chargeName, backupTel, shouHuoFlag
                                , xieHuoFlag, workFlag, lbsX,
                                lbsY, address, wayPoints,
                                placard,managerId,lines);
                    }
                }
                break;
        }
    }

    /**
     * @param s 对话框消息
     * @brief 显示对话框
     */
    public void showProgress(String s) {
        DialogUtil.showProgress(this, "", s);
    }

    /**
     * @brief 结束对话框
     */
    public void dismissProgress() {
        DialogUtil.dismissProgress();
    }

    /**
     * @param response 服务器响应结果
     * @brief 服务器返回结果处理
     */
    @Override
    public void onResponse(ResponseProbuf.Response response) {
        // The presenter's callback may arrive on another thread, so the result is handled on the
        // main thread through the runnable, which gets both the activity and the response.
        runOnUiThread(new AddCloseDischargePointSuccessRunnable(this, response));
    }

    /**
     * @param error 错误信息
     * @brief 错误处理
     */
    @Override
    public void onFailure(String error) {
        // Unlike onResponse, this runs on the calling thread: it dismisses the progress dialog,
        // then shows the error text.
        dismissProgress();
        showToast(error);
    }

    /**
     * @param error 错误信息
     * @brief 错误处理
     */
    @Override
    public void onError(String error) {
        // Same handling as onFailure: the dialog is dismissed and the message is shown as a toast.
        dismissProgress();
        showToast(error);
    }


    /**
     * @brief 重写编辑控制器返回的结果处理
     */
    @Override
    public void onEditResponse(ResponseProbuf.Response response) {
        // Edit responses are handled like add responses: message, then the screen closes.
        runOnUiThread(new AddCloseDischargePointSuccessRunnable(this, response));
    }
}
