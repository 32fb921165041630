/*
 * Displays the amounts of one finance record passed in the launch extras. readExtras stores the
 * record and two ids. initViews then picks one of four sections by the record's protobuf class,
 * makes that section visible and copies the record's values into its labels. Tapping either date
 * view opens a date picker, and onDateSet sends a request through FinanceInfoPresenter with the
 * ids, the stored token and both time bounds. The presenter answers through showResult, which runs
 * an update runnable on the UI thread, or through showFailure and showError, which dismiss the
 * loading dialog and toast the message.
 */
package com.nordaro.fswl.ui.activity;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.nordaro.fswl.R;
import com.nordaro.fswl.presenter.FinanceInfoPresenter;
import com.nordaro.fswl.util.DateUtil;
import com.nordaro.fswl.util.DialogUtil;
import com.nordaro.fswl.util.PreferenceUtil;
import com.nordaro.fswl.view.FinanceInfoView;
import com.nordaro.protobuf.FinanceInfoProbuf;
import com.nordaro.protobuf.FinanceInfoProbuf.FinanceInfo.DaiquerenxianjinInfo;
import com.nordaro.protobuf.FinanceInfoProbuf.FinanceInfo.OutLoadInfo;
import com.nordaro.protobuf.FinanceInfoProbuf.FinanceInfo.XianjinInfo;
import com.nordaro.protobuf.FinanceInfoProbuf.FinanceInfo.YunfeiInfo;
import com.nordaro.protobuf.ResponseProbuf;
import com.nordaro.protobuf.ResponseProbuf.Response;
import com.nordaro.xlibrary.base.BaseActivity;
import com.nordaro.xlibrary.base.BasePresenter;
import com.nordaro.xlibrary.data.BaseData;

import java.util.Calendar;
import java.util.Date;

import com.nordaro.fswl.view.widget.LabelView;

