/*
 * Builds the home-screen menu lists from static parallel arrays, where index i of a title array,
 * an icon array and a color array together make one item. createMainMenus and createLogMenus both
 * yield eight items and share the icons array. createMyMenus yields five items. Each call makes a
 * new list of new items.
 */
package com.nordaro.fswl.entity;

import java.util.ArrayList;
import java.util.List;

import com.nordaro.fswl.R;

public class HomeMenuItem {
    private String name;
    private int    iconRes;
    /**
     * Despite the name, every array fed into this field holds R.mipmap ids, not color resources.
     */
    private int    colorRes;
    
    // resource ids
    private static int[] icons = new int[] {
        R.mipmap.ic_menu_jiedanku, R.mipmap.ic_menu_yiruche,
        R.mipmap.ic_menu_yixieche, R.mipmap.ic_menu_order_query,
        
        R.mipmap.ic_menu_finance_query, R.mipmap.ic_menu_unconfirmed,
        R.mipmap.ic_menu_dakuan, R.mipmap.ic_menu_wuliu_manage,
        
    };
    
    /**
     * Parallel to icons and mainTitles: entry i of each belongs to the same menu item.
     */
    private static int[] mainColors = new int[] {
        R.mipmap.home_menu_jiedanku, R.mipmap.home_menu_yiruche,
        R.mipmap.home_menu_yixieche, R.mipmap.home_menu_order_query,
        
        R.mipmap.home_menu_finance_query, R.mipmap.home_menu_unconfirmed,
        R.mipmap.home_menu_dakuan, R.mipmap.home_menu_wuliu_manage,
    };
    
    private static String[] mainTitles = new String[] {
        "接单库", "已入车订单", "已卸车订单", "订单查询", "财务查询", "待确认订单", "打款", "物流管理"
    };

    /**
     * Same as mainTitles except the eighth entry, which replaces the main menu's last item.
     */
    private static String[] logTitles = new String[] {
            "接单库", "已入车订单", "已卸车订单", "订单查询", "财务查询", "待确认订单", "打款", "操作日志"
    };
    
    /**
     * Same as mainColors except the eighth entry, which matches the eighth logTitles entry.
     */
    private static int[] logColors = new int[] {
            R.mipmap.home_menu_jiedanku, R.mipmap.home_menu_yiruche,
            R.mipmap.home_menu_yixieche, R.mipmap.home_menu_order_query,

            R.mipmap.home_menu_finance_query, R.mipmap.home_menu_unconfirmed,
            R.mipmap.home_menu_dakuan, R.mipmap.home_menu_operation_log,
    };
    
    private static int[] myIcons = new int[] {
        R.mipmap.ic_menu_jiedanku, R.mipmap.ic_menu_yiruche,
        R.mipmap.ic_menu_yixieche, R.mipmap.ic_menu_order_query,
        R.mipmap.ic_menu_finance_query,
    };
    
    /**
     * Paired by index with myTitles and myIcons, so position 0 gives the first title its
     * home_menu_yixieche background.
     */
    private static int[] myColors = new int[] {
        R.mipmap.home_menu_yixieche, R.mipmap.home_menu_order_query,
        R.mipmap.home_menu_finance_query, R.mipmap.home_menu_unconfirmed,
        R.mipmap.home_menu_operation_log,
    };
    
    private static String[] myTitles = new String[] {
        "我的车辆", "订单查询", "财务查询", "待确认订单", "操作日志"
    };

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getColorRes() {
        return colorRes;
    }

    public void setColorRes(int colorRes) {
        this.colorRes = colorRes;
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }
    
    public static List<HomeMenuItem> createMainMenus() {
        List<HomeMenuItem> menus = new ArrayList<>();
        // The bound is the literal 8, which equals the length of mainTitles, icons and mainColors;
        // shortening any of them would throw ArrayIndexOutOfBoundsException.
        for (int i = 0; i < 8; i++) {
            HomeMenuItem menuItem = new HomeMenuItem();
            menuItem.setName(mainTitles[i]);
            menuItem.setIconRes(icons[i]);
            menuItem.setColorRes(mainColors[i]);
            menus.add(menuItem);
        }
        
        return menus;
    }
    
    public static List<HomeMenuItem> createMyMenus() {
        List<HomeMenuItem> menus = new ArrayList<>();
        // The bound comes from myTitles.length (5), so myIcons and myColors must have at least
        // five entries each.
        for (int i = 0; i < myTitles.length; i++) {
            HomeMenuItem menuItem = new HomeMenuItem();
            menuItem.setName(myTitles[i]);
            menuItem.setIconRes(myIcons[i]);
            menuItem.setColorRes(myColors[i]);
            menus.add(menuItem);
        }
        
        return menus;
    }

    public static List<HomeMenuItem> createLogMenus() {
        List<HomeMenuItem> menus = new ArrayList<>();
        for (int i = 0; i < logTitles.length; i++) {
            HomeMenuItem menuItem = new HomeMenuItem();
            menuItem.setName(logTitles[i]);
            // Reuses the main menu's icons, so the eighth log item gets the same icon as the main
            // menu's eighth item.
            menuItem.setIconRes(icons[i]);
            menuItem.setColorRes(logColors[i]);
            menus.add(menuItem);
        }

        return menus;
    }
}
