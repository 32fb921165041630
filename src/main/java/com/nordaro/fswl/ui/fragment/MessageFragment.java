/*
 * Shows a paged message list in a pull-to-refresh RecyclerView backed by MessageListPresenter.
 * Every request goes through presenter.submitWithCount with a mode code, the stored token and a
 * page number: mode 9 loads a fresh first page and mode 10 appends the next one. Replies arrive in
 * showResult, which posts a MessageListTask to the UI thread. That task fills the shared messages
 * list, notifies the adapter and sets hasMore. initViewsAndData must create the views and the list
 * before the presenter and the first load, because the task and the callbacks write into them.
 */
package com.nordaro.fswl.ui.fragment;

import android.support.design.widget.Snackbar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.nordaro.fswl.R;
import com.nordaro.fswl.presenter.MessageListPresenter;
import com.nordaro.fswl.ui.adapter.MessageAdapter;
import com.nordaro.fswl.util.DialogUtil;
import com.nordaro.fswl.util.PreferenceUtil;
import com.nordaro.fswl.view.MessageListView;
import com.nordaro.protobuf.MsgListProbuf;
import com.nordaro.protobuf.ResponseProbuf;
import com.nordaro.xlibrary.base.BaseFragment;
import com.nordaro.xlibrary.event.EventMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息列表
 */
public class MessageFragment extends BaseFragment implements BGARefreshLayout.BGARefreshLayoutDelegate, MessageListView{

    @Bind(R.id.bga_refresh_layout) BGARefreshLayout mBgaRefreshLayout;
    @Bind(R.id.recycler_view) RecyclerView mRecyclerView;

    MessageAdapter adapter;
    MessageListPresenter presenter;
    /**
     * Read once in loadMessages; the refresh, load-more and retry paths all reuse this value.
     */
    String token;
    List<MsgListProbuf.MsgList.Msg> messages;
    /**
     * Page numbers start at 1. Every refresh and every error retry resets the page to 1, and each
     * accepted load-more raises it by one: two load-mores after a refresh request pages 2 and 3.
     */
    int page;

    /**
     * Copied from the server's haveMore flag by MessageListTask; it stays false until the first
     * reply, so load-more is refused before then.
     */
    boolean hasMore = false;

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
        // Returns the refresh layout, which the binder sets in bind and clears in unbind.
        return mBgaRefreshLayout;
    }

    @Override
    protected void initViewsAndData() {

        // Order matters: initViews creates messages and the adapter, initPresenter creates
        // presenter, and loadMessages calls presenter, so loading first would hit a null
        // presenter.
        initViews();
        initPresenter();
        loadMessages();

    }

    /**
     * init views
     */
    private void initViews() {
        mBgaRefreshLayout.setDelegate(this);
        cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder refreshViewHolder = new cn.bingoogolapple.refreshlayout.BGANormalRefreshViewHolder(getActivity(),true);
        mBgaRefreshLayout.setRefreshViewHolder(refreshViewHolder);
        // The layout's own loading-more footer is hidden, but endLoadingMore is still called to
        // close each load-more.
        mBgaRefreshLayout.setIsShowLoadingMoreView(false);

        messages = new ArrayList<>();
        // MessageListTask edits messages and then calls notifyDataSetChanged on this adapter.
        adapter = new MessageAdapter(getActivity(),messages);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(adapter);

    }

    /**
     * load from server
     */
    private void loadMessages() {
        token = PreferenceUtil.getString(getActivity(), "logistic_info","token");
        page = 1;
        // Mode 9 with page 1: its reply replaces whatever the list holds.
        presenter.submitWithCount(9, token, page);
    }

    private void initPresenter() {
        presenter = new MessageListPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    public void onEventComming(EventMessage event) {

    }

    @Override
    protected boolean isBindEventBus() {
        return false;
    }

    @Override
    public void showResult(int position, ResponseProbuf.Response response) {
        // getActivity() returns null once the fragment is detached; the reply is then dropped.
        // Otherwise it is applied on the main thread, where the list, the adapter and the views
        // are changed.
        android.app.Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new MessageListTask(this,response,position));

    }

    public void dismissLoadingDialog() {
        DialogUtil.dismissDialog();
    }

    @Override
    public void showError(String message) {
        dismissLoadingDialog();
        mBgaRefreshLayout.endRefreshing();
        mBgaRefreshLayout.endLoadingMore();
        // A message containing 失效 only shows a short Snackbar and leaves the content as it is. Any
        // other message, null included, replaces the content with the error view, whose retry
        // reloads page 1 in mode 9.
        if (message != null && message.contains("失效")) {
            showTip(message);
        } else {
            toggleShowError(true,"加载失败",new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    page = 1;
                    presenter.submitWithCount(9, token, page);
                }
            });
        }
    }

    @Override
    public void showFailure(String error) {
        dismissLoadingDialog();
        mBgaRefreshLayout.endRefreshing();
        mBgaRefreshLayout.endLoadingMore();
        // Same split as showError.
        if (error != null && error.contains("失效")) {
            showTip(error);
        } else {
            toggleShowError(true,"数据异常",new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    page = 1;
                    presenter.submitWithCount(9, token, page);
                }
            });
        }
    }

    @Override
    public void showTip(String s) {
        Snackbar.make(mBgaRefreshLayout, s, Snackbar.LENGTH_SHORT).show();
    }


    /**
     * Pull-down always restarts at page 1 in mode 9, whatever hasMore says.
     */
    @Override
    public void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout) {
        page = 1;
        presenter.submitWithCount(9, token, page);
    }

    @Override
    public boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout) {
        // The return value goes back to BGARefreshLayout. With hasMore false nothing is sent and
        // page stays put. With hasMore true, page 3 becomes 4 and is requested in mode 10.
        if (hasMore) {
            page++;
            presenter.submitWithCount(10, token, page);
        }
        return hasMore;
    }


}
