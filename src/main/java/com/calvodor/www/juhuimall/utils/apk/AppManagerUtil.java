package com.calvodor.www.juhuimall.utils.apk;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Reads the installed app's version.
 */
public class AppManagerUtil {

    private static final AppManagerUtil instance = new AppManagerUtil();

    public static AppManagerUtil getInstance() {
        return instance;
    }

    /** the versionName of the manifest, or "" when it cannot be read */
    public String getLocalVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
