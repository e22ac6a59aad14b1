/*
 * Shows a result screen whose toolbar title, heading, caption and amount depend on how it was
 * started, and decides where the user goes on leaving it. initData reads the extras start, money
 * and orderId. A start of "1", "2" or "3" fills the labels with the passed money. A non-blank
 * orderId triggers getData, which fetches the order, relabels the screen with its fee and sets
 * type. The finish button and the back key both go through finishType, which reads type to pick
 * the next screen.
 */
package com.calvodor.www.juhuimall.activity.me;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calvodor.www.juhuimall.R;
import com.calvodor.www.juhuimall.activity.mall.MyOrderActivity;
import com.calvodor.www.juhuimall.base.BaseActivity;
import com.calvodor.www.juhuimall.network.Network;
import com.calvodor.www.juhuimall.utils.StringUtils;
import com.calvodor.www.juhuimall.utils.ToastUtil;
import com.talvalor.viewlibrary.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PaySuccessActivity extends BaseActivity {

    @BindView(R.id.tv_money)
    TextView tv_money;
    @BindView(R.id.tv_finish)
    TextView tv_finish;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.tv_explain)
    TextView tv_explain;

    /**
     * Raw value of the "start" extra. Only "1", "2" and "3" change the labels; null or any other
     * value leaves the layout's own text.
     */
    private String start;

    /**
     * Selects the exit route in finishType. It stays 0 unless getData sees a Goods order (1) or an
     * Agent or Charge order (2).
     */
    private int type = 0;
    private String money;
    private String orderId;

    @Override
    protected int layoutRes() {
        return R.layout.activity_pay_success;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    protected void initData() {
        super.initData();
        start = getIntent().getStringExtra("start");
        money = getIntent().getStringExtra("money");
        orderId = getIntent().getStringExtra("orderId");

        // The start labels apply at once. If an orderId is also present, getData overwrites them
        // when its response arrives, so the order details are what stays on screen.
        if (start != null) {
            if (start.equals("1")) {
                setViewValue("充值成功", "充值完成", "您已充值(元)", money);
                getUserInfo();
            } else if (start.equals("2")) {
                setViewValue("提现成功", "提现完成", "您已提现(元)", money);
                getUserInfo();
            } else if (start.equals("3")) {
                setViewValue("转账成功", "转账完成", "您已转账(元)", money);
                getUserInfo();
            }
        }

        // Only a non-blank orderId starts the order detail request.
        if (StringUtils.notBlank(orderId)) {
            getData();
        }
    }

    /**
     * Sets the toolbar title and the three labels together, so every result case shows a matching
     * set. The amount arrives already as a String, for example the order fee through
     * String.valueOf.
     */
    private void setViewValue(String toolBarTitle, String titleText, String explainText, String moneyText) {
        setToolBarTitle(toolBarTitle);
        tv_title.setText(titleText);
        tv_explain.setText(explainText);
        tv_money.setText(moneyText);
    }


    @OnClick({
            R.id.tv_finish,
    })
    public void onClick(View view) {
        // The base class handles the click first; only tv_finish is handled here.
        super.onClick(view);

        switch (view.getId()) {
            case R.id.tv_finish:
                this.finishType();
                break;
            default:
                break;
        }
    }

    /**
     * Type 1 opens MyOrderActivity and closes this screen. Types 0 and 2 open MyWalletActivity
     * without calling finish, and any other value does nothing.
     */
    private void finishType() {
        switch (type) {
            case 0:
                startActivity(new Intent(this, MyWalletActivity.class));
                break;
            case 1:
                startActivity(new Intent(this, MyOrderActivity.class));
                this.finish();
                break;
            case 2:
                startActivity(new Intent(this, MyWalletActivity.class));
                break;
            default:
                break;
        }
    }

    @SuppressLint("CheckResult")
    private void getData() {
        // The wait dialog cannot be cancelled by the user and is dismissed on both the success and
        // the error path.
        showWaitDialog("", false, null);
        Network.getInstance()
                .orderApi()
                .getOrderDetail(orderId)
                .subscribeOn(Schedulers.io()) //在指定的线程中执行Observable的创建与网络请求
                .observeOn(AndroidSchedulers.mainThread()) //回调在主线程中
                .subscribe(bean -> {
                    dismissDialog();
                    // Response codes split three ways: success updates the screen, a token code
                    // sends the user to login, and any other code shows the server's message.
                    if (Network.isSuccess(String.valueOf(bean.getCode()))) {
                        // An order type other than Goods, Agent or Charge leaves both the labels
                        // and type unchanged, but getUserInfo still runs.
                        if (bean.getData().getOrderType().equals("Goods")) {
                            type = 1;
                            setViewValue("支付成功", "支付完成", "您已支付(元)", String.valueOf(bean.getData().getOrderFee()));
                        } else if (bean.getData().getOrderType().equals("Agent") || bean.getData().getOrderType().equals("Charge")) {
                            type = 2;
                            setViewValue("充值成功", "充值完成", "您已充值(元)", String.valueOf(bean.getData().getOrderFee()));
                        }
                        getUserInfo();
                    } else if (Network.isToken(String.valueOf(bean.getCode()))) {
                        Network.startLogin(this);
                    } else {
                        ToastUtil.showToast(bean.getMsg());
                    }
                }, error -> {
                    dismissDialog();
                    ToastUtils.noNet();
                });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Pressing back routes through finishType like the finish button. The method returns
        // false for every key without calling super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishType();
        }
        return false;
    }
}
