/*
 * Tests the search screen that the home bar opens. Typing into the search field starts a search
 * without any button press. The goods list pages like the category lists, with a footer row that
 * turns to the no-more text at the end. The second test reuses ProductTypeActivityTest.scrollToEnd
 * to page through the results.
 */
package com.calvodor.www.juhuimall.activity.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.calvodor.www.juhuimall.MainActivity;
import com.calvodor.www.juhuimall.R;
import com.calvodor.www.juhuimall.ShopTest;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@Config(qualifiers = "w360dp-h640dp")
public class SearchActivityTest extends ShopTest {

    @Test
    public void theHomeBarOpensASearchThatListsTheGoodsWhoseNameHoldsTheText() {
        MainActivity main = open(MainActivity.class, new Intent());
        // The whole top bar on the home page is the search entry.
        main.findViewById(R.id.lay_top_bar).performClick();
        SearchActivity search = (SearchActivity) next(main);
        EditText text = search.findViewById(R.id.edt_search);
        ListView list = search.findViewById(R.id.lv_sort);

        // Setting the text alone starts the search, so the test only waits for the list to fill.
        text.setText("米");
        waitFor(() -> texts(list).contains("没有更多了"));
        // Only goods whose names contain the typed character are listed, self-run ones with their
        // label first, and the footer closes the list.
        assertEquals("　　　五常大米 5kg | 自营 | ￥59.9 | 79.0 | 　　　东北珍珠米 10kg | 自营 | ￥89.0 | 109.0 | "
                + "玉米胚芽油 4L | ￥69.9 | 89.9 | 有机小米 2kg | ￥39.9 | 49.9 | 没有更多了 | ", texts(list));
        // A new text replaces the earlier results rather than adding to them.
        text.setText("充电");
        waitFor(() -> texts(list).startsWith("快充充电器 20W | ￥59.0 | "));
        // Row 0 is the first goods row, and tapping it passes that goods' id as the goodsId extra.
        list.performItemClick(list.getChildAt(0), 0, 0);
        assertEquals("1022", shadowOf(search).getNextStartedActivity().getStringExtra("goodsId"));
    }

    @Test
    public void aSearchPagesToItsEndAndAnEmptyTextOrNoMatchShowsNoGoods() {
        // A finger scrolls the list: the screen is in touch mode, so the list keeps no selection.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        SearchActivity search = open(SearchActivity.class, new Intent());
        EditText text = search.findViewById(R.id.edt_search);
        ListView list = search.findViewById(R.id.lv_sort);

        text.setText("G");
        // "G" matches enough goods to fill a first page of ten plus the footer.
        waitFor(() -> list.getCount() == 10 + 1);
        TextView footer = (TextView) shadowOf(list).getFooterViews().get(0);
        ProductTypeActivityTest.scrollToEnd(list);
        // The second page brings three more, for 13 plus the footer.
        waitFor(() -> list.getCount() == 13 + 1);
        ProductTypeActivityTest.scrollToEnd(list);
        waitFor(() -> footer.getText().toString().equals("没有更多了"));
        assertTrue(texts(list), texts(list).endsWith("厨房清洁剂 500g×2 | ￥22.0 | 29.0 | 没有更多了 | "));

        // A text that matches nothing leaves only the footer once the latest dialog, the loading
        // one, has closed.
        text.setText("Gx");
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("没有更多了 | ", texts(list));
        // An empty text clears the list entirely, footer text included, and idling the looper is
        // enough for that to show.
        text.setText("");
        shadowOf(search.getMainLooper()).idle();
        assertEquals("", texts(list));
    }
}
