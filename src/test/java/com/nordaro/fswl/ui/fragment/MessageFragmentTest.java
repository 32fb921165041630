/*
 * Drives the message tab's RecyclerView and BGARefreshLayout against the backend's notices.
 * waitForRows waits for an exact item count. row binds a fresh view holder off-screen, so any
 * position can be read whether or not it is laid out. One test plants a token the backend rejects
 * and waits for the snackbar; the other pages forward and then refreshes.
 */
package com.nordaro.fswl.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.nordaro.fswl.BackendTestCase;
import com.nordaro.fswl.R;
import com.nordaro.fswl.ui.activity.HomeActivity;
import com.nordaro.fswl.util.PreferenceUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;

/**
 * The message tab of HomeActivity: the company's notices newest first, ten a page; pulling up
 * adds the next page and pulling down loads the first page again (getMessages); a lapsed sign-in
 * is told in a snackbar.
 */
public class MessageFragmentTest extends BackendTestCase {

    /**
     * Waits for exactly this many rows, so a page that added more than expected would also fail to
     * match.
     */
    private static void waitForRows(final RecyclerView list, final int rows) throws Exception {
        waitFor(rows + " rows", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter().getItemCount() == rows;
            }
        });
    }

    /** The title and content that row shows. */
    @SuppressWarnings("unchecked")
    private static String row(RecyclerView list, int position) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        // A new holder is created and bound outside the RecyclerView, so rows 9 and 10 can be read
        // even when they are not on screen.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(list, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        return ((TextView) holder.itemView.findViewById(R.id.message_title)).getText() + " "
                + ((TextView) holder.itemView.findViewById(R.id.message_content)).getText();
    }

    @Test
    public void aLapsedSignInIsToldInsteadOfTheNotices() throws Exception {
        // Writes a token straight into the preferences, skipping sign-in, so the tab's first
        // request is answered as a lapsed sign-in.
        PreferenceUtil.putString(RuntimeEnvironment.getApplication(), "logistic_info", "token", "lapsed");
        final HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitFor("the snackbar", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return home.findViewById(android.support.design.R.id.snackbar_text) != null;
            }
        });
        assertEquals("登录已失效,请重新登录",
                ((TextView) home.findViewById(android.support.design.R.id.snackbar_text)).getText().toString());
    }

    @Test
    public void noticesComeTenAPageNewestFirstAndPullingDownReloadsTheFirstPage() throws Exception {
        signIn();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.findViewById(R.id.message_relativeLayout).performClick();
        // Idling runs the fragment switch before the fragment list is searched.
        shadowOf(Looper.getMainLooper()).idle();
        MessageFragment tab = null;
        // Keeps the last MessageFragment found; if there is none, tab stays null and the next line
        // throws.
        for (android.support.v4.app.Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MessageFragment) {
                tab = (MessageFragment) fragment;
            }
        }
        RecyclerView list = (RecyclerView) tab.getView().findViewById(R.id.recycler_view);
        BGARefreshLayout refresh = (BGARefreshLayout) tab.getView().findViewById(R.id.bga_refresh_layout);

        waitForRows(list, 10);
        // The first page starts with the newest notice. Row 9 has empty content, so its string
        // ends with the joining space.
        assertEquals("系统升级通知 本周六凌晨2点至4点系统升级,期间暂停下单.", row(list, 0));
        assertEquals("欢迎使用 ", row(list, 9));

        // Loading more appends the second page, which holds one notice: 10 rows become 11.
        refresh.beginLoadingMore();
        waitForRows(list, 11);
        assertEquals("开通成功 顺达物流的账号已开通.", row(list, 10));

        // Refreshing replaces the list with the first page again, back to 10 rows with the same
        // newest notice on top.
        refresh.beginRefreshing();
        waitForRows(list, 10);
        assertEquals("系统升级通知 本周六凌晨2点至4点系统升级,期间暂停下单.", row(list, 0));
    }
}
