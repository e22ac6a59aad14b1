/*
 * Collects a payment password in a window that spans the screen width and is only as tall as its
 * content, then submits either a balance withdrawal or a balance transfer. onCreate reads the
 * request fields from the launching intent, and the password layout's onFinished callback uses the
 * "start" extra to pick one of two network calls. Each call shows a wait dialog, runs the request
 * on the IO scheduler and handles the reply on the main thread. A success code opens
 * PaySuccessActivity with the same start value and amount and closes this screen, a token code
 * sends the user to login, and any other code shows the server message.
 */
package com.calvodor.www.juhuimall.activity.me.withdrawdeposit;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.calvodor.www.juhuimall.R;
import com.calvodor.www.juhuimall.activity.me.PaySuccessActivity;
import com.calvodor.www.juhuimall.network.Network;
import com.calvodor.www.juhuimall.utils.DialogUtils;
import com.calvodor.www.juhuimall.utils.LogUtils;
import com.calvodor.www.juhuimall.utils.ToastUtil;
import com.calvodor.www.juhuimall.view.password.PassWordLayout;
import com.talvalor.viewlibrary.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 提现转账输入密码界面
 */

public class WithdrawEditActivity extends Activity {

    /**
     * The one wait dialog that showWaitDialog and dismissDialog share, so the start and end of a
     * request act on the same instance.
     */
    protected Dialog dialog;
    @BindView(R.id.tv_close)
    TextView tv_close;
    @BindView(R.id.password)
    PassWordLayout password;

    /**
     * Read in onFinished: "3" sends a transfer, "2" sends a withdrawal, and null or any other
     * value sends nothing.
     */
    private String start;//2 余额提现  3 余额转账
    private String type;//转账/提现方式
    private String cardID;//提现卡号ID
    private String remark;//提现描述
    private String money;//提现金额


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_edit);
        this.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Binding must follow setContentView because the fields are looked up in the inflated
        // layout; password is null before this line.
        ButterKnife.bind(this);

        Intent intent = getIntent();
        // The five extras are read once here; a missing extra stays null and is passed unchanged
        // into the request.
        start = intent.getStringExtra("start");
        type = intent.getStringExtra("type");
        cardID = intent.getStringExtra("cardID");
        money = intent.getStringExtra("money");
        remark = intent.getStringExtra("remark");

        password.setPwdChangeListener(new PassWordLayout.pwdChangeListener() {
            @Override
            public void onChange(String text) {
                //文本内容发生改变
                LogUtils.e("密码改变");

            }

            @Override
            public void onNull() {
                //文本内容发生改变
                LogUtils.e("密码改变==>null");


            }

            @Override
            public void onFinished(String text) {
                //文本框内容输入完成，将text提交到后台
                LogUtils.e("密码改变==>结束");

                // The null check comes first, so a missing extra skips both branches without a
                // NullPointerException, and a finished password is then not submitted.
                if (start != null && start.equals("3")) {//余额转账
                    getMoneyTransfer(text);
                } else if (start != null && start.equals("2")) {//余额提现
                    getWithdrawDeposit(text);

                }

            }
        });


    }

    @OnClick(R.id.tv_close)
    public void onClick(View view) {
        // Only tv_close is wired to this handler, so the id check closes the screen for that view
        // alone.
        int id = view.getId();
        if (id == R.id.tv_close) {
            finish();
        }
    }

    /**
     * 余额提现
     */
    @SuppressLint("CheckResult")
    private void getWithdrawDeposit(String pwd) {
        // Empty message, not cancelable, no cancel listener: the user can't dismiss the dialog
        // while the request runs.
        showWaitDialog("", false, null);

        // The argument order is money, cardID, remark, type, password; getMoneyTransfer takes
        // cardID before money and has no remark, so each call must keep its own order.
        Network.getInstance().moneyApi().getMoneyWithdraw(money, cardID, remark, type, pwd).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    dismissDialog();

                    // The numeric code is turned into a String because isSuccess and isToken are
                    // called with strings.
                    if (Network.isSuccess(String.valueOf(bean.getCode()))) {

                        Intent intent = new Intent(getApplicationContext(), PaySuccessActivity.class);
                        intent.putExtra("start", "2");
                        intent.putExtra("money", money);
                        startActivity(intent);
                        // finish after startActivity removes this screen from the back stack, so
                        // back from the success screen doesn't return to password entry.
                        finish();

                    } else if (Network.isToken(String.valueOf(bean.getCode()))) {

                        Network.startLogin(this);

                    } else {
                        ToastUtil.showToast(bean.getMsg());
                    }

                }, e -> {
                    // Every stream error, not only a network failure, closes the dialog and shows
                    // the no-network toast.
                    dismissDialog();
                    ToastUtils.noNet();

                });
    }

    /**
     * 余额转账
     */
    @SuppressLint("CheckResult")
    private void getMoneyTransfer(String inputPwd) {
        showWaitDialog("", false, null);
        Network.getInstance().moneyApi().getMoneyTransfer(cardID, money, type, inputPwd).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(beans -> {
                    dismissDialog();

                    if (Network.isSuccess(String.valueOf(beans.getCode()))) {

                        Intent intent = new Intent(getApplicationContext(), PaySuccessActivity.class);
                        // "3" passes the same start value that chose this call on to the success
                        // screen.
                        intent.putExtra("start", "3");
                        intent.putExtra("money",money);
                        startActivity(intent);
                        finish();
                    } else if (Network.isToken(String.valueOf(beans.getCode()))) {

                        Network.startLogin(this);
                    } else {
                        ToastUtil.showToast(beans.getMsg());
                    }

                }, e -> {
                    dismissDialog();
                    ToastUtils.noNet();

                });

    }


    public Dialog showWaitDialog(String message, boolean cancelable, Object cancelListener) {
        // A dialog is built only when none is showing, so a second call during a request reuses
        // the visible dialog instead of stacking another.
        if (dialog == null || !dialog.isShowing())
            dialog = DialogUtils.showCommenWaitDialog(this, message, null, cancelable, cancelListener);
        return dialog;
    }

    public void dismissDialog() {
        // Does nothing when no dialog exists or it is already hidden, so both the result path and
        // the error path can call it without checks.
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
    }


}
