package com.calvodor.www.juhuimall.activity.me.generalizestatistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.calvodor.www.juhuimall.MainActivity;
import com.calvodor.www.juhuimall.R;
import com.calvodor.www.juhuimall.ShopTest;
import com.calvodor.www.juhuimall.activity.me.HistoryRecordActivity;

import org.junit.Test;

public class StatisticsTest extends ShopTest {

    @Test
    public void theMeTabOpensStatisticsWithMyTeamAndMyShareAndTheHistory() {
        loginAs("lisi");
        MainActivity main = open(MainActivity.class, new Intent());
        tap(main, R.id.tab_me);

        tap(main, R.id.rl_statistics);
        Activity statistics = next(main);
        assertTrue(texts(statistics.getWindow().getDecorView()).contains("推广统计 | 我的团队 | 我的分享"));
        tap(statistics, R.id.tv_myuser);
        assertTrue(texts(next(statistics).getWindow().getDecorView()).contains("我的团队 | 暂无团队成员"));
        tap(statistics, R.id.tv_myshare);
        assertTrue(texts(next(statistics).getWindow().getDecorView()).contains("我的分享 | 暂无分享记录"));

        tap(main, R.id.rl_record);
        Activity history = next(main);
        assertEquals(HistoryRecordActivity.class, history.getClass());
        assertTrue(texts(history.getWindow().getDecorView()).contains("暂无浏览记录"));
    }

    /** Taps the view and lets the screen settle (the bound clicks are debounced until then). */
    private static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
