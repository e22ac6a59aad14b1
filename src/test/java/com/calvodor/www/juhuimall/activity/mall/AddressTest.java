/*
 * Tests the address list and its add and edit form. The form returns a result to the list, and
 * giveBack has to hand that result back by hand before the list reloads. Rows are swiped open to
 * reach their edit and delete buttons. One account is used for adding and editing and another for
 * deleting, with two addresses made through the API. The form's checks are run with the region
 * picker's first choice.
 */
package com.calvodor.www.juhuimall.activity.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.calvodor.www.juhuimall.R;
import com.calvodor.www.juhuimall.ShopTest;
import com.calvodor.www.juhuimall.network.Network;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class AddressTest extends ShopTest {

    @Test
    public void anAddressAddedThroughTheFormShowsInTheListAndItsEditChangesIt() {
        loginAs("lisi");
        AddressListActivity list = open(AddressListActivity.class, new Intent());
        // The right-hand button on the list opens an empty form.
        list.findViewById(R.id.rel_right).performClick();
        AddAddressActivity add = (AddAddressActivity) next(list);
        fill(add, "王小二", "13700137000", "幸福路8号");
        pickRegion(add);
        // The same right-hand button on the form saves it.
        add.findViewById(R.id.rel_right).performClick();
        waitForToast("保存成功");
        // The saved address shows in the list only after the form's result reaches it.
        giveBack(list, add);
        RecyclerView rows = list.findViewById(R.id.lv_address);
        // The picker's first region gives the city and district prefix shown before the detail.
        waitFor(() -> texts(rows).contains("王小二 | 13700137000 | 北京市东城区幸福路8号"));

        View row = row(rows, "王小二");
        // The row is swiped by -200 first so that its edit button can be touched.
        touch(rows, row, -200);
        touch(rows, row.findViewById(R.id.txt_edit), 0);
        AddAddressActivity edit = (AddAddressActivity) next(list);
        // The edit form comes pre-filled: its title, the name, the phone, the region joined by a
        // hyphen and the old detail.
        assertTrue(texts(edit.getWindow().getDecorView()).matches(
                ".*编辑地址 .*王小二 .*13700137000 .*北京市-东城区 .*幸福路8号 .*"));
        ((EditText) edit.findViewById(R.id.edt_address_details)).setText("幸福路9号");
        edit.findViewById(R.id.rel_right).performClick();
        waitForToast("修改成功");
        giveBack(list, edit);
        waitFor(() -> texts(rows).contains("王小二 | 13700137000 | 北京市东城区幸福路9号"));
        // The old detail is gone, so the edit replaced the row instead of adding a second one.
        assertFalse(texts(rows).contains("幸福路8号"));
    }

    @Test
    public void aSwipedRowsDeleteRemovesTheAddressAndTheLastLeavesTheEmptyText() {
        loginAs("wangwu");
        // Two addresses are made through the API with blockingFirst, so both exist before the list
        // opens.
        Network.getInstance().addressApi().getAddAddress("甲", "13600136000", "上海市", "上海市", "黄浦区", "一号").blockingFirst();
        Network.getInstance().addressApi().getAddAddress("乙", "13600136001", "上海市", "上海市", "黄浦区", "二号").blockingFirst();
        AddressListActivity list = open(AddressListActivity.class, new Intent());
        RecyclerView rows = list.findViewById(R.id.lv_address);
        waitFor(() -> texts(rows).contains("甲 | 13600136000 | 上海市黄浦区一号") && texts(rows).contains("乙 | "));

        // Always deletes the first row, until the adapter is empty.
        while (rows.getAdapter().getItemCount() > 0) {
            // Copied into a local so the lambda below can use it.
            int count = rows.getAdapter().getItemCount();
            View row = rows.getChildAt(0);
            touch(rows, row, -200);
            touch(rows, row.findViewById(R.id.txt_del), 0);
            waitFor(() -> rows.getAdapter().getItemCount() == count - 1);
            // After each delete the server's list has the same size as the adapter, so the row was
            // deleted on the server too.
            assertEquals(count - 1, Network.getInstance().addressApi().getAddressList().blockingFirst().getData().size());
        }
        // With no rows left, the empty text takes the list's place.
        assertTrue(list.findViewById(R.id.txt_data_null).isShown());
        assertFalse(rows.isShown());
    }

    @Test
    public void theFormNamesTheFirstMissingOrMalformedField() {
        loginAs("lisi");
        AddAddressActivity add = open(AddAddressActivity.class, new Intent().putExtra("intent_key_01", 0));
        // Pairs of rows: the even rows are name, phone and detail, and the odd rows the toast
        // expected after saving them. A well-formed phone with no region gets the region message
        // in both of the last pairs.
        String[][] steps = {{"", "", ""}, {"收货人不能为空"},
                {"赵六", "", ""}, {"手机号不能为空"},
                {"赵六", "12345678901", ""}, {"手机号码格式有误"},
                {"赵六", "19200192000", "一号"}, {"请选择地址"},
                {"赵六", "13700137000", "一号"}, {"请选择地址"}};
        for (int i = 0; i < steps.length; i += 2) {
            fill(add, steps[i][0], steps[i][1], steps[i][2]);
            add.findViewById(R.id.rel_right).performClick();
            // The toast is read at once with no wait, so these checks run on the click itself,
            // before any request.
            assertEquals(steps[i + 1][0], ShadowToast.getTextOfLatestToast());
        }
        pickRegion(add);
        // A region is picked now, so a detail of one space is the only field left to fail.
        fill(add, "赵六", "13700137000", " ");
        add.findViewById(R.id.rel_right).performClick();
        assertEquals("请输入详细地址", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
    }

    /** Takes the region the picker shows first. */
    private static void pickRegion(Activity form) {
        // Opens the region picker and takes its positive button, android.R.id.button1, with the
        // region it shows first.
        form.findViewById(R.id.rl_select_address).performClick();
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Sets the three text fields; region selection is separate, in pickRegion.
     */
    private static void fill(Activity form, String name, String phone, String detail) {
        ((EditText) form.findViewById(R.id.edt_name)).setText(name);
        ((EditText) form.findViewById(R.id.edt_tel)).setText(phone);
        ((EditText) form.findViewById(R.id.edt_address_details)).setText(detail);
    }

    /** Hands the finished child's result back to the activity that started it. */
    static void giveBack(Activity parent, Activity child) {
        // The child must already be finishing, since its result code and intent are final only
        // then.
        assertTrue(child.isFinishing());
        // Passes the child's own intent as the request, with its result code and intent, so the
        // parent's onActivityResult runs as if the system had delivered it.
        shadowOf(parent).receiveResult(child.getIntent(), shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

}
