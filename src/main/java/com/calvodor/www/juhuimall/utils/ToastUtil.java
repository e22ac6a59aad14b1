/*
 * Shows short toasts using the application context. The one-argument showToast makes a new Toast
 * each call. The other showToast overloads and noNet share one cached Toast, changing its text and
 * duration instead of creating another.
 */
package com.calvodor.www.juhuimall.utils;

import android.content.Context;
import android.widget.Toast;

import com.calvodor.www.juhuimall.R;
import com.talvalor.viewlibrary.MyApplication;

public class ToastUtil {
    /**
     * The first caching call creates it lazily; after that, every caching method reuses it for the
     * life of the process.
     */
    private static Toast mToast;

    public static void showToast(CharSequence text ) {
        Toast.makeText(MyApplication.getInstance(), text, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, CharSequence text, int duration) {
        if (mToast == null) {
            // Using getApplicationContext keeps the cached Toast from holding the activity that
            // was passed in.
            mToast = Toast.makeText(context.getApplicationContext(), text, duration);
        } else {
            mToast.setText(text);
            mToast.setDuration(duration);
        }
        mToast.show();
    }

    public static void noNet() {
        if (mToast == null) {
            // Uses the same caching as the showToast overloads, always showing the server_error
            // string at short duration.
            mToast = Toast.makeText(MyApplication.getInstance(), MyApplication.getInstance().getString(R.string.server_error), Toast.LENGTH_SHORT);
        } else {
            mToast.setText(MyApplication.getInstance().getString(R.string.server_error));
            mToast.setDuration(Toast.LENGTH_SHORT);
        }
        mToast.show();
    }

    public static void showToast(Context context, CharSequence text) {
        if (mToast == null) {
            mToast = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT);
        } else {
            mToast.setText(text);
            mToast.setDuration(Toast.LENGTH_SHORT);
        }
        mToast.show();
    }
}
