/*
 * Lets the user choose a date range and type receiver text, then opens QueryOrdersActivity with
 * both. At setup the range runs from the same day one month back at 00:00:00 to today at 23:59:59.
 * Each end is kept as a string of epoch seconds and shown as yyyy-MM-dd. Tapping either date view
 * calls showDatePicker, which records in pickingStart which end is being chosen, and onDateSet
 * then rebuilds that end from the picked day. The calendar field is shared by all three steps, and
 * its last value is the date each new picker opens on.
 */
package com.nordaro.fswl.ui.activity;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.nordaro.fswl.R;
import com.nordaro.fswl.util.DateUtil;
import com.nordaro.xlibrary.base.BaseActivity;
import com.nordaro.xlibrary.base.BasePresenter;
import com.nordaro.xlibrary.event.EventMessage;
import com.nordaro.xlibrary.data.BaseData;

import java.util.Calendar;
import java.util.Date;

public class ExactQueryActivity extends BaseActivity implements DatePickerDialog.OnDateSetListener {
    @Bind(R.id.toolbar)     Toolbar mToolbar;
    @Bind(R.id.tv_start_time)   TextView mStartTimeTextView;
    @Bind(R.id.tv_end_time) TextView mEndTimeTextView;
    @Bind(R.id.id_query_iv) ImageView idQueryIv;
    @Bind(R.id.query_et)    EditText mQueryEt;
    @Bind(R.id.query_delete_iv) ImageView mQueryDeleteIv;
    @Bind(R.id.exact_query_button)  Button mExactQueryButton;

    @Bind(R.id.linearlayout)    LinearLayout mLinearLayout;

    /**
     * Holds today at 23:59:59 after initDateRange, then the last picked day after each onDateSet;
     * showDatePicker opens the dialog on this date.
     */
    private Calendar calendar;
    /**
     * Set by showDatePicker before the dialog shows, and read by onDateSet to decide which end to
     * update.
     */
    private boolean pickingStart;
    /**
     * Start and end of the range as whole seconds since the epoch, in decimal text.
     */
    private String startTime = "";
    private String endTime = "";
    private String receiverInfo = "";

    @Override
    protected void readExtras(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exact_query;
    }

    @Override
    protected View getContentView() {
        return mLinearLayout;
    }

    @Override
    protected void initViews() {
        initToolbar();
        initDateRange();
        mQueryEt.addTextChangedListener(new QueryTextWatcher(ExactQueryActivity.this));
    }

    private void initDateRange(){
        // 起始时间
        calendar=Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MINUTE, 0);
        // Going back one month from month index 0 gives -1, which the lenient Calendar turns into
        // December of the year before when the fields are next read.
        calendar.set(Calendar.MONTH,calendar.get(Calendar.MONTH)-1);
        // The Date constructor takes the year minus 1900 and a zero-based month and uses the
        // default time zone; the hour, minute and second are copied in separately from the zeroed
        // calendar fields.
        Date startDate=new Date(calendar.get(Calendar.YEAR)-1900,calendar.get(Calendar.MONTH),calendar.get(Calendar.DAY_OF_MONTH));
        startDate.setHours(calendar.get(Calendar.HOUR_OF_DAY));
        startDate.setMinutes(calendar.get(Calendar.MINUTE));
        startDate.setSeconds(calendar.get(Calendar.SECOND));
        calendar.setTime(startDate);
        // Integer division drops the milliseconds, e.g. 12345678 ms gives 12345.
        startTime = ""+calendar.getTimeInMillis()/1000;

        // 结束时间
        calendar=Calendar.getInstance();
        // A fresh instance is taken so the end is built from today rather than from the month-old
        // start, and the field is left at today's end for the first picker.
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MINUTE, 59);
        Date endDate=new Date(calendar.get(Calendar.YEAR)-1900,calendar.get(Calendar.MONTH),calendar.get(Calendar.DAY_OF_MONTH));
        endDate.setHours(calendar.get(Calendar.HOUR_OF_DAY));
        endDate.setMinutes(calendar.get(Calendar.MINUTE));
        endDate.setSeconds(calendar.get(Calendar.SECOND));
        calendar.setTime(endDate);
        endTime = ""+calendar.getTimeInMillis()/1000;

        mStartTimeTextView.setText(DateUtil.format(startDate,"yyyy-MM-dd"));
        mEndTimeTextView.setText(DateUtil.format(endDate,"yyyy-MM-dd"));
    }

    private void initToolbar(){
        mToolbar.setTitle("精确查找");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
    @Override
    protected void handleData(BaseData data) {

    }

    @Override
    protected void onRetry() {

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
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onEventComming(EventMessage eventMessage) {

    }

    @OnClick({R.id.tv_start_time,R.id.tv_end_time,R.id.exact_query_button,R.id.query_delete_iv})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.tv_start_time:
                showDatePicker(0);
                break;
            case R.id.tv_end_time:
                showDatePicker(1);
                break;
            case R.id.query_delete_iv:
                mQueryEt.setText("");
                break;
            case R.id.exact_query_button:
                // The receiver text is read at the moment of the tap and may be an empty string.
                receiverInfo = mQueryEt.getText().toString();
                Bundle bundle = new Bundle();
                bundle.putString("start_time",startTime);
                bundle.putString("end_time",endTime);
                bundle.putString("receiver_info",receiverInfo);
                openActivity(QueryOrdersActivity.class, bundle);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        // monthOfYear is zero-based, hence the +1 when logging.
        Log.d("onDateSet", ""+year+"年"+(monthOfYear+1)+"月"+dayOfMonth+"日");
        if(pickingStart){
            // These set calls only supply 00:00:00 for the start or 23:59:59 for the end, which
            // are copied onto the Date built from the picked day; setTime then moves the shared
            // calendar to that day, so the next picker opens there.
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MINUTE, 0);
            Date date=new Date(year-1900,monthOfYear,dayOfMonth);
            date.setHours(calendar.get(Calendar.HOUR_OF_DAY));
            date.setMinutes(calendar.get(Calendar.MINUTE));
            date.setSeconds(calendar.get(Calendar.SECOND));
            calendar.setTime(date);
            startTime = ""+calendar.getTimeInMillis()/1000;
            mStartTimeTextView.setText(DateUtil.format(date,"yyyy-MM-dd"));
        }else {
            calendar.set(Calendar.HOUR_OF_DAY, 23);
            calendar.set(Calendar.SECOND, 59);
            calendar.set(Calendar.MINUTE, 59);
            Date date=new Date(year-1900,monthOfYear,dayOfMonth);
            date.setHours(calendar.get(Calendar.HOUR_OF_DAY));
            date.setMinutes(calendar.get(Calendar.MINUTE));
            date.setSeconds(calendar.get(Calendar.SECOND));
            calendar.setTime(date);
            endTime = ""+calendar.getTimeInMillis()/1000;
            mEndTimeTextView.setText(DateUtil.format(date,"yyyy-MM-dd"));
        }
    }

    public void showDatePicker(int which){
        // 0 selects the start and 1 the end; any other value leaves pickingStart as it was.
        switch (which){
            case 0:
                pickingStart=true;
                break;
            case 1:
                pickingStart=false;
                break;
            default:
                break;
        }
        DatePickerDialog dialog=new DatePickerDialog(ExactQueryActivity.this,this,calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH),calendar.get(Calendar.DAY_OF_MONTH));
        dialog.setOnCancelListener(new ExactQueryDialogCancelListener(ExactQueryActivity.this));
        dialog.show();
    }

}
