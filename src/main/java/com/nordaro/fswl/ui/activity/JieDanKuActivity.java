/*
 * Shows the order-library statistics screen: three categories (new orders, to be assigned, can be
 * loaded), each with an order count (danshu) and a piece count (jianshu), plus totals across all
 * three. Each onResume submits request 100, "getOrderLibrary", with the stored token through
 * OrderMethodPresenter. The presenter answers through the OrderMethodView callbacks. showResult
 * hands the response to JieDanKuStatisticsRunnable on the UI thread. updateStatistics reads
 * entries 0 to 2 of orderStatistics into the labels and computes the totals. Tapping one of the
 * three layouts opens that category's activity, and errors or failures show their message as a
 * toast.
 */
package com.nordaro.fswl.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.nordaro.fswl.R;
import com.nordaro.fswl.presenter.OrderMethodPresenter;
import com.nordaro.fswl.util.DialogUtil;
import com.nordaro.fswl.util.PreferenceUtil;
import com.nordaro.fswl.view.OrderMethodView;
import com.nordaro.xlibrary.base.BaseActivity;
import com.nordaro.xlibrary.base.BasePresenter;
import com.nordaro.xlibrary.data.BaseData;
import com.nordaro.protobuf.OrderStatisticsListProbuf;
import com.nordaro.protobuf.ResponseProbuf;

import java.util.ArrayList;
import java.util.List;

import com.nordaro.fswl.view.widget.LabelView;

