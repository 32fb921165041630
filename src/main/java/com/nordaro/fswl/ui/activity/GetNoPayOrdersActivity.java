/*
 * Lists orders of one category in a pull-to-refresh RecyclerView, with an optional keyword search.
 * Every refresh, whether from onResume or from the search and clear icons, goes through
 * onBGARefreshLayoutBeginRefreshing, which loads page 1 of either the plain list or the search
 * results through OrdersPresenter; load-more asks for the next page while hasMore is true. Results
 * reach onOrderListResult and are posted to the UI thread together with their request code.
 * isSearching, searchKeyword, pageNo and searchPage are shared by these callbacks and decide which
 * query and page the next request uses.
 */
package com.nordaro.fswl.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.nordaro.fswl.R;
import com.nordaro.fswl.presenter.OrdersPresenter;
import com.nordaro.fswl.ui.adapter.NormalOrdersAdapter;
import com.nordaro.fswl.util.DialogUtil;
import com.nordaro.fswl.util.KeyboardUtil;
import com.nordaro.fswl.util.PreferenceUtil;
import com.nordaro.fswl.view.OrdersView;
import com.nordaro.protobuf.OrderListProbuf;
import com.nordaro.protobuf.ResponseProbuf;
import com.nordaro.xlibrary.base.BaseActivity;
import com.nordaro.xlibrary.base.BasePresenter;
import com.nordaro.xlibrary.data.BaseData;

import java.util.ArrayList;
import java.util.List;

import com.nordaro.fswl.view.widget.LabelView;

