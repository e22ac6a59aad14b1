/*
 * Collects a top-up amount, checks it, and asks the money API to create a top-up order before
 * opening the payment screen. onClick reads and validates the typed amount. getTopUP then shows a
 * blocking wait dialog, sends the request on an IO thread and handles the reply on the main
 * thread. A success code passes the returned order ID on to TopUpActivity, a token code sends the
 * user to login, and any other code shows the server's message.
 */
package com.calvodor.www.juhuimall.activity.me;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calvodor.www.juhuimall.R;
import com.calvodor.www.juhuimall.base.BaseActivity;
import com.calvodor.www.juhuimall.network.Network;
import com.calvodor.www.juhuimall.utils.StringUtils;
import com.calvodor.www.juhuimall.utils.ToastUtil;
import com.talvalor.viewlibrary.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 充值页面
 */

public class TopUpEditMoneyActivity extends BaseActivity {

    /**
     * Bound to the amount field; it is read only when submit is clicked.
     */
    @BindView(R.id.et_money)
    EditText et_money;
    @BindView(R.id.tv_submit)
    TextView tv_submit;

    @Override
    protected int layoutRes() {
        return R.layout.activity_top_up_edit_money;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected void initView() {
        super.initView();
        setToolBarTitle("充值");
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @OnClick({R.id.tv_submit})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {

            case R.id.tv_submit:

                // Trimming first means input of only spaces counts as blank, so it gets the prompt
                // instead of reaching the numeric check.
                String money = et_money.getText().toString().trim();
                if (StringUtils.isBlank(money)) {
                    ToastUtil.showToast("请输入金额");
                } else if (Double.valueOf(money) < 10) {
                    ToastUtil.showToast("金额必须大于10");
                } else {
                    getTopUP(money);
                }
                break;
        }
    }


    @SuppressLint("CheckResult")
    private void getTopUP(String money) {
        // The wait dialog is not cancelable, so it stays until one of the two callbacks below
        // dismisses it.
        showWaitDialog("", false, null);
        // The same amount string fills both of the first two parameters, and the payment channel
        // is fixed to "AliPay".
        Network.getInstance().moneyApi().getMoneyTopUp(money, money, "AliPay")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(topUpOrderEntity -> {
                    // The dialog is closed before branching, so it goes away whichever code the
                    // server returns.
                    dismissDialog();
                    if (Network.isSuccess(String.valueOf(topUpOrderEntity.getCode()))) {
                        Intent intent = new Intent(context, TopUpActivity.class);
                        // "start" tells TopUpActivity which screen launched it, and "orderId"
                        // carries the order created by the server.
                        intent.putExtra("start", "TopUpEditMoneyActivity");
                        intent.putExtra("orderId", topUpOrderEntity.getData().getOrderID());
                        startActivity(intent);

                    } else if (Network.isToken(String.valueOf(topUpOrderEntity.getCode()))) {
                        Network.startLogin(context);
                    } else
                        ToastUtil.showToast(topUpOrderEntity.getMsg());
                }, throwable -> {
                    // Any error raised by the stream ends here with the same no-network toast.
                    dismissDialog();
                    ToastUtils.noNet();
                });
    }

}
