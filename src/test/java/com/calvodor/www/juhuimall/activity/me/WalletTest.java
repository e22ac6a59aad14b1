/*
 * Covers the wallet and the screens around it, logged in as one account. The tests check the
 * balances shown against the server's member data and their reload after a pull, each entry row's
 * target, the locked-money and bill lists, the top-up amount rules, and top-up and membership
 * payments that end unpaid. Money is moved through the API, by a withdrawal or a transfer, before
 * the screen reads it. newestOrder reads the server's latest order to check what a flow created,
 * so nothing else may create an order between the action and the read.
 */
package com.calvodor.www.juhuimall.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.EditText;
import android.widget.ListView;

import com.calvodor.www.juhuimall.R;
import com.calvodor.www.juhuimall.ShopTest;
import com.calvodor.www.juhuimall.activity.me.bankcard.BankCardActivity;
import com.calvodor.www.juhuimall.activity.me.transfer.TransferActivity;
import com.calvodor.www.juhuimall.activity.me.withdrawdeposit.BringUpMoneyActivity;
import com.calvodor.www.juhuimall.entity.LoginUserInfoEntity;
import com.calvodor.www.juhuimall.entity.OrderEntity;
import com.calvodor.www.juhuimall.network.Network;

import org.junit.Test;


public class WalletTest extends ShopTest {

    private static OrderEntity.RowsBean newestOrder() {
        // Requests a single order and takes row 0 as the most recent one.
        return Network.getInstance().orderApi().getOrderList("", 1, "1", "").blockingFirst().getRows().get(0);
    }

    @Test
    public void theWalletShowsTheServersBalancesAndAPullReloadsThem() {
        loginAs("test");
        MyWalletActivity wallet = open(MyWalletActivity.class, new Intent());
        // The member data is read from the server, and the expected text is built from its fields
        // in screen order.
        LoginUserInfoEntity.MemberBean before = member();
        String shown = texts(wallet.findViewById(R.id.refrsh_layout));
        assertTrue(shown, shown.contains("账户余额 | " + before.getMoney() + "元 | 锁定金额 | " + before.getCommissionMoney()
                + "元 | 差旅费 | " + before.getBackMoney() + "元 | 自营券 | " + before.getSelfGoodMoney() + " | 优惠券 | "
                + before.getGoodsMoney() + "元"));

        // Withdraws 1 through the API while the screen stays open; only the pull makes it show the
        // new balance, the old money minus 1.
        Network.getInstance().moneyApi().getMoneyWithdraw("1", "30001", "", "Money", "123456").blockingFirst();
        SwipeRefreshLayout layout = wallet.findViewById(R.id.refrsh_layout);
        pull(layout);
        waitFor(() -> texts(layout).contains("账户余额 | " + (before.getMoney() - 1) + "元"));
    }

    @Test
    public void eachWalletEntryOpensItsScreen() {
        loginAs("test");
        MyWalletActivity wallet = open(MyWalletActivity.class, new Intent());
        // click(wallet, id) returns the intent the tap started, and each entry is checked by its
        // target class.
        assertEquals(LockMoneyActivity.class.getName(), click(wallet, R.id.ll_lock_money).getComponent().getClassName());
        assertEquals(BillInfoActivity.class.getName(), click(wallet, R.id.rl_bill).getComponent().getClassName());
        assertEquals(TopUpEditMoneyActivity.class.getName(), click(wallet, R.id.rl_top_up).getComponent().getClassName());
        assertEquals(BringUpMoneyActivity.class.getName(), click(wallet, R.id.rl_money).getComponent().getClassName());
        assertEquals(TransferActivity.class.getName(), click(wallet, R.id.rl_transfer).getComponent().getClassName());
        assertEquals(BankCardActivity.class.getName(), click(wallet, R.id.rl_bank_card).getComponent().getClassName());
    }

