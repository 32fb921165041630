/*
 * Shows five buttons, and each opens another screen with the line_id and charge_id received in the
 * launch extras, plus a flag and an order category chosen by the button. readExtras stores the two
 * ids, and initViews sets up the toolbar and swaps null ids for empty strings. onClick builds a
 * fresh Bundle on every tap and opens the chosen activity.
 */
package com.nordaro.fswl.ui.activity;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import butterknife.Bind;
import butterknife.OnClick;

import com.nordaro.fswl.R;
import com.nordaro.xlibrary.base.BaseActivity;
import com.nordaro.xlibrary.base.BasePresenter;
import com.nordaro.xlibrary.data.BaseData;
import com.nordaro.xlibrary.event.EventMessage;

public class UnloadToMeActivity extends BaseActivity {

    @Bind(R.id.xieTome_tuihuo_button)
    Button mXietomeTuihuoButton;
    @Bind(R.id.xieTome_yitiweijie_button)
    Button mXietomeYitiweijieButton;
    @Bind(R.id.xieTome_weijiaohuo_button)
    Button mXietomeWeijiaohuoButton;
    @Bind(R.id.xieTome_xiedanrecord_button)
    Button mXietomeXiedanRecordButton;
    @Bind(R.id.xieTome_yijiaohuo_button)
    Button mXietomeYijiaohuoButton;
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    /**
     * Holds "" rather than null once initViews has run, so every bundle built in onClick carries a
     * string under both keys.
     */
    private String lineId = "";
    private String chargeId = "";
    @Override
    protected void readExtras(Bundle args) {
        // Bundle.getString returns null for a missing key; initViews replaces null with ""
        // afterwards.
        lineId = args.getString("line_id");
        chargeId = args.getString("charge_id");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_unload_to_me;
    }

    @Override
    public void onEventComming(EventMessage message) {

    }

    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    protected BasePresenter createPresenter() {
        // The screen has no presenter; it only forwards ids to other activities.
        return null;
    }

    @Override
    protected void initViews() {
        initToolbar();
        if(lineId == null){
            lineId = "";
        }
        if(chargeId == null){
            chargeId = "";
        }
    }

    private void initToolbar() {
        mToolbar.setTitle("卸给我的");
        setSupportActionBar(mToolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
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
        return false;
    }

    @Override
    protected boolean isTranslucent() {
        return false;
    }

    @OnClick({R.id.xieTome_yitiweijie_button, R.id.xieTome_weijiaohuo_button, R.id.xieTome_yijiaohuo_button,
            R.id.xieTome_tuihuo_button, R.id.xieTome_xiedanrecord_button})
    public void onClick(View view) {
        // A new Bundle on each click, so extras from an earlier tap never carry into the next.
        // isOutLoad is always "1" from this screen.
        Bundle bundle = new Bundle();
        bundle.putString("isOutLoad","1");
        bundle.putString("line_id",lineId);
        bundle.putString("charge_id",chargeId);
        // Only the category and the target differ per button. For example, the 已交货 button opens
        // NormalOrdersActivity with order_category "haveDelivery", while the record button opens
        // XieDanRecordActivity with "unload2me". Three buttons share NormalOrdersActivity and
        // differ only in their category.
        switch (view.getId()){
            case R.id.xieTome_yitiweijie_button://已提未接
                bundle.putString("order_category","getNoPay");
                openActivity(GetNoPayOrdersActivity.class,bundle);
                break;
            case R.id.xieTome_weijiaohuo_button://未交货
                bundle.putString("order_category","outLoad");
                openActivity(NormalOrdersActivity.class,bundle);
                break;
            case R.id.xieTome_yijiaohuo_button://已交货
                bundle.putString("order_category","haveDelivery");
                openActivity(NormalOrdersActivity.class,bundle);
                break;
            case R.id.xieTome_tuihuo_button://退货
                bundle.putString("order_category","returnOrders");
                openActivity(NormalOrdersActivity.class,bundle);
                break;
            case R.id.xieTome_xiedanrecord_button://卸单记录
                bundle.putString("order_category","unload2me");
                openActivity(XieDanRecordActivity.class,bundle);
                break;
            default:
                break;
        }
    }
}
