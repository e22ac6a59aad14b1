package com.calvodor.www.juhuimall;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.calvodor.www.juhuimall.activity.login.LoginActivity;

import com.calvodor.www.juhuimall.entity.DataManger;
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

    /** Destroys the test's activities, so that none stays registered for events. */
    @After
    public void destroyActivities() {
        // lets ButterKnife's click debouncing enable clicks again, also after a failed test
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
