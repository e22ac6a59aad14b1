/*
 * Checks the statistics row on the me tab. The statistics screen shows its title and two entries,
 * each entry opens a screen carrying its label, and the history row on the same tab opens
 * HistoryRecordActivity.
 */
package com.calvodor.www.juhuimall.activity.me.generalizestatistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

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
        // The me tab is selected first so that its statistics and history rows are on screen to
        // click.
        click(main.findViewById(R.id.tab_me));

        click(main.findViewById(R.id.rl_statistics));
        Activity statistics = next(main);
        assertTrue(texts(statistics.getWindow().getDecorView()).contains("推广统计 | 我的团队 | 我的分享"));
        // Both entries are clicked on the same statistics screen; next() is asked for each newly
        // started screen in turn.
        click(statistics.findViewById(R.id.tv_myuser));
        assertTrue(texts(next(statistics).getWindow().getDecorView()).contains("我的团队"));
        click(statistics.findViewById(R.id.tv_myshare));
        assertTrue(texts(next(statistics).getWindow().getDecorView()).contains("我的分享"));

        click(main.findViewById(R.id.rl_record));
        assertEquals(HistoryRecordActivity.class, next(main).getClass());
    }
}
