/*
 * Signs in through LoginActivity's form, builds HomeActivity from the intent that sign-in started,
 * and then checks the home tab. It checks the tile counts per account, which activity each tapped
 * tile starts, the finance screen's grouped charges, the banner pages and the update dialog. Every
 * launch is read back with nextStarted as an Intent rather than run. The last test swaps the
 * running backend for one started from an edited seed and repoints the fswl.server property before
 * signing in, so that sign-in and the app info both come from the new server.
 */
package com.nordaro.fswl.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.nordaro.backend.BackendServer;
import com.nordaro.fswl.BackendTestCase;
import com.nordaro.fswl.R;
import com.nordaro.fswl.entity.HomeMenuItem;
import com.nordaro.fswl.ui.activity.HomeActivity;
import com.nordaro.fswl.ui.activity.JieDanKuActivity;
import com.nordaro.fswl.ui.activity.LoginActivity;
import com.nordaro.fswl.ui.activity.MyCarActivity;
import com.nordaro.fswl.ui.activity.QueryFinanceActivity;
import com.nordaro.fswl.ui.activity.UnconfirmedOrderActivity;
import com.nordaro.fswl.ui.activity.WuLiuManageActivity;
import com.nordaro.protobuf.OrderStatisticsListProbuf.OrderStatisticsList.OrderStatistics;
import com.yyydjk.library.BannerLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.Callable;

/**
 * The home tab of HomeActivity: the menu tiles by role, each opening its module, the finance
 * query tile listing the company's charges and their lines (getAllOrderInfo), and from the app
 * info (getAPPInfo) the banner's images, served by the stand-in, and the update offered when it
 * names a newer version.
 */
public class HomeFragmentTest extends BackendTestCase {

