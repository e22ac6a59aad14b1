/*
 * Tests the screen that both registers new users and resets passwords. requestCode types a mobile
 * number, taps the code button and reads back the code the server generated for it. fill then
 * submits name, code, password and recommender. Registration logs the user in and restarts from
 * the splash. A password reset finishes the screen, and after that the server accepts only the new
 * password.
 */
package com.calvodor.www.juhuimall.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.calvodor.www.juhuimall.MainActivity;
import com.calvodor.www.juhuimall.R;
import com.calvodor.www.juhuimall.ShopTest;
import com.calvodor.www.juhuimall.activity.StartActivity;
import com.calvodor.www.juhuimall.network.Network;
import com.calvodor.www.juhuimall.utils.SPUtils;

import org.junit.Test;

import java.time.Duration;
import java.util.Objects;

public class RegisteredTest extends ShopTest {

    @Test
    public void registeringLogsTheNewUserIn() {
        // Eight digits from System.nanoTime give each run a new name and mobile; %08d pads, so
        // 1234 becomes "00001234", the name "r00001234" and the mobile "13600001234".
        String digits = String.format("%08d", System.nanoTime() % 100000000), name = "r" + digits;
        LoginActivity login = open(LoginActivity.class, new Intent());
        login.findViewById(R.id.txt_registered).performClick();
        RegisteredActivity screen = (RegisteredActivity) next(login);

        String code = requestCode(screen, "136" + digits);
        fill(screen, name, code, "abc123", "13800138000");
        waitForToast("注册成功!");
        assertTrue(SPUtils.getIsLogin());
        assertEquals(name, SPUtils.getUserName());
        // Registering also finishes the login screen underneath, so back does not return to it.
        assertTrue(login.isFinishing());

        // Registration starts the splash, which hands over to the main screen after its 2100 ms
        // delay.
        StartActivity splash = (StartActivity) next(screen);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        MainActivity main = (MainActivity) next(splash);
        main.findViewById(R.id.tab_me).performClick();
        waitFor(() -> texts(main.findViewById(R.id.view_pager)).contains(name + " | 普通会员"));
    }

    @Test
    public void registeringRefusesBadInput() {
        RegisteredActivity screen = open(RegisteredActivity.class, new Intent().putExtra("intent_key_01", "1002"));
        // Without a mobile number the code button refuses at once.
        screen.findViewById(R.id.tv_code).performClick();
        waitForToast("手机号不能为空");
        ((EditText) screen.findViewById(R.id.et_phone)).setText("12345678901");
        screen.findViewById(R.id.tv_code).performClick();
        waitForToast("手机号码格式有误");

        String code = requestCode(screen, "13612340000");
        fill(screen, "", code, "123456", "");
        waitForToast("账号不能为空");
        fill(screen, "newcomer", code, "12345", "");
        waitForToast("密码长度必须为6-18位字符或数字");
        fill(screen, "newcomer", "", "123456", "");
        waitForToast("验证码不能为空");
        // An account name that already exists is refused by the server even with a valid code.
        fill(screen, "lisi", code, "123456", "");
        waitForToast("该账号已被注册");
        // Picks a code that differs from the one sent, "000000" unless the sent code is "000000"
        // itself, in which case "111111".
        fill(screen, "newcomer", code.equals("000000") ? "111111" : "000000", "123456", "");
        waitForToast("验证码错误或已过期");
        assertFalse(SPUtils.getIsLogin());
    }

    @Test
    public void aFoundPasswordReplacesTheOldOne() {
        // The mobile is "137" plus the name without its first character, a number the other tests
        // do not use.
        String name = newUser(), mobile = "137" + name.substring(1);
        LoginActivity login = open(LoginActivity.class, new Intent());
        login.findViewById(R.id.txt_forget_password).performClick();
        RegisteredActivity screen = (RegisteredActivity) next(login);

        String code = requestCode(screen, mobile);
        fill(screen, name, code, "newpass1", "");
        waitForToast("找回密码成功!");
        assertTrue(screen.isFinishing());
        // Checks the server directly: code 0 for the new password, and the wrong-password message
        // for the old one.
        assertEquals(0, Network.getInstance().loginApi().getData(name, "newpass1").blockingFirst().getCode());
        assertEquals("用户名或密码错误", Network.getInstance().loginApi().getData(name, "123456").blockingFirst().getMsg());
    }

    /** Taps the code button for the mobile; returns the code the server sent once its codeId reached the screen. */
    private static String requestCode(RegisteredActivity screen, String mobile) {
        // Records the code held for this mobile before the tap, so a code left from an earlier
        // request is not mistaken for the new one.
        String before = server.smsCode(mobile);
        ((EditText) screen.findViewById(R.id.et_phone)).setText(mobile);
        screen.findViewById(R.id.tv_code).performClick();
        // Waits until the server holds a different code and the screen has stored its codeId,
        // since a submit before that would have no codeId to send.
        waitFor(() -> !Objects.equals(before, server.smsCode(mobile)) && codeId(screen) != null);
        return server.smsCode(mobile);
    }

    /**
     * Reads the screen's private codeId field by reflection, and returns null until the code
     * request has been answered.
     */
    private static Object codeId(RegisteredActivity screen) {
        try {
            java.lang.reflect.Field field = RegisteredActivity.class.getDeclaredField("codeId");
            field.setAccessible(true);
            return field.get(screen);
        } catch (ReflectiveOperationException e) {
            // A missing or unreadable field becomes an AssertionError, so the test fails rather
            // than going on.
            throw new AssertionError(e);
        }
    }

    /**
     * Sets all four fields, so an empty string clears one, and taps the submit button.
     */
    private static void fill(RegisteredActivity screen, String name, String code, String password, String recommender) {
        ((EditText) screen.findViewById(R.id.et_userName)).setText(name);
        ((EditText) screen.findViewById(R.id.et_code)).setText(code);
        ((EditText) screen.findViewById(R.id.et_pwd)).setText(password);
        ((EditText) screen.findViewById(R.id.et_recommend)).setText(recommender);
        screen.findViewById(R.id.btn_login).performClick();
    }
}
