// Stand-in for the EasyPay library's WXPay channel (no payment is made, see EasyPay).
package com.xgr.easypay.wechatpay.wxpay;

import android.app.Activity;

import com.xgr.easypay.IPayStrategy;

public class WXPay implements IPayStrategy<WXPayInfoImpli> {

    private final String appId;

    private WXPay(String appId) {
        this.appId = appId;
    }

    public static WXPay getInstance(Activity activity, String appId) {
        return new WXPay(appId);
    }
}
