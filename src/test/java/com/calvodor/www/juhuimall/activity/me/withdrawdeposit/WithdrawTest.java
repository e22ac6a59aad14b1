/*
 * Covers withdrawals to a bank card: picking a card from the card list for a result, submitting an
 * amount through the shared password pad, and the checks for a missing card and too small an
 * amount. The card pick is driven by hand. The request the withdraw screen started is replayed
 * into a real BankCardActivity, and that activity's result intent is delivered back.
 */
package com.calvodor.www.juhuimall.activity.me.withdrawdeposit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.calvodor.www.juhuimall.R;
import com.calvodor.www.juhuimall.ShopTest;
import com.calvodor.www.juhuimall.activity.me.bankcard.BankCardActivity;
import com.calvodor.www.juhuimall.activity.me.transfer.TransferTest;
import com.calvodor.www.juhuimall.entity.BankCardEntity;
import com.calvodor.www.juhuimall.network.Network;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

public class WithdrawTest extends ShopTest {

    @Test
    public void aWithdrawalToACardPickedFromTheListLowersTheBalance() {
        loginAs("test");
        double before = member().getMoney();
        BringUpMoneyActivity bringUp = open(BringUpMoneyActivity.class, new Intent());
        click(bringUp.findViewById(R.id.tv_bankcard));
        ShadowActivity.IntentForResult pick = shadowOf(bringUp).getNextStartedActivityForResult();
        // The pending start is cleared so the later next(bringUp) finds the password pad rather
        // than the card list.
        shadowOf(bringUp).clearNextStartedActivities();
        BankCardActivity cards = open(BankCardActivity.class, pick.intent);
        RecyclerView list = cards.findViewById(R.id.rv_bank_card);
        waitFor(() -> list.getChildCount() > 0);
        // When opened for a result, touching a row finishes the list with that card as its result
        // instead of opening anything.
        touch(list, row(list, " | 3446 | "), 0);
        assertTrue(cards.isFinishing());
        shadowOf(bringUp).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(cards).getResultIntent());
        // The chosen card shows as its bank name with the last four digits in brackets.
        assertEquals("中国工商银行(3446)", ((TextView) bringUp.findViewById(R.id.tv_bankcard)).getText().toString());

        ((EditText) bringUp.findViewById(R.id.et_money)).setText("100");
        ((EditText) bringUp.findViewById(R.id.et_remark)).setText("生活费");
        click(bringUp.findViewById(R.id.tv_submit));
        Activity pad = next(bringUp);
        TransferTest.typePassword(pad, "123456");
        waitFor(() -> shadowOf(pad).peekNextStartedActivity() != null);
        String shown = texts(next(pad).getWindow().getDecorView());
        assertTrue(shown, shown.contains("提现成功 | 提现完成 | 您已提现(元) | 100"));
        // The withdrawal lowers money, not backMoney, by exactly the amount.
        assertEquals(before - 100, member().getMoney(), 0);
    }

    @Test
    public void aWithdrawalNeedsACardAndAnAmountOfAtLeast100() {
        loginAs("test");
        BringUpMoneyActivity bringUp = open(BringUpMoneyActivity.class, new Intent());
        click(bringUp.findViewById(R.id.tv_submit));
        waitForToast("请选择卡号");
        // The result is faked with the first card from the API under the dataBean extra; the next
        // submit no longer asks for a card.
        BankCardEntity.DataBean card = Network.getInstance().bankCardApi().getbankCardList().blockingFirst().getData().get(0);
        click(bringUp.findViewById(R.id.tv_bankcard));
        shadowOf(bringUp).receiveResult(shadowOf(bringUp).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("dataBean", card));
        shadowOf(bringUp).clearNextStartedActivities();
        click(bringUp.findViewById(R.id.tv_submit));
        waitForToast("请输入金额");
        ((EditText) bringUp.findViewById(R.id.et_money)).setText("99");
        click(bringUp.findViewById(R.id.tv_submit));
        waitForToast("金额必须大于100");
        assertEquals(null, shadowOf(bringUp).getNextStartedActivity());
        ((EditText) bringUp.findViewById(R.id.et_money)).setText("10000000000");
        // A very large amount passes the screen's checks and reaches the pad unchanged as the
        // money extra.
        assertEquals("10000000000", click(bringUp, R.id.tv_submit).getStringExtra("money"));
    }
}