    @Test
    public void lockedMoneyListsTheShareRewards() {
        loginAs("test");
        LockMoneyActivity locked = open(LockMoneyActivity.class, new Intent());
        ListView list = locked.findViewById(R.id.lv_lock_money);
        // The list ends with the 没有更多了 footer once it has fully loaded, so the test waits for it
        // before comparing the whole text.
        waitFor(() -> texts(list).endsWith("没有更多了 | "));
        assertEquals("好友 lisi 购物分享奖励 | 金额40.0 | 2024-05-06 08:15:00 | 好友 wangwu 购物分享奖励 | 金额60.0 | 2024-04-02 18:30:00 | "
                + "好友 lisi 购物分享奖励 | 金额50.0 | 2024-03-01 12:00:00 | 没有更多了 | ", texts(list));
    }

    @Test
    public void theBillListsATransferNewestFirst() {
        loginAs("test");
        // Transfers 1 to another account, so the bill's first row is that transfer, shown as -1.0.
        Network.getInstance().moneyApi().getMoneyTransfer("10002", "1", "Money", "123456").blockingFirst();
        BillInfoActivity bill = open(BillInfoActivity.class, new Intent());
        ListView list = bill.findViewById(R.id.lv_bill);
        // Waits for more than one item in the adapter before reading the list.
        waitFor(() -> list.getAdapter().getCount() > 1);
        assertTrue(texts(list), texts(list).startsWith("转账给 lisi | -1.0 | "));
    }

    @Test
    public void aTopUpNeedsAnAmountOfAtLeast10() {
        loginAs("test");
        TopUpEditMoneyActivity edit = open(TopUpEditMoneyActivity.class, new Intent());
        // An empty amount and then 9 are each refused with a toast and start nothing; an
        // eleven-digit amount passes and starts the next screen.
        click(edit.findViewById(R.id.tv_submit));
        waitForToast("请输入金额");
        ((EditText) edit.findViewById(R.id.et_money)).setText("9");
        click(edit.findViewById(R.id.tv_submit));
        waitForToast("金额必须大于10");
        assertEquals(null, shadowOf(edit).getNextStartedActivity());
        ((EditText) edit.findViewById(R.id.et_money)).setText("10000000000");
        click(edit.findViewById(R.id.tv_submit));
        // peekNextStartedActivity leaves the intent queued, so later reads still see it.
        waitFor(() -> shadowOf(edit).peekNextStartedActivity() != null);
    }

    @Test
    public void aTopUpCreatesAChargeOrderWhosePaymentEndsUnpaid() {
        loginAs("test");
        TopUpEditMoneyActivity edit = open(TopUpEditMoneyActivity.class, new Intent());
        ((EditText) edit.findViewById(R.id.et_money)).setText("150");
        click(edit.findViewById(R.id.tv_submit));
        waitFor(() -> shadowOf(edit).peekNextStartedActivity() != null);
        Activity pay = next(edit);
        // Entering 150 creates a Charge order with a fee of 150 before any payment is tried.
        assertEquals("Charge", newestOrder().getOrderType());
        assertEquals(150, newestOrder().getOrderFee(), 0);
        click(pay.findViewById(R.id.rl_weixin));
        waitForToast("支付失败");
        // The failed WeChat payment leaves the order in Pay status.
        assertEquals("Pay", newestOrder().getProcessStatus());
    }

    @Test
    public void becomingAMemberCreatesTheMemberOrderWhosePaymentEndsUnpaid() {
        loginAs("test");
        AgencyActivity agency = open(AgencyActivity.class, new Intent());
        // With rl_two chosen, the membership order's fee is 30000.
        click(agency.findViewById(R.id.rl_two));
        click(agency.findViewById(R.id.tv_topup));
        Activity pay = next(agency);
        click(pay.findViewById(R.id.rl_zhifubao));
        waitForToast("支付失败");
        OrderEntity.RowsBean order = newestOrder();
        assertEquals("Agent", order.getOrderType());
        assertEquals(30000, order.getOrderFee(), 0);
        assertEquals("Pay", order.getProcessStatus());
    }
}
