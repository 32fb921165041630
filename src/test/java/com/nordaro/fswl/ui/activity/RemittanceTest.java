/*
 * Drives the remittance screens against the backend. The charge list opens a charge's due orders.
 * Selecting all of them and pressing the pay button turns them into a request, and the middle and
 * right tabs then list the requests being paid and the paid ones. A second test checks that the
 * pay button sends nothing without a selection, and that an order whose status changed on the
 * backend is refused by its id. Backend replies come back asynchronously, so every step waits on
 * activity fields or toasts before asserting.
 */
package com.nordaro.fswl.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nordaro.backend.MoneyRecords;
import com.nordaro.fswl.BackendTestCase;
import com.nordaro.fswl.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

/**
 * The charges money is paid from (PlayMoneyActivity) and a charge's remittances
 * (UnPlayMoneyActivity): the seed's orders 90 and 91 are due to 王卖家 since 2026-03-01, 95 is
 * being paid and 92 was paid to 刘卖家.
 */
public class RemittanceTest extends BackendTestCase {

    @Test
    public void theDueOrdersOfAChargeArePaidForAndMoveToTheRequestsBeingPaid() throws Exception {
        signIn();
        final PlayMoneyActivity charges = Robolectric.buildActivity(PlayMoneyActivity.class).setup().get();
        waitFor("the charges", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // The list fills from a backend reply, so the test polls until at least one charge
                // has arrived.
                return !charges.mChargeList.isEmpty();
            }
        });
        View row = row(charges.mRecyclerView, 0);
        assertNotNull(findText(row, "杭州收货点"));
        row.findViewById(R.id.relativeLayout).performClick();
        // The tapped row must start the next screen with the charge's id as a string extra. That
        // same intent is then used to open the remittance screen.
        Intent next = nextStarted(charges);
        assertEquals("301", next.getStringExtra("charge_id"));

        final UnPlayMoneyActivity pay = dueSinceMarch(next);
        assertNotNull(findText(row(pay.mRecyclerView, 0), "周收货"));
        // The select-all box marks both due orders, and the two summary labels then show a count
        // of 2 and the orders' total.
        pay.mDaidakuanCheckbox.performClick();
        assertEquals("待打款全部单数: 2", FinanceTest.text(pay, R.id.daidakuan_all_danshu_labelView));
        assertEquals("待打款全部金额: 792", FinanceTest.text(pay, R.id.daidakuan_all_money_labelView));
        pay.findViewById(R.id.daidakuan_dakuan_button).performClick();
        waitFor("the request and the emptied list", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Success needs three things at once: the toast, an emptied due list, and the
                // refresh layout detached from its parent. dueSinceMarch waits on that same
                // detached layout when nothing is due.
                return "申请打款成功".equals(ShadowToast.getTextOfLatestToast())
                        && pay.stayRemitOrders.isEmpty() && pay.mBgaRefreshLayout.getParent() == null;
            }
        });
        // The backend now holds status "2" for both orders, where they were "1" before. The second
        // test writes that same value to make order 90 unpayable.
        assertEquals("2", MoneyRecords.order(backend, 90).getRemittancestatus());
        assertEquals("2", MoneyRecords.order(backend, 91).getRemittancestatus());

        pay.findViewById(R.id.daidakuan_tab_middle_textView).performClick();
        waitFor("the requests being paid", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return pay.onPayRemittances.size() == 2;
            }
        });
        // Row 0 is the request just made, listed ahead of the older one from the seed.
        View newest = row(pay.mRecyclerView, 0);
        assertNotNull(findText(newest, "卖家名称: 王卖家"));
        assertNotNull(findText(newest, "全部金额: 792.0"));
        assertNotNull(findText(row(pay.mRecyclerView, 1), "卖家名称: 刘卖家"));

        pay.findViewById(R.id.daidakuan_tab_right_textView).performClick();
        waitFor("the paid requests", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return pay.alreadyPayRemittances.size() == 1;
            }
        });
        assertNotNull(findText(row(pay.mRecyclerView, 0), "全部金额: 188.0"));
    }

    @Test
    public void nothingIsSentWithoutASelectionAndOrdersPaidForElsewhereAreRefused() throws Exception {
        signIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UnPlayMoneyActivity.class)
                .putExtra("charge_id", "301");
        final UnPlayMoneyActivity pay = dueSinceMarch(intent);
        // With nothing selected, the click only shows a notice and makes no backend call, so
        // idling the looper is enough here.
        pay.findViewById(R.id.daidakuan_dakuan_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The notice is searched for in the whole window rather than read as a toast. Order 90
        // keeps status "1".
        assertNotNull(findText(pay.getWindow().getDecorView(), "请先选择需要打款的订单"));
        assertEquals("1", MoneyRecords.order(backend, 90).getRemittancestatus());

        // The status is changed straight on the backend after the list has loaded. The screen's
        // copy is then stale, and the request for order 90 must be refused.
        MoneyRecords.setRemittanceStatus(backend, 90, "2");
        pay.mDaidakuanCheckbox.performClick();
        pay.findViewById(R.id.daidakuan_dakuan_button).performClick();
        waitFor("the refusal", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return "订单90不能打款".equals(ShadowToast.getTextOfLatestToast());
            }
        });
        // The refusal for order 90 also leaves order 91 due, so none of the selection goes
        // through.
        assertEquals("1", MoneyRecords.order(backend, 91).getRemittancestatus());
    }

    /** Opens a charge's remittances and picks 2026-03-01 as the first day: its due orders 91 and 90 show. */
    private static UnPlayMoneyActivity dueSinceMarch(Intent intent) throws Exception {
        // The screen first loads its default range, in which nothing is due. Waiting for that
        // empty state keeps the date pick from racing the first reply.
        final UnPlayMoneyActivity pay = Robolectric.buildActivity(UnPlayMoneyActivity.class, intent).setup().get();
        waitFor("nothing due in the last month", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return pay.mBgaRefreshLayout.getParent() == null;
            }
        });
        // The month argument is zero-based, so 2 picks the third month.
        FinanceTest.pick(pay.findViewById(R.id.tv_start_time), 2026, 2, 1);
        waitFor("the orders due since March", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return pay.stayRemitOrders.size() == 2;
            }
        });
        // Order 91 is listed before order 90.
        assertEquals(91, pay.stayRemitOrders.get(0).getId());
        return pay;
    }

    /** The row at the position, laid out. */
    public static View row(RecyclerView list, int position) {
        // A RecyclerView binds rows only during layout. Idling first lets pending adapter updates
        // land, and the fixed 480 by 1600 size then forces a layout; without it,
        // findViewHolderForAdapterPosition would find nothing.
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // Only rows that fit within the 1600 pixel height get holders, so a position beyond them
        // fails here instead of returning null.
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** The first text view under the root whose text holds the text, or null. */
    public static TextView findText(View root, String text) {
        // The search is depth-first, with children in order, so the first match wins. Matching
        // uses contains, so a caption plus value such as "全部金额: 792.0" can be found by any part of
        // it.
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
