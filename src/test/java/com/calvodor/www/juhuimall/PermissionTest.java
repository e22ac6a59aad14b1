/*
 * Checks MainActivity's permission flow under Robolectric. The screen requests Constant.PERMISSION
 * on start, then asks again only for those the result denied. Once those are denied again, it
 * makes no further request.
 */
package com.calvodor.www.juhuimall;

import static android.content.pm.PackageManager.PERMISSION_DENIED;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.calvodor.www.juhuimall.global.Constant;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

public class PermissionTest extends ShopTest {

    @Test
    public void theMainScreenAsksForItsPermissionsAndOnceMoreForThoseDenied() {
        MainActivity main = open(MainActivity.class, new Intent());
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertEquals(Constant.PERMISSION_REQUESTCODE, asked.requestCode);
        assertArrayEquals(Constant.PERMISSION, asked.requestedPermissions);

        // Grants two permissions in the shadow as well as reporting them granted below, so the
        // screen finds them granted whichever source it consults.
        shadowOf(main).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE);
        main.onRequestPermissionsResult(Constant.PERMISSION_REQUESTCODE, Constant.PERMISSION,
                new int[]{PERMISSION_GRANTED, PERMISSION_DENIED, PERMISSION_GRANTED, PERMISSION_DENIED});
        ShadowActivity.PermissionsRequest again = shadowOf(main).getLastRequestedPermission();
        assertEquals(Constant.PERMISSION_REQUESTCODE, again.requestCode);
        assertArrayEquals(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                again.requestedPermissions);

        main.onRequestPermissionsResult(Constant.PERMISSION_REQUESTCODE, again.requestedPermissions, new int[]{PERMISSION_DENIED, PERMISSION_DENIED});
        // assertSame shows that no new request was made after the second denial, because the last
        // request is still the earlier object.
        assertSame(again, shadowOf(main).getLastRequestedPermission());
    }
}
