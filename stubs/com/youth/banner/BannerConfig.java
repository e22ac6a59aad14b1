// Stand-in for the banner library's BannerConfig (the constants the app uses).
package com.youth.banner;

import android.view.Gravity;

public class BannerConfig {
    /** Banner style: a row of round dots, one per image. */
    public static final int CIRCLE_INDICATOR = 1;
    /** Indicator gravity: at the right edge. */
    public static final int RIGHT = Gravity.RIGHT;
}
