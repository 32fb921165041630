package com.nordaro.fswl.ui.activity;

import static com.nordaro.fswl.ui.activity.OrderLibraryTest.open;
import static com.nordaro.fswl.ui.activity.OrderLibraryTest.tap;
import static com.nordaro.fswl.ui.activity.OrderLibraryTest.value;
import static com.nordaro.fswl.ui.activity.OrderLibraryTest.waitForValue;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.nordaro.backend.CarLoadRecords;
import com.nordaro.backend.OrderRecords;
import com.nordaro.fswl.R;
import com.nordaro.fswl.util.DialogUtil;
import com.nordaro.protobuf.OrderListProbuf.OrderList.Order;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The unconfirmed orders' two tabs (UnconfirmedOrderActivity), one corrected from its
 * detail (UnconfirmedOrderDetailActivity, then ReturnOfGoodsActivity in its "unconfirmed" form);
 * the order queries: the category menu (OrderCategoryActivity) of a charge's line, whose lists
 * (NormalOrdersActivity) hold the orders taken in or unloaded at the charge within the picked days,
 * the unclaimed returns made claimable (UnclaimedReturnOrdersActivity,
 * NormalOrderDetailActivity) and the query by receiver (ExactQueryActivity, QueryOrdersActivity).
 * Seed: 404 awaits confirmation, 405 too but its sender disagreed, 407 is complete, 408 has goods
 * on return.
 */
public class OrderQueriesTest extends ManageTestCase {

    @After
    public void closeLoading() {
        DialogUtil.dismiss();
    }

    @Test
    public void theUnconfirmedTabsListTheirOrdersAndACorrectedOneWaitsForConfirmationAgain() throws Exception {
        signIn();
        UnconfirmedOrderActivity unconfirmed = Robolectric.buildActivity(UnconfirmedOrderActivity.class).setup().get();
        RecyclerView rows = (RecyclerView) unconfirmed.findViewById(R.id.recycler_view);
        // It opens on the disagreed ones.
        waitForCount(rows, 1);
        waitForValue(unconfirmed, R.id.unconfirmed_order_all_labelview, "6");
        assertEquals("孙收货", value(row(rows, 0), R.id.order_receiver_view));
        tap(row(rows, 0).findViewById(R.id.item_unconfirm_order_card_view));
        UnconfirmedOrderDetailActivity detail = open(UnconfirmedOrderDetailActivity.class, nextStarted(unconfirmed));
        // Its amounts agree, it has no return and no photos: none of those parts is shown.
        for (int part : new int[]{R.id.item_order_detail_origin_sxf, R.id.item_order_detail_return_money,
                R.id.item_order_return_image1, R.id.item_order_image1}) {
            assertFalse(detail.findViewById(part).isShown());
        }
        tap(detail.findViewById(R.id.item_order_detail_button0));
        Intent modify = nextStarted(detail);
        assertEquals("unconfirmed", modify.getStringExtra("filter"));

        ReturnOfGoodsActivity form = open(ReturnOfGoodsActivity.class, modify);
        type(form, R.id.tuihuo_shishoukuan_editText, "300");
        tap(form.findViewById(R.id.tuihuo_bt));
        confirm();
        waitForClose(form);
        Order corrected = OrderRecords.order(backend, 405);
        assertEquals("300", corrected.getFinalreceivables());
        assertEquals("修改待确认订单", OrderRecords.lastLog(backend, 405));

        unconfirmed = Robolectric.buildActivity(UnconfirmedOrderActivity.class).setup().get();
        // The disagreed tab is empty now; its empty view stands in the list's place.
        rows = unconfirmed.mRecyclerView;
        waitForValue(unconfirmed, R.id.unconfirmed_order_allOrders_labelview, "0");
        tap(unconfirmed.findViewById(R.id.unconfirmed_order_preConfirm_textview));
        waitForCount(rows, 2);
        waitForValue(unconfirmed, R.id.unconfirmed_order_allOrders_labelview, "2");
    }

