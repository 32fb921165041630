/*
 * Tests the logistics search on the home screen's WuLiu tab, through to the list and detail
 * screens. The tab fills its start field from the device's city, so tests set the position with
 * LocationClient.setDevicePosition before home is built, and the After method restores the
 * default. Test methods run in ascending name order, which fixes where the default-position test
 * falls. search fills the end and company fields, taps query and returns the intent it starts.
 * results opens the list from that intent and waits for the backend's rows, and row binds a holder
 * straight from the adapter.
 */
package com.nordaro.fswl.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.location.LocationClient;
import com.nordaro.fswl.BackendTestCase;
import com.nordaro.fswl.R;

import org.junit.After;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;

import java.util.concurrent.Callable;

/**
 * The WuLiu tab of HomeActivity fills the start with the device's city (徐州 where the location
 * stand-in stands unless told otherwise); its search lists the
 * companies' charges by route (nearest first) or by company name on WuLiuListActivity
 * (getChargesByLine, getChargesByLgtName), and a row opens WuLiuDetailActivity with the charge's
 * address, phones, company summary and lines (getLinesByChargeId).
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class WuLiuSearchTest extends BackendTestCase {

    /** Puts the device back at the default position, with its city; the first test finds it unmoved. */
    @After
    public void deviceBackWhereItWas() {
        // aDeviceAtTheDefaultPositionStartsFromItsCity expects this city, so it must match the
        // default position that test relies on.
        LocationClient.setDevicePosition(34.243573, 117.20755, 30f, "徐州市");
    }

    /** The WuLiu tab of the home screen, with the device in Hangzhou. */
    private static HomeActivity wuLiuTab() throws Exception {
        // The position is set before home is built, because the tab reads the city when it opens.
        LocationClient.setDevicePosition(30.27, 120.16, 30f, "杭州市");
        return wuLiuTabHere();
    }

    private static HomeActivity wuLiuTabHere() throws Exception {
        signIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Tapping the tab and idling the looper shows its fields with the start field already
        // filled in.
        home.findViewById(R.id.wuliu_relativeLayout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    private static Intent search(HomeActivity home, String end, String company) throws Exception {
        ((EditText) home.findViewById(R.id.select_wuliu_end_address)).setText(end);
        ((EditText) home.findViewById(R.id.select_wuliu_company)).setText(company);
        // The query starts the list screen, and the returned intent carries the search, including
        // is_select_by_name.
        home.findViewById(R.id.select_wuliu_query).performClick();
        return nextStarted(home);
    }

    /** The list's rows once the search has answered, the first one seen on the screen. */
    private static RecyclerView results(Intent search, final int rows) throws Exception {
        WuLiuListActivity screen = Robolectric.buildActivity(WuLiuListActivity.class, search).setup().get();
        final RecyclerView list = (RecyclerView) screen.findViewById(R.id.recycler_view);
        waitFor(rows + " charges", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Rows come from a backend reply, so the adapter count is polled until it reaches
                // the expected number.
                return list.getAdapter().getItemCount() == rows;
            }
        });
        // The first child must be visible after layout, which shows the list is not only filled
        // but also on screen.
        assertSeen("the first charge", laidOut(list).getChildAt(0));
        return list;
    }

    /** The row as the list shows it. */
    @SuppressWarnings("unchecked")
    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        // Creates and binds a fresh holder outside the list's own layout. This lets any position
        // be read, even one beyond the visible rows; the holder is never attached.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return holder;
    }

    private static String text(RecyclerView.ViewHolder row, int id) {
        return ((TextView) row.itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void aRouteSearchListsChargesNearestFirstAndARowOpensTheChargeWithItsLines() throws Exception {
        HomeActivity home = wuLiuTab();
        assertEquals("杭州", ((EditText) home.findViewById(R.id.select_wuliu_start_address)).getText().toString());
        Intent search = search(home, "南京", "");
        // An end city without a company name is a route search, so the extra is false. The default
        // of true makes a missing extra fail.
        assertFalse(search.getBooleanExtra("is_select_by_name", true));

        RecyclerView list = results(search, 2);
        // Row 0 is the nearer company on the route and row 1 the farther one, following the
        // nearest-first order.
        assertTrue(text(row(list, 0), R.id.lbData_charge_name).endsWith("顺达物流"));
        RecyclerView.ViewHolder far = row(list, 1);
        assertTrue(text(far, R.id.lbData_charge_name).endsWith("安达快运"));
        assertTrue(text(far, R.id.lbl_view_charge_manager).endsWith("王总"));

        // The row's click starts the detail screen from the list's activity, which is reached
        // through the list's context.
        far.itemView.findViewById(R.id.rly_charge_item).performClick();
        WuLiuDetailActivity detail = Robolectric.buildActivity(WuLiuDetailActivity.class,
                nextStarted((Activity) list.getContext())).setup().get();
        assertTrue(((TextView) detail.findViewById(R.id.wuliu_detail_address)).getText().toString()
                .endsWith("南京市江宁区双龙大道9号"));
        assertTrue(((TextView) detail.findViewById(R.id.wuliu_detail_phone)).getText().toString()
                .endsWith("13900000009"));
        assertEquals("杭州南京往返,当日达",
                ((TextView) detail.findViewById(R.id.intro_read_view)).getText().toString());
        final RecyclerView lines = (RecyclerView) detail.findViewById(R.id.wuliu_detail_routers_recycler_view);
        // The lines load in a separate request after the detail screen shows, so the test waits
        // for the single line.
        waitFor("the charge's lines", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return lines.getAdapter().getItemCount() == 1;
            }
        });
        RecyclerView.ViewHolder line = row(lines, 0);
        assertEquals("杭州", text(line, R.id.statPoint));
        assertEquals("南京", text(line, R.id.endPoint));
    }

    @Test
    public void aDeviceAtTheDefaultPositionStartsFromItsCity() throws Exception {
        HomeActivity home = wuLiuTabHere();
        // This test sets no position, so it runs where the After method leaves the device. The
        // start field shows the city without its 市 suffix, so 徐州市 becomes 徐州.
        assertEquals("徐州", ((EditText) home.findViewById(R.id.select_wuliu_start_address)).getText().toString());
    }

    @Test
    public void aNameAloneSearchesThatCompanyAndNoEndWithoutANameSendsNothing() throws Exception {
        HomeActivity home = wuLiuTab();
        Intent search = search(home, "", "安达");
        // A company name alone switches to a name search, so the extra is true. The default of
        // false makes a missing extra fail.
        assertTrue(search.getBooleanExtra("is_select_by_name", false));
        RecyclerView list = results(search, 1);
        assertTrue(text(row(list, 0), R.id.lbData_charge_name).endsWith("安达快运"));

        ((EditText) home.findViewById(R.id.select_wuliu_company)).setText("");
        home.findViewById(R.id.select_wuliu_query).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(home).getNextStartedActivity());
    }
}
