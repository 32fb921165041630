/*
 * Shows one company's details from the Charge record passed in the extras: the toolbar title,
 * address, phone, an optional backup phone, summary text, an image banner and a list of lines.
 * readExtras must run first, because initToolbar, initDetails and requestRouters all read charge.
 * initViews also creates a WuLiuDetailPresenter and asks it for the lines by charge id. The two
 * response callbacks hand the result to WuLiuDetailLineTask or WuLiuDetailChargeTask on the UI
 * thread, and both error callbacks close the loading dialog and show a toast.
 */
package com.nordaro.fswl.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.borjabravo.readmoretextview.ReadMoreTextView;
import com.nordaro.fswl.R;
import com.nordaro.fswl.presenter.WuLiuDetailPresenter;
import com.nordaro.fswl.ui.adapter.WuliuDetailAddressAdapter;
import com.nordaro.fswl.ui.adapter.WuliuDetailLinesAdapter;
import com.nordaro.fswl.util.DialogUtil;
import com.nordaro.fswl.view.WuLiuDetailView;
import com.nordaro.fswl.view.widget.FullyLinearLayoutManager;
import com.nordaro.protobuf.ChargeListProbuf;
import com.nordaro.protobuf.LineListProbuf;
import com.nordaro.protobuf.ResponseProbuf;
import com.nordaro.xlibrary.base.BaseActivity;
import com.nordaro.xlibrary.base.BasePresenter;
import com.nordaro.xlibrary.data.BaseData;
import com.nordaro.xlibrary.event.EventMessage;
import com.yyydjk.library.BannerLayout;

import java.util.ArrayList;
import java.util.List;

import com.nordaro.fswl.view.widget.LabelView;

public class WuLiuDetailActivity extends BaseActivity implements WuLiuDetailView{
    @Bind(R.id.toolbar)
    Toolbar mToolbar;
    @Bind(R.id.wuliu_detail_routers_recycler_view)
    RecyclerView mWuliuDetailRoutersRecyclerView;
    @Bind(R.id.banner_layout)
    BannerLayout mBannerLayout;
    @Bind(R.id.intro_read_view)
    ReadMoreTextView mReadMoreTextView;
    @Bind(R.id.wuliu_detail_linear_layout)
    LinearLayout mLinearLayout;
    @Bind(R.id.wuliu_detail_address)
    LabelView mWuliuDetailAddress;
    @Bind(R.id.wuliu_detail_phone)
    LabelView mWuliuDetailPhone;
    @Bind(R.id.wuliu_detail_phone_backup)
    LabelView mBackUpPhoneLabelView;
    private List<Integer> bannerResIds;
    private WuLiuDetailPresenter presenter;
    /**
     * Filled once in readExtras from the charge's image list; initBanner uses it to choose between
     * the URLs and the default images.
     */
    private List<String> companyImages=new ArrayList<>();
    WuliuDetailLinesAdapter linesAdapter;
    WuliuDetailAddressAdapter addressAdapter;
    /**
     * Created empty in initDetails and handed to WuliuDetailLinesAdapter.
     */
    List<LineListProbuf.LineList.Line> lines;
    List<ChargeListProbuf.ChargeList.Charge> charges;
    private ChargeListProbuf.ChargeList.Charge charge;
    private String companySummary;

    @Override
    protected boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wu_liu_detail;
    }

    @Override
    protected void readExtras(Bundle extras) {
        // A missing "wuliu" extra leaves charge null, and the next line then throws.
        charge=(ChargeListProbuf.ChargeList.Charge)extras.getSerializable("wuliu");
        companyImages.addAll(charge.getCompanyImgsList());
        companySummary=charge.getCompanySummary();
    }
    @Override
    protected void handleData(BaseData data) {

    }

    @Override
    protected View getContentView() {
        return mLinearLayout;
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
    protected void initViews() {
        initToolbar();
        // initPresenter has to come before requestRouters, which calls the presenter.
        initPresenter();
        initDetails();
        requestRouters();
        initBanner();
    }

    private void initBanner() {
        // With no company images, the banner shows three copies of the default mipmap; otherwise
        // it loads the image URLs.
        if(companyImages.isEmpty()){
            loadDefaultBannerRes();
            mBannerLayout.setViewRes(bannerResIds);
        }else{
            mBannerLayout.setViewUrls(companyImages);
        }
        // The click listener is set on both paths.
        mBannerLayout.setOnBannerItemClickListener(new WuLiuDetailPageListener(this));
    }

    private void loadDefaultBannerRes() {
        bannerResIds=new ArrayList<>();
        bannerResIds.add(R.mipmap.wuliu_detail_default_banner);
        bannerResIds.add(R.mipmap.wuliu_detail_default_banner);
        bannerResIds.add(R.mipmap.wuliu_detail_default_banner);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void onRetry() {

    }

    @Override
    public void onEventComming(EventMessage eventMessage) {

    }
    private void initDetails() {
        lines=new ArrayList<>();
        linesAdapter=new WuliuDetailLinesAdapter(this,lines);
        // FullyLinearLayoutManager is used in place of a plain LinearLayoutManager, set to
        // vertical with smooth scrollbars.
        FullyLinearLayoutManager layoutManager=new FullyLinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        layoutManager.setSmoothScrollbarEnabled(true);
        mWuliuDetailRoutersRecyclerView.setLayoutManager(layoutManager);
        mWuliuDetailRoutersRecyclerView.setAdapter(linesAdapter);
        mWuliuDetailAddress.setText(charge.getAddress());
        mWuliuDetailPhone.setText(charge.getManagerPhone());
        // TextUtils.isEmpty is true for both null and empty text, so the backup phone label is
        // removed from the layout (GONE) when there is no tel.
        if(!TextUtils.isEmpty(charge.getTel()))
            mBackUpPhoneLabelView.setText(charge.getTel());
        else
            mBackUpPhoneLabelView.setVisibility(View.GONE);
        // A missing or empty summary gets a fixed placeholder text.
        if(!TextUtils.isEmpty(companySummary))
            mReadMoreTextView.setText(companySummary);
        else
            mReadMoreTextView.setText("暂无公司简介");
    }
    private void requestRouters(){
        // The charge id is sent as its decimal string.
        presenter.request(80,charge.getId()+"");
    }

    private void initPresenter() {
        presenter=new WuLiuDetailPresenter(this);
    }

    private void initToolbar() {
        mToolbar.setTitle(charge.getCompanyName());
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }
    @Override
    public void handleChargeLinesResponse(ResponseProbuf.Response response) {
        // Both response handlers run their task on the UI thread, at once if the call is already
        // there and otherwise posted.
        runOnUiThread(new WuLiuDetailLineTask(this,response));
    }
    @Override
    public void handleChargeListResponse(ResponseProbuf.Response response) {
        runOnUiThread(new WuLiuDetailChargeTask(this,response));
    }
    public void hideLoading(){
        DialogUtil.dismissLoading();
    }
    @Override
    public void onLoadFailed(String error) {
        // The loading dialog is dismissed first, then the error text is shown as a toast.
        hideLoading();
        if(error.contains("失效")){
            showToast(error);
        }else {
            showToast(error);
        }
    }

    @Override
    public void onDataError(String error) {
        hideLoading();
        showToast(error);
    }

}
