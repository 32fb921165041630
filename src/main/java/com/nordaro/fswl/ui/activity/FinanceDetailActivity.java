/*
 * Shows finance totals for the charge_id and lines_id passed in the extras over a chosen date
 * range, and opens FinanceItemInfoActivity with a row's item when that row is tapped. initViews
 * sets up the toolbar, defaults the range to today from 00:00:00 to 23:59:59 as epoch seconds,
 * creates the FinanceInfoPresenter and shows or hides rows by the stored user role. onResume then
 * asks the presenter for details, and replies arrive through showResult, which moves them onto the
 * main thread. The date pickers rewrite startTime or endTime and request again, sharing calendar
 * and startPicking with initDateRange.
 */
package com.nordaro.fswl.ui.activity;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.graphics.Color;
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
import com.nordaro.fswl.view.widget.LabelView;
import com.nordaro.protobuf.FinanceInfoProbuf;
import com.nordaro.protobuf.ResponseProbuf;
import com.nordaro.xlibrary.base.BaseActivity;
import com.nordaro.xlibrary.base.BasePresenter;
import com.nordaro.xlibrary.event.EventMessage;
import com.nordaro.xlibrary.data.BaseData;

import java.util.Calendar;
import java.util.Date;

public class FinanceDetailActivity extends BaseActivity implements DatePickerDialog.OnDateSetListener, FinanceInfoView {


    @Bind(R.id.toolbar)
    Toolbar mToolbar;

    @Bind(R.id.tv_start_time)
    TextView mStartTimeTextView;
    @Bind(R.id.tv_end_time)
    TextView mEndTimeTextView;

    @Bind(R.id.finance_detail_money_labelView)
    LabelView mFinanceDetailMoneyLabelView;
    @Bind(R.id.finance_detail_yunfei_labelView)
    LabelView mFinanceDetailYunfeiLabelView;
    @Bind(R.id.finance_detail_daidakuan_labelView)
    LabelView mFinanceDetailDaidakuanLabelView;
    @Bind(R.id.finance_detail_yidakuan_labelView)
    LabelView mFinanceDetailYidakuanLabelView;
    @Bind(R.id.finance_detail_shouxufei_labelView)
    LabelView mFinanceDetailShouxufeiLabelView;
    @Bind(R.id.finance_detail_xiehuo_money_labelView)
    LabelView mFinanceDetailXiehuoMoneyLabelView;

    @Bind(R.id.finance_detail_xiehuo_money_layout)
    LinearLayout mFinanceDetailXiehuoMoneyLayout;
    @Bind(R.id.finance_detail_moneyll)
    LinearLayout mFinanceDetailMoneyLl;
    @Bind(R.id.finance_detail_yunfeill)
    LinearLayout mFinanceDetailYunfeiLl;
    @Bind(R.id.finance_detail_linear_layout)
    LinearLayout mLinearLayout;


    @Bind(R.id.finance_detail_zhunbeidakuan_labelView)
    LabelView mFinanceDetailZhunbeidakuanLabelView;
    @Bind(R.id.finance_detail_daiquerenmoneyV)
    LabelView mFinanceDetailDaiquerenMoneyLabelView;
    @Bind(R.id.finance_detail_xiehuo_daiquerenmoney_labelView)
    LabelView mFinanceDetailXieHuoDaiquerenMoneyLabelView;
    @Bind(R.id.finance_detail_daiquerenmoneyll)
    LinearLayout mFinanceDetailDaiquerenMoneyLl;
    @Bind(R.id.finance_detail_xiehuodaiquerenmoneyll)
    LinearLayout mFinanceDetailXiehuodaiquerenMoneyLl;
    @Bind(R.id.finance_detail_tip1)
    TextView mFinanceDetailTip1;
    @Bind(R.id.finance_detail_tip2)
    TextView mFinanceDetailTip2;

    /**
     * Holds the last day set by initDateRange or onDateSet, and supplies the day the picker shows
     * when showDatePicker opens it.
     */
    private Calendar calendar;
    /**
     * onClick ignores every row tap while this is null.
     */
    FinanceInfoProbuf.FinanceInfo financeInfo;

