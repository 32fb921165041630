// Stand-in for com.yyydjk.library:BannerLayout (not served): an image banner that pages by itself.
package com.yyydjk.library;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * A banner of images, one page at a time, with a dot per page at the bottom. The pages come from
 * image URLs (loaded with Glide) or from drawable resources; each setter replaces all pages. While
 * the banner is on screen and has more than one page it moves to the next page every
 * {@link #INTERVAL_MILLIS} ms, from the last back to the first. A tap on a page is reported with
 * the page's index.
 */
public class BannerLayout extends FrameLayout {

    /** Hears taps on the banner's pages. */
    public interface OnBannerItemClickListener {

        /** @param position index of the tapped page in the list given to the setter */
        void onItemClick(int position);
    }

    /** Time each page stays before the banner moves on. */
    private static final long INTERVAL_MILLIS = 3000;
    private static final int DOT_SELECTED_COLOR = Color.WHITE;
    private static final int DOT_COLOR = Color.parseColor("#80FFFFFF");

    private final ViewPager pager;
    private final LinearLayout dots;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<ImageView> pages = new ArrayList<>();
    private final PagesAdapter adapter = new PagesAdapter();
    private OnBannerItemClickListener listener;
    private boolean attached;

    private final Runnable autoPlay = new Runnable() {
        @Override
        public void run() {
            if (pages.size() > 1) {
                pager.setCurrentItem((pager.getCurrentItem() + 1) % pages.size(), true);
            }
            handler.postDelayed(this, INTERVAL_MILLIS);
        }
    };

    public BannerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        pager.setAdapter(adapter);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectDot(position);
            }
        });
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        dots = new LinearLayout(context);
        dots.setOrientation(LinearLayout.HORIZONTAL);
        LayoutParams dotsParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        dotsParams.bottomMargin = dp(8);
        addView(dots, dotsParams);
    }

    /** Shows one page per image URL. */
    public void setViewUrls(List<String> urls) {
        List<ImageView> views = new ArrayList<>();
        for (String url : urls) {
            ImageView view = newPage();
            Glide.with(getContext()).load(url).centerCrop().into(view);
            views.add(view);
        }
        setPages(views);
    }

    /** Shows one page per drawable resource id. */
    public void setViewRes(List<Integer> resIds) {
        List<ImageView> views = new ArrayList<>();
        for (Integer resId : resIds) {
            ImageView view = newPage();
            view.setImageResource(resId);
            views.add(view);
        }
        setPages(views);
    }

    public void setOnBannerItemClickListener(OnBannerItemClickListener listener) {
        this.listener = listener;
    }

    private ImageView newPage() {
        ImageView view = new ImageView(getContext());
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return view;
    }

    private void setPages(List<ImageView> views) {
        pages.clear();
        for (int i = 0; i < views.size(); i++) {
            final int position = i;
            views.get(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(position);
                    }
                }
            });
            pages.add(views.get(i));
        }
        adapter.notifyDataSetChanged();
        pager.setCurrentItem(0, false);

        dots.removeAllViews();
        if (pages.size() > 1) {
            for (int i = 0; i < pages.size(); i++) {
                View dot = new View(getContext());
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(6), dp(6));
                params.leftMargin = dp(3);
                params.rightMargin = dp(3);
                dots.addView(dot, params);
            }
            selectDot(0);
        }
        restartAutoPlay();
    }

    private void selectDot(int position) {
        for (int i = 0; i < dots.getChildCount(); i++) {
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(i == position ? DOT_SELECTED_COLOR : DOT_COLOR);
            dots.getChildAt(i).setBackgroundDrawable(shape);
        }
    }

    private void restartAutoPlay() {
        handler.removeCallbacks(autoPlay);
        if (attached && pages.size() > 1) {
            handler.postDelayed(autoPlay, INTERVAL_MILLIS);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
        restartAutoPlay();
    }

    @Override
    protected void onDetachedFromWindow() {
        attached = false;
        handler.removeCallbacks(autoPlay);
        super.onDetachedFromWindow();
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    /** Hands the ViewPager the current page views. */
    private class PagesAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = pages.get(position);
            if (view.getParent() != null) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // Pages are replaced as a whole, so every old page view is dropped.
            int index = pages.indexOf(object);
            return index < 0 ? POSITION_NONE : index;
        }
    }
}