    @Test
    public void theOrderQueryOpensTheCategoriesOfALineWhoseSendRecordsAreOfThatLine() throws Exception {
        signIn();
        final QueryOrderActivity query = Robolectric.buildActivity(QueryOrderActivity.class).setup().get();
        waitFor("the charges", () -> query.mAdapter.getGroupCount() > 0);
        // Groups are charges and their children lines; all are expanded, so row 1 is the first line.
        query.mExpandableListView.performItemClick(new android.view.View(query), 1, 0);
        Intent categories = nextStarted(query);
        OrderCategoryActivity menu = open(OrderCategoryActivity.class, categories);
        tap(menu.findViewById(R.id.order_category_fadanjulu));
        Intent records = nextStarted(menu);
        String line = query.mOrderStatisticsList.get(0).getList(0).getId();
        assertEquals(line, records.getStringExtra("line_id"));
        assertEquals(query.mOrderStatisticsList.get(0).getId(), records.getStringExtra("charge_id"));

        final FaDanRecordsActivity sent = open(FaDanRecordsActivity.class, records);
        // The line's cars, or the only car's orders at once.
        waitFor("the send records", () -> !sent.statisticsItems.isEmpty()
                || org.robolectric.Shadows.shadowOf(sent).peekNextStartedActivity() != null);
    }

    /** The list that the category button opens from the menu of the query's row (flat position). */
    private RecyclerView listOf(QueryOrderActivity query, int row, int button, int rows) throws Exception {
        query.mExpandableListView.performItemClick(new android.view.View(query), row, 0);
        OrderCategoryActivity menu = open(OrderCategoryActivity.class, nextStarted(query));
        tap(menu.findViewById(button));
        NormalOrdersActivity list = open(NormalOrdersActivity.class, nextStarted(menu));
        RecyclerView found = (RecyclerView) list.findViewById(R.id.recycler_view);
        waitForCount(found, rows);
        return found;
    }

    @Test
    public void aChargesListsHoldTheOrdersTakenInOrUnloadedThere() throws Exception {
        signIn();
        final QueryOrderActivity query = Robolectric.buildActivity(QueryOrderActivity.class).setup().get();
        waitFor("the charges", () -> query.mAdapter.getGroupCount() == 2);
        // Rows: 杭州收货点, its lines 杭州-上海 and 杭州-南京, 上海松江卸货点, its line 杭州-上海.
        RecyclerView undelivered = listOf(query, 4, R.id.order_category_weijiaohuo, 4);
        assertEquals("周收货", value(row(undelivered, 2), R.id.label_normal_order_item_receiver));
        RecyclerView unloaded = listOf(query, 1, R.id.order_category_yixieche, 1);
        assertEquals("郑收货", value(row(unloaded, 0), R.id.label_normal_order_item_receiver));
        // Loaded today on the same car and line as 53, but taken in at 嘉兴: not 杭州收货点's.
        CarLoadRecords.addOrder(backend, OrderRecords.order(backend, 53).toBuilder()
                .setChargeName("嘉兴收货点").setReceiverName("钱收货").build());
        RecyclerView loaded = listOf(query, 1, R.id.order_category_yiruche, 1);
        assertEquals("吴收货", value(row(loaded, 0), R.id.label_normal_order_item_receiver));
    }

    @Test
    public void theLoadedOrdersAreThoseOfThePickedDays() throws Exception {
        signIn();
        OrderCategoryActivity menu = Robolectric.buildActivity(OrderCategoryActivity.class).setup().get();
        tap(menu.findViewById(R.id.order_category_yiruche));
        NormalOrdersActivity loaded = open(NormalOrdersActivity.class, nextStarted(menu));
        RecyclerView rows = (RecyclerView) loaded.findViewById(R.id.recycler_view);
        // Each pick asks again once the list has its answer: 53 of today, then 94 of 2026-03-04 too.
        waitForCount(rows, 1);
        FinanceTest.pick(loaded.findViewById(R.id.tv_start_time), 2026, 2, 1);
        waitForCount(rows, 2);
        FinanceTest.pick(loaded.findViewById(R.id.tv_end_time), 2026, 2, 4);
        waitForCount(rows, 1);
        assertEquals("郑收货", value(row(rows, 0), R.id.label_normal_order_item_receiver));
    }

