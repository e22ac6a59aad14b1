/*
 * Tests the order list, whose tabs each page a list of orders in one status. unpaidOrder and
 * address make the orders through the API, and they are public or package-visible for reuse. page
 * finds a tab's list, loaded and shown read it back, and clickTab moves the pager by hand. One
 * test checks a single unpaid order's row and its details link. The other fills one account with
 * more than ten orders and checks each tab's filter, the reuse of a recycled row and paging to the
 * end.
 */
package com.calvodor.www.juhuimall.activity.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.calvodor.www.juhuimall.R;
import com.calvodor.www.juhuimall.ShopTest;
import com.calvodor.www.juhuimall.entity.OrderEntity;
import com.calvodor.www.juhuimall.global.Constant;
import com.calvodor.www.juhuimall.network.Network;

import org.junit.Test;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

public class MyOrderTest extends ShopTest {

    @Test
    public void theUnpaidTabShowsTheOrderAndAGoodsRowOpensItsDetails() {
        loginAs("wangwu");
        String unpaid = unpaidOrder();
        // ORDER_PAYMENT opens the screen on the unpaid tab, whose list is page 1.
        MyOrderActivity orders = open(MyOrderActivity.class, new Intent().putExtra("intent_key_01", Constant.ORDER_PAYMENT));
        ListView list = page(orders, 1);
        waitFor(() -> shown(list).contains(unpaid));
        // shown lists ids in the order of the on-screen children, so its index is also the child
        // index for getChildAt.
        View row = list.getChildAt(shown(list).indexOf(unpaid));
        // Reads an unpaid order back from the server to build the row's expected create time,
        // count and fee.
        OrderEntity.RowsBean order = SubmitOrderTest.orders("Pay").get(0);
        assertEquals(order.getCreateTime() + " | 待付款 | 岩盐 400g×3 | ￥8.5 | ￥10.0 | x" + order.getOrderGoodsList().get(0).getNum()
                + " | 共1件商品 合计：" + order.getPayFee() + "元（含运费） | ", texts(row));

        // The order's goods row opens the details of its goods, 1011.
        row.findViewById(R.id.rel_order).performClick();
        Intent details = shadowOf(orders).getNextStartedActivity();
        assertEquals(ProductDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("1011", details.getStringExtra("goodsId"));
    }

    @Test
    public void eachTabListsOnlyOrdersOfItsStatusTenAtATime() {
        loginAs("wangwu");
        // At least nine orders, plus the paid and unpaid ones below, makes at least eleven, more
        // than a first page of ten.
        while (SubmitOrderTest.orders("").size() < 9) {
            unpaidOrder();
        }
        // Paid from the balance, this order leaves the unpaid status and shows in the Delivery
        // tab.
        String paid = Network.getInstance().orderApi().getSubmit("[{\"goodsID\":\"1011\",\"goodsSpecID\":\"\",\"num\":\"1\"}]",
                "Goods", "8.5", "0.0", "Balance", address(), 2, 0, 1, 1, 1).blockingFirst().getData().getOrderID();
        String unpaid = unpaidOrder();
        MyOrderActivity orders = open(MyOrderActivity.class, new Intent());
        String[] statuses = {"", "Pay", "Delivery", "Receive"};
        String[] tabs = {"全部", "待付款", "待发货", "待收货"};
        List<List<String>> seen = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            clickTab(orders, tabs[i]);
            ListView list = page(orders, i);
            // A tab is ready when it has more than the footer, or when its only item is the null
            // footer and that footer says there is no more.
            waitFor(() -> list.getAdapter().getCount() > 1 || list.getAdapter().getItem(0) == null
                    && texts(list).contains("没有更多了"));
            for (OrderEntity.RowsBean order : loaded(list)) {
                // An empty status means the all tab, which takes orders of any status.
                assertTrue(statuses[i].isEmpty() || statuses[i].equals(order.getProcessStatus()));
            }
            seen.add(ids(loaded(list)));
        }
        assertTrue(seen.get(0).contains(paid) && seen.get(0).contains(unpaid));
        // The unpaid order is under the unpaid tab and the paid one under the to-ship tab.
        assertTrue(seen.get(1).contains(unpaid) && seen.get(2).contains(paid));

        clickTab(orders, "全部");
        ListView list = page(orders, 0);
        // The all tab's first page holds exactly ten orders.
        waitFor(() -> loaded(list).size() == 10);
        // a row that showed an unpaid order, handed back by the list for the paid one, loses the 待付款 badge
        View recycled = list.getAdapter().getView(ids(loaded(list)).indexOf(unpaid), null, list);
        // Gives the paid order's row the recycled view of the unpaid one, and checks that the
        // reused view has no background left on its status view.
        assertNull(list.getAdapter().getView(ids(loaded(list)).indexOf(paid), recycled, list).findViewById(R.id.tv_start).getBackground());
        // Each scroll of one list height is followed by an idle, so each page loads before the
        // next scroll, until every order is loaded.
        for (int i = 0; i < 10; i++) {
            list.scrollListBy(list.getHeight());
            shadowOf(Looper.getMainLooper()).idle();
        }
        waitFor(() -> loaded(list).size() == SubmitOrderTest.orders("").size());
    }

