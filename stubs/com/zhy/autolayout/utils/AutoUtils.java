// Stand-in for the autolayout library's AutoUtils: layouts are in dp, so nothing is rescaled.
package com.zhy.autolayout.utils;

import android.view.View;

public class AutoUtils {

    public static void autoSize(View view) {
    }
}
