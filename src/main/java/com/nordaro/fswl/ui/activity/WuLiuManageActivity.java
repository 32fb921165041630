/*
 * Acts as a menu screen whose five rows each open another management screen. The generated binder
 * fills the row fields and sends their clicks to onClick, which chooses the screen to open from
 * the clicked view's id. initViews only has to set up the toolbar.
 */
package com.nordaro.fswl.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.nordaro.fswl.R;
import com.nordaro.xlibrary.base.BaseActivity;
import com.nordaro.xlibrary.base.BasePresenter;
import com.nordaro.xlibrary.event.EventMessage;
import com.nordaro.xlibrary.data.BaseData;

public class WuLiuManageActivity extends BaseActivity {
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.employee_manage_rl)
    RelativeLayout mEmployeeManageRl;
    @Bind(R.id.line_manage_rl)
    RelativeLayout mLineManageRl;
    @Bind(R.id.charge_manage_rl)
    RelativeLayout mChargeManageRl;
    @Bind(R.id.car_manage_rl)
    RelativeLayout mCarManageRl;
    @Bind(R.id.operation_log_manage_rl)
    RelativeLayout mOperationLogManageRl;

    @Override
    protected void readExtras(Bundle bundle) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_wuliu_manage;
    }

    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    protected void initViews() {
        // Row clicks need no setup here, because the binder attaches them before this runs.
        initToolbar();
    }

    /**
     * setSupportActionBar must run before getSupportActionBar, which would otherwise have no bar
     * on which to show the up arrow.
     */
    private void initToolbar() {
        mToolbar.setTitle("物流管理");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void onEventComming(EventMessage eventMessage) {

    }

    @Override
    protected void handleData(BaseData baseData) {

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
        return false;
    }

    @Override
    protected boolean isTranslucent() {
        return false;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @OnClick({R.id.employee_manage_rl, R.id.line_manage_rl, R.id.charge_manage_rl,
              R.id.car_manage_rl, R.id.operation_log_manage_rl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.employee_manage_rl:
                openActivity(EmployeeManageActivity.class);
                break;
            case R.id.line_manage_rl:
                openActivity(LineManageActivity.class);
                break;
            case R.id.charge_manage_rl:
                openActivity(CloseDischargePointManageActivity.class);
                break;
            case R.id.car_manage_rl:
                openActivity(CarManageActivity.class);
                break;
            case R.id.operation_log_manage_rl:
                openActivity(OperationLogActivity.class);
                break;
        }
    }
}