    @Test
    public void theCategoryMenuOpensTheCompleteOrdersOfTheLastMonth() throws Exception {
        signIn();
        OrderCategoryActivity menu = Robolectric.buildActivity(OrderCategoryActivity.class).setup().get();
        tap(menu.findViewById(R.id.order_category_yiwancheng));
        Intent list = nextStarted(menu);
        assertEquals("complete", list.getStringExtra("order_category"));

        NormalOrdersActivity complete = open(NormalOrdersActivity.class, list);
        RecyclerView rows = (RecyclerView) complete.findViewById(R.id.recycler_view);
        waitForCount(rows, 1);
        assertEquals("周收货", value(row(rows, 0), R.id.label_normal_order_item_receiver));
        // The totals' row is hidden for complete orders; the dates and the order stay in sight.
        assertSeen("the complete order", row(rows, 0));
        assertSeen("the first day", complete.findViewById(R.id.tv_start_time));
        assertFalse(complete.findViewById(R.id.query_orderAllCount_labelView).isShown());
        tap(row(rows, 0).findViewById(R.id.linearLayout_normal_order_item));
        NormalOrderDetailActivity detail = open(NormalOrderDetailActivity.class, nextStarted(complete));
        assertEquals("已完成", value(detail, R.id.item_order_detail_order_status_text_view));
    }

    @Test
    public void returnedGoodsThatArrivedBecomeClaimableOnce() throws Exception {
        signIn();
        UnclaimedReturnOrdersActivity returns = Robolectric.buildActivity(UnclaimedReturnOrdersActivity.class,
                new Intent().putExtra("order_category", "unclaimedreturnorder")).setup().get();
        RecyclerView rows = (RecyclerView) returns.findViewById(R.id.recycler_view);
        // It opens on the goods still on their way back, newest first.
        waitFor("the returns", () -> rows.getAdapter().getItemCount() > 0);
        assertEquals("冯收货", value(row(rows, 0), R.id.label_normal_order_item_receiver));
        tap(row(rows, 0).findViewById(R.id.linearLayout_normal_order_item));
        Intent detailIntent = nextStarted(returns);
        NormalOrderDetailActivity detail = open(NormalOrderDetailActivity.class, detailIntent);
        tap(detail.findViewById(R.id.item_order_detail_button_0));
        waitForClose(detail);
        assertEquals("3", OrderRecords.order(backend, 408).getReturnstatus());

        // The same order, opened from the list as it was, cannot be made claimable twice.
        NormalOrderDetailActivity stale = open(NormalOrderDetailActivity.class, detailIntent);
        tap(stale.findViewById(R.id.item_order_detail_button_0));
        waitForToast("该订单没有正在退回的货物");

        returns = Robolectric.buildActivity(UnclaimedReturnOrdersActivity.class).setup().get();
        final RecyclerView claimable = (RecyclerView) returns.findViewById(R.id.recycler_view);
        tap(returns.findViewById(R.id.weilingtuihuo_tab_left_text_view));
        waitForCount(claimable, 1);
        assertEquals("冯收货", value(row(claimable, 0), R.id.label_normal_order_item_receiver));
    }

    @Test
    public void theExactQueryFindsTheOrdersOfAReceiver() throws Exception {
        signIn();
        ExactQueryActivity query = Robolectric.buildActivity(ExactQueryActivity.class).setup().get();
        type(query, R.id.query_et, "周收货");
        tap(query.findViewById(R.id.exact_query_button));
        QueryOrdersActivity found = open(QueryOrdersActivity.class, nextStarted(query));
        final RecyclerView rows = (RecyclerView) found.findViewById(R.id.recycler_view);
        waitFor("the orders", () -> rows.getAdapter().getItemCount() >= 2);
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            assertEquals("周收货", value(row(rows, i), R.id.label_normal_order_item_receiver));
        }

        type(query, R.id.query_et, "无此收货人");
        tap(query.findViewById(R.id.exact_query_button));
        QueryOrdersActivity none = open(QueryOrdersActivity.class, nextStarted(query));
        // The empty view takes the list's place.
        waitFor("the empty list", () -> none.findViewById(R.id.recycler_view) == null);
        assertTrue(none.orderList.isEmpty());
    }
}
