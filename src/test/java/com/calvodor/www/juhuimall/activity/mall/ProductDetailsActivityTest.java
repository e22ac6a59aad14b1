/*
 * Drives the product details screen against the server reached through Network, either logged in
 * or as a guest. Each test opens the screen for one goods id through details(), taps views, and
 * then checks three things: what the screen shows, which activity or permission request it starts,
 * and what the server's favourite list holds. favourite() reads that list straight from the
 * server, so a check covers the server state and not only the icon. favouriteIcon() reads the
 * drawable drawn above the favourite label to tell the collected state from the grey one. Events
 * records every string posted on the default EventBus while it is registered.
 */
package com.calvodor.www.juhuimall.activity.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.calvodor.www.juhuimall.R;
import com.calvodor.www.juhuimall.ShopTest;
import com.calvodor.www.juhuimall.activity.login.LoginActivity;
import com.calvodor.www.juhuimall.entity.ShopEntity;
import com.calvodor.www.juhuimall.network.Network;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import java.util.ArrayList;
import java.util.List;
import org.robolectric.annotation.Config;

/**
 * Runs every test in this class on a 360dp by 640dp screen configuration.
 */
@Config(qualifiers = "w360dp-h640dp")
public class ProductDetailsActivityTest extends ShopTest {

    /** Opens the details of this goods, as a list row does, and waits for them on screen. */
    private static ProductDetailsActivity details(String goodsId) {
        ProductDetailsActivity details = open(ProductDetailsActivity.class, new Intent().putExtra("goodsId", goodsId));
        // Waits until the stock text is non-empty, which this helper takes as the sign that the
        // details have arrived; callers assert on the other fields only after it returns.
        waitFor(() -> ((TextView) details.findViewById(R.id.txt_stock)).getText().length() > 0);
        return details;
    }

    private static int favouriteIcon(Activity details) {
        // getCompoundDrawables() returns left, top, right and bottom, so index 1 is the icon above
        // the favourite label; the shadow gives the resource id it was created from, which tests
        // compare with R.drawable ids.
        return shadowOf(((TextView) details.findViewById(R.id.tv_favorite)).getCompoundDrawables()[1]).getCreatedFromResId();
    }

    private static boolean favourite(String goodsId) {
        // Blocks for the first emission of the favourite list and returns true at the first row
        // whose goods id matches; an empty list or no match gives false.
        for (ShopEntity.RowsBean row : Network.getInstance().favoriteApi().getFavoriteList().blockingFirst().getRows()) {
            if (row.getGoodsID().equals(goodsId)) {
                return true;
            }
        }
        return false;
    }

    /** Takes the events the app posts on the default EventBus. */
    public static class Events {
        /**
         * Events are appended in posting order, so a test can compare the whole list as one
         * string.
         */
        final List<String> posted = new ArrayList<>();

        @Subscribe
        public void on(String event) {
            posted.add(event);
        }
    }

    @Test
    public void theDetailsShowTheGoodsAndWhetherThisUserKeepsItAsAFavourite() {
        loginAs("wangwu");
        // Adds 1013 as a favourite before the screen opens, so the screen must show the collected
        // icon.
        Network.getInstance().favoriteApi().getaddFavorite("1013").blockingFirst();
        ProductDetailsActivity details = details("1013");
        // The banner's first child is its ViewPager, and its adapter is expected to hold three
        // pages for this goods.
        assertEquals(3, ((ViewPager) ((ViewGroup) details.findViewById(R.id.banner)).getChildAt(0)).getAdapter().getCount());
        String shown = texts(details.getWindow().getDecorView());
        assertTrue(shown, shown.contains("　　　原味坚果礼盒 1kg | 自营 | ￥99.0 | 库存：70 | 商品参数 | 保质期    :    180天 | "));
        ViewGroup attributes = details.findViewById(R.id.lay_spec);
        // Two attribute rows: the first holds the shelf-life line already found in the screen
        // text, the second the net content.
        assertEquals(2, attributes.getChildCount());
        assertEquals("净含量    :    1kg", ((TextView) attributes.getChildAt(1)).getText().toString());
        // The description reaches the WebView as HTML data through loadDataWithBaseURL, which the
        // shadow records.
        ShadowWebView.LoadDataWithBaseURL intro = shadowOf((WebView) details.findViewById(R.id.web_detail)).getLastLoadDataWithBaseURL();
        assertEquals("<p>六种坚果，每日一包。</p>", intro.data);
        assertEquals("UTF-8", intro.encoding);
        assertEquals(R.drawable.collect, favouriteIcon(details));

        // Goods 1021 is not added as a favourite here, so its icon stays grey, and its 自营 label is
        // hidden.
        ProductDetailsActivity other = details("1021");
        assertEquals(View.GONE, other.findViewById(R.id.txt_self).getVisibility());
        assertEquals(R.drawable.ic_collection_gray, favouriteIcon(other));
    }

