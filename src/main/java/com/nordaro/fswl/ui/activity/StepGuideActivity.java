/*
 * Shows a swipeable guide of three full images: initViews builds one page view per image resource,
 * loads each image into its page with Glide using a center crop, and hands the page list to a
 * GuidePagerAdapter on the bound view pager.
 */
package com.nordaro.fswl.ui.activity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.nordaro.fswl.R;
import com.nordaro.fswl.ui.adapter.GuidePagerAdapter;
import com.nordaro.xlibrary.base.BaseActivity;
import com.nordaro.xlibrary.base.BasePresenter;
import com.nordaro.xlibrary.data.BaseData;
import com.nordaro.xlibrary.event.EventMessage;

import java.util.ArrayList;
import java.util.List;

public class StepGuideActivity extends BaseActivity {
    @Bind(R.id.guide_view_pager)
    ViewPager mViewPager;

    List<View> pages;
    private GuidePagerAdapter pagerAdapter;
    /**
     * Page order follows this array; adding an id adds a page.
     */
    private int[] guideImageIds = {R.mipmap.loading1, R.mipmap.loading2, R.mipmap.loading3};

    @Override
    protected void readExtras(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_step_guide;
    }

    @Override
    protected View getContentView() {
        // Returns null, so the base class gets no content view from this activity.
        return null;
    }

    @Override
    protected void initViews() {
        initPages();
    }

    private void initPages() {
        pages = new ArrayList<>();
        for (int resId : guideImageIds) {
            // Inflated with no parent; each page is a separate view handed to the adapter in the
            // list.
            View view = LayoutInflater.from(this).inflate(R.layout.page_step_guide, null);
            ImageView imageView = (ImageView) view.findViewById(R.id.page_image_view);
            Glide.with(this).load(resId).centerCrop().into(imageView);
            pages.add(view);
        }
        pagerAdapter = new GuidePagerAdapter(pages);
        // The page-change listener is set before the adapter, so it is in place when the pager
        // first gets its pages.
        mViewPager.setOnPageChangeListener(new StepGuidePageChangeListener(this));
        mViewPager.setAdapter(pagerAdapter);
    }

    @Override
    protected void handleData(BaseData data) {

    }

    @Override
    public void onEventComming(EventMessage eventMessage) {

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
        // No presenter is needed, since the pages are built locally.
        return null;
    }
}