public class FinanceItemInfoActivity extends BaseActivity implements DatePickerDialog.OnDateSetListener, FinanceInfoView {
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.tv_start_time)
    TextView mStartTimeTextView;
    @Bind(R.id.tv_end_time)
    TextView mEndTimeTextView;

    @Bind(R.id.finance_item_all_xiehuo_money)
    LabelView mFinanceItemInfoAllXiehuoMoney;

    @Bind(R.id.finance_item_xiehuo_dfyf)
    LabelView mFinanceItemInfoXiehuoDfyf;

    @Bind(R.id.finance_item_xiehuo_ssk)
    LabelView mFinanceItemInfoXiehuoSsk;

    @Bind(R.id.finance_item_xiehuo_return_xfyf)
    LabelView mFinanceItemInfoXiehuoReturnXfyf;

    @Bind(R.id.ll_finance_item_xiehuo_layout)
    LinearLayout mFinanceItemInfoXiehuoLayout;

    @Bind(R.id.finance_item_all_xianjin_money)
    LabelView mFinanceItemInfoAllXianjinMoney;

    @Bind(R.id.finance_item_xianjin_dfyf)
    LabelView mFinanceItemInfoXianjinDfyf;

    @Bind(R.id.finance_item_xianjin_xfyf)
    LabelView mFinanceItemInfoXianjinXfyf;

    @Bind(R.id.finance_item_xianjin_ssk)
    LabelView mFinanceItemInfoXianjinSsk;

    @Bind(R.id.finance_item_xianjin_return_yf_buyer)
    LabelView mFinanceItemInfoXianjinReturnYfBuyer;

    @Bind(R.id.ll_finance_item_xianjin_layout)
    LinearLayout mFinanceItemInfoXianjinLayout;

    @Bind(R.id.finance_item_all_yunfei_money)
    LabelView mFinanceItemInfoAllYunfeiMoney;
    @Bind(R.id.finance_item_yunfei_dfyf)
    LabelView mFinanceItemInfoYunfeiDfyf;

    @Bind(R.id.finance_item_yunfei_xfyf)
    LabelView mFinanceItemInfoYunfeiXfyf;

    @Bind(R.id.finance_item_yunfei_kfyf)
    LabelView mFinanceItemInfoYunfeiKfyf;


    @Bind(R.id.finance_item_yunfei_return_kfyf_seller)
    LabelView mFinanceItemInfoYunfeiReturnKfyfSeller;

    @Bind(R.id.finance_item_yunfei_return_xfyf_seller)
    LabelView mFinanceItemInfoYunfeiReturnXfyfSeller;

    @Bind(R.id.ll_finance_item_yunfei_layout)
    LinearLayout mFinanceItemInfoYunfeiLayout;

    @Bind(R.id.ll_finance_item_info)
    LinearLayout mFinanceItemInfoLl;
    @Bind(R.id.linearlayout_select_time)
    LinearLayout mSelectTimeLinearLayout;

    @Bind(R.id.finance_item_xianjin_return_xfyf_seller)
    LabelView mFinanceItemInfoXianjinReturnXfyfSeller;

    @Bind(R.id.finance_item_yunfei_return_yf)
    LabelView mFinanceItemInfoYunfeiReturnYf;

    @Bind(R.id.finance_item_daiqueren_huokuan)
    LabelView mFinanceItemInfoDaiquerenHuokuan;

    @Bind(R.id.finance_item_daiqueren_dfyf)
    LabelView mFinanceItemInfoDaiquerenDfyf;

    @Bind(R.id.finance_item_daiqueren_yf)
    LabelView mFinanceItemInfoDaiquerenYf;

    @Bind(R.id.finance_item_all_daiqueren_money)
    LabelView mFinanceItemInfoAllDaiquerenMoney;

    @Bind(R.id.ll_finance_item_daiqueren_layout)
    LinearLayout mFinanceItemInfoDaiquerenLayout;


    /**
     * Holds whichever protobuf info message arrived under "finance_item". initViews dispatches on
     * its class with instanceof, so an unrecognised type toggles no section and leaves the
     * layout's default visibilities.
     */
    private Object financeItem;

    /**
     * Shared by both pickers. It supplies the dialog's starting date, and each onDateSet moves it
     * to the chosen day, so the next picker opens on the last picked day instead of today.
     */
    private Calendar calendar;
    /**
     * Set by showDatePicker before the dialog opens and read in onDateSet to decide which bound
     * the picked day fills.
     */
    private boolean isSelectingStart;
    /**
     * Holds epoch seconds as a decimal string, not milliseconds. It stays empty until a start day
     * is picked.
     */
    private String startTimeMillis = "";
    private String endTimeMillis = "";
    /**
     * Filled from the extras; Bundle.getString gives null when the key is absent, which replaces
     * this empty default.
     */
    private String chargeId = "";
    private String linesId = "";
    /**
     * Set in initViews from the record type; stays empty when financeItem is null or of an
     * unrecognised type.
     */
    private String itemKind = "";

    /**
     * Created in initViews with this activity as its view; onDateSet uses it for every request.
     */
    private FinanceInfoPresenter financeApi;
    /**
     * Read in initViews from the "logistic_info" preferences under "token". It is sent as the
     * second argument of submitDetails.
     */
    private String operatorId;


    /**
     * Runs before initViews needs financeItem. The record arrives through getSerializable, so
     * whatever the sender puts under "finance_item" must be Serializable.
     */
    @Override
    protected void readExtras(Bundle bundle) {
        chargeId = bundle.getString("charge_id");
        linesId = bundle.getString("lines_id");
        financeItem = bundle.getSerializable("finance_item");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_finance_item_info;
    }

    @Override
    protected View getContentView() {
        return mFinanceItemInfoLl;
    }

    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected boolean isTranslucent() {
        return false;
    }

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    /**
     * Returns no base presenter; this activity builds its FinanceInfoPresenter itself in
     * initViews.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void handleData(BaseData data) {

    }

    @Override
    protected void onRetry() {

    }

    /**
     * Sets up the toolbar, calendar, presenter and token, then picks one section from the record's
     * runtime class. Each show method casts financeItem to the class matched here, so the branch
     * and the method must stay paired.
     */
    @Override
    protected void initViews() {
        setupToolbar();
        // The date pickers open on today and re-request with the signed-in token.
        calendar = Calendar.getInstance();
        financeApi = new FinanceInfoPresenter(this);
        operatorId = PreferenceUtil.getString(this, "logistic_info", "token");
        // A null record means no section's visibility is changed and no labels are filled.
        if (financeItem != null) {
            if (financeItem instanceof FinanceInfoProbuf.FinanceInfo.XianjinInfo) {
                itemKind = "xianjin";
                mFinanceItemInfoXiehuoLayout.setVisibility(View.GONE);
                mFinanceItemInfoXianjinLayout.setVisibility(View.VISIBLE);
                mFinanceItemInfoYunfeiLayout.setVisibility(View.GONE);
                showXianjinInfo();
            } else if (financeItem instanceof FinanceInfoProbuf.FinanceInfo.YunfeiInfo) {
                itemKind = "yunfei";
                mFinanceItemInfoXiehuoLayout.setVisibility(View.GONE);
                mFinanceItemInfoXianjinLayout.setVisibility(View.GONE);
                mFinanceItemInfoYunfeiLayout.setVisibility(View.VISIBLE);
                showYunfeiInfo();
            } else if (financeItem instanceof FinanceInfoProbuf.FinanceInfo.OutLoadInfo) {
                itemKind = "xiehuo";
                mFinanceItemInfoXiehuoLayout.setVisibility(View.VISIBLE);
                mFinanceItemInfoXianjinLayout.setVisibility(View.GONE);
                mFinanceItemInfoYunfeiLayout.setVisibility(View.GONE);
                showXiehuoInfo();
            } else if (financeItem instanceof FinanceInfoProbuf.FinanceInfo.DaiquerenxianjinInfo) {
                itemKind = "daiqueren";
                mFinanceItemInfoXiehuoLayout.setVisibility(View.GONE);
                mFinanceItemInfoYunfeiLayout.setVisibility(View.GONE);
                mFinanceItemInfoYunfeiLayout.setVisibility(View.GONE);
                mFinanceItemInfoDaiquerenLayout.setVisibility(View.VISIBLE);
                showDaiquerenInfo();
            }
        }
    }

    private void showDaiquerenInfo() {
        // The cast relies on initViews having matched this type first. Calling it for another
        // record type throws ClassCastException.
        FinanceInfoProbuf.FinanceInfo.DaiquerenxianjinInfo daiquerenInfo = (FinanceInfoProbuf.FinanceInfo.DaiquerenxianjinInfo) financeItem;
        mFinanceItemInfoAllDaiquerenMoney.setText(daiquerenInfo.getSum());
        mFinanceItemInfoDaiquerenDfyf.setText(daiquerenInfo.getDaofuyunfei());
        mFinanceItemInfoDaiquerenHuokuan.setText(daiquerenInfo.getFinalreceivables());
        mFinanceItemInfoDaiquerenYf.setText(daiquerenInfo.getRtuihuoyunfei());
    }

    /**
     * The cast holds only because initViews matched YunfeiInfo first. This method fills seven
     * labels from the record's getters.
     */
    private void showYunfeiInfo() {
        FinanceInfoProbuf.FinanceInfo.YunfeiInfo yunfeiInfo = (FinanceInfoProbuf.FinanceInfo.YunfeiInfo) financeItem;
        mFinanceItemInfoAllYunfeiMoney.setText(yunfeiInfo.getSum());
        mFinanceItemInfoYunfeiDfyf.setText(yunfeiInfo.getDaofuyunfei());
        mFinanceItemInfoYunfeiKfyf.setText(yunfeiInfo.getKoufuyunfei());

        mFinanceItemInfoYunfeiReturnXfyfSeller.setText(yunfeiInfo.getStuihuoxianfuyunfei());
        mFinanceItemInfoYunfeiReturnKfyfSeller.setText(yunfeiInfo.getStuihuokoufuyunfei());
        mFinanceItemInfoYunfeiReturnYf.setText(yunfeiInfo.getRtuihuoyunfei());
        mFinanceItemInfoYunfeiXfyf.setText(yunfeiInfo.getXianfuyunfei());
    }

    private void showXiehuoInfo() {
        // Only reached after the OutLoadInfo check, so the cast cannot fail from initViews.
        FinanceInfoProbuf.FinanceInfo.OutLoadInfo xiehuoInfo = (FinanceInfoProbuf.FinanceInfo.OutLoadInfo) financeItem;
        mFinanceItemInfoAllXiehuoMoney.setText(xiehuoInfo.getSum());
        mFinanceItemInfoXiehuoDfyf.setText(xiehuoInfo.getDaofuyunfei());
        mFinanceItemInfoXiehuoReturnXfyf.setText(xiehuoInfo.getRtuihuoyunfei());
        mFinanceItemInfoXiehuoSsk.setText(xiehuoInfo.getFinalreceivables());
    }

    /**
     * Reached only through the XianjinInfo branch. It fills six labels, including the seller
     * return label bound separately from the other xianjin fields.
     */
    private void showXianjinInfo() {
        FinanceInfoProbuf.FinanceInfo.XianjinInfo xianjinInfo = (FinanceInfoProbuf.FinanceInfo.XianjinInfo) financeItem;
        mFinanceItemInfoAllXianjinMoney.setText(xianjinInfo.getSum());
        mFinanceItemInfoXianjinDfyf.setText(xianjinInfo.getDaofuyunfei());
        mFinanceItemInfoXianjinReturnYfBuyer.setText(xianjinInfo.getRtuihuoyunfei());
        mFinanceItemInfoXianjinSsk.setText(xianjinInfo.getFinalreceivables());
        mFinanceItemInfoXianjinXfyf.setText(xianjinInfo.getXianfuyunfei());
        mFinanceItemInfoXianjinReturnXfyfSeller.setText(xianjinInfo.getStuihuoxianfuyunfei());
    }

    /**
     * setSupportActionBar has to come first: without it getSupportActionBar returns null and the
     * next call throws.
     */
    private void setupToolbar() {
        mToolbar.setTitle("财务详情");
        setSupportActionBar(mToolbar);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Maps each date view to the type code that showDatePicker expects; clicks from any other id
     * fall through and do nothing.
     */
    @OnClick({R.id.tv_start_time, R.id.tv_end_time})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_start_time:
                showDatePicker(0);
                break;
            case R.id.tv_end_time:
                showDatePicker(1);
                break;
        }
    }

    /**
     * runOnUiThread lets the presenter call this from any thread while the views are touched only
     * on the UI thread. The activity and the response go to the runnable.
     */
    @Override
    public void showResult(final ResponseProbuf.Response response) {
        runOnUiThread(new FinanceItemInfoUpdateRunnable(this, response));
    }

    /**
     * Both failure callbacks call this first so that the loading dialog does not stay up behind
     * the toast.
     */
    public void hideProgress() {
        DialogUtil.dismissLoading();
    }

    @Override
    public void showFailure(String errorMessage) {
        hideProgress();
        // errorMessage must be non-null here; a null message belongs in showError.
        if (errorMessage.contains("失效")) {
            showToast(errorMessage);
        } else {
            showToast(errorMessage);
        }
    }

    /**
     * Unlike showFailure, this checks for null before contains, so a null message still reaches
     * showToast.
     */
    @Override
    public void showError(String errorMessage) {
        hideProgress();
        if (errorMessage != null && errorMessage.contains("失效")) {
            showToast(errorMessage);
        } else {
            showToast(errorMessage);
        }
    }

    // Start dates begin at 00:00:00 and end dates end at 23:59:59; both are kept as epoch seconds.
    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero-based, hence the +1 for display. The Date constructor below takes
        // years counted from 1900 and months from 0, which is why it gets year - 1900 and
        // monthOfYear unchanged.
        Log.d("onDateSet", year + "年" + (monthOfYear + 1) + "月" + dayOfMonth + "日");
        if (isSelectingStart) {
            // The calendar fields are set only to be read straight back as 0, 0 and 0, so
            // startDate lands on local midnight of the picked day.
            calendar.set(java.util.Calendar.HOUR_OF_DAY, 0);
            calendar.set(java.util.Calendar.MINUTE, 0);
            calendar.set(java.util.Calendar.SECOND, 0);
            Date startDate = new Date(year - 1900, monthOfYear, dayOfMonth);
            startDate.setHours(calendar.get(java.util.Calendar.HOUR_OF_DAY));
            startDate.setMinutes(calendar.get(java.util.Calendar.MINUTE));
            startDate.setSeconds(calendar.get(java.util.Calendar.SECOND));
            calendar.setTime(startDate);
            // Dividing by 1000 truncates to whole seconds. The milliseconds are already 0 because
            // the Date was built without any.
            startTimeMillis = calendar.getTimeInMillis() / 1000 + "";
            mStartTimeTextView.setText(DateUtil.format(startDate, "yyyy-MM-dd"));
        } else {
            // Setting second before minute has no effect on the result: endDate becomes 23:59:59,
            // the last whole second of the picked day in local time.
            calendar.set(java.util.Calendar.HOUR_OF_DAY, 23);
            calendar.set(java.util.Calendar.SECOND, 59);
            calendar.set(java.util.Calendar.MINUTE, 59);
            Date endDate = new Date(year - 1900, monthOfYear, dayOfMonth);
            endDate.setHours(calendar.get(java.util.Calendar.HOUR_OF_DAY));
            endDate.setMinutes(calendar.get(java.util.Calendar.MINUTE));
            endDate.setSeconds(calendar.get(java.util.Calendar.SECOND));
            calendar.setTime(endDate);
            endTimeMillis = calendar.getTimeInMillis() / 1000 + "";
            mEndTimeTextView.setText(DateUtil.format(endDate, "yyyy-MM-dd"));

        }

        // Sent after every pick with whatever bounds exist so far. A bound not yet picked goes out
        // as its empty default, and a bound picked earlier keeps its last value.
        financeApi.submitDetails(1700, operatorId, chargeId, linesId, startTimeMillis, endTimeMillis);
    }


    // 0 picks the start date, 1 the end date.
    public void showDatePicker(int type) {
        // Any type other than 0 or 1 leaves isSelectingStart as it was, so the picker then fills
        // whichever bound was picked last.
        switch (type) {
            case 0:
                isSelectingStart = true;
                break;
            case 1:
                isSelectingStart = false;
                break;

        }
        // Opens on the calendar's current day, which is today on the first pick and the last
        // chosen day after that. This activity is the OnDateSetListener.
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, this,
                calendar.get(java.util.Calendar.YEAR),
                calendar.get(java.util.Calendar.MONTH),
                calendar.get(java.util.Calendar.DAY_OF_MONTH));
        // The cancel listener is given this activity. onDateSet does not run when the dialog is
        // cancelled, so no request is sent.
        datePickerDialog.setOnCancelListener(new FinanceItemInfoCancelListener(this));
        datePickerDialog.show();
    }
}
