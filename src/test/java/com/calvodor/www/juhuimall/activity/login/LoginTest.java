/*
 * Tests logging in from the me tab, the form's checks on its fields, and an expired session. A
 * successful login stores the login flag, a token, the user id and the member in SPUtils and
 * DataManger, and starts the main screen again, whose me page then shows the user. The type helper
 * fills both fields and taps the login button, so each call replaces the values of the one before.
 */
package com.calvodor.www.juhuimall.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.calvodor.www.juhuimall.MainActivity;
import com.calvodor.www.juhuimall.R;
import com.calvodor.www.juhuimall.ShopTest;
import com.calvodor.www.juhuimall.activity.mall.AddressListActivity;
import com.calvodor.www.juhuimall.entity.DataManger;
import com.calvodor.www.juhuimall.utils.SPUtils;

import org.junit.Test;

public class LoginTest extends ShopTest {

    @Test
    public void loggingInFromTheMeTabShowsTheUserThere() {
        MainActivity main = open(MainActivity.class, new Intent());
        main.findViewById(R.id.tab_me).performClick();
        // The me page shows the register/login label only for a logged-out user, and tapping that
        // label opens the login screen.
        waitFor(() -> texts(main.findViewById(R.id.view_pager)).contains("注册/登录"));
        main.findViewById(R.id.tv_label).performClick();
        LoginActivity login = (LoginActivity) next(main);

        type(login, "lisi", "123456");
        waitForToast("登录成功!");
        assertTrue(SPUtils.getIsLogin());
        // The server's tokens for logged-in users begin with "user-".
        assertTrue(SPUtils.getToken().startsWith("user-"));
        assertEquals("10002", SPUtils.getUserid());
        assertEquals("13900139000", DataManger.getInstance().memberBean.getMobile());

        // After logging in, the login screen starts the main screen anew, and it is that new
        // screen that shows the user.
        MainActivity again = (MainActivity) next(login);
        again.findViewById(R.id.tab_me).performClick();
        waitFor(() -> texts(again.findViewById(R.id.view_pager)).contains("lisi | 普通会员"));
    }

    @Test
    public void loginRefusesBlankFieldsAndAWrongPassword() {
        LoginActivity login = open(LoginActivity.class, new Intent());
        // A name made only of a space counts as empty.
        type(login, " ", "123456");
        waitForToast("账号不能为空!");
        type(login, "test", "");
        waitForToast("密码不能为空!");
        // A wrong password gets the server's refusal, leaves the flag unset and starts no screen.
        type(login, "test", "654321");
        waitForToast("用户名或密码错误");
        assertFalse(SPUtils.getIsLogin());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void anExpiredSessionSendsTheUserToLogin() {
        // Stores a token the server treats as expired, together with a logged-in flag, so the
        // address list's first request is refused.
        SPUtils.setToken("user-expired");
        SPUtils.setIsLogin(true);
        AddressListActivity addresses = open(AddressListActivity.class, new Intent());
        waitForToast("身份验证过期");
        // The refusal toasts and sends the user to the login screen.
        assertEquals(LoginActivity.class.getName(), shadowOf(addresses).getNextStartedActivity().getComponent().getClassName());
    }

    private static void type(LoginActivity login, String name, String password) {
        ((EditText) login.findViewById(R.id.edt_name)).setText(name);
        ((EditText) login.findViewById(R.id.edt_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
    }
}
