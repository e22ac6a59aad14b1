package com.calvodor.www.juhuimall.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Dials a number; the caller has checked the CALL_PHONE permission.
 */
public class PhoneUtil {

    public static void callPhone(Activity activity, String phone) {
        activity.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone)));
    }
}
