package com.calvodor.www.juhuimall;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.calvodor.www.juhuimall.activity.login.LoginActivity;

import com.calvodor.www.juhuimall.entity.DataManger;
import com.calvodor.www.juhuimall.entity.LoginUserInfoEntity;
import com.calvodor.www.juhuimall.entity.VerificationCodeEntity;
import com.calvodor.www.juhuimall.network.Network;
import com.calvodor.www.juhuimall.utils.SPUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import shopserver.ShopServer;

/**
 * Runs the app under Robolectric against one stand-in shop server on loopback, with no user
 * stored before each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ShopTest {

    protected static final ShopServer server = startServer();

    private static ShopServer startServer() {
        ShopServer shopServer = ShopServer.start();
        System.setProperty("shop.api.url", shopServer.baseUrl());
        System.setProperty("shop.update.url", shopServer.baseUrl() + "VersionInfo.txt");
        return shopServer;
    }

    private static final List<ActivityController<?>> opened = new ArrayList<>();

    /**
     * Runs what the test left queued (ButterKnife re-enables clicks by a post), then destroys the
     * test's activities, so that none stays registered for events.
     */
    @After
    public void destroyActivities() {
        shadowOf(Looper.getMainLooper()).idle();
        for (ActivityController<?> controller : opened) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException alreadyGone) {
                // an activity the test destroyed itself
            }
        }
        opened.clear();
    }

    @Before
    public void forgetUser() {
        SPUtils.sharedPreferences.edit().clear().commit();
        DataManger.getInstance().memberBean = null;
        DataManger.getInstance().version = null;
    }

    /** Runs the main looper until the condition holds; fails after ten seconds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits for the toast with this text. */
    public static void waitForToast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Starts the activity as a user would reach it, and lets its first requests answer. */
    public static <T extends Activity> T open(Class<T> activityClass, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(activityClass, intent).setup();
        opened.add(controller);
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** Logs in with the seed password through the login screen, as a user does. */
    public static void loginAs(String userName) {
        LoginActivity login = open(LoginActivity.class, new Intent());
        ((EditText) login.findViewById(R.id.edt_name)).setText(userName);
        ((EditText) login.findViewById(R.id.edt_password)).setText("123456");
        login.findViewById(R.id.btn_login).performClick();
        waitForToast("登录成功!");
        shadowOf(login).getNextStartedActivity();
    }

    /** Clicks the view and lets the main looper run, as ButterKnife takes no second click before it has. */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the screen's view with this id; returns what the click started, if anything. */
    public static Intent click(Activity screen, int id) {
        click(screen.findViewById(id));
        return shadowOf(screen).getNextStartedActivity();
    }

    /** The logged-in member as the server holds it now. */
    public static LoginUserInfoEntity.MemberBean member() {
        return Network.getInstance().userInfoApi().getUserInfo().blockingFirst().getData();
    }

    /** The row of the list that shows this text. */
    public static View row(RecyclerView rows, String text) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (texts(rows.getChildAt(i)).contains(text)) {
                return rows.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text + ": " + texts(rows));
    }

    /** A finger on the view inside the list, moved by dx (0: a tap), then lifted; lets the list lay out. */
    public static void touch(RecyclerView rows, View on, float dx) {
        int[] at = new int[2];
        int[] list = new int[2];
        on.getLocationInWindow(at);
        rows.getLocationInWindow(list);
        float x = at[0] - list[0] + on.getWidth() / 2f;
        float y = at[1] - list[1] + on.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        rows.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        rows.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x + dx / 2, y, 0));
        rows.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x + dx, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Pulls the view down with a finger, far enough to refresh it. */
    public static void pull(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 20; y <= 600; y += 20) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 100, 600, 0));
    }

    private static int users = 10000000;

    /**
     * Registers a new user with password 123456 on the server through the app's network layer and
     * returns its name, "u" and eight digits; its mobile is "137" and the same digits.
     */
    public static String newUser() {
        String digits = String.valueOf(++users), mobile = "137" + digits;
        VerificationCodeEntity code = Network.getInstance().registerApi().getCode(mobile, "Register").blockingFirst();
        Network.getInstance().registerApi()
                .getRegister(code.getCodeId(), mobile, server.smsCode(mobile), "123456", "u" + digits, "").blockingFirst();
        return "u" + digits;
    }

    /** Opens the activity that this one started last. */
    public static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            fail("no activity was started");
        }
        try {
            return open(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The texts the view shows on screen, depth first, separated by " | ". */
    public static String texts(View view) {
        StringBuilder builder = new StringBuilder();
        collect(view, builder);
        return builder.toString();
    }

    private static void collect(View view, StringBuilder builder) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            builder.append(((TextView) view).getText()).append(" | ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), builder);
            }
        }
    }
}
