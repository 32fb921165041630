/*
 * Shows a search form for a start place, an end place and a company name, and opens
 * WuLiuListActivity with the entered criteria. On setup it registers itself with LocationHelper
 * and starts it. Each location callback that carries a time stores the coordinates and fills the
 * start field with the city; a callback without a time requests another fix instead. The query
 * click, wired by the view binder, reads the three fields and picks which extras to send.
 */
package com.nordaro.fswl.ui.fragment;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.nordaro.fswl.R;
import com.nordaro.fswl.location.LocationHelper;
import com.nordaro.fswl.location.LocationListener;
import com.nordaro.fswl.ui.activity.WuLiuListActivity;
import com.nordaro.fswl.util.KeyboardUtil;
import com.nordaro.xlibrary.base.BaseFragment;
import com.nordaro.xlibrary.event.EventMessage;

public class WuLiuFragment extends BaseFragment implements LocationListener {

    //菜单布局匹配
    @Bind(R.id.toolbar) Toolbar mToolbar;

    //编辑框
    @Bind(R.id.select_wuliu_start_address) EditText mSelectWuliuStartAddress;
    @Bind(R.id.select_wuliu_end_address) EditText mSelectWuliuEndAddress;
    @Bind(R.id.select_wuliu_company) EditText mSelectWuliuCompany;
    //查询
    @Bind(R.id.select_wuliu_query) Button mSelectWuliuQuery;

    //根布局
    @Bind(R.id.layout_wuliu) LinearLayout mLinearLayout;

    //起始地点，结束地点，物流公司
    private String startAddress;
    private String endAddress;
    private String companyName;

    /**
     * Default coordinates kept as strings until a timed location fix overwrites them.
     */
    private String longitude="117.20755";
    private String latitude="34.243573";


    @Override
    protected void onFirstVisible() {

    }

    @Override
    protected void onVisible() {

    }

    @Override
    protected void onInvisible() {

    }

    @Override
    protected View getContentView() {
        return mLinearLayout;
    }

    @Override
    protected void initViewsAndData() {

        // The listener is set before start(), and fixes are then delivered to onLocation below.
        LocationHelper.getInstance(getActivity()).setLocationListener(this);
        LocationHelper.getInstance(getActivity()).start();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_wuliu;
    }

    @Override
    public void onEventComming(EventMessage event) {

    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }


    @OnClick(R.id.select_wuliu_query)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.select_wuliu_query :
                //隐藏键盘
                KeyboardUtil.hideKeyboard(v, getActivity());

                // The fields are read at click time, so text typed after the location fill
                // overrides the city.
                startAddress = mSelectWuliuStartAddress.getText().toString();
                endAddress = mSelectWuliuEndAddress.getText().toString();
                companyName = mSelectWuliuCompany.getText().toString();

                Bundle bn = new Bundle();
                // Three cases are checked in order. All three fields filled sends route and
                // company with is_select_by_name true. Start and end alone sends the route with
                // false. Company alone, with the route incomplete, sends only the name with true.
                // For example, start and company filled with end empty falls to the third case and
                // sends only the company.
                if (!TextUtils.isEmpty(startAddress) && !TextUtils.isEmpty(endAddress) && !TextUtils.isEmpty(companyName)) {
                    bn.putString("start_point", startAddress);
                    bn.putString("end_point", endAddress);
                    bn.putString("wuliu_name", companyName);
                    bn.putBoolean("is_select_by_name", true);
                    openActivity(WuLiuListActivity.class, bn);
                } else if (!TextUtils.isEmpty(startAddress) && !TextUtils.isEmpty(endAddress)) {
                    bn.putString("start_point", startAddress);
                    bn.putString("end_point", endAddress);
                    bn.putBoolean("is_select_by_name", false);
                    openActivity(WuLiuListActivity.class, bn);

                } else if (!TextUtils.isEmpty(companyName)) {
                    bn.putString("wuliu_name", companyName);
                    bn.putBoolean("is_select_by_name", true);
                    openActivity(WuLiuListActivity.class, bn);
                } else {
                    // Reached only when the company field is empty and the start or the end is
                    // missing.
                    Snackbar.make(v, "始发地和目的地以及物流公司三者中,只有物流公司可以为空.", Snackbar.LENGTH_LONG).show();
                }

                break;
        }
    }

    @Override
    public void onLocation(BDLocation bdLocation) {
        try {
            // A fix without a time is treated as unusable: a new fix is requested and the fields
            // are left untouched.
            if (bdLocation.getTime() != null) {
                longitude = bdLocation.getLongitude() + "";
                latitude = bdLocation.getLatitude() + "";
                // replace removes every occurrence of 市 in the city name, not only a trailing one.
                mSelectWuliuStartAddress.setText(bdLocation.getCity().replace("市", ""));
            } else {
                LocationHelper.getInstance(getActivity()).requestLocation();
            }
        }catch(Exception e) {
            // Any exception, such as a null city, is only logged, and the fields keep their
            // current values.
            e.printStackTrace();
        }
    }

}
