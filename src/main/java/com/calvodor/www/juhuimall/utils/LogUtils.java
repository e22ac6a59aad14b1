/*
 * Sends error and verbose messages to Android's Log, always under the fixed tag "LogUtils".
 */
package com.calvodor.www.juhuimall.utils;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "LogUtils";


    public static void e(String msg) {
        Log.e(TAG, msg);
    }

    public static void v(String msg) {
        Log.v(TAG, msg);
    }
}