    /**
     * Types the phone and password into the login form and clicks the login button. HomeActivity
     * is then built from the intent LoginActivity started, so it gets whatever that intent
     * carries, not a bare launch.
     */
    private static HomeActivity homeOf(String phone, String password) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_login_username)).setText(phone);
        ((EditText) login.findViewById(R.id.et_login_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
        return Robolectric.buildActivity(HomeActivity.class, nextStarted(login)).setup().get();
    }

    /**
     * Clicks a grid tile and returns the class name of the activity that click started.
     */
    private static String tap(HomeActivity home, int position) throws Exception {
        GridView grid = (GridView) home.findViewById(R.id.home_grid_view);
        // The item listener gets a null view, with both position and id set to the position.
        grid.performItemClick(null, position, position);
        return nextStarted(home).getComponent().getClassName();
    }

    /**
     * Reads a tile's label from the grid adapter, whose items must be HomeMenuItem for the cast to
     * hold.
     */
    private static String tile(HomeActivity home, int position) {
        ListAdapter tiles = ((GridView) home.findViewById(R.id.home_grid_view)).getAdapter();
        return ((HomeMenuItem) tiles.getItem(position)).getName();
    }

    @Test
    public void theManagersTilesOpenTheirModulesAndFinanceListsChargesWithTheirLines() throws Exception {
        final HomeActivity home = homeOf(PHONE, PASSWORD);
        // The manager account sees eight tiles, at positions 0 to 7.
        assertEquals(8, ((GridView) home.findViewById(R.id.home_grid_view)).getAdapter().getCount());
        assertEquals("物流管理", tile(home, 7));
        assertEquals(JieDanKuActivity.class.getName(), tap(home, 0));
        assertEquals(UnconfirmedOrderActivity.class.getName(), tap(home, 5));
        assertEquals(WuLiuManageActivity.class.getName(), tap(home, 7));

        // This explicit intent gives the expected class name and is then used to build
        // QueryFinanceActivity, so the screen is built from it and not from the intent the tap
        // started.
        Intent finance = new Intent(home, QueryFinanceActivity.class);
        assertEquals(finance.getComponent().getClassName(), tap(home, 4));
        QueryFinanceActivity screen = Robolectric.buildActivity(QueryFinanceActivity.class, finance).setup().get();
        final ExpandableListView list = (ExpandableListView) screen.findViewById(R.id.expandable_list_view);
        // The charges reach the adapter after setup returns, so the test waits for a first group
        // before counting; counting at once would see zero.
        waitFor("the charges", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getExpandableListAdapter().getGroupCount() > 0;
            }
        });
        ExpandableListAdapter groups = list.getExpandableListAdapter();
        // Two groups: group 0 has at least two lines, since getList(1) is its second, and group 1
        // has exactly one child row.
        assertEquals(2, groups.getGroupCount());
        assertEquals("杭州收货点", ((OrderStatistics) groups.getGroup(0)).getName());
        assertEquals("杭州-南京", ((OrderStatistics) groups.getGroup(0)).getList(1).getName());
        assertEquals("上海松江卸货点", ((OrderStatistics) groups.getGroup(1)).getName());
        assertEquals(1, groups.getChildrenCount(1));
    }

    @Test
    public void theBannerShowsTheImagesOfTheAppInfo() throws Exception {
        HomeActivity home = homeOf(PHONE, PASSWORD);
        // Assumes BannerLayout keeps its ViewPager as child 0.
        final ViewPager pages = (ViewPager) ((BannerLayout) home.findViewById(R.id.home_banner)).getChildAt(0);
        // Three pages must come from the app info, and then the first page's ImageView must get a
        // drawable, which happens only once its image has loaded.
        waitFor("the three banner images", () -> pages.getAdapter().getCount() == 3);
        waitFor("the first image loaded", () -> ((ImageView) pages.getChildAt(0)).getDrawable() != null);
    }

    @Test
    public void aCarManagerGetsHisFiveTilesAndMyCarsOpensHisCars() throws Exception {
        // A second account with another role gets five tiles, with the cars tile first.
        HomeActivity home = homeOf("13800000002", "lisiji88");
        assertEquals(5, ((GridView) home.findViewById(R.id.home_grid_view)).getAdapter().getCount());
        assertEquals("我的车辆", tile(home, 0));
        assertEquals(MyCarActivity.class.getName(), tap(home, 0));
    }

    @Test
    public void aNewerVersionIsOfferedAndOpensItsDownload() throws Exception {
        // The replacements match only whole lines ending in a newline, so a seed whose version is
        // not exactly 1, or that has CRLF endings, stays unchanged and no update is offered.
        String seed = new String(Files.readAllBytes(new File("stubs/backend-seed.properties").toPath()),
                StandardCharsets.UTF_8).replace("app.versionNum=1\n", "app.versionNum=99\n")
                .replace("app.updateInfo=\n", "app.updateInfo=修复若干问题\n");
        // The edited seed goes to a temp file that is removed when the JVM exits.
        File newer = File.createTempFile("seed", ".properties");
        newer.deleteOnExit();
        Files.write(newer.toPath(), seed.getBytes(StandardCharsets.UTF_8));
        // The old server is stopped before the new one starts. The fswl.server property is set
        // from the new server's own URL before homeOf, so sign-in and the app info both reach it.
        backend.stop();
        backend = BackendServer.start(0, newer);
        System.setProperty("fswl.server", backend.getBaseUrl());

        final HomeActivity home = homeOf(PHONE, PASSWORD);
        waitFor("the update dialog", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Sign-in's loading dialog, dismissed by now, may still be the latest one.
                return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing();
            }
        });
        // The latest dialog is now the update dialog, and its message is the updateInfo value
        // written into the seed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("修复若干问题", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // button1 is the positive button; it starts a VIEW intent whose URL ends with the APK
        // download path.
        dialog.findViewById(android.R.id.button1).performClick();
        Intent download = nextStarted(home);
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertTrue(download.getDataString().endsWith("/download/fswl.apk"));
    }
}
