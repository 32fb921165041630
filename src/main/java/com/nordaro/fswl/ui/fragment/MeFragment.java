/*
 * Account settings screen with rows that open other screens, a share button and a log-out button,
 * all handled by one onClick switch on the view id. initViewsAndData hides the
 * Me_set_logistic_info row for roles 1 and 0; getRole reads the role from the logistic_info
 * preferences. Log-out clears both stored preference groups and returns to login, but only when a
 * network is available.
 */
package com.nordaro.fswl.ui.fragment;

import android.support.design.widget.Snackbar;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.nordaro.fswl.R;
import com.nordaro.fswl.share.ShareUtil;
import com.nordaro.fswl.ui.activity.AboutUsActivity;
import com.nordaro.fswl.ui.activity.ChangeLogisticNameActivity;
import com.nordaro.fswl.ui.activity.ChangePasswordActivity;
import com.nordaro.fswl.ui.activity.FeedBackActivity;
import com.nordaro.fswl.ui.activity.HelpActivity;
import com.nordaro.fswl.ui.activity.LoginActivity;
import com.nordaro.fswl.ui.activity.SetCompanyInfoActivity;
import com.nordaro.fswl.util.PreferenceUtil;
import com.nordaro.xlibrary.base.BaseFragment;
import com.nordaro.xlibrary.event.EventMessage;
import com.nordaro.xlibrary.util.NetworkUtil;

public class MeFragment extends BaseFragment {
    @Bind(R.id.mToolbar)
    Toolbar mToolbar;
    @Bind(R.id.Me_change_name_line_layout)
    LinearLayout mMeChangeNickName;
    @Bind(R.id.Me_change_pw_line_layout)
    LinearLayout mMeChangePw;
    @Bind(R.id.Me_set_logistic_info_line_layout)
    LinearLayout mMeSetLogisticInfo;
    @Bind(R.id.Me_feedback_line_layout)
    LinearLayout mMeFeedBack;
    @Bind(R.id.Me_about_us_line_layout)
    LinearLayout mMeAboutUs;
    @Bind(R.id.Me_help_center_line_layout)
    LinearLayout mMeHelpCenter;
    @Bind(R.id.Me_log_out)
    Button mMeLogOut;
    @Bind(R.id.me_share)
    ImageView mShareImageView;

    @Override
    protected void onVisible() {

    }

    @Override
    protected void onFirstVisible() {

    }

    @Override
    protected void onInvisible() {

    }

    @Override
    protected View getContentView() {
        return null;
    }

    @Override
    protected void initViewsAndData() {
        // Only the other roles, including -1 when boss_id is -1, see this row. getRole can run
        // twice here, and each run reads preferences.
        if (getRole().equals("1") || getRole().equals("0"))
            mMeSetLogisticInfo.setVisibility(View.GONE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_me;
    }

    @Override
    public void onEventComming(EventMessage eventMessage) {

    }

    @Override
    protected boolean isBindEventBus() {
        // Not registered on the event bus, which matches the empty onEventComming.
        return false;
    }

    @OnClick({R.id.Me_change_name_line_layout, R.id.Me_change_pw_line_layout, R.id.Me_set_logistic_info_line_layout,
            R.id.Me_feedback_line_layout, R.id.Me_about_us_line_layout, R.id.Me_help_center_line_layout
            , R.id.Me_log_out,R.id.me_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.Me_change_name_line_layout:
                openActivity(ChangeLogisticNameActivity.class);
                break;
            case R.id.Me_change_pw_line_layout:
                openActivity(ChangePasswordActivity.class);
                break;
            case R.id.Me_set_logistic_info_line_layout:
                openActivity(SetCompanyInfoActivity.class);
                break;
            case R.id.Me_feedback_line_layout:
                openActivity(FeedBackActivity.class);
                break;
            case R.id.Me_about_us_line_layout:
                openActivity(AboutUsActivity.class);
                break;
            case R.id.Me_help_center_line_layout:
                openActivity(HelpActivity.class);
                break;
            case R.id.Me_log_out:
                // Without a network the account is kept, and only a message is shown.
                if (NetworkUtil.isNetworkAvailable(getActivity())) {
                    // Sets the push alias to an empty string. The call returns at once and its
                    // result goes to LogOutTagAliasCallback, so the steps below do not wait for
                    // it.
                    JPushInterface.setAlias(getActivity(), "", new LogOutTagAliasCallback(this));
                    Snackbar.make(view, "正在切换帐户,请稍候...", Snackbar.LENGTH_LONG).show();
                    // Both preference groups are cleared before LoginActivity opens, so the stored
                    // role and order counts are gone before the login screen appears.
                    PreferenceUtil.clear(getActivity(), "logistic_info");
                    PreferenceUtil.clear(getActivity(), "message_info");
                    openActivity(LoginActivity.class);
                    // Finishing the host activity removes this screen, so going back from login
                    // does not return here.
                    getActivity().finish();
                } else
                    Snackbar.make(view, "无法退出帐户", Snackbar.LENGTH_LONG).show();
                break;
            case R.id.me_share:
                // Shares a fixed link and message through ShareUtil's single instance.
                ShareUtil.getInstance().share(getActivity(), "http://app.example/",
                        "我正在使用示例快运APP，这款APP专为物流公司设计，给我的事业带来极大便利，赶快加入，让事业更加精彩。点击下载http://www.app.example/");
                break;
        }
    }

    public String getRole() {
        // Same rule as HomeGridAdapter.getRole: a boss_id of -1 gives role -1, otherwise the
        // stored manager value is the role.
        if (!(PreferenceUtil.getString(getActivity(), "logistic_info", "boss_id").equals("-1"))) {
            return PreferenceUtil.getString(getActivity(), "logistic_info", "manager");
        } else
            return "-1";
    }
}
