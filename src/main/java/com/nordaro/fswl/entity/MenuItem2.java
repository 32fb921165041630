package com.nordaro.fswl.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Menu entry built from parallel static arrays that are matched by index.
 */
public class MenuItem2 {
    private String name;
    private int    iconRes;
    private int    colorRes;
    
    // resource ids
    private static int[] icons = new int[] {
        2130903050, 2130903051,
        2130903052, 2130903053,
        
        2130903042, 2130903043,
        2130903044, 2130903045,
        
    };
    
    private static int[] mainColors = new int[] {
        2130903094, 2130903113,
        2130903114, 2130903083,
        
        2130903072, 2130903080,
        2130903081, 2130903108,
    };
    
    /**
     * Index i here pairs with icons[i] and mainColors[i]. The loop bound is a fixed 8, so all
     * three arrays need at least 8 entries or it throws ArrayIndexOutOfBoundsException.
     */
    private static String[] mainTitles = new String[] {
        "接单库", "已入车订单", "已卸车订单", "订单查询", "财务查询", "待确认订单", "打款", "物流管理"
    };

    /**
     * Same as mainTitles except for the last entry. This list also uses icons, so icons must be at
     * least as long as logTitles.
     */
    private static String[] logTitles = new String[] {
            "接单库", "已入车订单", "已卸车订单", "订单查询", "财务查询", "待确认订单", "打款", "操作日志"
    };
    
    private static int[] logColors = new int[] {
            2130903094, 2130903113,
            2130903114, 2130903083,

            2130903072, 2130903080,
            2130903081, 2130903074,
    };
    
    /**
     * myIcons and myColors must each be at least as long as myTitles, which sets the loop bound.
     */
    private static int[] myIcons = new int[] {
        2130903050, 2130903051,
        2130903052, 2130903053,
        2130903042,
    };
    
    private static int[] myColors = new int[] {
        2130903114, 2130903083,
        2130903072, 2130903080,
        2130903074,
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
    
    public static List<MenuItem2> createMainMenus() {
        List<MenuItem2> menus = new ArrayList<>();
        // Fixed count, not an array length; change it together with the three arrays.
        for (int i = 0; i < 8; i++) {
            MenuItem2 menuItem = new MenuItem2();
            menuItem.setName(mainTitles[i]);
            menuItem.setIconRes(icons[i]);
            menuItem.setColorRes(mainColors[i]);
            menus.add(menuItem);
        }
        
        return menus;
    }
    
    /**
     * Returns a new list of new items on each call, so callers may change them freely.
     */
    public static List<MenuItem2> createMyMenus() {
        List<MenuItem2> menus = new ArrayList<>();
        for (int i = 0; i < myTitles.length; i++) {
            MenuItem2 menuItem = new MenuItem2();
            menuItem.setName(myTitles[i]);
            menuItem.setIconRes(myIcons[i]);
            menuItem.setColorRes(myColors[i]);
            menus.add(menuItem);
        }
        
        return menus;
    }

    public static List<MenuItem2> createLogMenus() {
        List<MenuItem2> menus = new ArrayList<>();
        for (int i = 0; i < logTitles.length; i++) {
            MenuItem2 menuItem = new MenuItem2();
            menuItem.setName(logTitles[i]);
            // Reuses the main icons; only the colors and last title differ from the main menu.
            menuItem.setIconRes(icons[i]);
            menuItem.setColorRes(logColors[i]);
            menus.add(menuItem);
        }

        return menus;
    }
}