public class GetNoPayOrdersActivity extends BaseActivity implements cn.bingoogolapple.refreshlayout.BGARefreshLayout.BGARefreshLayoutDelegate, OrdersView {
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.recyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.bartl_refresh_layout)
    BGARefreshLayout mBgaRefreshLayout;
    @Bind(R.id.query_edit_text)
    EditText mQueryEditText;
    @Bind(R.id.query_delete_image_view)
    ImageView mQueryDeleteImageView;
    @Bind(R.id.query_image_view)
    ImageView mQueryImageView;
    @Bind(R.id.query_order_all_order_count_label_view)
    LabelView mQueryOrderAllOrderCountLabelView;
    @Bind(R.id.query_order_all_count_label_view)
    LabelView mQueryOrderAllCountLabelView;
    /**
     * This is the same list instance handed to the adapter.
     */
    List<OrderListProbuf.OrderList.Order> orders;
    OrdersPresenter presenter;
    String token;
    NormalOrdersAdapter adapter;
    String orderCategory = "";
    String shipperName = "";
    String consigneeName = "";
    String isOutLoad = "";
    String lineId = "";
    String chargeId = "";
    /**
     * Read by onBGARefreshLayoutBeginLoadingMore; while it is false, no further page is requested.
     */
    boolean hasMore;
    /**
     * Chooses the search overload of loadOrders, which takes searchKeyword and searchPage, over
     * the plain one, which takes pageNo.
     */
    boolean isSearching = false;
    /**
     * The plain list and the search keep separate page counters, so switching modes does not carry
     * a page number across.
     */
    private int pageNo;
    int searchPage = 1;
    String searchKeyword = "";

    @OnClick({R.id.query_delete_image_view, R.id.query_image_view})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.query_delete_image_view:
                // isSearching is cleared before beginRefreshing, so the refresh callback takes the
                // plain branch and calls loadFirstPage.
                isSearching = false;
                mQueryEditText.setText("");
                searchKeyword = "";
                mBgaRefreshLayout.beginRefreshing();
                break;
            case R.id.query_image_view:
                KeyboardUtil.hideSoftInput(view,this);
                // isSearching is set before beginRefreshing so that the refresh callback sends the
                // keyword query; the dialog shown next is closed by hideLoading on the error
                // paths.
                isSearching = true;
                searchKeyword = mQueryEditText.getText().toString();
                showLoading("正在加载...");
                searchPage = 1;
                mBgaRefreshLayout.beginRefreshing();
                break;
        }
    }

    @Override
    protected void readExtras(Bundle savedInstanceState) {
        // getString returns null for an absent key. lineId and chargeId are defaulted to "" later,
        // but orderCategory must be present, since initViews calls equals on it.
        isOutLoad = savedInstanceState.getString("isOutLoad");
        orderCategory = savedInstanceState.getString("order_category");
        lineId = savedInstanceState.getString("line_id");
        chargeId = savedInstanceState.getString("charge_id");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_get_no_pay_orders;
    }

    @Override
    protected View getContentView() {
        return mBgaRefreshLayout;
    }

    @Override
    protected void initViews() {
        initToolbar();
        initRefresh();
        initPresenter();
        // The null checks come after readExtras, so later loadOrders calls pass "" for a missing
        // line or charge id.
        if (lineId==null){
            lineId="";
        }
        if(chargeId == null){
            chargeId="";
        }
        // For these three categories the row holding the order-count label is hidden, and
        // buildCountText and buildSumText return "". The cast requires the label's parent to be a
        // LinearLayout.
        if(orderCategory.equals("haveDelivery")
                ||orderCategory.equals("complete")
                ||orderCategory.equals("returnOrders"))
            ((LinearLayout)mQueryOrderAllOrderCountLabelView.getParent()).setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshing on every resume loads the list the first time and reloads it when the user
        // returns to this screen.
        mBgaRefreshLayout.beginRefreshing();
    }

    private void initRefresh() {
        mBgaRefreshLayout.setDelegate(this);
        cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder refreshViewHolder = new cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder(this,true);
        mBgaRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        mBgaRefreshLayout.setIsShowLoadingMoreView(false);
        orders = new ArrayList<>();
        adapter = new NormalOrdersAdapter(this,orders, 8);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        // The adapter's display mode follows the order category read in readExtras, which is why
        // initRefresh runs after readExtras.
        adapter.setOrderMode(orderCategory);
        adapter.setOnItemClickListener(new GetNoPayOrdersItemClickListener(this));
        mQueryEditText.addTextChangedListener(new SearchTextWatcher(this));
    }

    private void initPresenter() {
        presenter = new OrdersPresenter(this);
    }

    /**
     * Reads the token fresh from preferences. The search loadOrders in a(...) and b(...) reuses this field,
     * so the field must be set here first.
     */
    final void loadFirstPage() {
        // A plain refresh always restarts at page 1 and leaves search mode.
        pageNo = 1;
        isSearching = false;
        token = PreferenceUtil.getString(this, "logistic_info", "token");
        // 1400 marks a first-page request and 1401 a following page. The code comes back as
        // requestCode in onOrderListResult.
        presenter.loadOrders(1400,token,shipperName,consigneeName,orderCategory,lineId,chargeId,
                "","",isOutLoad,pageNo);
    }

    private void initToolbar() {
        mToolbar.setTitle("订单列表");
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
    protected boolean isTranslucent() {
        return false;
    }

    @Override
    protected boolean isEventBusEnabled() {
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
    public void onOrderListResult(int requestCode,ResponseProbuf.Response response) {
        runOnUiThread(new GetNoPayOrdersLoadRunnable(this,response,requestCode));
    }

    public void showLoading(String loadingText) {
        DialogUtil.showProgressDialog(this,"",loadingText);
    }

    public void hideLoading() {
        DialogUtil.dismissProgressDialog();
    }

    @Override
    public void showError(String errorMessage) {
        hideLoading();
        // A null message goes to the else branch; only messages containing "失效" skip the retry
        // view and get a toast instead.
        if(errorMessage!=null&&errorMessage.contains("失效"))
            showToast(errorMessage);
        else {
            // The retry view replaces the list, and both count labels are reset to "0" so that
            // stale totals are not left on screen.
            toggleShowError(true,"加载失败",new GetNoPayOrdersRetryClickListener(this));
            mQueryOrderAllCountLabelView.setText("0");
            mQueryOrderAllOrderCountLabelView.setText("0");
        }
    }

    @Override
    public void showFailure(String errorMessage) {
        hideLoading();
        if(errorMessage!=null&&errorMessage.contains("失效"))
            showToast(errorMessage);
        else {
            // This path matches showError except for the "数据异常" text and its own retry listener.
            toggleShowError(true,"数据异常",new GetNoPayOrdersDataErrorRetryClickListener(this));
            mQueryOrderAllCountLabelView.setText("0");
            mQueryOrderAllOrderCountLabelView.setText("0");
        }
    }

    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout bartl_refresh_layout) {
        // a refresh during a search reloads the first page of the search results
        if(isSearching){
            searchPage = 1;
            // The search overload puts searchKeyword before the page number; it reuses the token
            // last stored by loadFirstPage.
            isSearching = true;
            presenter.loadOrders(1400,token,shipperName,consigneeName,orderCategory,lineId,chargeId,"","",isOutLoad,searchKeyword,searchPage);
        }else{
            loadFirstPage();
        }
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout bartl_refresh_layout) {
        if(hasMore){
            if (isSearching){
                isSearching = true;
                // searchPage is incremented before the request, so after page 1 the next load-more
                // asks for page 2 with request code 1401.
                searchPage ++;
                presenter.loadOrders(1401,token,shipperName,consigneeName,orderCategory,lineId,chargeId,"","",isOutLoad,searchKeyword,searchPage);
            }else {
                // pageNo advances the same way for the plain list.
                pageNo++;
                isSearching = false;
                presenter.loadOrders(1401,token,shipperName,consigneeName,orderCategory,lineId,chargeId,"","",isOutLoad,pageNo);
            }
        }
        // When hasMore is false, no request is sent and false is returned, so the layout does not
        // enter a load-more state.
        return hasMore;
    }

    /**
     * Returns the number of orders as text; for example, 3 orders give "3", and the three hidden
     * categories give "".
     */
    public String buildCountText(List<OrderListProbuf.OrderList.Order> data) {
        String countText = "";
        if(orderCategory.equals("haveDelivery")
                ||orderCategory.equals("complete")
                ||orderCategory.equals("returnOrders"))
            countText = "";
        else
            countText += data.size();
        return countText;
    }

    /**
     * Adds up quantities as text. For example, an order with returnstatus "2" and returnnum "5"
     * plus an order with returnstatus "0" and goodsnum 3 give "8".
     */
    public String buildSumText(List<OrderListProbuf.OrderList.Order> data) {
        String countText = "";
        if(orderCategory.equals("haveDelivery")
                ||orderCategory.equals("complete")
                ||orderCategory.equals("returnOrders"))
            countText = "";
        else {
            int sum = 0;
            for(OrderListProbuf.OrderList.Order order:data){
                // orders with a return status count their returned quantity
                if(order.getReturnstatus().equals("1")||order.getReturnstatus().equals("2")||order.getReturnstatus().equals("3"))
                    sum += Integer.valueOf(order.getReturnnum());
                else
                    sum += order.getGoodsnum();
            }
            countText += sum;
        }
        return countText;
    }
}
