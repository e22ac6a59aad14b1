/*
 * Checks the join request form while logged out. A complete form is sent and closes the screen.
 * Otherwise each field is checked in turn by toast: name, then phone, then city, then product.
 * submit fills the four fields, taps submit, drains the main looper and returns the latest toast,
 * so each assertion meets only the first rule that fails.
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

/** Me → 招商加盟, logged out. */
public class JoinTest extends ShopTest {

    @Test
    public void aValidRequestIsSubmittedAndTheScreenCloses() {
        JoinActivity join = open(JoinActivity.class, new Intent());
        submit(join, "王五", "13900139000", "杭州", "茶叶");
        waitForToast("提交成功");
        assertTrue(join.isFinishing());
    }

    @Test
    public void eachFieldIsCheckedInTurn() {
        JoinActivity join = open(JoinActivity.class, new Intent());
        // A lone space counts as no name.
        assertEquals("请输入姓名", submit(join, " ", "", "", ""));
        assertEquals("请输入手机号", submit(join, "王五", "", "", ""));
        // Ten digits fail the phone format check, while the eleven used after it pass.
        assertEquals("手机号码格式有误", submit(join, "王五", "1390013900", "", ""));
        assertEquals("请输入城市", submit(join, "王五", "13900139000", "", ""));
        // A product made of only a space counts as empty.
        assertEquals("请输入产品", submit(join, "王五", "13900139000", "杭州", " "));
        // No failing submit closes the screen.
        assertFalse(join.isFinishing());
    }

    /** Fills the form, taps 提交 and answers the toast it shows at once. */
    private static String submit(JoinActivity join, String name, String phone, String city, String product) {
        ((EditText) join.findViewById(R.id.et_name)).setText(name);
        ((EditText) join.findViewById(R.id.et_tel)).setText(phone);
        ((EditText) join.findViewById(R.id.et_city)).setText(city);
        ((EditText) join.findViewById(R.id.et_shop)).setText(product);
        join.findViewById(R.id.tv_submit).performClick();
        // Runs the pending main-thread work, so the toast exists before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }
}
