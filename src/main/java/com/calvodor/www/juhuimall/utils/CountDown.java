package com.calvodor.www.juhuimall.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

//定义一个类，继承CountDownTimer,实现它的两个方法onTick(long millisUntilFinished)和onFinish()方法,
//这两个方法是用来实现每次调用的时间间隔和计时结束时调用的方法。

public class CountDown extends CountDownTimer {

    /**
     * Only the (TextView, ...) constructor sets this; a timer built with the two-argument
     * constructor shows nothing.
     */
    private TextView tvVerification;

    private Context mContext;

    /**
     * 构造方法，参数是显示倒计时的TextView
     */
    public CountDown(TextView tv, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        tvVerification = tv ;
    }

    /**
     * 构造方法
     * @param millisInFuture 总时间
     * @param countDownInterval 间隔时间
     */
    public CountDown(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (tvVerification == null) return;
        // Integer division truncates, so 59500 ms left shows as 59, and the final second before
        // onFinish can show 0.
        tvVerification.setText((millisUntilFinished / 1000) + "秒后重新获取"); // 设置TextView显示
        tvVerification.setClickable(false); // 设置不可点击
    }

    @Override
    public void onFinish() {
        if (tvVerification == null) return;
        // Restores the label and clickability that onTick disabled, so the user can request again.
        tvVerification.setText("重新获取"); // 设置TextView显示
        tvVerification.setClickable(true); // 设置可点击
    }

}