    /** An order of the goods 1011 that the balances do not cover, to be paid by WeChat. */
    public static String unpaidOrder() {
        // Sums the three balances the member holds, which a checkout could draw on.
        double balances = member().getMoney() + member().getGoodsMoney()
                + member().getBackMoney();
        // One more item than the balances can buy; with 20.0 in balances, 20 / 8.5 is 2.35, so num
        // is 3 and the total of 25.5 exceeds them.
        int num = (int) (balances / 8.5) + 1;
        return Network.getInstance().orderApi().getSubmit("[{\"goodsID\":\"1011\",\"goodsSpecID\":\"\",\"num\":\"" + num + "\"}]",
                "Goods", String.valueOf(num * 8.5), "0.0", "WeiXin", address(), 2, 0, 1, 1, 1).blockingFirst().getData().getOrderID();
    }

    /** The user's first address; one is made when there is none. */
    static String address() {
        // With no address, one is added and its id returned; otherwise the first listed address is
        // used.
        if (Network.getInstance().addressApi().getAddressList().blockingFirst().getData().isEmpty()) {
            return Network.getInstance().addressApi().getAddAddress("王五", "13900139000", "北京市", "北京市", "海淀区", "一号")
                    .blockingFirst().getId();
        }
        return Network.getInstance().addressApi().getAddressList().blockingFirst().getData().get(0).getAddressID();
    }

    private static void clickTab(MyOrderActivity orders, String title) {
        // Finds the tab by its exact text and clicks it.
        withText(orders.findViewById(R.id.tabs), title).performClick();
        ViewPager pager = orders.findViewById(R.id.pager_sort);
        // Twenty steps of 50 ms give the smooth scroll a full second, and computeScroll moves the
        // pager with each step.
        for (int i = 0; i < 20; i++) {
            // the frames a screen would draw, which move the pager's smooth scroll on
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            pager.computeScroll();
        }
    }

    /**
     * Depth-first search that returns the first TextView whose text equals the given text, or null
     * when there is none.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The order list of the pager's page. */
    public static ListView page(MyOrderActivity orders, int position) {
        // Uses the tag FragmentPagerAdapter gives each page's fragment, "android:switcher:<pager
        // id>:<position>".
        return (ListView) orders.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager_sort + ":" + position).getView();
    }

    /** The orders the list has loaded. */
    static List<OrderEntity.RowsBean> loaded(ListView list) {
        List<OrderEntity.RowsBean> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Null items, such as the footer's, are skipped, so only orders are returned.
            if (list.getAdapter().getItem(i) != null) {
                rows.add((OrderEntity.RowsBean) list.getAdapter().getItem(i));
            }
        }
        return rows;
    }

    /** The ids of the orders whose rows are on screen, by row. */
    public static List<String> shown(ListView list) {
        List<String> ids = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Adds the first visible position, because children cover only the rows on screen, and
            // returns "" for a null item so the indexes stay aligned.
            Object item = list.getAdapter().getItem(list.getFirstVisiblePosition() + i);
            ids.add(item == null ? "" : ((OrderEntity.RowsBean) item).getOrderID());
        }
        return ids;
    }

    private static List<String> ids(List<OrderEntity.RowsBean> orders) {
        List<String> ids = new ArrayList<>();
        for (OrderEntity.RowsBean order : orders) {
            ids.add(order.getOrderID());
        }
        return ids;
    }
}
