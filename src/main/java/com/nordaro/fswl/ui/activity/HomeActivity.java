/*
 * Hosts a four-page ViewPager with the message, home, wuliu and me fragments, plus a bottom bar of
 * four clickable layouts whose icon views are dimmed or lit to show the chosen page. initViews
 * wires the clicks, builds the pager starting on page 1, and lines up the icons in the same order
 * as the fragments. It then registers a JPush alias "l_" plus the stored logistic id, unless a
 * preference flag already says this succeeded. Registration goes through aliasHandler, which calls
 * JPush with aliasCallback. On success the callback stores the flag; on timeout code 6002 it posts
 * the request again after a minute. onDestroy asks the printer service to close and drops any
 * queued alias message.
 */
package com.nordaro.fswl.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.nordaro.fswl.R;
import com.nordaro.fswl.ui.adapter.TabFragmentPagerAdapter;
import com.nordaro.fswl.ui.fragment.HomeFragment;
import com.nordaro.fswl.ui.fragment.MeFragment;
import com.nordaro.fswl.ui.fragment.MessageFragment;
import com.nordaro.fswl.ui.fragment.WuLiuFragment;
import com.nordaro.fswl.util.PreferenceUtil;
import com.nordaro.fswl.view.widget.ChangeColorIconWithTextView;
import com.nordaro.xlibrary.base.AppManager;
import com.nordaro.xlibrary.base.BaseActivity;
import com.nordaro.xlibrary.base.BaseFragment;
import com.nordaro.xlibrary.base.BasePresenter;
import com.nordaro.xlibrary.event.EventMessage;
import com.nordaro.xlibrary.data.BaseData;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class HomeActivity extends BaseActivity implements View.OnClickListener {

    @Bind(R.id.viewpager)
    ViewPager mViewPager;
    @Bind(R.id.message_relativeLayout)
    RelativeLayout mMessageRelativeLayout;
    @Bind(R.id.home_relativeLayout)
    RelativeLayout mHomeRelativeLayout;
    @Bind(R.id.wuliu_relativeLayout)
    RelativeLayout mWuliuRelativeLayout;
    @Bind(R.id.me_relativeLayout)
    RelativeLayout mMeRelativeLayout;
    @Bind(R.id.relativeLayout)
    RelativeLayout mRelativeLayout;
    @Bind(R.id.message_changeColorIconWithTextView)
    ChangeColorIconWithTextView mMessageChangeColorIconWithTextView;
    @Bind(R.id.home_changeColorIconWithTextView)
    ChangeColorIconWithTextView mHomeChangeColorIconWithTextView;
    @Bind(R.id.wuliu_changeColorIconWithTextView)
    ChangeColorIconWithTextView mWuliuChangeColorIconWithTextView;
    @Bind(R.id.me_changeColorIconWithTextView)
    ChangeColorIconWithTextView mMeChangeColorIconWithTextView;
    /**
     * Index i of this list is page i of the pager.
     */
    private List<BaseFragment> fragments;
    private TabFragmentPagerAdapter pagerAdapter;
    /**
     * Same order as fragments: index 0 message, 1 home, 2 wuliu, 3 me. onClick relies on this
     * match.
     */
    List<ChangeColorIconWithTextView> colorIconViews;


    @Override
    protected void readExtras(Bundle savedInstanceState) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    public void onEventComming(EventMessage eventMessage) {

    }


    @Override
    protected boolean isFullScreen() {
        return false;
    }

    @Override
    protected View getContentView() {
        return mRelativeLayout;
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
        setClickListeners();
        initViewPager();
        initColorIcons();
        // The logistic id is kept in a field and becomes part of the alias, for example id 42
        // gives "l_42".
        logisticId = PreferenceUtil.getString(this,"logistic_info","logistic_id");
        String jpushalias = PreferenceUtil.getString(this,"app_info","jpush_alias");
        // Registration is skipped only when the stored flag is exactly "true", which aliasCallback
        // writes after a success code 0. Any other value tries again on every initViews.
        if(!jpushalias.equals("true")){
            setJPushAlias("l_"+logisticId);
        }
    }

    private void initColorIcons() {
        colorIconViews = new ArrayList<>();
        colorIconViews.add(mMessageChangeColorIconWithTextView);
        colorIconViews.add(mHomeChangeColorIconWithTextView);
        colorIconViews.add(mWuliuChangeColorIconWithTextView);
        colorIconViews.add(mMeChangeColorIconWithTextView);
        // Lights the home icon to match the pager's starting page 1. The other icons keep whatever
        // alpha they start with.
        mHomeChangeColorIconWithTextView.setIconAlpha(1.0f);
    }

    private void setClickListeners() {
        mMessageRelativeLayout.setOnClickListener(this);
        mMeRelativeLayout.setOnClickListener(this);
        mHomeRelativeLayout.setOnClickListener(this);
        mWuliuRelativeLayout.setOnClickListener(this);
    }

    private void initViewPager() {
        fragments = new ArrayList<>();
        fragments.add(new MessageFragment());
        fragments.add(new HomeFragment());
        fragments.add(new WuLiuFragment());
        fragments.add(new MeFragment());
        pagerAdapter = new TabFragmentPagerAdapter(getSupportFragmentManager(),fragments);
        mViewPager.setAdapter(pagerAdapter);
        // The limit equals the page count of 4, so the ViewPager keeps every page's fragment alive
        // instead of recreating it when the user moves between tabs.
        mViewPager.setOffscreenPageLimit(fragments.size());
        mViewPager.setOnPageChangeListener(new HomePageChangeListener(this));
        // Page 1 is the home fragment. This must agree with the home icon lit in initColorIcons.
        mViewPager.setCurrentItem(1);
        pagerAdapter.notifyDataSetChanged();
    }

    @Override
    protected void handleData(BaseData event) {}

    @Override
    protected void onRetry() {

    }

    /**
     * Dims every icon to alpha 0, so exactly one icon is lit once onClick raises the selected one.
     */
    private void resetColorIcons(){
        for(int i=0;i<colorIconViews.size();i++) {
            colorIconViews.get(i).setIconAlpha(0);
        }
    }

    @Override
    public void onClick(View view) {
        // Icons are reset before the switch. A view id that matches no case would leave every icon
        // dimmed.
        resetColorIcons();
        switch (view.getId()) {
            case R.id.message_relativeLayout:
                colorIconViews.get(0).setIconAlpha(1.0f);
                mViewPager.setCurrentItem(0);
                break;
            case R.id.home_relativeLayout:
                colorIconViews.get(1).setIconAlpha(1.0f);
                mViewPager.setCurrentItem(1);
                break;
            case R.id.wuliu_relativeLayout:
                colorIconViews.get(2).setIconAlpha(1.0f);
                mViewPager.setCurrentItem(2);
                break;
            case R.id.me_relativeLayout:
                colorIconViews.get(3).setIconAlpha(1.0f);
                mViewPager.setCurrentItem(3);
                break;
        }
    }

    /**
     * Starting at 0 makes the first press always fall outside the two-second window and show the
     * prompt.
     */
    private long lastBackPressTime = 0;

    @Override
    public void onBackPressed() {
        long curTime = System.currentTimeMillis();
        // With presses at t and t+1500 ms, the app exits. With presses at t and t+2500 ms, the
        // second press only restarts the window and shows the prompt again.
        if(curTime-lastBackPressTime<2000){
            AppManager.getInstance().exitApp();
        }else{
            lastBackPressTime = curTime;
            showToast("再按一次以退出应用");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        closePrinterService();
        // Removes queued alias messages, including a retry delayed by 60 s, so the handler does
        // not call JPush for this activity once it is destroyed.
        if(aliasHandler!=null){
        aliasHandler.removeMessages(MSG_SET_ALIAS);
        }
    }

    private String logisticId = "";

    /**
     * Posts the alias instead of calling JPush directly, so the first attempt and the timed
     * retries take the same path through handleMessage.
     */
    private void setJPushAlias(String alias){
        aliasHandler.sendMessage(aliasHandler.obtainMessage(MSG_SET_ALIAS,alias));
    }

     /**
      * Receives JPush's result code i and the alias s. Only code 0 sets the preference flag, so
      * any other outcome leaves registration to be tried again.
      */
     final TagAliasCallback aliasCallback = new TagAliasCallback() {
        @Override
        public void gotResult(int i, String s, Set<String> set) {
            String logicTag = "";
            switch (i) {
                case 0:
                    logicTag = "Set tag and alias success";
                    Log.i("TAG", logicTag);
                    PreferenceUtil.putString(HomeActivity.this,"app_info","jpush_alias","true");
                    break;
                // Code 6002 reposts the returned alias after 1000 * 60 = 60000 ms. This repeats
                // for as long as JPush keeps answering 6002.
                case 6002:
                    logicTag = "Failed to set alias and tags due to timeout. Try again after 60s.";
                    Log.i("TAG", logicTag);
                    if(HomeActivity.this!=null) {
                        Message msg = aliasHandler.obtainMessage(MSG_SET_ALIAS, s);
                        aliasHandler.sendMessageDelayed(msg, 1000 * 60);
                    }
                    break;
                // Other codes are only logged. There is no retry here, so the next initViews with
                // the flag still unset makes the next attempt.
                default:
                    logicTag = "Failed with errorCode = " + i;
                    Log.e ("TAG", logicTag);
            }
        }
    };

    /**
     * The what-code that names an alias request, both when posting and when removing messages in
     * onDestroy.
     */
    final static int MSG_SET_ALIAS = 1001;

     /**
      * Built with the no-argument Handler constructor while the activity's fields are set up, so
      * it is tied to the looper of the thread that creates the activity.
      */
     final Handler aliasHandler = new Handler(){
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_SET_ALIAS:
                    Log.d("TAG", "Set alias in handler.");
                    // msg.obj carries the alias string. The tag set is null, and aliasCallback
                    // receives the outcome.
                    JPushInterface.setAliasAndTags(HomeActivity.this, (String) msg.obj, null, aliasCallback);
                    break;
                default:
                    Log.i("TAG", "Unhandled msg - " + msg.what);
            }
        }
    };

    /**
     * Starts a service with the close-printer action. setPackage limits the intent to this app's
     * package so that no other app's service can match it.
     */
    public void closePrinterService() {
        Intent intent = new Intent("com.nordaro.fswl.service.action.close_printer");
        intent.setPackage("com.nordaro.fswl");
        startService(intent);
    }
}
