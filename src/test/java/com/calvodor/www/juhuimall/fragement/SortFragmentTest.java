/*
 * Checks the sort tab on a fixed 360 by 640 dp screen. The category tabs are listed, the goods
 * list that ProductTypeActivityTest.tabList returns for index 1 shows its products, and tapping a
 * row opens details with that row's goods ID.
 */
package com.calvodor.www.juhuimall.fragement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.calvodor.www.juhuimall.MainActivity;
import com.calvodor.www.juhuimall.R;
import com.calvodor.www.juhuimall.ShopTest;
import com.calvodor.www.juhuimall.activity.home.ProductTypeActivityTest;

import org.junit.Test;
import org.robolectric.annotation.Config;

@Config(qualifiers = "w360dp-h640dp")
public class SortFragmentTest extends ShopTest {

    @Test
    public void theSortTabListsEachCategorysGoods() {
        MainActivity main = open(MainActivity.class, new Intent());
        main.findViewById(R.id.tab_sort).performClick();
        ListView list = ProductTypeActivityTest.tabList(main, 1);
        assertTrue(texts(main.findViewById(R.id.tabs)), texts(main.findViewById(R.id.tabs)).startsWith("粮油米面 | 休闲零食 | "));
        String rows = texts(list);
        assertTrue(rows, rows.startsWith("　　　原味坚果礼盒 1kg | 自营 | ￥99.0 | 138.0 | 手撕牛肉干 250g | ￥45.0 | 58.0 | "));

        list.performItemClick(list.getChildAt(1), 1, 1);
        // Position 1 is the second row, whose goods ID is the one expected here.
        assertEquals("1014", shadowOf(main).getNextStartedActivity().getStringExtra("goodsId"));
    }
}
