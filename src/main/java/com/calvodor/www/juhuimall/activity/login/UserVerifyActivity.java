/*
 * Collects a real name and identity-card number, checks them locally and submits them to the
 * real-name endpoint of the user info API. On success it saves the name in SPUtils and on the
 * shared member in DataManger, then replaces itself with BankCardActivity; a token-expiry code
 * sends the user to login, and any other code toasts the server message.
 */
package com.calvodor.www.juhuimall.activity.login;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calvodor.www.juhuimall.R;
import com.calvodor.www.juhuimall.activity.me.bankcard.BankCardActivity;
import com.calvodor.www.juhuimall.base.BaseActivity;
import com.calvodor.www.juhuimall.entity.DataManger;
import com.calvodor.www.juhuimall.network.Network;
import com.calvodor.www.juhuimall.utils.SPUtils;
import com.calvodor.www.juhuimall.utils.StringUtils;
import com.calvodor.www.juhuimall.utils.ToastUtil;
import com.talvalor.viewlibrary.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class UserVerifyActivity extends BaseActivity {

    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_card)
    EditText et_card;
    @BindView(R.id.tv_submit)
    TextView tv_submit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Adds nothing to the base onCreate; setup happens in initView.
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
        setToolBarTitle("身份验证");
    }

    @OnClick({R.id.tv_submit})
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.tv_submit) {
            String name = et_name.getText().toString().trim();
            String card = et_card.getText().toString().trim();

            // Checks stop at the first failure, so an empty name is reported even when the card
            // number is also invalid.
            if (StringUtils.isBlank(name)) {
                ToastUtil.showToast("请输入姓名");
            } else if (StringUtils.isBlank(card)) {
                ToastUtil.showToast("请输入身份证号");
            } else if (!card.matches("^\\d{6}(18|19|20)?\\d{2}(0[1-9]|1[012])(0[1-9]|[12]\\d|3[01])\\d{3}(\\d|[xX])$")) {
                ToastUtil.showToast("请输入有效的身份证号");
            } else {
                getVerify(name,card);
            }
        }
    }

    @SuppressLint("CheckResult")
    private void getVerify(String name,String card) {
        showWaitDialog("",false,null);

        Network.getInstance()
                .userInfoApi()
                .getRealNameAuth(name,card)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    dismissDialog();
                    if(Network.isSuccess(String.valueOf(bean.getCode()))){
                        //提交成功
                        SPUtils.setUserTrueName(name);
                        // memberBean must already be set, as login and registration do; the name
                        // is written both to storage and to the in-memory member so they match.
                        DataManger.getInstance().memberBean.setTrueName(name);
                        startActivity(new Intent(context,BankCardActivity.class));
                        // Finishing after the start means going back from BankCardActivity does
                        // not return to this form.
                        finish();
                    }else if(Network.isToken(String.valueOf(bean.getCode()))) {
                        //token过期
                        Network.startLogin(context);
                    }else{
                        ToastUtil.showToast(bean.getMsg());
                    }
                }, e -> {
                    dismissDialog();
                    // Any error the request emits, not only a lost connection, ends with this
                    // toast after the dialog closes.
                    ToastUtils.noNet();
                });
    }

    @Override
    protected int layoutRes() {
        return R.layout.activity_user_verify;
    }
}
