/*
 * Exercises the settings screen. It covers logout clearing the saved login state, the entries that
 * open other screens or info dialogs, setting a pay password on the server, the version check
 * against the test server, and clearing the image disk cache. The click(activity, id) helper
 * returns the intent the click started, so those tests assert on the intent without opening the
 * target.
 */
package com.calvodor.www.juhuimall.activity.me.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.bumptech.glide.Glide;
import com.calvodor.www.juhuimall.MainActivity;
import com.calvodor.www.juhuimall.R;
import com.calvodor.www.juhuimall.ShopTest;
import com.calvodor.www.juhuimall.activity.login.LoginActivity;
import com.calvodor.www.juhuimall.activity.me.bankcard.BindPasswordActivity;
import com.calvodor.www.juhuimall.entity.DataManger;
import com.calvodor.www.juhuimall.utils.SPUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

public class SettingTest extends ShopTest {

    @Test
    public void loggingOutForgetsTheUserAndTheMeTabShowsTheLoginEntry() {
        loginAs("test");
        MainActivity main = open(MainActivity.class, new Intent());
        main.findViewById(R.id.tab_me).performClick();
        // The me tab's header shows the user name and membership label only after the member has
        // loaded, so the test waits for it.
        waitFor(() -> texts(main.findViewById(R.id.view_pager)).contains("test | VIP会员"));
        main.findViewById(R.id.rel_set).performClick();
        SettingActivity settings = (SettingActivity) next(main);

        // Logout finishes settings, opens the login screen, and wipes the saved login flag, token,
        // user name and the in-memory member.
        settings.findViewById(R.id.btn_outLogin).performClick();
        assertTrue(settings.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertFalse(SPUtils.getIsLogin());
        assertEquals("", SPUtils.getToken());
        assertEquals("", SPUtils.getUserName());
        assertNull(DataManger.getInstance().memberBean);

        // A new main screen shows that the cleared state is read back: the me tab falls back to
        // its placeholder name and the login entry.
        MainActivity anew = open(MainActivity.class, new Intent());
        anew.findViewById(R.id.tab_me).performClick();
        waitFor(() -> texts(anew.findViewById(R.id.view_pager)).contains("xxx | 注册/登录"));
    }

    @Test
    public void settingsOpenTheirScreensAndDialogs() {
        // This test opens settings before any login, so the profile entry leads to the login
        // screen; after logging in, the same entry opens the profile.
        SettingActivity settings = open(SettingActivity.class, new Intent());
        assertEquals(LoginActivity.class.getName(), click(settings, R.id.tv_userinfo).getComponent().getClassName());
        loginAs("lisi");
        assertEquals(UserInfoActivity.class.getName(), click(settings, R.id.tv_userinfo).getComponent().getClassName());
        assertEquals("1001", click(settings, R.id.tv_loginpwd).getStringExtra("intent_key_01"));
        assertEquals(BindPasswordActivity.class.getName(), click(settings, R.id.tv_paypwd).getComponent().getClassName());

        click(settings, R.id.tv_fingerpost);
        // Each info dialog is checked by the start of its text. The guide's body is the fingerpost
        // string resource. The guide is dismissed before the next click, so getLatestDialog then
        // returns the about dialog.
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).startsWith("新手指引 | " + settings.getString(R.string.fingerpost) + " | "));
        ShadowDialog.getLatestDialog().dismiss();
        click(settings, R.id.tv_we);
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).startsWith("关于我们 | 聚惠商城 1.0 | "));
    }

    @Test
    public void thePayPasswordIsSetOnTheServer() {
        // A fresh user has no pay password. Matching entries submitted with Go save it, finish the
        // screen, and flip the member's flag to 1.
        loginAs(newUser());
        SettingActivity settings = open(SettingActivity.class, new Intent());
        settings.findViewById(R.id.tv_paypwd).performClick();
        BindPasswordActivity password = (BindPasswordActivity) next(settings);
        ((EditText) password.findViewById(R.id.et_pwd)).setText("246810");
        EditText confirm = password.findViewById(R.id.et_qpwd);
        confirm.setText("246810");
        confirm.onEditorAction(EditorInfo.IME_ACTION_GO);
        waitForToast("设置交易密码成功");
        assertTrue(password.isFinishing());
        assertEquals(1, member().getIsPayPassword());
    }

    @Test
    public void theVersionEntryShowsTheUpdaterWhenTheServerHoldsANewerVersion() {
        SettingActivity settings = open(SettingActivity.class, new Intent());
        // The server's latest version is raised above 1.0, the version the about dialog shows. It
        // is put back in finally, even when an assertion fails.
        server.setLatestVersion("1.1");
        try {
            settings.findViewById(R.id.tv_version).performClick();
            waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
            AlertDialog updater = ShadowAlertDialog.getLatestAlertDialog();
            assertEquals("是否升级到1.1版本？", shadowOf(updater).getTitle().toString());
        } finally {
            server.setLatestVersion("1.0");
        }
    }

    @Test
    public void clearingTheCacheEmptiesTheImageCache() throws Exception {
        Glide.tearDown(); // built anew on this test's context, so its cache lies in this test's cache dir
        SettingActivity settings = open(SettingActivity.class, new Intent());
        // The file is placed in the image loader's default disk cache folder under this activity's
        // cache dir, so its removal shows that clearing reached that cache.
        File cached = new File(settings.getCacheDir(), "image_manager_disk_cache/cached.0");
        cached.getParentFile().mkdirs();
        assertTrue(cached.createNewFile());
        settings.findViewById(R.id.tv_clear).performClick();
        waitForToast("清除缓存成功");
        // The file is checked by waiting rather than by one assertion right after the toast.
        waitFor(() -> !cached.exists());
    }
}
