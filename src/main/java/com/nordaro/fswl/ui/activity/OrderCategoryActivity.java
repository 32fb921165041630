/*
 * Shows a set of order-category buttons for one line and charge, and opens the matching order
 * screen when one is tapped. readExtras copies the two ids from the launch Bundle. initViews sets
 * up the toolbar and chooses which buttons are visible from the stored manager value. onClick
 * packs the ids plus a category key into a new Bundle for the next screen. lineId and chargeId are
 * the only state that readExtras hands to onClick. The button fields must already be bound when
 * initViews runs, since it calls setVisibility on them.
 */
package com.nordaro.fswl.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import butterknife.Bind;
import butterknife.OnClick;

import com.nordaro.fswl.R;
import com.nordaro.fswl.util.PreferenceUtil;
import com.nordaro.protobuf.OrderStatisticsListProbuf;
import com.nordaro.xlibrary.base.BasePresenter;
import com.nordaro.xlibrary.base.BaseActivity;
import com.nordaro.xlibrary.event.EventMessage;
import com.nordaro.xlibrary.data.BaseData;

public class OrderCategoryActivity extends BaseActivity {

    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.order_category_weilingtuihuo)
    Button mOrderCategoryWeilingtuihuo;
    @Bind(R.id.order_category_weijiaohuo)
    Button mOrderCategoryWeijiaohuo;
    @Bind(R.id.order_category_yijiaohuo)
    Button mOrderCategoryYijiaohuo;
    @Bind(R.id.order_category_yitiweijie)
    Button mOrderCategoryYitiweijie;
    @Bind(R.id.order_category_yiwancheng)
    Button mOrderCategoryYiwancheng;
    @Bind(R.id.order_category_fadanjulu)
    Button mOrderCategoryFadanjulu;
    @Bind(R.id.order_category_xiegeiwode)
    Button mOrderCategoryXiegeiwode;
    @Bind(R.id.order_category_yiruche)
    Button mOrderCategoryYiruche;
    @Bind(R.id.order_category_yixieche)
    Button mOrderCategoryYixieche;
    /**
     * Both ids start as empty strings, so a launch without the extras still sends "" rather than
     * null in onClick's Bundle.
     */
    private String lineId = "";
    private String chargeId = "";

    @Override
    protected void readExtras(Bundle args) {
        // From the order query (QueryOrderActivity): the line and the charge whose orders are shown.
        OrderStatisticsListProbuf.OrderStatisticsList.StatisticsItem line =
                (OrderStatisticsListProbuf.OrderStatisticsList.StatisticsItem) args.getSerializable("statistics_item");
        OrderStatisticsListProbuf.OrderStatisticsList.OrderStatistics charge =
                (OrderStatisticsListProbuf.OrderStatisticsList.OrderStatistics) args.getSerializable("orderStatistics");
        // Each id is copied only when its item is present. Example: a Bundle with only
        // statistics_item sets lineId and leaves chargeId as "".
        if (line != null) lineId = line.getId();
        if (charge != null) chargeId = charge.getId();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_category;
    }

    @Override
    public void onEventComming(EventMessage message) {

    }

    @Override
    protected View getContentView() {
        return  null;
    }

    @Override
    protected void initViews() {
        initToolbar();
        // Three cases by getManagerId: "1" makes mOrderCategoryXiegeiwode visible. "0" makes
        // mOrderCategoryYiruche and mOrderCategoryYixieche visible and hides four other buttons.
        // Any other value, such as "-1", changes only mOrderCategoryXiegeiwode. Buttons not
        // touched keep the visibility the layout gives them. Each call reads preferences again, so
        // a result other than "1" costs a second read.
        if(getManagerId().equals("1")){
            mOrderCategoryXiegeiwode.setVisibility(View.VISIBLE);
        }else {
            if(getManagerId().equals("0")){
                mOrderCategoryYiruche.setVisibility(View.VISIBLE);
                mOrderCategoryYixieche.setVisibility(View.VISIBLE);
                mOrderCategoryWeilingtuihuo.setVisibility(View.GONE);
                mOrderCategoryWeijiaohuo.setVisibility(View.GONE);
                mOrderCategoryYiwancheng.setVisibility(View.GONE);
                mOrderCategoryFadanjulu.setVisibility(View.GONE);
            }
            // Runs for every value except "1", including "0", so mOrderCategoryXiegeiwode ends up
            // visible only when the manager value is "1".
            mOrderCategoryXiegeiwode.setVisibility(View.GONE);
        }
        // Replaces a null id with "", so the strings onClick puts in the Bundle are never null.
        if(lineId == null) lineId = "";
        if(chargeId == null) chargeId = "";
    }

    private void initToolbar() {
        mToolbar.setTitle("订单分类");
        setSupportActionBar(mToolbar);
        // getSupportActionBar is non-null here because setSupportActionBar has just been given the
        // toolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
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

    /**
     * With no presenter, and with handleData and onRetry empty, this screen loads no data of its
     * own and only forwards ids.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @OnClick({R.id.order_category_weilingtuihuo, R.id.order_category_weijiaohuo,
            R.id.order_category_yijiaohuo, R.id.order_category_yitiweijie,
            R.id.order_category_yiwancheng, R.id.order_category_fadanjulu,
            R.id.order_category_xiegeiwode, R.id.order_category_yiruche, R.id.order_category_yixieche})
    public void onClick(View view) {
        // Every tap builds a fresh Bundle with the same three base keys, isOutLoad always "".
        // Example: tapping mOrderCategoryYiruche with lineId "7" and chargeId "" opens
        // NormalOrdersActivity with isOutLoad "", line_id "7", charge_id "" and order_category
        // "haveLoad".
        Bundle arg = new Bundle();
        arg.putString("isOutLoad","");
        arg.putString("line_id",lineId);
        arg.putString("charge_id",chargeId);
        // Five buttons share NormalOrdersActivity and differ only in order_category. An id
        // matching no case opens nothing.
        switch (view.getId()) {
            case R.id.order_category_weilingtuihuo://未领退货
                arg.putString("order_category","unclaimedreturnorder");
                openActivity(UnclaimedReturnOrdersActivity.class, arg);
                break;
            case R.id.order_category_weijiaohuo://未交货
                arg.putString("order_category","unDelivery");
                openActivity(NormalOrdersActivity.class,arg);
                break;
            case R.id.order_category_yijiaohuo://已交货
                arg.putString("order_category","haveDelivery");
                openActivity(NormalOrdersActivity.class,arg);
                break;
            case R.id.order_category_yitiweijie://已提未结
                arg.putString("order_category","getNoPay");
                openActivity(GetNoPayOrdersActivity.class,arg);
                break;
            case R.id.order_category_yiwancheng://已完成
                arg.putString("order_category","complete");
                openActivity(NormalOrdersActivity.class,arg);
                break;
            case R.id.order_category_fadanjulu://发单纪录
                arg.putString("order_category","sendHisitory");
                openActivity(FaDanRecordsActivity.class,arg);
                break;
            case R.id.order_category_xiegeiwode://卸给我的
                // This case adds no order_category, so UnloadToMeActivity receives only the three
                // base keys.
                openActivity(UnloadToMeActivity.class,arg);
                break;
            case R.id.order_category_yiruche://已入车
                arg.putString("order_category","haveLoad");
                openActivity(NormalOrdersActivity.class,arg);
                break;
            case R.id.order_category_yixieche://已卸车
                arg.putString("order_category","outLoad");
                openActivity(NormalOrdersActivity.class,arg);
                break;
        }
    }

    // Stored "manager" flag, or "-1" when the stored boss_id is "-1"
    public String getManagerId() {
        // boss_id is read first, and any value other than "-1" is replaced by the stored manager
        // value. Example: boss_id "12" with manager "0" returns "0", while boss_id "-1" returns
        // "-1" without reading manager.
        String boss_id = PreferenceUtil.get(this, "logistic_info", "boss_id");
        if(!boss_id.equals("-1")){
            boss_id = PreferenceUtil.get(this,"logistic_info","manager");
        }
        return boss_id;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search,menu);
        // Returning true lets the inflated search menu be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Only the search item opens a screen; every item, search included, is still passed to
        // super, and super's result is returned.
        if (id == R.id.search_order) {
            openActivity(ExactQueryActivity.class);
        }
        return super.onOptionsItemSelected(item);
    }

}
