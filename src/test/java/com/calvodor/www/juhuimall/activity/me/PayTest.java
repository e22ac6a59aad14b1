/*
 * Covers the payment screen reached from an unpaid goods order, from a top-up and from a
 * membership purchase. EasyPay.answerPaid decides how the payment answers. Left false, the WeChat
 * and Alipay buttons end in 支付失败 and the order stays in Pay status. Set true, the screen finishes
 * and opens the result screen, whose wording and finish target depend on the start extra.
 */
package com.calvodor.www.juhuimall.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.calvodor.www.juhuimall.R;
import com.calvodor.www.juhuimall.ShopTest;
import com.calvodor.www.juhuimall.activity.mall.MyOrderActivity;
import com.calvodor.www.juhuimall.activity.mall.MyOrderTest;
import com.calvodor.www.juhuimall.entity.OrderEntity;
import com.calvodor.www.juhuimall.global.Constant;
import com.calvodor.www.juhuimall.network.Network;
import com.xgr.easypay.EasyPay;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class PayTest extends ShopTest {

    @After
    public void answerUnpaid() {
        // Puts the static flag back after every test, so a test that set it true cannot carry into
        // the next one.
        EasyPay.answerPaid = false;
    }

    @Test
    public void anUnpaidOrderTappedInMyOrdersGoesToWeChatOrAlipayAndStaysUnpaid() {
        loginAs("wangwu");
        String unpaid = MyOrderTest.unpaidOrder();
        MyOrderActivity orders = open(MyOrderActivity.class, new Intent().putExtra("intent_key_01", Constant.ORDER_PAYMENT));
        ListView list = MyOrderTest.page(orders, 1);
        waitFor(() -> MyOrderTest.shown(list).contains(unpaid));
        // The row to tap is the one at the order id's position in the list's shown ids.
        list.getChildAt(MyOrderTest.shown(list).indexOf(unpaid)).performClick();
        TopUpActivity pay = (TopUpActivity) next(orders);
        pay.findViewById(R.id.rl_weixin).performClick();
        waitForToast("支付失败");
        // Clears the WeChat failure toast, so the second wait needs a new toast from the Alipay
        // attempt.
        ShadowToast.reset();
        pay.findViewById(R.id.rl_zhifubao).performClick();
        waitForToast("支付失败");
        // Both failed attempts leave the order in Pay status on the server.
        assertEquals("Pay", order(unpaid).getProcessStatus());
    }

    @Test
    public void aPaidGoodsOrderShowsItsAmountAndFinishOpensMyOrders() {
        loginAs("wangwu");
        String unpaid = MyOrderTest.unpaidOrder();
        EasyPay.answerPaid = true;
        TopUpActivity pay = open(TopUpActivity.class, new Intent().putExtra("start", "MyOrderActivity").putExtra("orderId", unpaid));
        pay.findViewById(R.id.rl_weixin).performClick();
        PaySuccessActivity result = (PaySuccessActivity) paid(pay);
        waitFor(() -> texts(result.getWindow().getDecorView()).contains("支付成功"));
        // The amount shown is the order fee the server reports for the order.
        assertEquals("返回 | 支付成功 | 支付完成 | 您已支付(元) | " + order(unpaid).getOrderFee() + " | 完成 | ",
                texts(result.getWindow().getDecorView()));
        result.findViewById(R.id.tv_finish).performClick();
        assertEquals(MyOrderActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
        assertTrue(result.isFinishing());
    }

    @Test
    public void aPaidChargeOrMembershipShowsTheRechargeAndFinishOpensTheWallet() {
        loginAs("wangwu");
        EasyPay.answerPaid = true;
        // Creates a 50 top-up order through the API to get a charge order id.
        String charge = Network.getInstance().moneyApi().getMoneyTopUp("50", "50", "AliPay").blockingFirst().getData().getOrderID();
        Intent[] starts = {new Intent().putExtra("start", "TopUpEditMoneyActivity").putExtra("orderId", charge),
                new Intent().putExtra("start", "AgencyActivity").putExtra("money", "10000")};
        // The charge shows its 50 and the membership its money extra of 10000, both printed as
        // doubles.
        String[] amounts = {"50.0", "10000.0"};
        for (int i = 0; i < 2; i++) {
            TopUpActivity pay = open(TopUpActivity.class, starts[i]);
            // The charge is paid with Alipay and the membership with WeChat, so both buttons reach
            // the success path.
            pay.findViewById(i == 0 ? R.id.rl_zhifubao : R.id.rl_weixin).performClick();
            PaySuccessActivity result = (PaySuccessActivity) paid(pay);
            waitFor(() -> texts(result.getWindow().getDecorView()).contains("充值成功"));
            assertEquals("返回 | 充值成功 | 充值完成 | 您已充值(元) | " + amounts[i] + " | 完成 | ", texts(result.getWindow().getDecorView()));
            result.findViewById(R.id.tv_finish).performClick();
            assertEquals(MyWalletActivity.class.getName(), shadowOf(result).getNextStartedActivity().getComponent().getClassName());
        }
    }

    /** The result screen that the payment's answer opens. */
    private static Activity paid(Activity pay) {
        // Waits for the payment screen to finish before taking the activity it started.
        waitFor(pay::isFinishing);
        return next(pay);
    }

    private static OrderEntity.RowsBean order(String id) {
        return Network.getInstance().orderApi().getOrderDetail(id).blockingFirst().getData();
    }
}
