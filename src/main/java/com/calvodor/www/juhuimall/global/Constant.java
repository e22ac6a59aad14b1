/*
 * Shared compile-time constants: scroll and banner timings, order-status codes, intent extra keys,
 * and the runtime permissions requested together with their request code.
 */
package com.calvodor.www.juhuimall.global;

import android.Manifest;

public class Constant {
    /** 自动滚动文字间隔帧率 */
    public static final int REFRESH_TIME = 300;

    /** 轮播图自动滚动时间 */
    public static final int VIEW_PAGER_BANNER_STILL_TIME = 2000;

    /** 自动滚动文字停留时间 */
    public static final int AUTO_TEXT_STILL_TIME = 3000;

    /** 自动滚动文字动态时间 */
    public static final int AUTO_TEXT_ANIMATION_TIME = 500;

    /** 订单状态 */
    public static final int ORDER_ALL = 0;//全部订单
    /**
     * Status codes run from 0 to 3, and 0 stands for every order rather than one status.
     */
    public static final int ORDER_PAYMENT = 1;//待付款
    public static final int ORDER_DELIVER = 2;//待发货
    public static final int ORDER_TAKE_DELIVERY = 3;//待收货

    /** 标记值 */
    public static final String DATA_MSG_01 = "intent_key_01";
    /**
     * These are keys for intent extras, so the sending and receiving screens must use the same
     * constant.
     */
    public static final String DATA_MSG_02 = "intent_key_02";

    /** 多个权限请求 */
    public static final String[] PERMISSION = {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CALL_PHONE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /** 权限申请 */
    public static final int PERMISSION_REQUESTCODE = 100;
}