public class JieDanKuActivity  extends BaseActivity implements OrderMethodView {

    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.jieDanKu_newOrdersDanshuLabelView)
    LabelView mJieDanKuNewOrdersDanshuLabelView;
    @Bind(R.id.jieDanKu_newOrdersJianshuLabelView)
    LabelView mJieDanKuNewOrdersJianshuLabelView;
    @Bind(R.id.jieDanKu_newOrdersLayout)
    RelativeLayout mJieDanKuNewOrdersLayout;
    @Bind(R.id.jieDanKu_daifenpeiDanshuLabelView)
    LabelView mJieDanKuDaifenpeiDanshuLabelView;
    @Bind(R.id.jieDanKu_daifenpeiJianshuLabelView)
    LabelView mJieDanKuDaifenpeiJianshuLabelView;
    @Bind(R.id.jieDanKu_daifenpeiLayout)
    RelativeLayout mJieDanKuDaifenpeiLayout;
    @Bind(R.id.jieDanKu_kerucheDanshuLabelView)
    LabelView mJieDanKuKerucheDanshuLabelView;
    @Bind(R.id.jieDanKu_kerucheJianshuLabelView)
    LabelView mJieDanKuKerucheJianshuLabelView;
    @Bind(R.id.jieDanKe_kerucheLayout)
    RelativeLayout mJieDanKeKerucheLayout;
    @Bind(R.id.jiedanku_linear_layout)
    LinearLayout mLinearLayout;

    @Bind(R.id.all_danshu_labelView)
    LabelView mAllDanshuLabelView;
    @Bind(R.id.all_jianshu_labelView)
    LabelView mAllJianshuLabelView;
    private String token;
    private OrderMethodPresenter presenter;

    /**
     * updateStatistics reads index 0 as new orders, index 1 as to be assigned and index 2 as can
     * be loaded.
     */
    List<OrderStatisticsListProbuf.OrderStatisticsList.OrderStatistics> orderStatistics;

    /**
     * The strings start as "0", so the labels and totals show zero until data arrives, and they
     * stay parseable by updateStatistics. A later load that lacks entries keeps the previous
     * values.
     */
    private String newOrdersPieces = "0";
    private String newOrdersCount = "0";
    private String daifenpeiCount = "0";
    private String daifenpeiPieces = "0";
    private String kerucheCount = "0";
    private String keruchePieces = "0";

    @Override
    protected void readExtras(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jiedanku;
    }

    @Override
    protected View getContentView() {
        return mLinearLayout;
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
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected boolean isTranslucent() {
        return false;
    }

    @Override
    protected void initViews() {
        initToolbar();
        initPresenter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadOrderLibrary();
    }

    private void loadOrderLibrary() {
        token = PreferenceUtil.getString(this,"logistic_info","token");
        // The token is reread on each load. The presenter must already exist here, which initViews
        // ensures.
        presenter.submitPair(100,"getOrderLibrary",token);
    }

    private void initPresenter() {
        // Starts empty. A call to updateStatistics before the list is filled fails at get(0),
        // which is caught, and the labels then show the stored strings.
        orderStatistics = new ArrayList<>();
        presenter = new OrderMethodPresenter(this);
    }

    private void initToolbar() {
        mToolbar.setTitle("接单库");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    protected void onRetry() {

    }

    @Override
    protected void handleData(BaseData baseData) {

    }

    /**
     * The ids listed here must match the switch cases below. The binder attaches the listeners
     * only to these three layouts.
     */
    @OnClick({R.id.jieDanKu_newOrdersLayout, R.id.jieDanKu_daifenpeiLayout, R.id.jieDanKe_kerucheLayout})
    public void onClick(View view)
    {

        switch (view.getId())
        {
            case R.id.jieDanKu_newOrdersLayout://新订单

                openActivity(NewOrderActivity.class);
                break;
            case R.id.jieDanKu_daifenpeiLayout://待分配
                openActivity(DaiFenPeiActivity.class);
                break;
            case R.id.jieDanKe_kerucheLayout://可入车

                openActivity(KeRuCheActivity.class);
                break;
        }

    }

    @Override
    public void showResult(int code, ResponseProbuf.Response data) {
        // The result code is ignored. Running through runOnUiThread keeps the label updates on the
        // UI thread whichever thread calls showResult.
        runOnUiThread(new JieDanKuStatisticsRunnable(this,data));
    }

     final void updateStatistics() {
        // Reading stops at the first missing entry. With only two entries, for example, new orders
        // and to be assigned are updated, while the can-load values stay as they were and are
        // still displayed.
        try{
            newOrdersCount = orderStatistics.get(0).getCount()+"";
            newOrdersPieces = orderStatistics.get(0).getNumber()+"";

            daifenpeiCount = orderStatistics.get(1).getCount()+"";
            daifenpeiPieces = orderStatistics.get(1).getNumber()+"";

            kerucheCount = orderStatistics.get(2).getCount()+"";
            keruchePieces = orderStatistics.get(2).getNumber()+"";
        }catch (Exception ex){
            ex.printStackTrace();
        }

        mJieDanKuNewOrdersDanshuLabelView.setText(newOrdersCount);
        mJieDanKuNewOrdersJianshuLabelView.setText(newOrdersPieces);

        mJieDanKuDaifenpeiDanshuLabelView.setText(daifenpeiCount);
        mJieDanKuDaifenpeiJianshuLabelView.setText(daifenpeiPieces);

        mJieDanKuKerucheDanshuLabelView.setText(kerucheCount);
        mJieDanKuKerucheJianshuLabelView.setText(keruchePieces);

        // The totals parse the strings back to int. Counts of 3, 5 and 2 give an all-orders total
        // of 10, and the pieces are summed the same way.
        int allCount = Integer.parseInt(newOrdersCount) + Integer.parseInt(daifenpeiCount);
        allCount = allCount + Integer.parseInt(kerucheCount);
        int allPieces = Integer.parseInt(newOrdersPieces) + Integer.parseInt(daifenpeiPieces);
        allPieces = allPieces + Integer.parseInt(keruchePieces);
        String allDanShu = allCount+"";
        String allJianShu = allPieces+"";
        mAllDanshuLabelView.setText(allDanShu);
        mAllJianshuLabelView.setText(allJianShu);
    }

    /**
     * Dismisses the loading dialog held by DialogUtil. Both error callbacks call it before showing
     * their message.
     */
    public void hideLoading() {
        DialogUtil.dismissLoading();
    }

    @Override
    public void showError(String errorMsg) {
        hideLoading();
        // Both branches show the same toast, so any non-null message is displayed. A null message
        // only dismisses the loading dialog.
        if(errorMsg!=null&&errorMsg.contains("失效")){
            showToast(errorMsg);
        }else{
            if(errorMsg!=null){
                showToast(errorMsg);
            }
        }
    }

    /**
     * Same handling as showError, for a failure message.
     */
    @Override
    public void showFailure(String throwable) {
        hideLoading();
        if(throwable!=null&&throwable.contains("失效")){
            showToast(throwable);
        }else{
            if(throwable!=null){
                showToast(throwable);
            }
        }
    }
}
