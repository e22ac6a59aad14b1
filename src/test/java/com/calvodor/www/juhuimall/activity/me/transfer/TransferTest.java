/*
 * Covers transfers between members. The tests check a transfer to an account found by name, the
 * phone lookup that lists a phone's members, and the input checks made before the password pad
 * opens. Balances come from the login API before and after, so figures are compared on the server
 * rather than on screen. typePassword is public so the withdrawal tests can drive the same
 * password pad.
 */
package com.calvodor.www.juhuimall.activity.me.transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.calvodor.www.juhuimall.R;
import com.calvodor.www.juhuimall.ShopTest;
import com.calvodor.www.juhuimall.activity.me.MyWalletActivity;
import com.calvodor.www.juhuimall.entity.DataManger;
import com.calvodor.www.juhuimall.entity.LoginUserInfoEntity;
import com.calvodor.www.juhuimall.network.Network;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class TransferTest extends ShopTest {

    /**
     * Reads a member's current record from the login API, using the password these tests give both
     * accounts.
     */
    private static LoginUserInfoEntity.MemberBean member(String userName) {
        return Network.getInstance().loginApi().getData(userName, "123456").blockingFirst().getMember();
    }

    /** Taps the password boxes and types the digits into the field that takes them. */
    public static void typePassword(Activity pad, String digits) {
        // The focused child is read only after the click, because the click is what moves focus to
        // the field that takes input.
        ViewGroup boxes = pad.findViewById(R.id.password);
        click(boxes);
        ((EditText) boxes.getFocusedChild()).append(digits);
    }

    @Test
    public void aTransferFoundByAccountNameMovesTheAmountToTheOtherMember() {
        loginAs("test");
        double mine = member("test").getBackMoney(), theirs = member("lisi").getBackMoney();
        MyWalletActivity wallet = open(MyWalletActivity.class, new Intent());
        click(wallet.findViewById(R.id.rl_transfer));
        Activity transfer = next(wallet);
        // The subsidy option shows backMoney as the available amount, formatted by String.valueOf,
        // so a balance of 500 would read 500.0.
        click(transfer.findViewById(R.id.rb_subsidy));
        assertEquals(String.valueOf(mine), ((TextView) transfer.findViewById(R.id.txt_avaiable)).getText().toString());
        EditText account = transfer.findViewById(R.id.tv_bankcard);
        account.setText("lisi");
        // A search by account name replaces the field's text with the found member's ID once the
        // lookup returns.
        account.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> account.getText().toString().equals("10002"));
        ((EditText) transfer.findViewById(R.id.et_money)).setText("100");
        click(transfer.findViewById(R.id.tv_submit));

        Activity pad = next(transfer);
        // Typing the password submits without another click; the screen the pad then starts is the
        // result page.
        typePassword(pad, "123456");
        waitFor(() -> shadowOf(pad).peekNextStartedActivity() != null);
        String shown = texts(next(pad).getWindow().getDecorView());
        assertTrue(shown, shown.contains("转账成功 | 转账完成 | 您已转账(元) | 100"));
        // Exactly 100 moved from this account's backMoney to the other's, with a delta of 0
        // allowed.
        assertEquals(mine - 100, member("test").getBackMoney(), 0);
        assertEquals(theirs + 100, member("lisi").getBackMoney(), 0);

        // The cached member updates asynchronously. Once it matches, restarting the wallet redraws
        // the expense line from it, so 500.0 would become 400.0元.
        waitFor(() -> DataManger.getInstance().memberBean.getBackMoney() == mine - 100);
        InstrumentationRegistry.getInstrumentation().callActivityOnRestart(wallet);
        assertTrue(texts(wallet.findViewById(R.id.refrsh_layout)).contains("差旅费 | " + (mine - 100) + "元"));
    }

    @Test
    public void theForgottenAccountDialogListsTheMembersOfAPhoneToPickFrom() {
        loginAs("test");
        TransferActivity transfer = open(TransferActivity.class, new Intent());
        click(transfer.findViewById(R.id.tv_forget_account));
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText phone = dialog.findViewById(R.id.et_phone);
        // Searching rejects an empty field, then 12900139000 as badly formatted, while 13900139000
        // passes and fills the list.
        phone.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitForToast("请输入手机号");
        phone.setText("12900139000");
        phone.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitForToast("手机号格式不正确");
        phone.setText("13900139000");
        phone.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ListView list = dialog.findViewById(R.id.lv_phone);
        waitFor(() -> texts(list).contains("ID：lisi | ID：wangwu | "));
        // Repeating the search opens a newer dialog that then closes. The list still holds two
        // rows afterwards, so results replace rather than add.
        phone.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(2, list.getAdapter().getCount());

        // Rows are matched by their text, not their position. Picking one fills the account field
        // with that member's ID and closes the lookup dialog.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).equals("ID：wangwu | ")) {
                click(list.getChildAt(i));
            }
        }
        assertEquals("10003", ((EditText) transfer.findViewById(R.id.tv_bankcard)).getText().toString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void aTransferNeedsAKnownAccountAndAnAmountOfAtLeast100() {
        loginAs("test");
        TransferActivity transfer = open(TransferActivity.class, new Intent());
        EditText account = transfer.findViewById(R.id.tv_bankcard);
        // Checks run in order: an empty account on search, an unknown account, then on submit an
        // empty account, a missing amount, and an amount under 100.
        account.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitForToast("请输入账号");
        account.setText("nobody");
        account.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitForToast("用户不存在");
        account.setText("");
        click(transfer.findViewById(R.id.tv_submit));
        waitForToast("请输入对方账号");
        account.setText("10002");
        click(transfer.findViewById(R.id.tv_submit));
        waitForToast("请输入金额");
        ((EditText) transfer.findViewById(R.id.et_money)).setText("99");
        click(transfer.findViewById(R.id.tv_submit));
        waitForToast("金额必须大于100");
        // None of the refused submits started the password pad.
        assertEquals(null, shadowOf(transfer).getNextStartedActivity());
        ((EditText) transfer.findViewById(R.id.et_money)).setText("10000000000");
        // A very large amount passes the screen's checks and reaches the pad unchanged as the
        // money extra.
        assertEquals("10000000000", click(transfer, R.id.tv_submit).getStringExtra("money"));
    }
}
