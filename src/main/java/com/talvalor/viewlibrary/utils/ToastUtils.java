/*
 * Shows long or custom-length toasts through the application instance from MyApplication, so
 * callers need no Context of their own.
 */
package com.talvalor.viewlibrary.utils;

import android.widget.Toast;

import com.talvalor.viewlibrary.MyApplication;

/**
 *吐司工具类
 */
public class ToastUtils {

    public static void showToast(String msg) {
        Toast.makeText(MyApplication.getInstance(), msg, Toast.LENGTH_LONG).show();
    }
    public static void showToast(String msg,int length) {
        Toast.makeText(MyApplication.getInstance(), msg, length).show();
    }

    public static void noNet(){
        showToast("数据出错，请稍后重试！");
    }

}
