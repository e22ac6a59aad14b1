/*
 * Collects a join request made of a name, phone, city and product, and sends it to the server.
 * onClick checks the trimmed fields in order and stops at the first failure with a toast. getAdd
 * then runs the request on an IO thread and handles the reply on the main thread. A success code
 * closes the screen, a token code opens login, and any other code shows the server's message.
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
import com.calvodor.www.juhuimall.utils.StringUtils;
import com.calvodor.www.juhuimall.utils.ToastUtil;
import com.talvalor.viewlibrary.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class JoinActivity extends BaseActivity {
    @BindView(R.id.et_name)
    EditText et_name;
    @BindView(R.id.et_tel)
    EditText et_tel;
    @BindView(R.id.et_city)
    EditText et_city;
    @BindView(R.id.et_shop)
    EditText et_shop;
    @BindView(R.id.tv_submit)
    TextView tv_submit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
        setToolBarTitle("招商加盟");

    }

    @Override
    @OnClick({
            R.id.tv_submit
    })
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_submit:
                // Every value is trimmed first, so input made only of spaces counts as blank.
                String name=et_name.getText().toString().trim();
                String tel=et_tel.getText().toString().trim();
                String city=et_city.getText().toString().trim();
                String shop=et_shop.getText().toString().trim();
                if (StringUtils.isBlank(name)){
                    ToastUtil.showToast("请输入姓名");
                    return;
                }
                if (StringUtils.isBlank(tel)){
                    ToastUtil.showToast("请输入手机号");
                    return;
                }
                // The phone must be exactly 11 digits starting with 13 to 19,
                // e.g. 13800000000 passes and 12800000000 fails; the number was already trimmed
                // above.
                if (!tel.matches("^1[3-9]\\d{9}$")){
                    ToastUtil.showToast("手机号码格式有误");
                    return;
                }
                if (StringUtils.isBlank(city)){
                    ToastUtil.showToast("请输入城市");
                    return;
                }
                if (StringUtils.isBlank(shop)){
                    ToastUtil.showToast("请输入产品");
                    return;
                }
                // Reached only when all five checks have passed.
                getAdd(name,tel,city,shop);
                break;
        }
    }


    @SuppressLint("CheckResult")
    private void getAdd(String name,String tel,String city,String shop) {
        // The wait dialog opens before the request and is dismissed in both the result handler and
        // the error handler, so it never stays open.
        showWaitDialog("", false, null);
        Network.getInstance().joinApi().getAddJoin(name,tel,city,shop)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    dismissDialog();
                    // The numeric code is turned into text for the status checks; they run in
                    // order, success first and then token.
                    if (Network.isSuccess(String.valueOf(bean.getCode()))) {
                        ToastUtil.showToast("提交成功");
                        finish();
                    } else if (Network.isToken(String.valueOf(bean.getCode()))) {
                        Network.startLogin(context);
                    } else {
                        ToastUtil.showToast(bean.getMsg());
                    }
                }, (Throwable throwable) -> {
                    dismissDialog();
                    // Any error from the request stream shows the no-network toast and keeps the
                    // user on the form with their input.
                    ToastUtils.noNet();
                });

    }

    @Override
    protected int layoutRes() {
        return R.layout.activity_join;
    }
}
