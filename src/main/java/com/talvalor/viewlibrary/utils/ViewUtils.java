/*
 * Loads layouts, drawables and colours by resource id through the application instance, without
 * needing an Activity context.
 */
package com.talvalor.viewlibrary.utils;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import com.talvalor.viewlibrary.MyApplication;

/**
 * XML文件视图的工具
 */
public class ViewUtils {
    /**
     * 加载布局
     */
    public static View getView(int layout) {
        // With a null root the view is returned unattached, and its root layout_ attributes are
        // ignored.
        return LayoutInflater.from(MyApplication.getInstance()).inflate(layout, null);
    }
    /**
     * 加载图片
     */
    public static Drawable getDrawable(int id) {
        return MyApplication.getInstance().getResources().getDrawable(id);
    }

    /**
     * 加载颜色
     */
    public static int getColor(int id) {
        return MyApplication.getInstance().getResources().getColor(id);
    }



}