    private FinanceInfoPresenter requester;
    /**
     * Filled by requestFinanceInfo; onDateSet sends whatever value was read last.
     */
    private String token;
    /**
     * The range bounds are epoch seconds written as decimal strings; both stay empty until
     * initDateRange runs.
     */
    private String startTime = "";
    private String endTime = "";
    private String chargeId = "";
    private String linesId = "";
    /**
     * Set by showDatePicker and read by onDateSet to decide whether the chosen day becomes the
     * start or the end of the range.
     */
    private boolean startPicking = false;

    @Override
    protected void readExtras(Bundle args) {

        // Bundle.getString returns null for a missing key, so in that case these replace the
        // empty-string defaults with null. The values go on unchanged to the presenter and to
        // FinanceItemInfoActivity.
        this.chargeId = args.getString("charge_id");
        this.linesId = args.getString("lines_id");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_finance_detail;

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

    @Override
    protected void handleData(BaseData data) {

    }

    @Override
    public void onEventComming(EventMessage eventMessage) {

    }

    @Override
    protected View getContentView() {
        // Returns the view bound as mLinearLayout, so this is null until binding has run.
        return this.mLinearLayout;
    }

    @Override
    protected void onRetry() {

    }

    @Override
    protected void initViews() {

        // initDateRange writes into the bound date text views and sets startTime and endTime.
        // initRequester creates the requester, which requestFinanceInfo uses without a null check.
        this.initToolbar();
        this.initDateRange();
        this.initRequester();

        // getUserRole rereads preferences on each call. Role "0" hides the LinearLayout parents of
        // six of the nine label views, which assumes each parent really is a LinearLayout.
        if (getUserRole().equals("0")) {
            ((LinearLayout) this.mFinanceDetailMoneyLabelView.getParent()).setVisibility(View.GONE);
            ((LinearLayout) this.mFinanceDetailYunfeiLabelView.getParent()).setVisibility(View.GONE);
            ((LinearLayout) this.mFinanceDetailDaidakuanLabelView.getParent()).setVisibility(View.GONE);
            ((LinearLayout) this.mFinanceDetailYidakuanLabelView.getParent()).setVisibility(View.GONE);
            ((LinearLayout) this.mFinanceDetailZhunbeidakuanLabelView.getParent()).setVisibility(View.GONE);
            ((LinearLayout) this.mFinanceDetailShouxufeiLabelView.getParent()).setVisibility(View.GONE);

        } else if (getUserRole().equals("-1")) {
            this.mFinanceDetailXiehuoMoneyLayout.setVisibility(View.GONE);

        } else {
          ((LinearLayout) this.mFinanceDetailXieHuoDaiquerenMoneyLabelView.getParent()).setVisibility(View.VISIBLE);
            // Reached for any role other than "0" and "-1". Along with the row shown just above,
            // it shows both tips and paints two labels red; the first two branches change neither.
            this.mFinanceDetailTip1.setVisibility(View.VISIBLE);
            this.mFinanceDetailTip2.setVisibility(View.VISIBLE);


            this.mFinanceDetailXiehuoMoneyLabelView.setTextColor(Color.RED);
            this.mFinanceDetailXieHuoDaiquerenMoneyLabelView.setTextColor(Color.RED);

        }
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onResume() {
        // Requests again each time the activity comes back to the foreground, for example on
        // return from FinanceItemInfoActivity, using the range currently shown.
        super.onResume();

        this.requestFinanceInfo();
    }

    private void requestFinanceInfo(){
        // The token is reread from preferences on every resume, so a token stored while this
        // screen was in the background is used for the next request.
        token = PreferenceUtil.getString(this, "logistic_info", "token");
        this.requester.submitDetails(1700, this.token,this.chargeId,this.linesId, startTime, endTime);
    }



    /**
     * Example: called at 15:42:10.385, the fields are zeroed to 00:00:00.385. A Date built from
     * year, month and day has zero milliseconds, so rebuilding through it drops the .385 and
     * startTime divides an exact multiple of 1000.
     */
    private void initDateRange() {

        calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);

        Date date = new Date(calendar.get(Calendar.YEAR) - 1900, calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
        date.setHours(calendar.get(Calendar.HOUR_OF_DAY));
        date.setMinutes(calendar.get(Calendar.MINUTE));
        date.setSeconds(calendar.get(Calendar.SECOND));
        calendar.setTime(date);
        this.startTime = "" + (calendar.getTimeInMillis() / 1000);


        // The calendar now stands on today's midnight, and these fields move it to 23:59:59 of the
        // same day. On a day without a clock change, endTime is therefore startTime + 86399.
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MINUTE, 59);

        Date date1 = new Date(calendar.get(Calendar.YEAR) - 1900, calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
        date1.setHours(calendar.get(Calendar.HOUR_OF_DAY));
        date1.setMinutes(calendar.get(Calendar.MINUTE));
        date1.setSeconds(calendar.get(Calendar.SECOND));
        calendar.setTime(date1);
        this.endTime = "" + (calendar.getTimeInMillis() / 1000);


        this.mStartTimeTextView.setText(DateUtil.format(date, "yyyy-MM-dd"));
        this.mEndTimeTextView.setText(DateUtil.format(date1,"yyyy-MM-dd"));

    }

    private void initRequester(){
        this.requester = new FinanceInfoPresenter(this);
    }

    private void initToolbar() {

        mToolbar.setTitle("财务详情");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }


    /**
     * Builds a fresh Bundle on each tap and picks a branch by view id. The branches for
     * finance_detail_xiehuo_money_layout, finance_detail_daiquerenmoneyll and
     * finance_detail_xiehuodaiquerenmoneyll also pass charge_id and lines_id; the branches for
     * finance_detail_moneyll and finance_detail_yunfeill pass only the item under finance_item.
     */
    @OnClick({R.id.tv_start_time, R.id.tv_end_time, R.id.finance_detail_xiehuo_money_layout, R.id.finance_detail_moneyll, R.id.finance_detail_yunfeill, R.id.finance_detail_daiquerenmoneyll, R.id.finance_detail_xiehuodaiquerenmoneyll})
    public void onClick(View view) {
        Bundle args = new Bundle();
        switch (view.getId()) {
            case R.id.tv_start_time:
                this.showDatePicker(0);

                break;
            case R.id.tv_end_time:
                this.showDatePicker(1);
                break;
            case R.id.finance_detail_xiehuo_money_layout:
                if(this.financeInfo != null){
                    args.putSerializable("finance_item", this.financeInfo.getOutLoadPrice());
                    args.putString("charge_id", this.chargeId);
                    args.putString("lines_id", this.linesId);
                    this.openActivity(FinanceItemInfoActivity.class, args);
                }
                break;
            case R.id.finance_detail_moneyll:

                if(this.financeInfo != null){
                    args.putSerializable("finance_item", this.financeInfo.getXianjinliu());
                    this.openActivity(FinanceItemInfoActivity.class, args);
                }
                break;

            case R.id.finance_detail_yunfeill:
                if(this.financeInfo != null){
                    args.putSerializable("finance_item", this.financeInfo.getShipment());
                    this.openActivity(FinanceItemInfoActivity.class, args);
                }
                break;
            case R.id.finance_detail_daiquerenmoneyll:
                if(this.financeInfo != null){
                    args.putSerializable("finance_item", this.financeInfo.getDaiquerenxianjinliu());
                    args.putString("charge_id", this.chargeId);
                    args.putString("lines_id", this.linesId);
                    this.openActivity(FinanceItemInfoActivity.class, args);
                }
                break;

            case R.id.finance_detail_xiehuodaiquerenmoneyll:
                if(this.financeInfo != null){
                    args.putSerializable("finance_item", this.financeInfo.getXiehuodaiquerenxianjinliu());
                    args.putString("charge_id", this.chargeId);
                    args.putString("lines_id", this.linesId);
                    this.openActivity(FinanceItemInfoActivity.class, args);
                }
                break;
        }
    }



    @Override
    public void showResult(ResponseProbuf.Response response) {

        // runOnUiThread runs the runnable at once when already on the main thread and posts it
        // otherwise, so FinanceDetailResponseRunnable runs on the main thread whichever thread the
        // presenter replies on.
        this.runOnUiThread(new FinanceDetailResponseRunnable(this, response));
    }

    /**
     * Fills the nine labels: five from getSum of nested items and four straight from fields of
     * financeInfo. It also writes labels whose rows the role check hid. The parameter shadows the
     * field of the same name, and this method leaves that field as it is.
     */
    void showFinanceInfo(FinanceInfoProbuf.FinanceInfo financeInfo) {
        this.mFinanceDetailMoneyLabelView.setText(financeInfo.getXianjinliu().getSum());
        this.mFinanceDetailYunfeiLabelView.setText(financeInfo.getShipment().getSum());
        this.mFinanceDetailDaidakuanLabelView.setText(financeInfo.getStayPay());
        this.mFinanceDetailYidakuanLabelView.setText(financeInfo.getAlreadyPay());
        this.mFinanceDetailShouxufeiLabelView.setText(financeInfo.getExpenses());
        this.mFinanceDetailXiehuoMoneyLabelView.setText(financeInfo.getOutLoadPrice().getSum());
        this.mFinanceDetailZhunbeidakuanLabelView.setText(financeInfo.getReadyPay());
        this.mFinanceDetailDaiquerenMoneyLabelView.setText(financeInfo.getDaiquerenxianjinliu().getSum());
        this.mFinanceDetailXieHuoDaiquerenMoneyLabelView.setText(financeInfo.getXiehuodaiquerenxianjinliu().getSum());


    }

    public void hideLoading() {
        // Both failure callbacks call this to close the loading dialog before showing their toast.
        DialogUtil.dismissLoading();
    }

    @Override
    public void showFailure(String message) {
        this.hideLoading();
        if (message.contains("失效")) {
            this.showToast(message);
        } else {
            this.showToast(message);
        }
    }

    @Override
    public void showError(String message) {
        this.hideLoading();
        this.showToast(message);
    }

    /**
     * DatePicker months start at 0, as the Date constructor expects, so month passes through
     * unchanged; only the log adds 1.
     */
    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        Log.d("onDateSet", year + "年" + (month + 1) + "月" + day + "日");

        if (startPicking) {
            // These calendar fields are set first and then read back into the new Date, so the
            // picked day gets 00:00:00. setTime then moves calendar onto that day, which is the
            // day the next picker opens on.
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MINUTE, 0);

            Date date = new Date(year - 1900, month, day);
            date.setHours(calendar.get(Calendar.HOUR_OF_DAY));
            date.setMinutes(calendar.get(Calendar.MINUTE));
            date.setSeconds(calendar.get(Calendar.SECOND));
            calendar.setTime(date);
            this.startTime = "" + (calendar.getTimeInMillis() / 1000);

            this.mStartTimeTextView.setText(DateUtil.format(date, "yyyy-MM-dd"));

        } else {
            // Same steps for the end bound, which give 23:59:59 of the picked day.
            calendar.set(Calendar.HOUR_OF_DAY, 23);
            calendar.set(Calendar.SECOND, 59);
            calendar.set(Calendar.MINUTE, 59);

            Date date1 = new Date(year - 1900, month, day);
            date1.setHours(calendar.get(Calendar.HOUR_OF_DAY));
            date1.setMinutes(calendar.get(Calendar.MINUTE));
            date1.setSeconds(calendar.get(Calendar.SECOND));
            calendar.setTime(date1);
            this.endTime = "" + (calendar.getTimeInMillis() / 1000);

            this.mEndTimeTextView.setText(DateUtil.format(date1, "yyyy-MM-dd"));
        }


        // Sends the changed bound together with the other bound as it was, using the token cached
        // by the last requestFinanceInfo.
        this.requester.submitDetails(1700, this.token,this.chargeId,this.linesId, startTime, endTime);
    }


