/*
 * Exercises the order submission screen, opened with the intent that buyNow builds, for three ways
 * of paying: balances that cover the goods, the self-goods coupon, and a shortfall that needs
 * WeChat or Alipay. Each test picks an address, either through the real address list or with
 * chooseAddress, which feeds the result into the screen. It then taps submit, waits for the toast
 * and checks the server: the member's balances, the coupon money or the list of unpaid orders.
 * Values read before submitting are compared with values read after, so each test relies on the
 * server keeping its state between calls.
 */
package com.calvodor.www.juhuimall.activity.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.RadioButton;

import com.calvodor.www.juhuimall.R;
import com.calvodor.www.juhuimall.ShopTest;
import com.calvodor.www.juhuimall.entity.AddressEntity;
import com.calvodor.www.juhuimall.entity.LoginUserInfoEntity;
import com.calvodor.www.juhuimall.entity.OrderEntity;
import com.calvodor.www.juhuimall.entity.ShopEntity;
import com.calvodor.www.juhuimall.network.Network;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

public class SubmitOrderTest extends ShopTest {

    @Test
    public void goodsCoveredByTheBalancesArePaidToTheChosenAddressAndMyOrdersOpens() {
        loginAs("test");
        // The sum before paying; two of goods 1011 at 8.5 each should take 2 × 8.5 = 17.0 from it.
        double before = balances();
        SubmitOrderActivity submit = open(SubmitOrderActivity.class, buyNow("1011", 2));
        String screen = texts(submit.getWindow().getDecorView());
        // The regex lets any text stand between the goods line, the x2 quantity and the 总价0.0元
        // total.
        assertTrue(screen, screen.matches(".*岩盐 400g×3 \\| ￥8\\.5 .*x2 .*总价0\\.0元 .*"));

        submit.findViewById(R.id.rel_address).performClick();
        AddressListActivity picker = (AddressListActivity) next(submit);
        RecyclerView rows = picker.findViewById(R.id.lv_address);
        // The address list loads asynchronously, so the test waits for the row before touching it.
        waitFor(() -> texts(rows).contains("科技园路1号"));
        touch(rows, row(rows, "科技园路1号"), 0);
        // Hands the picker's choice back to the submit screen, which then shows the chosen contact
        // and address.
        AddressTest.giveBack(submit, picker);
        assertTrue(texts(submit.findViewById(R.id.rel_address)).contains("收货人：张三 | 13800138000 | 广东省深圳市南山区科技园路1号"));

        submit.findViewById(R.id.txt_submit_order).performClick();
        waitForToast("支付成功！");
        assertEquals(MyOrderActivity.class.getName(), shadowOf(submit).getNextStartedActivity().getComponent().getClassName());
        // The 0.001 tolerance absorbs rounding in the summed doubles.
        assertEquals(before - 17.0, balances(), 0.001);
    }

    @Test
    public void selfGoodsArePaidOnlyWithATickedSelfCouponThatCoversThem() {
        loginAs("test");
        // Ten of goods 1002 exceed the self coupon; the three submits meet the address rule, then
        // the coupon-ticked rule, then the coverage rule, in that order.
        SubmitOrderActivity tooDear = open(SubmitOrderActivity.class, buyNow("1002", 10));
        tooDear.findViewById(R.id.txt_submit_order).performClick();
        waitForToast("请选择地址");
        chooseAddress(tooDear);
        tooDear.findViewById(R.id.txt_submit_order).performClick();
        waitForToast("请选择自营券");
        ((CheckBox) tooDear.findViewById(R.id.cb_juan_one)).setChecked(true);
        tooDear.findViewById(R.id.txt_submit_order).performClick();
        waitForToast("自营券不足抵扣");

        double before = member().getSelfGoodMoney();
        SubmitOrderActivity covered = open(SubmitOrderActivity.class, buyNow("1005", 1));
        chooseAddress(covered);
        ((CheckBox) covered.findViewById(R.id.cb_juan_one)).setChecked(true);
        covered.findViewById(R.id.txt_submit_order).performClick();
        waitForToast("支付成功！");
        // One of 1005 costs 32.5, and only the self-goods money drops by that amount.
        assertEquals(before - 32.5, member().getSelfGoodMoney(), 0.001);
    }

    @Test
    public void aShortfallAsksForWeChatOrAlipayAndLeavesTheOrderUnpaid() {
        loginAs("wangwu");
        double before = balances();
        // The same flow runs once for each payment method, and each pass adds one unpaid order.
        int[] ways = {R.id.radio_wx, R.id.radio_alipay};
        for (int way : ways) {
            // Counted again at the start of each pass, so the check below expects exactly one more
            // unpaid order.
            int unpaid = orders("Pay").size();
            SubmitOrderActivity submit = open(SubmitOrderActivity.class, buyNow("1021", 3));
            // For this account and three of goods 1021, the payment-method choices are shown on
            // the screen.
            assertTrue(submit.findViewById(R.id.lay_pay).isShown());
            chooseAddress(submit);
            submit.findViewById(R.id.txt_submit_order).performClick();
            waitForToast("请选择支付方式");
            ((RadioButton) submit.findViewById(way)).setChecked(true);
            submit.findViewById(R.id.txt_submit_order).performClick();
            waitForToast("支付失败");
            assertEquals(unpaid + 1, orders("Pay").size());
            // Row 0 of the unpaid list is expected to be the order just made.
            assertEquals("无线蓝牙耳机 白色", orders("Pay").get(0).getOrderGoodsList().get(0).getGoodsName());
        }
        // Neither failed payment changes the sum of the balances.
        assertEquals(before, balances(), 0.001);
    }

    /** The extras the product page's buy-now gives: the goods with its quantity, and its first spec. */
    static Intent buyNow(String goodsId, int num) {
        // Fetches the goods from the server and prices it at its first spec, which becomes the
        // chosen spec.
        ShopEntity.RowsBean goods = Network.getInstance().shopApi().getshopDetail(goodsId).blockingFirst().getData();
        ShopEntity.RowsBean.GoodSpec spec = goods.getGoodsSpecList().get(0);
        goods.setSelectNum(num);
        goods.setPrice(spec.getPrice());
        ArrayList<ShopEntity.RowsBean> selected = new ArrayList<>();
        selected.add(goods);
        // selectBean carries a one-item list holding the goods with its quantity; intent_key_01
        // carries the spec.
        return new Intent().putExtra("selectBean", selected).putExtra("intent_key_01", spec);
    }

    /** Taps the address row, and gives the screen the user's first address as the address list hands it back. */
    private static void chooseAddress(Activity submit) {
        submit.findViewById(R.id.rel_address).performClick();
        MyOrderTest.address();
        AddressEntity.DataBean address = Network.getInstance().addressApi().getAddressList().blockingFirst().getData().get(0);
        // Delivers the first address as a RESULT_OK answer, under the extra key data, to the
        // screen that the row tap started.
        shadowOf(submit).receiveResult(shadowOf(submit).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("data", address));
        // Runs the queued main-thread work, so the submit screen has applied the address before
        // the caller taps submit.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The balances that pay for other goods. */
    private static double balances() {
        LoginUserInfoEntity.MemberBean m = member();
        // getSelfGoodMoney is left out of the sum; it is checked on its own in the coupon test.
        return m.getGoodsMoney() + m.getMoney() + m.getBackMoney();
    }

    static List<OrderEntity.RowsBean> orders(String status) {
        // Reads the first page of goods orders with the given status; tests use its size and its
        // first row.
        return Network.getInstance().orderApi().getOrderList(status, 1, "100", "Goods").blockingFirst().getRows();
    }
}
