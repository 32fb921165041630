/*
 * Runs on the UI thread to decode a MsgList from a Response and apply it to MessageFragment by
 * request mode. Mode 9 clears the messages and the empty, error and network-error views, then
 * fills the list. Mode 10 appends to it. The server's haveMore flag is copied into the fragment
 * before the item check, so the next load-more decision follows this reply even when it carries no
 * items.
 */
package com.nordaro.fswl.ui.fragment;

import android.view.View;

import com.google.protobuf.InvalidProtocolBufferException;
import com.nordaro.protobuf.MsgListProbuf;
import com.nordaro.protobuf.ResponseProbuf;

import java.util.List;

class MessageListTask implements Runnable {
  final MessageFragment fragment;
  final ResponseProbuf.Response response;
  final int position;
  MessageListTask(MessageFragment fragment, ResponseProbuf.Response response, int position) {
    this.fragment = fragment;
    this.response = response;
    this.position = position;
  }

  @Override public void run() {

    try {
      MsgListProbuf.MsgList msgList = MsgListProbuf.MsgList.parseFrom(response.getResult());
      fragment.hasMore = msgList.getHaveMore();
      List<MsgListProbuf.MsgList.Msg> data = msgList.getListList();
      // A reply with items but a mode other than 9 or 10 changes no list and ends no animation,
      // yet still notifies the adapter.
      if (data != null && !data.isEmpty()) {
        switch (position) {
          case 9: {  //刷新
                 if (fragment.messages != null) fragment.messages.clear();
                 fragment.toggleShowEmpty(false, "", null);
                 fragment.toggleShowError(false, "", null);
                 fragment.toggleNetworkError(false, null);
                 // An old list of 20 entries and a mode 9 reply of 3 items leave exactly those 3
                 // entries.
                 fragment.messages.addAll(msgList.getListList());
                 fragment.mBgaRefreshLayout.endRefreshing();
                 break;
                }

          case 10: { //加载更多

                 // Appends after the existing entries: 20 shown plus 10 new gives 30. The fragment
                 // already raised page before sending the request.
                 fragment.messages.addAll(msgList.getListList());
                 fragment.mBgaRefreshLayout.endLoadingMore();
                 break;
                }
        }
        fragment.adapter.notifyDataSetChanged();

      } else {
        // An empty refresh shows the empty view with a retry that uses the current page. An empty
        // append only calls endLoadingMore() on the layout.
        if (position == 9) {
          fragment.mBgaRefreshLayout.endRefreshing();
          fragment.toggleShowEmpty(true, "暂无数据", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              fragment.presenter.submitWithCount(9, fragment.token, fragment.page);
            }
          });
        }
        else fragment.mBgaRefreshLayout.endLoadingMore();
      }
    } catch (InvalidProtocolBufferException e) {
      // Any failure leaves the list and the adapter as they were and ends the refresh or
      // load-more; a refresh also shows the error view.
      e.printStackTrace();
      onLoadFailed();
    } catch (NullPointerException e) {
      e.printStackTrace();
      onLoadFailed();
    } catch (Exception e) {
      e.printStackTrace();
      onLoadFailed();
    }
  }

  /**
   * A failed mode 9 reply shows the error view with a null retry listener, unlike the fragment's
   * own error views, which reload page 1.
   */
  private void onLoadFailed() {
    if (position == 9) {
      fragment.mBgaRefreshLayout.endRefreshing();
      fragment.toggleShowError(true, "数据解析失败", null);
    } else {
      fragment.mBgaRefreshLayout.endLoadingMore();
    }
  }
}
