package com.talvalor.viewlibrary;

import android.app.Application;

/**
 * Base application of the view library: keeps the running instance for the helpers that need an
 * application context (toasts, preferences, view inflation).
 */
public class MyApplication extends Application {

    private static MyApplication instance;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
