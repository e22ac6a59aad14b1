/*
 * Checks the customer service message form while logged out. A complete form is sent and closes
 * the screen. Otherwise each missing or malformed field is reported by toast in turn: phone first,
 * then email, then message. submit fills all three fields, taps submit, drains the main looper and
 * returns the latest toast, so each assertion meets only the first rule that fails.
 */
package com.calvodor.www.juhuimall.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.calvodor.www.juhuimall.R;
import com.calvodor.www.juhuimall.ShopTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Me → 客服, logged out. */
public class CustomerTest extends ShopTest {

    @Test
    public void aValidMessageIsSubmittedAndTheScreenCloses() {
        CustomerActivity customer = open(CustomerActivity.class, new Intent());
        submit(customer, "13800138000", "buyer@example.com", "发货太慢了");
        waitForToast("提交成功");
        assertTrue(customer.isFinishing());
    }

    @Test
    public void eachFieldIsCheckedInTurn() {
        CustomerActivity customer = open(CustomerActivity.class, new Intent());
        // A lone space counts as no phone number.
        assertEquals("请输入手机号", submit(customer, " ", "", ""));
        // Eleven digits beginning 120 fail the phone format check.
        assertEquals("手机号码格式有误", submit(customer, "12012345678", "", ""));
        assertEquals("请输入邮箱", submit(customer, "13800138000", "", ""));
        // An address with no domain suffix fails the email check.
        assertEquals("邮箱格式有误", submit(customer, "13800138000", "buyer@example", ""));
        assertEquals("请输入留言信息", submit(customer, "13800138000", "buyer@example.com", " "));
        // No failing submit closes the screen.
        assertFalse(customer.isFinishing());
    }

    /** Fills the form, taps 提交 and answers the toast it shows at once. */
    private static String submit(CustomerActivity customer, String phone, String email, String message) {
        ((EditText) customer.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) customer.findViewById(R.id.et_email)).setText(email);
        ((EditText) customer.findViewById(R.id.et_leave)).setText(message);
        customer.findViewById(R.id.tv_submit).performClick();
        // Runs the pending main-thread work, so the toast is posted before its text is read.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }
}
