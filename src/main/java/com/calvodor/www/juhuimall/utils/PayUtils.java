/*
 * Starts UnionPay, WeChat and Alipay payments through the EasyPay library from one enum instance.
 * Each method builds or takes a payment-info object, then passes it to EasyPay.pay with the
 * activity and a callback. On success, WeChat and Alipay open PaySuccessActivity with the order id
 * and finish the calling activity, while UnionPay only shows a toast. Every failure or cancel
 * shows a toast and leaves the activity open.
 */
package com.calvodor.www.juhuimall.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;

import com.calvodor.www.juhuimall.activity.me.PaySuccessActivity;
import com.xgr.easypay.EasyPay;
import com.xgr.easypay.alipay.AliPay;
import com.xgr.easypay.alipay.AlipayInfoImpli;
import com.xgr.easypay.callback.IPayCallback;
import com.xgr.easypay.unionpay.unionpay.Mode;
import com.xgr.easypay.unionpay.unionpay.UnionPay;
import com.xgr.easypay.unionpay.unionpay.UnionPayInfoImpli;
import com.xgr.easypay.wechatpay.wxpay.WXPay;
import com.xgr.easypay.wechatpay.wxpay.WXPayInfoImpli;
import com.talvalor.viewlibrary.utils.ToastUtils;

/**
 * Description: 支付工具类，设计成单例模式
 */
public enum PayUtils {
    /**
     * This is the only instance, so callers reach the methods through PayUtils.INSTANCE.
     */
    INSTANCE;

    private PayUtils() {
    }

    /**
     * 银联支付
     * @param activity
     * @param tn        银联tn号
     * @param version   版本号（未使用）
     * @param reserved1 备用字段（未使用）
     * @param reserved2 备用字段（未使用）
     * @param mode      模式（未使用）
     */
    public void  unionpay(Activity activity, String tn,String version,String reserved1,String reserved2,String mode){
        //银联支付对象
        UnionPay unionPay = new UnionPay();
        //支付信息配置对象
        UnionPayInfoImpli unionPayInfoImpli = new UnionPayInfoImpli();
        //银联tn号
        unionPayInfoImpli.setTn(tn);
        //测试环境
        unionPayInfoImpli.setMode(Mode.TEST);

        // This callback only reports the outcome by toast, so unlike wxpay and alipay it never
        // navigates or finishes the activity.
        EasyPay.pay(unionPay, activity, unionPayInfoImpli, new IPayCallback() {

            @Override
            public void success() {
                //支付成功
                ToastUtils.showToast("支付成功");
            }

            @Override
            public void failed() {
                //支付失败
                ToastUtils.showToast("支付失败");
            }

            @Override
            public void cancel() {
                //支付取消
                ToastUtils.showToast("支付取消");
            }
        });

    }

    /**
     * 微信支付
     * @param activity
     */
    public void wxpay(Activity activity, WXPayInfoImpli wxPayInfoImpli, String orderId){
        // A WXPay object is fetched per call from the activity and a fixed app id string. The
        // caller's wxPayInfoImpli is passed on as-is, because this method sets none of its fields.
        EasyPay.pay(WXPay.getInstance(activity, "YOUR_WX_APP_ID"), activity, wxPayInfoImpli, new IPayCallback() {

            @SuppressLint("CheckResult")
            @Override
            public void success() {
                //支付成功
                Intent intent = new Intent(activity, PaySuccessActivity.class);
                // The anonymous callback captures activity and orderId, so the success screen gets
                // the order id given at call time, under the key "orderId".
                intent.putExtra("orderId",orderId);
                activity.startActivity(intent);
                // Finishing right after starting the success screen takes the payment page off the
                // back stack.
                activity.finish();
            }

            @Override
            public void failed() {
                //支付失败
                ToastUtils.showToast("支付失败");
            }

            @Override
            public void cancel() {
                //支付取消
                ToastUtils.showToast("支付取消");
            }
        });
    }

    /**
     * 支付宝支付
     * @param activity
     * @param orderInfo 支付相关信息
     */
    public void  alipay(Activity activity, String orderInfo, String orderId){
        //支付宝支付对象
        AliPay aliPay = new AliPay();
        //支付信息配置对象
        AlipayInfoImpli alipayInfoImpli = new AlipayInfoImpli();
        //入参：orderInfo为从服务端获取的支付信息
        alipayInfoImpli.setOrderInfo(orderInfo);

        // This follows the same flow as wxpay; only the orderInfo string from the caller is set
        // before paying.
        EasyPay.pay(aliPay, activity, alipayInfoImpli, new IPayCallback() {

            @SuppressLint("CheckResult")
            @Override
            public void success() {
                //支付成功
                Intent intent = new Intent(activity, PaySuccessActivity.class);
                intent.putExtra("orderId",orderId);
                activity.startActivity(intent);
                activity.finish();
            }

            @Override
            public void failed() {
                //支付失败
                ToastUtils.showToast("支付失败");
            }

            @Override
            public void cancel() {
                //支付取消
                ToastUtils.showToast("支付取消");
            }
        });

    }

}
