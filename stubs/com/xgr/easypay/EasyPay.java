// Stand-in for the EasyPay library's EasyPay: a billing stand-in where every payment answers unpaid.
package com.xgr.easypay;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.xgr.easypay.callback.IPayCallback;

public final class EasyPay {

    /** When true, payments answer success(). Only test code may set this; the app and stubs never do. */
    public static volatile boolean answerPaid = false;

    private EasyPay() {
    }

    /** No payment is made: the callback hears failed() (success() only with answerPaid) on the main thread. */
    public static <T> void pay(IPayStrategy<T> strategy, Activity activity, T info, IPayCallback callback) {
        final boolean paid = answerPaid;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (paid) {
                callback.success();
            } else {
                callback.failed();
            }
        });
    }
}
