/*
 * Exercises the goods screen for one home-page group. The screen's category tabs drive a pager
 * whose pages each hold a goods list with a footer row. tabList taps a tab, draws frames until the
 * pager settles and returns that page's list once goods are in it. scrollToEnd drags the list so
 * that it asks for its next page. The two helpers are public and static so that other tests can
 * reuse them. The tests cover opening the screen from the home grid, an answer that arrives after
 * the screen is destroyed, and paging until a page comes back empty.
 */
package com.calvodor.www.juhuimall.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.calvodor.www.juhuimall.MainActivity;
import com.calvodor.www.juhuimall.R;
import com.calvodor.www.juhuimall.ShopTest;
import com.calvodor.www.juhuimall.entity.HomeTypeVo;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/**
 * A fixed 360×640 dp window gives the decor view a real size; tabList makes a bitmap of that size,
 * which Bitmap.createBitmap refuses for a width or height of zero.
 */
@Config(qualifiers = "w360dp-h640dp")
public class ProductTypeActivityTest extends ShopTest {

    /**
     * Taps the tab at this position once the tabs are there, and returns its goods list once the first
     * answer is on screen. The screen is drawn for a while, as a device does, so that the pager's
     * smooth scroll ends.
     */
    public static ListView tabList(FragmentActivity activity, int position) {
        // The tabs view holds one child, a strip with a view for each tab, so the strip is what
        // gets counted and clicked.
        ViewGroup strip = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.tabs)).getChildAt(0);
        // Tabs are added only after their categories load, so the test waits until the strip has a
        // view at this position.
        waitFor(() -> strip.getChildCount() > position);
        strip.getChildAt(position).performClick();
        View root = activity.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        // Sixty frames of 16 ms, about 960 ms in all, are drawn so that the pager's smooth scroll
        // runs to its end as it would on a device.
        for (int frame = 0; frame < 60; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            root.draw(canvas);
        }
        // "android:switcher:<pager id>:<position>" is the tag FragmentPagerAdapter gives each
        // page's fragment, so this finds the page that belongs to the tapped tab.
        waitFor(() -> activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager_sort + ":" + position) != null);
        ListView list = (ListView) activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager_sort + ":" + position).getView();
        // The footer counts as one item, so more than one item and more than one laid-out child
        // means at least one goods row is on screen.
        waitFor(() -> list.getCount() > 1 && list.getChildCount() > 1);
        return list;
    }

    /** Drags the list up by a few screens, as a finger scrolls it to its end (in touch mode). */
    public static void scrollToEnd(ListView list) {
        // Ten scrolls of half a list height move the list about five screens, far enough past the
        // last row that the list asks for the next page.
        for (int i = 0; i < 10; i++) {
            list.scrollListBy(list.getHeight() / 2);
        }
        // Idling the looper runs the scroll callbacks and any load they post.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aGroupTappedOnTheHomePageListsItsGoodsByCategoryTab() {
        MainActivity main = open(MainActivity.class, new Intent());
        // The home grid is filled only after the groups load, hence the wait on its children.
        GridView groups = main.findViewById(R.id.gv_type);
        waitFor(() -> groups.getChildCount() > 1);
        // Taps the second group, position 1, which opens the goods screen for that group.
        groups.performItemClick(groups.getChildAt(1), 1, 1);
        ProductTypeActivity type = (ProductTypeActivity) next(main);
        // Page 2 is the third category tab of that group.
        ListView list = tabList(type, 2);
        assertEquals("家居生活", ((TextView) type.findViewById(R.id.txt_title)).getText().toString());
        assertEquals("粮油米面 | 休闲零食 | 日用清洁 | 手机数码 | 服装鞋帽 | ", texts(type.findViewById(R.id.tabs)));
        String rows = texts(list);
        // The first row starts with the full-width spaces of the self-run label layout, then name,
        // label and price.
        assertTrue(rows, rows.startsWith("　　　浓缩洗衣液 3kg | 自营 | ￥39.9 | "));
        assertTrue(rows, rows.contains("竹浆抽纸 24包 | ￥49.9 | "));
        list.performItemClick(list.getChildAt(1), 1, 1);
        // Tapping row 1 starts the details screen with that goods' id as the goodsId extra.
        assertEquals("1018", shadowOf(type).getNextStartedActivity().getStringExtra("goodsId"));
    }

    @Test
    public void goodsThatAnswerAfterTheScreenIsLeftShowNoError() throws InterruptedException {
        // The screen reads its group from the "intent_key_01" extra, so only a group id is needed
        // here.
        HomeTypeVo group = new HomeTypeVo();
        group.setGroupID("G1");
        ActivityController<ProductTypeActivity> controller = Robolectric.buildActivity(ProductTypeActivity.class,
                new Intent().putExtra("intent_key_01", group)).setup();
        // Loads the first tab fully, so the only request left in flight is the one started below.
        tabList(controller.get(), 0);
        // The server answers nothing while its state is held, so the next tab's goods answer after the screen is gone.
        synchronized (ReflectionHelpers.getField(server, "shop")) {
            ((ViewGroup) ((ViewGroup) controller.get().findViewById(R.id.tabs)).getChildAt(0)).getChildAt(3).performClick();
            // Waits until page 3's fragment exists, so its goods request has been sent while the
            // server is still held.
            waitFor(() -> controller.get().getSupportFragmentManager()
                    .findFragmentByTag("android:switcher:" + R.id.pager_sort + ":3") != null);
            // The screen is paused, stopped and destroyed while the lock is still held, so the
            // answer can only arrive after the screen is gone.
            controller.pause().stop().destroy();
        }
        // Once the lock is released the server answers; the sleep gives that answer time to
        // arrive, and idling runs its callbacks on the main thread.
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        // No toast at all means the late answer did not surface an error.
        assertEquals(null, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void scrollingToTheEndLoadsTheNextPageUntilAPageComesBackEmpty() {
        // A finger scrolls the list: the screen is in touch mode, so the list keeps no selection.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        HomeTypeVo group = new HomeTypeVo();
        group.setGroupID("G1");
        group.setGroupName("超市百货");
        ProductTypeActivity type = open(ProductTypeActivity.class,
                new Intent().putExtra("intent_key_01", group));
        // The group's first tab is loaded and its list returned.
        ListView list = tabList(type, 0);
        TextView footer = (TextView) shadowOf(list).getFooterViews().get(0);
        // The first page holds ten goods plus the footer row.
        assertEquals(10 + 1, list.getCount());
        assertEquals("上拉加载更多", footer.getText().toString());

        scrollToEnd(list);
        // The second page adds two goods, for 12 plus the footer.
        waitFor(() -> list.getCount() == 12 + 1);
        scrollToEnd(list);
        // A further scroll gets an empty page, which switches the footer to the no-more text.
        waitFor(() -> footer.getText().toString().equals("没有更多了"));
        assertTrue(texts(list), texts(list).endsWith("绵白糖 1kg | ￥11.9 | 14.9 | 没有更多了 | "));
        // Scrolling again after the end adds no rows and keeps the footer text, so no further page
        // is loaded.
        scrollToEnd(list);
        assertEquals("没有更多了", footer.getText().toString());
        assertEquals(12 + 1, list.getCount());
    }
}
