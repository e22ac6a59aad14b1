/*
 * Tests the real-name check that the wallet's bank-card entry opens. A valid name and ID number
 * finish the screen, store the name locally, on the server's member and in DataManger, and open
 * the bank-card list. A blank name, a blank ID number or an invalid one each get their own toast
 * and start nothing.
 */
package com.calvodor.www.juhuimall.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.calvodor.www.juhuimall.R;
import com.calvodor.www.juhuimall.ShopTest;
import com.calvodor.www.juhuimall.activity.me.MyWalletActivity;
import com.calvodor.www.juhuimall.activity.me.bankcard.BankCardActivity;
import com.calvodor.www.juhuimall.entity.DataManger;
import com.calvodor.www.juhuimall.utils.SPUtils;

import org.junit.Test;

public class UserVerifyTest extends ShopTest {

    @Test
    public void theRealNameCheckKeepsTheNameAndOpensTheBankCards() {
        // A fresh user has no real name yet, so the wallet's bank-card entry leads to the check
        // and not straight to the cards.
        loginAs(newUser());
        MyWalletActivity wallet = open(MyWalletActivity.class, new Intent());
        wallet.findViewById(R.id.rl_bank_card).performClick();
        UserVerifyActivity verify = (UserVerifyActivity) next(wallet);

        submit(verify, "王小明", "11010519491231002X");
        // The screen finishes only once the server has accepted the name, so the stores are read
        // after that.
        waitFor(verify::isFinishing);
        assertEquals("王小明", SPUtils.getUserTrueName());
        assertEquals("王小明", member().getTrueName());
        assertEquals("王小明", DataManger.getInstance().memberBean.getTrueName());
        assertEquals(BankCardActivity.class.getName(), shadowOf(verify).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theRealNameCheckRefusesABlankNameAndABadIdNumber() {
        UserVerifyActivity verify = open(UserVerifyActivity.class, new Intent());
        submit(verify, "", "11010519491231002X");
        waitForToast("请输入姓名");
        // An ID number made of a single space counts as empty.
        submit(verify, "王小明", " ");
        waitForToast("请输入身份证号");
        // This number differs from the accepted one in only two digits, which the screen's check
        // rejects as invalid.
        submit(verify, "王小明", "11010519491331002X");
        waitForToast("请输入有效的身份证号");
        assertNull(shadowOf(verify).getNextStartedActivity());
    }

    /**
     * Fills both fields and taps submit; each call replaces the values of the one before.
     */
    private static void submit(UserVerifyActivity verify, String name, String idNumber) {
        ((EditText) verify.findViewById(R.id.et_name)).setText(name);
        ((EditText) verify.findViewById(R.id.et_card)).setText(idNumber);
        verify.findViewById(R.id.tv_submit).performClick();
    }
}
