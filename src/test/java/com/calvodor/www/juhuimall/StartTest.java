/*
 * Opens the splash screen, lets its delay run out so that it hands over to the main screen, and
 * then checks that two bottom tabs each move the view pager to their own page.
 */
package com.calvodor.www.juhuimall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;

import com.calvodor.www.juhuimall.activity.StartActivity;
import com.calvodor.www.juhuimall.utils.SPUtils;

import org.junit.Test;

import java.time.Duration;

public class StartTest extends ShopTest {

    @Test
    public void theSplashOpensTheMainScreenWhoseTabsTurnThePages() {
        StartActivity splash = open(StartActivity.class, new Intent());
        // Waits until a token has been stored before the clock is moved on, so the splash has the
        // state it needs before its delay ends.
        waitFor(() -> !SPUtils.getToken().isEmpty());
        // Advancing the main looper by 2100 ms runs the splash's delayed hand-over, which starts
        // the main screen and finishes the splash.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        MainActivity main = (MainActivity) next(splash);
        assertTrue(splash.isFinishing());

        ViewPager pager = main.findViewById(R.id.view_pager);
        main.findViewById(R.id.tab_me).performClick();
        // The me tab maps to page 2 and the sort tab to page 1, so each click is checked against
        // its own index.
        assertEquals(2, pager.getCurrentItem());
        main.findViewById(R.id.tab_sort).performClick();
        assertEquals(1, pager.getCurrentItem());
    }
}
