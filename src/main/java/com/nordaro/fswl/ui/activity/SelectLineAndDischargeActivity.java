/*
 * Lets the user choose a line and a discharge point for the order passed in the extras, then
 * submit the assignment. The line and discharge buttons open picker screens with a from_activity
 * tag, and chosen items arrive as event-bus messages that onEventComming stores as ids and names.
 * Confirm requires both ids, shows a loading dialog and calls CarAssignPresenter.allocOrder with
 * the saved token and the order id. The presenter answers through showResponse, showFailure or
 * showError, and showResponse runs its follow-up task on the UI thread.
 */
package com.nordaro.fswl.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.nordaro.fswl.R;
import com.nordaro.fswl.presenter.CarAssignPresenter;
import com.nordaro.fswl.util.DialogUtil;
import com.nordaro.fswl.util.PreferenceUtil;
import com.nordaro.fswl.view.OrderOperationView;
import com.nordaro.protobuf.ChargeListProbuf;
import com.nordaro.protobuf.LineListProbuf;
import com.nordaro.protobuf.OrderListProbuf;
import com.nordaro.protobuf.ResponseProbuf;
import com.nordaro.xlibrary.base.BaseActivity;
import com.nordaro.xlibrary.base.BasePresenter;
import com.nordaro.xlibrary.event.EventMessage;
import com.nordaro.xlibrary.data.BaseData;

import org.greenrobot.eventbus.Subscribe;

public class SelectLineAndDischargeActivity extends BaseActivity implements OrderOperationView {
    /**
     * lineId and dischargeId start as "", and an empty value means not yet chosen. Both the
     * confirm button and the discharge picker's line filter read them.
     */
    private String token, lineId="", dischargeId="", lineName, dischargeName;
    private CarAssignPresenter orderPresenter;
    /**
     * Set only in readExtras. Confirm calls order.getId(), so the screen needs an Order stored
     * under "order".
     */
    private OrderListProbuf.OrderList.Order order;
    @Bind(R.id.selectLineAndDischarge_layout)
    RelativeLayout mRelativeLayout;
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.selectLineAndDischarge_line_bt)
    Button mSelectLineBt;
    @Bind(R.id.selectLineAndDischarge_discharge_bt)
    Button mSelectDischargeBt;
    @Bind(R.id.selectLineAndDischarge_confirm_bt)
    Button mSelectConfirmBt;

    @Override
    protected void readExtras(Bundle extras) {
        // getSerializable gives null when the key is missing, and the cast throws if another type
        // was stored under it.
        order= (OrderListProbuf.OrderList.Order) extras.getSerializable("order");
    }

    @Subscribe
    @Override
    public void onEventComming(EventMessage eventMessage) {
        // Code 10000 carries a Line and 10001 a Charge, and other codes are ignored. A second
        // event with the same code replaces the first choice.
        switch(eventMessage.getCode()) {
            case 10000:
                LineListProbuf.LineList.Line line= (LineListProbuf.LineList.Line) eventMessage.getData();
                // A line from startpoint A to endpoint B gives lineName "A-B". The id becomes a
                // string by appending "", so 12 turns into "12".
                lineName= line.getStartpoint()+"-"+line.getEndpoint();
                lineId=line.getId()+"";
                break;
            case 10001:
                ChargeListProbuf.ChargeList.Charge charge= (ChargeListProbuf.ChargeList.Charge) eventMessage.getData();
                dischargeId=charge.getId()+"";
                dischargeName=charge.getDischarge();
                break;
            default:
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_line_and_discharge;
    }

    @Override
    protected View getContentView() {
        return mRelativeLayout;
    }

    @Override
    protected void initViews() {
        initToolbar();
        initLogisticAndPresenter();
    }

    private void initLogisticAndPresenter() {
        // The token is read once in initViews, so a token stored later is not seen by this screen.
        token= PreferenceUtil.getString(this, "logistic_info", "token");
        orderPresenter=new CarAssignPresenter(this);
    }

    private void initToolbar() {
        mToolbar.setTitle("分配订单");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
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
        return true;
    }

    @Override
    protected boolean isTranslucent() {
        return false;
    }

    @Override
    protected BasePresenter createPresenter() {
        // No base presenter is used. CarAssignPresenter is built in initViews instead, so
        // orderPresenter is null until initViews runs.
        return null;
    }

    @OnClick({R.id.selectLineAndDischarge_line_bt, R.id.selectLineAndDischarge_discharge_bt, R.id.selectLineAndDischarge_confirm_bt})
    public void onClick(View view) {
        // A fresh Bundle is made on every click, so extras from an earlier click never carry over.
        Bundle extras = new Bundle();
        switch (view.getId()) {
            case R.id.selectLineAndDischarge_line_bt:
                extras.putString("from_activity", "Select_Line");
                // The picker reads "charge_id"; as on DaiFenPeiOrderDetailActivity, no charge is named.
                extras.putString("charge_id", "");
                openActivity(LineManageActivity.class, extras);
                break;
            case R.id.selectLineAndDischarge_discharge_bt:
                extras.putString("from_activity", "Select_Discharge");
                // The picker lists the discharge points of this line ("": of any line).
                extras.putString("line_id", lineId);
                openActivity(CloseDischargePointManageActivity.class, extras);
                break;
            case R.id.selectLineAndDischarge_confirm_bt:
                // The line is checked first, so with neither chosen only the line toast shows and
                // nothing is sent.
                if (lineId.equals("")) {
                    showToast("请选择线路");
                } else if (dischargeId.equals("")) {
                    showToast("请选择卸货点");
                } else {
                    // showFailure and showError both dismiss this dialog.
                    showLoading("正在提交...");
                    // 107 and the empty last argument are passed to the presenter as given. The
                    // order id is turned into a string the same way as the event ids.
                    orderPresenter.allocOrder(107, token, order.getId() + "", lineId, dischargeId, "");
                }
                break;
            default:
                break;
        }
    }



    @Override
    public void showResponse(ResponseProbuf.Response response) {
        // runOnUiThread runs the task at once when already on the UI thread and posts it
        // otherwise. This method does not dismiss the loading dialog itself.
        this.runOnUiThread(new SelectLineAndDischargeFinishTask(this, response));
    }

    public void showLoading(String tip) {
        DialogUtil.showLoadingDialog(this, "", tip);
    }

    public void dismissLoading() {
        DialogUtil.dismissLoadingDialog();
    }

    @Override
    public void showFailure(String msg) {
        dismissLoading();
        if (msg.contains("失效")) {
            showToast(msg);
        } else {
            showToast(msg);
        }
    }

    @Override
    public void showError(String msg) {
        dismissLoading();
        showToast(msg);
    }
}
