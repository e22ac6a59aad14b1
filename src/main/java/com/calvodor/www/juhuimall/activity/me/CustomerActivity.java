/*
 * Collects a phone number, an email and a message and submits them to the customer service API
 * together with the stored user name. onClick checks the fields in a fixed order: phone present,
 * phone format, email present, email format, then message present. It stops at the first failure
 * with a toast and calls getAdd only when all checks pass. A success code toasts and closes the
 * screen, a token code opens login, and any other code shows the server message and keeps the
 * form.
 */
package com.calvodor.www.juhuimall.activity.me;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calvodor.www.juhuimall.R;
import com.calvodor.www.juhuimall.base.BaseActivity;
import com.calvodor.www.juhuimall.network.Network;
import com.calvodor.www.juhuimall.utils.SPUtils;
import com.calvodor.www.juhuimall.utils.StringUtils;
import com.calvodor.www.juhuimall.utils.ToastUtil;
import com.talvalor.viewlibrary.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CustomerActivity extends BaseActivity {


    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_email)
    EditText et_email;
    @BindView(R.id.et_leave)
    EditText et_leave;
    @BindView(R.id.tv_submit)
    TextView tv_submit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
        setToolBarTitle("客服");
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @OnClick({R.id.tv_submit})
    @Override
    public void onClick(View view) {
        super.onClick(view);

        if (view.getId() == R.id.tv_submit) {
            // All three values are trimmed, so input of only spaces counts as blank and no
            // surrounding spaces are sent.
            String email = et_email.getText().toString().trim();
            String phone = et_phone.getText().toString().trim();
            String leave = et_leave.getText().toString().trim();


            if (StringUtils.isBlank(phone)) {
                ToastUtil.showToast("请输入手机号");
                return;
            }
            // Requires 11 digits: 1, then 3 to 9, then nine digits.
            // For example, 13812345678 passes and 12012345678 fails.
            if (!phone.matches("^1[3-9]\\d{9}$")) {
                ToastUtil.showToast("手机号码格式有误");
                return;
            }

            if (StringUtils.isBlank(email)) {
                ToastUtil.showToast("请输入邮箱");
                return;
            }

            // The part before the @ may hold letters, digits, _, - and dots. The domain is either
            // dot-ended labels followed by 2 to 4 letters or a bracketed numeric form. A value
            // with no dot after the @, such as x@y, fails.
            if (!email.matches("^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$")) {
                ToastUtil.showToast("邮箱格式有误");
                return;
            }

            if (StringUtils.isBlank(leave)) {
                ToastUtil.showToast("请输入留言信息");
                return;
            }

            getAdd(email,phone,leave);
        }
    }


    @SuppressLint("CheckResult")
    private void getAdd(String email,String phone,String leave){
        showWaitDialog("",false,null);
        // The request runs on the io scheduler and the result is handled on the main thread. Both
        // the success and error paths dismiss the dialog before doing anything else.
        Network.getInstance().customerApi().getAddCustomer(SPUtils.getUserName(),email,phone,leave,"客服")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    dismissDialog();
                    if (Network.isSuccess(String.valueOf(bean.getCode()))) {
                        ToastUtil.showToast("提交成功");
                        // The screen closes only on success, so a failed submission keeps the
                        // typed input.
                        finish();
                    } else if (Network.isToken(String.valueOf(bean.getCode()))) {
                        Network.startLogin(context);
                    } else {
                        ToastUtil.showToast(bean.getMsg());
                    }
                }, e -> {
                    dismissDialog();
                    ToastUtils.noNet();
                });
    }


    @Override
    protected int layoutRes() {
        return R.layout.activity_customer;
    }
}
