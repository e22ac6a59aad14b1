/*
 * Exercises the bank card screens through ShopTest's helpers: listing a card, swipe-to-delete,
 * binding a card with and without an existing pay password, the bind screen's input checks, and
 * the withdrawal screen's real-name gate. Each test logs in, opens an activity, acts on its views,
 * and then checks two things. It checks the rendered text, joined by texts() with " | ". It also
 * checks what the card-list API returns afterwards, so screen and server state are compared. Tests
 * that need a user without a real name or pay password log in as newUser().
 */
package com.calvodor.www.juhuimall.activity.me.bankcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.calvodor.www.juhuimall.R;
import com.calvodor.www.juhuimall.ShopTest;
import com.calvodor.www.juhuimall.activity.login.UserVerifyActivity;
import com.calvodor.www.juhuimall.activity.me.withdrawdeposit.BringUpMoneyActivity;
import com.calvodor.www.juhuimall.entity.BankCardEntity;
import com.calvodor.www.juhuimall.network.Network;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class BankCardTest extends ShopTest {

    /**
     * Fetches the logged-in user's cards straight from the API and joins their numbers, each
     * followed by one space, so an account with no cards gives an empty string.
     */
    private static String cardNumbers() {
        StringBuilder numbers = new StringBuilder();
        for (BankCardEntity.DataBean card : Network.getInstance().bankCardApi().getbankCardList().blockingFirst().getData()) {
            numbers.append(card.getCardNo()).append(' ');
        }
        return numbers.toString();
    }

    /**
     * True when some recorded dialog is still visible and its view tree's text includes the
     * bind-success message; the shadow keeps dialogs that were shown earlier, so the isShowing
     * check filters out closed ones.
     */
    private static boolean successShown() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && texts(dialog.getWindow().getDecorView()).contains("绑定成功")) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void theCardsShowBankTypeAndLastDigitsAndASwipedRowDeletesItsCard() {
        loginAs(newUser());
        // The real name and one card are set up through the API rather than the screens, so the
        // list has a row ending in 0120 to work on.
        Network.getInstance().userInfoApi().getRealNameAuth("王五", "110101199003071234").blockingFirst();
        Network.getInstance().bankCardApi().getAddCard("", "招商银行", "深圳分行", "6225881234567890120", "信用卡").blockingFirst();
        BankCardActivity cards = open(BankCardActivity.class, new Intent());
        RecyclerView list = cards.findViewById(R.id.rv_bank_card);
        waitFor(() -> list.getChildCount() > 0);
        // The row is found by its last four digits; its text is the bank, the card type, a masked
        // number and those four digits.
        View row = row(list, " | 0120 | ");
        assertEquals("招商银行 | 信用卡 | ****  ****  ****   | 0120 | ", texts(row));

        // A horizontal drag of -200 on the row reveals the delete button, which then appears at
        // the end of the row's text.
        touch(list, row, -200);
        assertEquals("招商银行 | 信用卡 | ****  ****  ****   | 0120 | 删除 | ", texts(row));
        touch(list, row.findViewById(R.id.txt_del), 0);
        // Once the card is gone the empty-state image shows, and both the list and the API's card
        // list are empty.
        waitFor(() -> cards.findViewById(R.id.img_bg).isShown());
        assertEquals("", texts(list));
        assertEquals("", cardNumbers());
    }

    @Test
    public void withAPayPasswordTheBoundCardIsSavedAndTheListReloads() {
        loginAs("test");
        BankCardActivity cards = open(BankCardActivity.class, new Intent());
        click(cards.findViewById(R.id.tv_addCard));
        BindCardActivity bind = (BindCardActivity) next(cards);
        ((EditText) bind.findViewById(R.id.et_cardNo)).setText("6217001234567890122");
        ((EditText) bind.findViewById(R.id.et_cardaddress)).setText("北京西城支行");
        click(bind.findViewById(R.id.tv_next_step));
        Activity confirm = next(bind);
        String shown = texts(confirm.getWindow().getDecorView());
        // Only the number and the branch were typed, so the confirm screen derives the card type
        // and the issuing bank from the number alone.
        assertTrue(shown, shown.contains("卡号 | 6217001234567890122 | 卡类型 | 借记卡 | 发卡行 | 中国建设银行"));

        click(confirm.findViewById(R.id.tv_next_step));
        // This account already has a pay password, so confirming saves the card and shows the
        // success dialog without a password step.
        waitFor(BankCardTest::successShown);
        assertTrue(bind.isFinishing());
        RecyclerView list = cards.findViewById(R.id.rv_bank_card);
        waitFor(() -> texts(list).contains("中国建设银行 | 借记卡 | ****  ****  ****   | 0122 | "));
        assertTrue(cardNumbers().contains("6217001234567890122"));
        // Every card on the account carries the account's real name, not anything typed on the
        // bind screen.
        for (BankCardEntity.DataBean card : Network.getInstance().bankCardApi().getbankCardList().blockingFirst().getData()) {
            assertEquals("张三", card.getCardName());
        }
    }

    @Test
    public void bindingRefusesAMissingNumberOrBankAndANumberFailingItsCheckDigit() {
        loginAs("test");
        BindCardActivity bind = open(BindCardActivity.class, new Intent());
        EditText number = bind.findViewById(R.id.et_cardNo);
        // Checks run in order: an empty number, then an empty branch, then a number whose last
        // digit is one off a valid one; each stops at its own toast.
        click(bind.findViewById(R.id.tv_next_step));
        waitForToast("银行卡号不能为空");
        number.setText("6217001234567890122");
        click(bind.findViewById(R.id.tv_next_step));
        waitForToast("开户行不能为空");
        ((EditText) bind.findViewById(R.id.et_cardaddress)).setText("北京西城支行");
        number.setText("6217001234567890123");
        click(bind.findViewById(R.id.tv_next_step));
        waitForToast("银行卡信息有误");
        number.setText("62170012345");
        click(bind.findViewById(R.id.tv_next_step));
        // An 11-digit number is refused too. getNextStartedActivity returns null only if none of
        // the clicks above opened a screen.
        assertEquals(null, shadowOf(bind).getNextStartedActivity());
    }

    @Test
    public void withoutATrueNameTheWithdrawalsCardEntryOpensTheRealNameCheck() {
        loginAs(newUser());
        BringUpMoneyActivity bringUp = open(BringUpMoneyActivity.class, new Intent());
        // A fresh user has no real name, so the card entry opens the real-name check instead of
        // the card list.
        click(bringUp.findViewById(R.id.tv_bankcard));
        assertEquals(UserVerifyActivity.class.getName(), shadowOf(bringUp).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withoutAPayPasswordBindingSetsItFirstThenSavesTheCard() {
        loginAs(newUser());
        UserVerifyActivity verify = open(UserVerifyActivity.class, new Intent());
        ((EditText) verify.findViewById(R.id.et_name)).setText("李四");
        ((EditText) verify.findViewById(R.id.et_card)).setText("110101199003071234");
        click(verify.findViewById(R.id.tv_submit));
        waitFor(() -> shadowOf(verify).peekNextStartedActivity() != null);
        // Submitting a real name leads straight to the card list, which starts empty with its
        // empty-state image shown.
        BankCardActivity cards = (BankCardActivity) next(verify);
        waitFor(() -> cards.findViewById(R.id.img_bg).isShown());

        click(cards.findViewById(R.id.tv_addCard));
        Activity bind = next(cards);
        ((EditText) bind.findViewById(R.id.et_cardNo)).setText("6228481234567890128");
        ((EditText) bind.findViewById(R.id.et_cardaddress)).setText("上海浦东支行");
        click(bind.findViewById(R.id.tv_next_step));
        Activity confirm = next(bind);
        click(confirm.findViewById(R.id.tv_next_step));
        // With no pay password yet, confirming the card opens the password screen before anything
        // is saved.
        Activity password = next(confirm);
        EditText first = password.findViewById(R.id.et_pwd), second = password.findViewById(R.id.et_qpwd);
        // Pressing Go in the second box submits. With both boxes empty it asks for a password, and
        // with differing values it reports a mismatch.
        second.onEditorAction(EditorInfo.IME_ACTION_GO);
        waitForToast("请输入密码");
        first.setText("246810");
        second.setText("246811");
        second.onEditorAction(EditorInfo.IME_ACTION_GO);
        waitForToast("输入的密码不一致");
        second.setText("246810");
        second.onEditorAction(EditorInfo.IME_ACTION_GO);

        RecyclerView list = cards.findViewById(R.id.rv_bank_card);
        // Only the matching pair sets the password and saves the card. The list behind then
        // reloads, the bind and confirm screens finish, the empty-state image hides, and the
        // member's pay-password flag reads 1.
        waitFor(() -> texts(list).contains("中国农业银行 | 借记卡 | ****  ****  ****   | 0128 | "));
        assertTrue(successShown());
        assertTrue(bind.isFinishing() && confirm.isFinishing());
        assertFalse(cards.findViewById(R.id.img_bg).isShown());
        assertEquals(1, member().getIsPayPassword());
    }
}
