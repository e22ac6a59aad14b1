/*
 * Covers the favourites screen in four cases: deleting ticked rows in edit mode, select-all, an
 * empty delete, and a row that opens the product details, where toggling the favourite updates the
 * list behind it. openFavourites adds the goods to the server's favourites before the screen
 * opens, then waits until at least that many rows are shown. row finds a shown row by its title.
 * serverFavourites reads the server's list as one '|'-joined string of names, so checks can use
 * contains. Assertions look at both the screen and the server, so a change that updates only one
 * of them fails.
 */
package com.calvodor.www.juhuimall.activity.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.TransitionDrawable;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.calvodor.www.juhuimall.R;
import com.calvodor.www.juhuimall.ShopTest;
import com.calvodor.www.juhuimall.entity.ShopEntity;
import com.calvodor.www.juhuimall.network.Network;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Me → 我的收藏, as wangwu, on goods no other test of this class uses. */
public class CollectTest extends ShopTest {

    @Test
    public void theTickedFavouritesAreDeletedOnTheServerAndFromTheList() {
        CollectActivity collect = openFavourites("1003", "1004");
        View screen = collect.getWindow().getDecorView();
        assertTrue(texts(screen).contains("压榨花生油 5L | ￥129.0"));
        assertTrue(texts(screen).contains("玉米胚芽油 4L | ￥69.9"));
        ImageView image = row(collect, "压榨花生油 5L").findViewById(R.id.iv_img);
        // The loaded image fades in; the error image would be set without a transition.
        waitFor(() -> image.getDrawable() instanceof TransitionDrawable);

        // Enters edit mode: the header reads 完成 and each row shows its checkbox.
        click(collect.findViewById(R.id.rel_right));
        assertEquals("完成", ((TextView) collect.findViewById(R.id.txt_right)).getText().toString());
        assertEquals(View.VISIBLE, row(collect, "压榨花生油 5L").findViewById(R.id.cb_check).getVisibility());
        // While editing, tapping a row's body ticks it.
        click(row(collect, "压榨花生油 5L").findViewById(R.id.ll_bg));
        click(collect.findViewById(R.id.tv_del));
        // The row disappears only after the delete has gone through, so the test waits for it
        // before checking the server.
        waitFor(() -> !texts(screen).contains("压榨花生油"));

        assertTrue(texts(screen).contains("玉米胚芽油 4L"));
        // After a delete the screen leaves edit mode: the header returns to 编辑 and the bottom bar
        // is hidden.
        assertEquals("编辑", ((TextView) collect.findViewById(R.id.txt_right)).getText().toString());
        assertEquals(View.GONE, collect.findViewById(R.id.rl_bottom).getVisibility());
        assertFalse(serverFavourites().contains("压榨花生油"));
        assertTrue(serverFavourites().contains("玉米胚芽油"));
    }

    @Test
    public void selectAllTicksEveryRowAndDeleteWithNothingTickedDoesNothing() {
        CollectActivity collect = openFavourites("1005");
        ListView list = collect.findViewById(R.id.lv_collect);
        click(collect.findViewById(R.id.rel_right));

        // Keeps the newest dialog, so the check after the empty delete proves no new dialog
        // opened.
        Object lastDialog = ShadowDialog.getLatestDialog();
        click(collect.findViewById(R.id.tv_del));
        assertSame(lastDialog, ShadowDialog.getLatestDialog());
        assertEquals("完成", ((TextView) collect.findViewById(R.id.txt_right)).getText().toString());
        // The untouched favourite is still on the server.
        assertTrue(serverFavourites().contains("高筋小麦粉"));

        // ck_all toggles: the first tap ticks every shown row, the second clears them all.
        click(collect.findViewById(R.id.ck_all));
        for (int i = 0; i < list.getChildCount(); i++) {
            assertTrue(((CheckBox) list.getChildAt(i).findViewById(R.id.cb_check)).isChecked());
        }
        click(collect.findViewById(R.id.ck_all));
        for (int i = 0; i < list.getChildCount(); i++) {
            assertFalse(((CheckBox) list.getChildAt(i).findViewById(R.id.cb_check)).isChecked());
        }
    }

    @Test
    public void aRowOpensItsDetailsWhereRemovingAndAddingTheFavouriteUpdatesTheList() {
        CollectActivity collect = openFavourites("1007");
        View screen = collect.getWindow().getDecorView();
        click(row(collect, "有机小米 2kg").findViewById(R.id.ll_bg));
        View details = next(collect).getWindow().getDecorView();
        // The details screen loads asynchronously, so the test waits for its title.
        waitFor(() -> texts(details).contains("有机小米 2kg"));

        // Removing the favourite on the details screen drops the row from the favourites screen
        // still open behind it; adding it back restores the row with its price.
        click(details.findViewById(R.id.tv_favorite));
        waitFor(() -> !texts(screen).contains("有机小米"));
        click(details.findViewById(R.id.tv_favorite));
        waitFor(() -> texts(screen).contains("有机小米 2kg | ￥39.9"));
    }

    /** Logs in as wangwu, makes the goods favourites and opens the favourites. */
    private static CollectActivity openFavourites(String... goodsIds) {
        loginAs("wangwu");
        for (String id : goodsIds) {
            Network.getInstance().favoriteApi().getaddFavorite(id).blockingFirst();
        }
        CollectActivity collect = open(CollectActivity.class, new Intent());
        ListView list = collect.findViewById(R.id.lv_collect);
        // At least as many rows as goods added, since the account's list may already hold other
        // favourites.
        waitFor(() -> list.getChildCount() >= goodsIds.length);
        return collect;
    }

    /** The list row that shows this name. */
    private static View row(CollectActivity collect, String name) {
        ListView list = collect.findViewById(R.id.lv_collect);
        // Only the ListView's current children are searched, so a row scrolled out of view is not
        // found.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (name.equals(((TextView) list.getChildAt(i).findViewById(R.id.tv_title)).getText().toString())) {
                return list.getChildAt(i);
            }
        }
        // An AssertionError makes a missing row fail the test the way a failed assertion would.
        throw new AssertionError("no row " + name);
    }

    private static String serverFavourites() {
        StringBuilder names = new StringBuilder();
        for (ShopEntity.RowsBean row : Network.getInstance().favoriteApi().getFavoriteList().blockingFirst().getRows()) {
            // Each name is followed by '|', and callers test for substrings with contains.
            names.append(row.getName()).append('|');
        }
        return names.toString();
    }
}
