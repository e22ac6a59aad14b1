/*
 * Shows a payment-method picker launched with the extras start, orderId and money. Tapping
 * rl_weixin or rl_zhifubao pays through one of two channels. When start is "AgencyActivity",
 * getSubment first submits money and the chosen type through moneyApi, then pays the id it
 * returns; otherwise the existing orderId is paid directly. getWXpay fetches signed parameters for
 * PayUtils.wxpay, and getPay fetches data for PayUtils.alipay. Every request shows the shared wait
 * dialog and dismisses it on both success and error.
 */
package com.calvodor.www.juhuimall.activity.me;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.calvodor.www.juhuimall.R;
import com.calvodor.www.juhuimall.network.Network;
import com.calvodor.www.juhuimall.utils.DialogUtils;
import com.calvodor.www.juhuimall.utils.PayUtils;
import com.calvodor.www.juhuimall.utils.ToastUtil;
import com.xgr.easypay.wechatpay.wxpay.WXPayInfoImpli;
import com.talvalor.viewlibrary.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Extends plain Activity rather than BaseActivity, so it binds its views itself and keeps its own
 * wait-dialog helpers.
 */
public class TopUpActivity extends Activity {

    @BindView(R.id.ll_bg)
    LinearLayout ll_bg;
    @BindView(R.id.tv_close)
    TextView tv_close;
    @BindView(R.id.rl_weixin)
    RelativeLayout rl_weixin;
    @BindView(R.id.rl_zhifubao)
    RelativeLayout rl_zhifubao;

    /**
     * start selects the flow in onClick and must be present, because onClick calls equals on it.
     */
    private String start;
    private String orderId;
    private String money;

    /**
     * A single shared wait dialog. showWaitDialog reuses it while it is showing, so overlapping
     * requests never stack dialogs.
     */
    protected Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_top_up);
        // After setContentView the width is set to match the parent and the height to wrap the
        // content, so the window spans the screen width but is only as tall as the picker.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Binding must follow setContentView so the ids resolve in the inflated layout.
        ButterKnife.bind(this);
        start = getIntent().getStringExtra("start");
        orderId = getIntent().getStringExtra("orderId");
        money = getIntent().getStringExtra("money");

    }

    /**
     * Any touch that reaches the activity itself, rather than being handled by a view in the
     * layout, closes the picker.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        finish();
        return super.onTouchEvent(event);
    }

    @OnClick({
            R.id.ll_bg,
            R.id.tv_close,
            R.id.rl_weixin,
            R.id.rl_zhifubao,
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_close:
                finish();
                break;
            // In the AgencyActivity flow this row sends "WeiXinPay" to getSubment; otherwise it
            // pays orderId through getWXpay.
            case R.id.rl_weixin:
                if (start.equals("AgencyActivity")) {
                    getSubment(money, "WeiXinPay");
                } else {
                    getWXpay(orderId);
                }
                break;
            // In the AgencyActivity flow this row sends "AliPay" to getSubment; otherwise it pays
            // orderId through getPay.
            case R.id.rl_zhifubao:
                if (start.equals("AgencyActivity")) {
                    getSubment(money, "AliPay");
                } else {
                    getPay(orderId);
                }
                break;
            default:
                break;
        }
    }

    @SuppressLint("CheckResult")
    private void getSubment(String amount, String type) {

        showWaitDialog("", false, null);
        Network.getInstance()
                .moneyApi()
                .getMoneyAgent(amount, amount, type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    dismissDialog();
                    // On success the id returned by this request is paid, not orderId. Any type
                    // other than "AliPay" goes to getWXpay.
                    if (Network.isSuccess(String.valueOf(entity.getCode()))) {
                        if (type.equals("AliPay")) {
                            getPay(entity.getId());
                        } else {
                            getWXpay(entity.getId());
                        }
                    } else if (Network.isToken(String.valueOf(entity.getCode()))) {
                        Network.startLogin(this);
                    } else {
                        ToastUtil.showToast(entity.getMsg());
                    }
                }, error -> {
                    dismissDialog();
                    ToastUtils.noNet();
                });
    }

    @SuppressLint("CheckResult")
    private void getWXpay(String id) {
        showWaitDialog("", false, null);
        Network.getInstance()
                .orderApi()
                .getPayWX(id)
                .subscribeOn(Schedulers.io()) //在指定的线程中执行Observable的创建与网络请求
                .observeOn(AndroidSchedulers.mainThread()) //回调在主线程中
                .subscribe(entity -> {
                    dismissDialog();
                    if (Network.isSuccess(String.valueOf(entity.getCode()))) {
                        WXPayInfoImpli wxPayInfoImpli = new WXPayInfoImpli();
                        // entity.getData() is a JSON string. Each field is read by its key (appId,
                        // nonceStr, packageValue, partnerId, prepayId, sign, timeStamp) and copied
                        // into WXPayInfoImpli, which goes to PayUtils.wxpay together with the id.
                        wxPayInfoImpli.setAppid(JSON.parseObject(entity.getData()).getString("appId"));
                        wxPayInfoImpli.setNonceStr(JSON.parseObject(entity.getData()).getString("nonceStr"));
                        wxPayInfoImpli.setPackageValue(JSON.parseObject(entity.getData()).getString("packageValue"));
                        wxPayInfoImpli.setPartnerid(JSON.parseObject(entity.getData()).getString("partnerId"));
                        wxPayInfoImpli.setPrepayId(JSON.parseObject(entity.getData()).getString("prepayId"));
                        wxPayInfoImpli.setSign(JSON.parseObject(entity.getData()).getString("sign"));
                        wxPayInfoImpli.setTimestamp(JSON.parseObject(entity.getData()).getString("timeStamp"));
                        PayUtils.INSTANCE.wxpay(this, wxPayInfoImpli, id);
                    } else if (Network.isToken(String.valueOf(entity.getCode()))) {
                        Network.startLogin(this);
                    } else {
                        ToastUtil.showToast(entity.getMsg());
                    }
                }, error -> {
                    dismissDialog();
                    ToastUtils.noNet();
                });
    }

    @SuppressLint("CheckResult")
    private void getPay(String id) {
        showWaitDialog("", false, null);
        Network.getInstance()
                .orderApi()
                .getPay(id)
                .subscribeOn(Schedulers.io()) //在指定的线程中执行Observable的创建与网络请求
                .observeOn(AndroidSchedulers.mainThread()) //回调在主线程中
                .subscribe(entity -> {
                    dismissDialog();
                    if (Network.isSuccess(String.valueOf(entity.getCode()))) {
                        // Here getData() goes to PayUtils.alipay as it is, without parsing,
                        // together with the id.
                        PayUtils.INSTANCE.alipay(this, entity.getData(), id);
                    } else if (Network.isToken(String.valueOf(entity.getCode()))) {
                        Network.startLogin(this);
                    } else {
                        ToastUtil.showToast(entity.getMsg());
                    }
                }, error -> {
                    dismissDialog();
                    ToastUtils.noNet();
                });
    }

    /**
     * Creates a dialog only when none exists or the last one is hidden, and otherwise returns the
     * one on screen. A second request started while the first is running therefore shares it, and
     * the first dismissDialog closes it for both.
     */
    public Dialog showWaitDialog(String str, boolean canBack, Object callBack) {
        if (dialog == null || !dialog.isShowing()) {
            dialog = DialogUtils.showCommenWaitDialog(this, str, null, canBack, callBack);
        }
        return dialog;
    }

    /**
     * Does nothing when no dialog was ever created or it is already hidden, so the success and
     * error paths can both call it.
     */
    public void dismissDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismissDialog();
    }

}
