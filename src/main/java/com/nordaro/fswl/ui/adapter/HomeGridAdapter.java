/*
 * Fills the home menu grid with the menu list chosen by the stored role, and draws count badges on
 * the 接单库 and 待确认订单 items. getCount, getItem and getView all go through getRole, which rereads
 * preferences on each call, so a role change shows on the next redraw. updateBadge stores one
 * badge's state and calls notifyDataSetChanged, which makes the grid call getView again.
 */
package com.nordaro.fswl.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nordaro.fswl.R;
import com.nordaro.fswl.entity.HomeMenuItem;
import com.nordaro.fswl.util.PreferenceUtil;
import com.nordaro.fswl.view.widget.UnScrollGridView;

public class HomeGridAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Badge state is changed only through updateBadge.
     */
    private boolean unconfirmVisible, newOrdersVisible;
    private int newOrdersCount = 0, unconfirmCount = 0;
    private UnScrollGridView gridView;
    /**
     * Divisors of the grid height: with 5 items each cell gets a third of the height, with any
     * other count a quarter. Both are public and non-final, so a change affects every instance.
     */
    public static int FOUR_ROW_DIVISOR = 4;
    public static int FIVE_ROW_DIVISOR = 3;

    public HomeGridAdapter(Context context, UnScrollGridView gridview) {
        this.context = context;
        inflater = LayoutInflater.from(this.context);
        this.gridView = gridview;
    }

    @Override
    public int getCount() {
        // Role 1 selects createLogMenus, role 0 selects createMyMenus, and any other value,
        // including -1, selects createMainMenus.
        return (getRole().equals("1")) ? HomeMenuItem.createLogMenus().size() :
                ((getRole().equals("0")) ? HomeMenuItem.createMyMenus().size() : HomeMenuItem.createMainMenus().size());
    }

    @Override
    public Object getItem(int position) {
        // This uses the same role rule as getCount, so position must be below the size of that
        // same list.
        return (getRole().equals("1")) ? HomeMenuItem.createLogMenus().get(position) :
                ((getRole().equals("0")) ? HomeMenuItem.createMyMenus().get(position) : HomeMenuItem.createMainMenus().get(position));
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertItem, ViewGroup parent) {
        RowViewHolder holder;
        if (convertItem == null) {
            // Only a new cell is inflated and has its three child views cached in its tag; a
            // recycled cell reuses its holder.
            convertItem = inflater.inflate(R.layout.item_grid_home, parent, false);
            holder = new RowViewHolder();
            holder.icon = (ImageView) convertItem.findViewById(R.id.it_grid_icon_home);
            holder.titleView = (TextView) convertItem.findViewById(R.id.it_grid_title_home);
            holder.subtitleView = (TextView) convertItem.findViewById(R.id.it_grid_badge_home);
            convertItem.setTag(holder);
        } else {
            holder = (RowViewHolder) convertItem.getTag();
        }
        HomeMenuItem item = (HomeMenuItem) getItem(position);
        holder.titleView.setText(item.getName());
        holder.icon.setImageResource(item.getColorRes());
        // The badge is cleared first because a recycled cell may still show another item's badge.
        holder.subtitleView.setVisibility(View.GONE);
        holder.subtitleView.setText("");
        if (newOrdersVisible && (item.getName().equals("接单库"))) {
            holder.subtitleView.setVisibility(View.VISIBLE);
            // A zero count with the badge visible leaves the badge text empty.
            if (newOrdersCount != 0)
                holder.subtitleView.setText(newOrdersCount + "");
        } else if (!newOrdersVisible && (item.getName().equals("接单库"))) {
            holder.subtitleView.setVisibility(View.GONE);
            holder.subtitleView.setText("");
        }
        if (unconfirmVisible && (item.getName().equals("待确认订单"))) {
            holder.subtitleView.setVisibility(View.VISIBLE);
            if (unconfirmCount != 0)
                holder.subtitleView.setText(unconfirmCount + "");
        } else if (!unconfirmVisible && (item.getName().equals("待确认订单"))) {
            holder.subtitleView.setVisibility(View.GONE);
            holder.subtitleView.setText("");
        }
        // Example: a 900-pixel grid gives cells 300 high when there are 5 items and 225 high
        // otherwise. A grid not yet laid out has height 0, which gives cells of height 0.
        if (getCount() == 5)
            convertItem.setLayoutParams(new AbsListView.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, gridView.getHeight() / FIVE_ROW_DIVISOR));
        else {
            convertItem.setLayoutParams(new AbsListView.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, gridView.getHeight() / FOUR_ROW_DIVISOR));
        }
        return convertItem;
    }

    public String getRole() {
        // A boss_id equal to -1 yields role -1; otherwise the stored manager value is the role.
        return !(PreferenceUtil.getString(context, "logistic_info", "boss_id")
                .equals("-1")) ? (PreferenceUtil.getString(context, "logistic_info", "manager")) :
                ("-1");
    }

    public void updateBadge(String type, boolean visible, int count) {
        // Any type other than new_orders updates the unconfirmed-orders badge.
        if (type.equals("new_orders")) {
            newOrdersVisible = visible;
            newOrdersCount = count;
        } else {
            unconfirmVisible = visible;
            unconfirmCount = count;
        }
        notifyDataSetChanged();
    }
}
