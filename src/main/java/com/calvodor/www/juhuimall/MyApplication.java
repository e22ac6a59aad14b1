/*
 * Extends the library's application so that, after its own startup, AutoLayout's shared config is
 * switched to useDeviceSize.
 */
package com.calvodor.www.juhuimall;

import com.zhy.autolayout.config.AutoLayoutConifg;

public class MyApplication extends com.talvalor.viewlibrary.MyApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        setAttribuate();
    }

    private void setAttribuate() {
        AutoLayoutConifg.getInstance().useDeviceSize();
    }
}