    /**
     * type 0 picks the start and type 1 the end; any other value leaves startPicking as it was. In
     * every case the dialog opens on the current day of calendar, which is the last day set by
     * initDateRange or onDateSet.
     */
    public void showDatePicker(int type) {
        Calendar c = calendar;
        switch (type) {
            case 0:
                startPicking = true;
                break;
            case 1:
                startPicking = false;
                break;
        }
        DatePickerDialog dialog = new DatePickerDialog(
                this,
                this,
                c.get(Calendar.YEAR),
                c.get(Calendar.MONTH),
                c.get(Calendar.DAY_OF_MONTH));

        // The cancel listener does nothing, so dismissing the dialog leaves the range, the labels
        // and startPicking unchanged and sends no request.
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
            }
        });
        dialog.show();

    }

    /**
     * 获取当前用户的角色信息
     */
    public String getUserRole() {
        // Example: a boss_id of "-1" returns "-1" without reading manager. Any other boss_id
        // returns the stored manager value, which initViews then compares with "0" and "-1".
        String bossId = PreferenceUtil.getString(this, "logistic_info", "boss_id");
        String manager = "-1";
        if (!bossId.equals("-1")) {
            manager = PreferenceUtil.getString(this, "logistic_info", "manager");
        }
        return manager;
    }
}
