/*
 * Checks the home tab: the banner, category grid and recommended list load, a recommended row
 * opens product details with its goods ID, and pulling to refresh rebuilds the banner. @Config
 * fixes the screen at 360 by 640 dp. That size decides how many rows are laid out, and so which
 * rows texts() and getChildAt can reach.
 */
package com.calvodor.www.juhuimall.fragement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;

import com.calvodor.www.juhuimall.MainActivity;
import com.calvodor.www.juhuimall.R;
import com.calvodor.www.juhuimall.ShopTest;
import com.calvodor.www.juhuimall.activity.mall.ProductDetailsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.annotation.Config;


@Config(qualifiers = "w360dp-h640dp")
public class HomeFragmentTest extends ShopTest {

    @Test
    public void theHomePageShowsBannerGroupsAndRecommendedGoodsAndOpensThem() {
        MainActivity main = open(MainActivity.class, new Intent());
        GridView groups = main.findViewById(R.id.gv_type);
        ListView recommended = main.findViewById(R.id.lv_recommend);
        // The banner's first child is its ViewPager, whose adapter stays null until banner data
        // arrives.
        ViewPager banner = (ViewPager) ((ViewGroup) main.findViewById(R.id.banner)).getChildAt(0);
        waitFor(() -> recommended.getCount() > 0 && groups.getCount() > 0 && banner.getAdapter() != null);

        assertEquals(3, banner.getAdapter().getCount());
        assertTrue(texts(groups), texts(groups).startsWith("超市百货 | 家居生活 | 数码电器 | 服饰鞋包"));
        String rows = texts(recommended);
        // The expected text keeps the leading ideographic spaces of the first row exactly as
        // rendered.
        assertTrue(rows, rows.startsWith("　　　五常大米 5kg | 自营 | ￥59.9 | 79.0 | 压榨花生油 5L | ￥129.0 | 159.0 | "));

        // Position 1 is the second row; its goods ID travels to the details screen as a string
        // extra.
        recommended.performItemClick(recommended.getChildAt(1), 1, 1);
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(ProductDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("1003", details.getStringExtra("goodsId"));

        // Pulling the list down reloads the banner, and the spinner then goes.
        PagerAdapter before = banner.getAdapter();
        SmartRefreshLayout refresh = main.findViewById(R.id.refrsh_layout);
        pull(refresh);
        // A new adapter object shows the banner was rebuilt; the refresh must also have stopped,
        // and three pages must remain.
        waitFor(() -> banner.getAdapter() != before && !refresh.isRefreshing());
        assertEquals(3, banner.getAdapter().getCount());
    }
}
