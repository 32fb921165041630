/*
 * Drives three finance screens under Robolectric after signing in, starting from the charge list,
 * then the totals of one charge, then the breakdown of one total. totalsOfDays narrows the totals
 * screen to 2026-03-01..04. It clicks a date label, confirms the DatePickerDialog through pick,
 * and polls until the activity's financeInfo reference changes. Each breakdown is opened by
 * clicking a block on the totals screen and building FinanceItemInfoActivity from the intent that
 * click started. shown then collects the visible texts of the breakdown in screen order. The last
 * test signs in with a second account and checks which totals it may see.
 */
package com.nordaro.fswl.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.nordaro.fswl.BackendTestCase;
import com.nordaro.fswl.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * The finance query (QueryFinanceActivity), the totals of a charge over picked days
 * (FinanceDetailActivity) and the breakdown of one total (FinanceItemInfoActivity), summed by the
 * stand-in over the seed's orders 90-97 of 2026-03-01..04; each total is the sum of the rows under it.
 */
public class FinanceTest extends BackendTestCase {

    @Test
    public void aChargeShowsItsMoneyOverThePickedDaysAndTheBreakdownOfItsCash() throws Exception {
        signIn();
        final QueryFinanceActivity query = Robolectric.buildActivity(QueryFinanceActivity.class).setup().get();
        // The adapter fills after the activity is set up, so the test polls. Clicking before a
        // group exists would find no child view at position 0.
        waitFor("the charges", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return query.mAdapter.getGroupCount() > 0;
            }
        });
        ExpandableListView charges = query.mExpandableListView;
        assertEquals("杭州收货点", query.mOrderStatisticsList.get(0).getName());
        // Clicking the first group only records a started intent. Its charge_id extra, 301, is
        // what the totals screen queries.
        charges.performItemClick(charges.getChildAt(0), 0, charges.getItemIdAtPosition(0));
        Intent next = nextStarted(query);
        assertEquals(FinanceDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("301", next.getStringExtra("charge_id"));

        // All figures below are for the picked days, not for today's totals that the screen loads
        // first.
        FinanceDetailActivity detail = totalsOfDays(next);
        assertEquals("金额: 1306", text(detail, R.id.finance_detail_money_labelView));
        assertEquals("运费: 141", text(detail, R.id.finance_detail_yunfei_labelView));
        assertEquals("待打款: 792", text(detail, R.id.finance_detail_daidakuan_labelView));
        assertEquals("准备打款: 99", text(detail, R.id.finance_detail_zhunbeidakuan_labelView));
        assertEquals("已打款: 188", text(detail, R.id.finance_detail_yidakuan_labelView));
        assertEquals("手续费: 12", text(detail, R.id.finance_detail_shouxufei_labelView));
        assertEquals("待确认金额: 425", text(detail, R.id.finance_detail_daiquerenmoneyV));

        detail.findViewById(R.id.finance_detail_moneyll).performClick();
        // The click records an intent carrying the charge and picked days, so the breakdown is
        // built from that intent rather than from a fresh one.
        FinanceItemInfoActivity cash = Robolectric.buildActivity(FinanceItemInfoActivity.class, nextStarted(detail))
                .setup().get();
        // The first row is the sum of the five below it: 47 + 45 + 1200 + 8 + 6 = 1306, the same
        // as the money total asserted on the totals screen.
        assertEquals(Arrays.asList("全部现金金额: 1306", "现金到付运费: 47", "现金现付运费: 45", "现金实收款: 1200",
                "退货运费买家: 8", "退货现付运费卖家: 6"), shown(cash));
    }

    @Test
    public void theUnloadingBreakdownAloneShowsDaysAndAsksAgainForThePickedOnes() throws Exception {
        signIn();
        // Opens the totals screen straight from an intent carrying charge 301, skipping the charge
        // list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FinanceDetailActivity.class)
                .putExtra("charge_id", "301").putExtra("lines_id", "");
        FinanceDetailActivity detail = totalsOfDays(intent);
        detail.findViewById(R.id.finance_detail_daiquerenmoneyll).performClick();
        FinanceItemInfoActivity unconfirmed = Robolectric.buildActivity(FinanceItemInfoActivity.class,
                nextStarted(detail)).setup().get();
        // Only the unloading breakdown has the charge and line to ask again with: no days here.
        assertEquals(Arrays.asList("全部待确认金额: 425", "待确认货款: 400", "待确认到付运费: 25", "待确认运费: 0"),
                shown(unconfirmed));

        detail.findViewById(R.id.finance_detail_xiehuo_money_layout).performClick();
        final FinanceItemInfoActivity unloading = Robolectric.buildActivity(FinanceItemInfoActivity.class,
                nextStarted(detail)).setup().get();
        // Before any new pick, the breakdown shows 935, the amount for the range handed over by
        // the totals screen.
        assertEquals("全部卸货金额: 935", text(unloading, R.id.finance_item_all_xiehuo_money));
        // From the first day on (later orders too), then to the third.
        pick(unloading.findViewById(R.id.tv_start_time), 2026, 2, 1);
        // The new amount arrives after a request, so the test polls for the exact text instead of
        // reading it at once.
        waitFor("the unloading money since the first day", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text(unloading, R.id.finance_item_all_xiehuo_money).equals("全部卸货金额: 1695");
            }
        });
        // Month 2 is March, because the picker counts months from 0.
        pick(unloading.findViewById(R.id.tv_end_time), 2026, 2, 3);
        waitFor("the unloading money of the days", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return text(unloading, R.id.finance_item_all_xiehuo_money).equals("全部卸货金额: 935");
            }
        });
        // 97's return freight, paid by its seller, is no part of it: no row shows it.
        assertEquals(Arrays.asList("全部卸货金额: 935", "2026-03-01", "2026-03-03", "卸货到付运费: 35", "卸货实收款: 900",
                "卸货退货现付运费: 0"), shown(unloading));
    }

    @Test
    public void aCarManagerSeesTheDaysAndTheUnconfirmedCashButNotTheSixTotals() throws Exception {
        // Signs in with a second account's phone and password instead of the default one.
        signIn("13800000002", "lisiji88");
        FinanceDetailActivity detail = totalsOfDays(new Intent(RuntimeEnvironment.getApplication(),
                FinanceDetailActivity.class).putExtra("charge_id", "301").putExtra("lines_id", ""));
        assertSeen("the first day", detail.findViewById(R.id.tv_start_time));
        assertSeen("the unconfirmed cash", detail.findViewById(R.id.finance_detail_daiquerenmoneyV));
        assertEquals("待确认金额: 425", text(detail, R.id.finance_detail_daiquerenmoneyV));
        // isShown is false when the view or any ancestor is not visible, so each of the six totals
        // must be hidden somewhere up its tree.
        for (int total : new int[]{R.id.finance_detail_money_labelView, R.id.finance_detail_yunfei_labelView,
                R.id.finance_detail_daidakuan_labelView, R.id.finance_detail_yidakuan_labelView,
                R.id.finance_detail_zhunbeidakuan_labelView, R.id.finance_detail_shouxufei_labelView}) {
            assertFalse(detail.findViewById(total).isShown());
        }
    }

    /** Opens the totals screen and picks 2026-03-01 to 2026-03-04, each time waiting for the new totals. */
    private static FinanceDetailActivity totalsOfDays(Intent intent) throws Exception {
        final FinanceDetailActivity detail = Robolectric.buildActivity(FinanceDetailActivity.class, intent).setup().get();
        // financeInfo stays null until the first load ends. Waiting here makes the snapshot taken
        // below a loaded value, not null.
        waitFor("today's totals", new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return detail.financeInfo != null;
            }
        });
        // Each pair is a date label id and a day of March; the start day is picked before the end
        // day.
        for (int[] day : new int[][]{{R.id.tv_start_time, 1}, {R.id.tv_end_time, 4}}) {
            // The comparison is by reference, so any newly loaded object ends the wait, even one
            // with equal contents.
            final Object before = detail.financeInfo;
            pick(detail.findViewById(day[0]), 2026, 2, day[1]);
            waitFor("the totals of the days", new Callable<Boolean>() {
                @Override
                public Boolean call() {
                    return detail.financeInfo != before;
                }
            });
        }
        // Reading the label back checks that the picked start day reached the screen in
        // year-month-day form.
        assertEquals("2026-03-01", ((TextView) detail.findViewById(R.id.tv_start_time)).getText().toString());
        return detail;
    }

    /** Taps the date label and sets the day (month from 0) in the picker that opens. */
    static void pick(android.view.View dateLabel, int year, int month, int day) {
        dateLabel.performClick();
        // The click just opened the picker, so the latest dialog is that DatePickerDialog.
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(year, month, day);
        // Pressing the positive button is what delivers the date to the screen's listener;
        // updateDate alone only moves the picker.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** The texts that the breakdown shows, top to bottom. */
    private static List<String> shown(FinanceItemInfoActivity breakdown) {
        List<String> texts = new ArrayList<>();
        // A stack drives a depth-first, pre-order walk. Children are pushed last to first, so the
        // first child is popped next; for a group with children A and B, B is pushed, then A, and
        // A is read first.
        ArrayDeque<View> views = new ArrayDeque<>();
        views.push(breakdown.findViewById(R.id.ll_finance_item_info));
        while (!views.isEmpty()) {
            View view = views.pop();
            // isShown skips texts that are hidden themselves or sit under a hidden parent.
            if (view instanceof TextView && view.isShown()) {
                texts.add(((TextView) view).getText().toString());
            }
            // A view that is not a group starts the loop at -1, so it runs no times.
            for (int i = view instanceof ViewGroup ? ((ViewGroup) view).getChildCount() - 1 : -1; i >= 0; i--) {
                views.push(((ViewGroup) view).getChildAt(i));
            }
        }
        return texts;
    }

    static String text(android.app.Activity activity, int id) {
        // The view under the id must be a TextView, or the cast throws.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
