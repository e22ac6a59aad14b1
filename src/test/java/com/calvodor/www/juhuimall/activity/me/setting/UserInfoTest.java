/*
 * Checks the profile screen: it shows the member's name, phone, member ID and registration time,
 * and a picked photo becomes the member's photo. The picker's answer is faked by registering bytes
 * under a content URI and delivering that URI as the activity result. The test then reads the
 * photo URL from the member record, downloads it and compares the bytes. Last, it waits for the
 * saved preference and DataManger's cached member to hold that same URL.
 */
package com.calvodor.www.juhuimall.activity.me.setting;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.calvodor.www.juhuimall.MainActivity;
import com.calvodor.www.juhuimall.R;
import com.calvodor.www.juhuimall.ShopTest;
import com.calvodor.www.juhuimall.entity.DataManger;
import com.calvodor.www.juhuimall.entity.LoginUserInfoEntity;
import com.calvodor.www.juhuimall.utils.SPUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.URL;

public class UserInfoTest extends ShopTest {

    @Test
    public void theProfileShowsTheMemberAndAPickedPhotoBecomesTheirs() throws Exception {
        loginAs("test");
        MainActivity main = open(MainActivity.class, new Intent());
        main.findViewById(R.id.tab_me).performClick();
        // On the me tab, the header image opens the profile.
        main.findViewById(R.id.img_head).performClick();
        UserInfoActivity info = (UserInfoActivity) next(main);
        assertTrue(texts(info.getWindow().getDecorView()).contains("张三 | 手机号 | 13800138000 | 会员ID | 10001 | 注册时间 | 2024-01-05 10:00:00"));

        info.findViewById(R.id.img_head).performClick();
        // Tapping the photo starts a GET_CONTENT request for a result, which the shadow records
        // instead of opening a picker.
        ShadowActivity.IntentForResult picker = shadowOf(info).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        byte[] photo = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3, 4};
        Uri picked = Uri.parse("content://media/external/images/media/7");
        shadowOf(info.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(photo));
        shadowOf(info).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(picked));

        // A dialog stays up while the upload runs; once it closes, the server's member record
        // holds the new photo.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        LoginUserInfoEntity.MemberBean member = member();
        assertTrue(member.getPhoto_ShowValue().contains("/upload/"));
        try (InputStream in = new URL(member.getPhoto_ShowValue()).openStream()) {
            assertArrayEquals(photo, in.readAllBytes());
        }
        // The saved preference may update after the dialog closes, so it is awaited before the
        // cached member is compared.
        waitFor(() -> member.getPhoto_ShowValue().equals(SPUtils.getUserimg()));
        assertEquals(member.getPhoto_ShowValue(), DataManger.getInstance().memberBean.getPhoto_ShowValue());
    }
}
