/*
 * Routes taps on the home grid to activities. The role string reported by the grid adapter picks
 * one of three position-to-screen tables: "0", "1", or anything else. For the new-order and
 * unconfirmed-order entries it first zeroes the stored count under the "message_info" preferences
 * and hides the matching badge on the adapter. Only then does it open the screen. A tap on a
 * position with no case does nothing.
 */
package com.nordaro.fswl.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import com.nordaro.fswl.ui.activity.FinanceDetailActivity;
import com.nordaro.fswl.ui.activity.JieDanKuActivity;
import com.nordaro.fswl.ui.activity.MyCarActivity;
import com.nordaro.fswl.ui.activity.OperationLogActivity;
import com.nordaro.fswl.ui.activity.OrderCategoryActivity;
import com.nordaro.fswl.ui.activity.PlayMoneyActivity;
import com.nordaro.fswl.ui.activity.QueryFinanceActivity;
import com.nordaro.fswl.ui.activity.QueryOrderActivity;
import com.nordaro.fswl.ui.activity.UnLoadCarOrdersActivity;
import com.nordaro.fswl.ui.activity.UnPlayMoneyActivity;
import com.nordaro.fswl.ui.activity.UnconfirmedOrderActivity;
import com.nordaro.fswl.ui.activity.WuLiuManageActivity;
import com.nordaro.fswl.ui.activity.YiRuCheActivity;
import com.nordaro.fswl.util.PreferenceUtil;

class HomeItemClickListener implements AdapterView.OnItemClickListener {
  final HomeFragment fragment;
  HomeItemClickListener(HomeFragment fragment) {
    this.fragment = fragment;
  }

  @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    // Role "0" has five entries, positions 0 to 4; a tap at position 5 or later falls through the
    // switch with no effect.
    if (fragment.gridAdapter.getRole().equals("0")) {
      switch (position) {
        case 0:
          fragment.openActivity(MyCarActivity.class);
          break;
        case 1:
          fragment.openActivity(OrderCategoryActivity.class);
          break;
        case 2:
          // Both ids are sent as empty strings, so FinanceDetailActivity receives the keys with
          // blank values.
          Bundle playBn = new Bundle();
          playBn.putString("charge_id", "");
          playBn.putString("lines_id", "");
          fragment.openActivity(FinanceDetailActivity.class, playBn);
          break;
        case 3:
          // The preference key and the badge key are the same string, "unconfirm_orders", which
          // keeps the stored count and the shown badge in step: both become 0 here.
          PreferenceUtil.putInt(fragment.getActivity(), "message_info", "unconfirm_orders", 0);
          fragment.gridAdapter.updateBadge("unconfirm_orders", false, 0);
          fragment.openActivity(UnconfirmedOrderActivity.class);
          break;
        case 4:
          fragment.openActivity(OperationLogActivity.class);
          break;
      }
    } else if (fragment.gridAdapter.getRole().equals("1")) {
      switch (position) {
        case 0:
          // Clears the "new_orders" count and badge the same way the unconfirmed-order entries do.
          PreferenceUtil.putInt(fragment.getActivity(), "message_info", "new_orders", 0);
          fragment.gridAdapter.updateBadge("new_orders", false, 0);
          fragment.openActivity(JieDanKuActivity.class);
          break;
        case 1:
          fragment.openActivity(YiRuCheActivity.class);
          break;
        case 2:
          fragment.openActivity(UnLoadCarOrdersActivity.class);
          break;
        case 3: //订单管理
          fragment.openActivity(QueryOrderActivity.class);
          break;
        case 4:
          fragment.openActivity(QueryFinanceActivity.class);
          break;
        case 5:
          PreferenceUtil.putInt(fragment.getActivity(), "message_info", "unconfirm_orders", 0);
          fragment.gridAdapter.updateBadge("unconfirm_orders", false, 0);
          fragment.openActivity(UnconfirmedOrderActivity.class);
          break;
        case 6:
          Bundle playBn1 = new Bundle();
          playBn1.putString("charge_id", "");
          fragment.openActivity(UnPlayMoneyActivity.class, playBn1);
          break;
        case 7:   //操作日志
          fragment.openActivity(OperationLogActivity.class);
          break;
      }
    } else {

      // Any role other than "0" or "1", an empty string included, uses this table.
      switch (position) {
        case 0:
          PreferenceUtil.putInt(fragment.getActivity(), "message_info", "new_orders", 0);
          fragment.gridAdapter.updateBadge("new_orders", false, 0);
          fragment.openActivity(JieDanKuActivity.class);
          break;
        case 1:
          fragment.openActivity(YiRuCheActivity.class);
          break;
        case 2:
          fragment.openActivity(UnLoadCarOrdersActivity.class);
          break;
        case 3: //订单管理
          fragment.openActivity(QueryOrderActivity.class);
          break;
        case 4:
          fragment.openActivity(QueryFinanceActivity.class);
          break;
        case 5:
          PreferenceUtil.putInt(fragment.getActivity(), "message_info", "unconfirm_orders", 0);
          fragment.gridAdapter.updateBadge("unconfirm_orders", false, 0);
          fragment.openActivity(UnconfirmedOrderActivity.class);
          break;
        case 6:
          fragment.openActivity(PlayMoneyActivity.class);
          break;
        case 7: //物流公司管理
          fragment.openActivity(WuLiuManageActivity.class);
          break;
      }
    }
  }
}