    @Test
    public void aGuestIsSentToLoginToKeepAFavouriteOrToBuy() {
        // No loginAs call, so the screen runs as a guest.
        ProductDetailsActivity details = details("1021");
        click(details.findViewById(R.id.tv_favorite));
        assertEquals(LoginActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());

        // Buying first opens the spec popup, and only its confirm button leads to the login
        // screen.
        click(details.findViewById(R.id.txt_pay_go));
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.pop_sure));
        assertEquals(LoginActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tappingTheFavouriteIconAddsOrRemovesTheGoodsOnTheServer() {
        loginAs("lisi");
        // Removes 1024 from the favourites first, so the first tap is always an add, whatever an
        // earlier run left.
        Network.getInstance().favoriteApi().getDetitleFavorite("1024").blockingFirst();
        ProductDetailsActivity details = details("1024");
        Events events = new Events();
        // Registered only after the screen is open, so only the two taps' events are recorded; the
        // finally block unregisters it even when an assertion fails, keeping the shared default
        // bus free for other tests.
        EventBus.getDefault().register(events);
        try {
            click(details.findViewById(R.id.tv_favorite));
            // Waits for the icon to turn before asking the server, so the check does not race the
            // request.
            waitFor(() -> favouriteIcon(details) == R.drawable.collect);
            assertTrue(favourite("1024"));
            click(details.findViewById(R.id.tv_favorite));
            waitFor(() -> favouriteIcon(details) == R.drawable.ic_collection_gray);
            assertFalse(favourite("1024"));
            assertEquals("[collectAdd, collectDelete]", events.posted.toString());
        } finally {
            EventBus.getDefault().unregister(events);
        }
    }

    @Test
    public void callingTheShopDialsItsNumberOnceCallsAreAllowed() {
        ProductDetailsActivity details = details("1021");
        // With CALL_PHONE granted, the tap dials the shop at once with ACTION_CALL.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(details.findViewById(R.id.txt_tel));
        Intent call = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:000-00000000", call.getDataString());

        // With the permission denied, the tap requests it with request code 1 instead of calling;
        // the test then answers that request as denied itself.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CALL_PHONE);
        click(details.findViewById(R.id.txt_tel));
        assertEquals(1, shadowOf(details).getLastRequestedPermission().requestCode);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(details).getNextStartedActivity().getAction());
        details.onRequestPermissionsResult(1, new String[]{Manifest.permission.CALL_PHONE}, new int[]{PackageManager.PERMISSION_DENIED});
        waitForToast("请授权拨打电话权限！");
        // getNextStartedActivity already consumed the permission intent above, so null here means
        // the refusal started no call.
        assertNull(shadowOf(details).getNextStartedActivity());
    }

    @Test
    public void buyingNowOpensTheOrderWithTheChosenSpecAndQuantity() {
        loginAs("test");
        ProductDetailsActivity details = details("1003");
        click(details.findViewById(R.id.txt_pay_go));
        View pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // Picks the second spec in the popup and raises the quantity to 2; the popup then shows
        // that spec's price, 249.0, and its stock, 30.
        click(((ViewGroup) pop.findViewById(R.id.pop_specs)).getChildAt(1));
        click(pop.findViewById(R.id.pop_plus));
        assertEquals("￥249.0 | 库存：30 | 关闭 | 规格 | 5L | 5L×2 | 数量 | - | 2 | + | 确定 | ", texts(pop));
        click(pop.findViewById(R.id.pop_sure));

        SubmitOrderActivity order = (SubmitOrderActivity) next(details);
        // The chosen spec travels to the order screen as a serializable extra under intent_key_01.
        assertEquals("100302", ((ShopEntity.RowsBean.GoodSpec) order.getIntent().getSerializableExtra("intent_key_01")).getGoodsSpecID());
        String shown = texts(order.getWindow().getDecorView());
        assertTrue(shown, shown.contains("压榨花生油 5L | ￥249.0 | ￥159.0 | x2 | "));
    }
}
