/*
 * Serves two flows chosen by the intent_key_01 extra: 1001 recovers a password and 1002 registers
 * a new account. The user first requests a verification code, which validates the phone number,
 * starts a countdown on the code label and stores the returned codeId; the submit button then
 * validates the form and sends codeId with the phone captured at that request. Registration saves
 * the new session as login does, opens StartActivity and posts login_finish so LoginActivity
 * closes, while recovery only finishes on success.
 */
package com.calvodor.www.juhuimall.activity.login;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calvodor.www.juhuimall.R;
import com.calvodor.www.juhuimall.activity.StartActivity;
import com.calvodor.www.juhuimall.base.BaseActivity;
import com.calvodor.www.juhuimall.entity.DataManger;
import com.calvodor.www.juhuimall.network.Network;
import com.calvodor.www.juhuimall.utils.CountDown;
import com.calvodor.www.juhuimall.utils.SPUtils;
import com.calvodor.www.juhuimall.utils.StringUtils;
import com.calvodor.www.juhuimall.utils.ToastUtil;
import com.talvalor.viewlibrary.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class RegisteredActivity extends BaseActivity {

    @BindView(R.id.txt_registered)
    TextView txt_registered;
    @BindView(R.id.et_pwd)
    EditText et_pwd;
    @BindView(R.id.et_userName)
    EditText et_userName;
    @BindView(R.id.et_phone)
    EditText et_phone;
    @BindView(R.id.et_code)
    EditText et_code;
    @BindView(R.id.tv_code)
    TextView tv_code;
    @BindView(R.id.et_recommend)
    EditText et_recommend;
    @BindView(R.id.btn_login)
    Button btn_login;
    @BindView(R.id.ll_recommend)
    LinearLayout ll_recommend;

    /**
     * Set once in initView from the launching intent and read by every later switch on the flow.
     */
    private String type;            //1001.找回密码  1002.注册
    /**
     * Set only when a code is requested, not on submit, so btnType checks and sends the number the
     * code went to even if the field was edited afterwards.
     */
    private String phone;
    /**
     * Server id of the last successful code request; it stays null until one succeeds and is sent
     * with the code on submit.
     */
    private String codeId;
    private CountDown countDown;

    @Override
    protected void initView() {
        super.initView();
        type=getIntent().getStringExtra("intent_key_01");
        // The extra must be present, since switching on a null String throws NullPointerException;
        // 1001 hides the referrer row and relabels the button, 1002 keeps the layout as it is.
        switch (type){
            case "1001":      //忘记密码
                setToolBarTitle("忘记密码");
                ll_recommend.setVisibility(View.GONE);
                btn_login.setText("确认");
                break;
            case "1002":        //注册
                setToolBarTitle(getString(R.string.registered));
                break;
        }
    }

    @OnClick({R.id.txt_registered,R.id.tv_code,R.id.btn_login})
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()){
            case R.id.txt_registered:
                finish();
                break;
            case R.id.tv_code:
                phone=et_phone.getText().toString().trim();
                if(StringUtils.isBlank(phone)){
                    ToastUtil.showToast("手机号不能为空");
                }else if(!phone.matches("^1[3-9]\\d{9}$")){
                    ToastUtil.showToast("手机号码格式有误");
                }else{
                    // FindPwd is sent for 1001 and Register for 1002 as the code type.
                    switch (type){
                        case "1001":
                            getCode("FindPwd");
                            break;
                        case "1002":
                            getCode("Register");
                            break;
                    }
                }
                break;
            case R.id.btn_login:
                btnType();
                break;
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure with one toast; the referrer
     * number is optional and not checked.
     */
    private void btnType(){
        String name=et_userName.getText().toString().trim();
        String code=et_code.getText().toString().trim();
        String pwd=et_pwd.getText().toString().trim();
        String mobileNo=et_recommend.getText().toString().trim();
        if(StringUtils.isBlank(name)){
            ToastUtil.showToast("账号不能为空");
            return;
        }
        if(StringUtils.isBlank(phone)){
            ToastUtil.showToast("手机号不能为空");
            return;
        }
        if(!phone.matches("^1[3-9]\\d{9}$")){
            ToastUtil.showToast("手机号码格式有误");
            return;
        }
        // Length is measured after trim: 6 to 18 characters pass, so a 5-character or a
        // 19-character password is rejected.
        if(pwd.length()<6||pwd.length()>18){
            ToastUtil.showToast("密码长度必须为6-18位字符或数字");
            return;
        }
        if(StringUtils.isBlank(code)){
            ToastUtil.showToast("验证码不能为空");
            return;
        }

        switch (type){
            case "1001":
                findPwd(code,pwd,name);
                break;
            case "1002":
                register(code,pwd,name,mobileNo);
                break;
        }
    }

    @SuppressLint("CheckResult")
    private void register(String code,String pwd,String nickName,String mobileNo) {

        // Sends the codeId from the last successful code request together with the phone stored at
        // that time.
        showWaitDialog("",false,null);

        Network.getInstance()
                .registerApi()
                .getRegister(codeId,phone,code,pwd,nickName,mobileNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    dismissDialog();
                    if(Network.isSuccess(String.valueOf(bean.getCode()))){
                        //注册成功
                        DataManger.getInstance().memberBean = bean.getData();
                        SPUtils.setIsLogin(true);
                        SPUtils.setToken(bean.getToken());
                        SPUtils.setUserid(bean.getData().getUserID());
                        SPUtils.setUserName(bean.getData().getUserName());
                        SPUtils.setUserimg(bean.getData().getPhoto_ShowValue());
                        SPUtils.setUserType(bean.getData().getUserType_ShowValue());
                        SPUtils.setUserpaypassword(bean.getData().getIsPayPassword());
                        SPUtils.setUserTrueName(bean.getData().getTrueName());
                        startActivity(new Intent(context,StartActivity.class));
                        ToastUtil.showToast("注册成功!");
                        // LoginActivity's getEvent finishes on this string, so both the login and
                        // this screen close and StartActivity remains.
                        EventBus.getDefault().post("login_finish");      //注册完成之后关闭登录页
                        finish();
                    }else{
                        ToastUtil.showToast(bean.getMsg());
                    }
                }, e -> {
                    dismissDialog();
                    ToastUtils.noNet();
                });
    }

    @SuppressLint("CheckResult")
    private void findPwd(String code,String pwd,String nickName) {

        showWaitDialog("",false,null);

        Network.getInstance()
                .registerApi()
                .getFindPwd(codeId,phone,code,pwd,nickName)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    dismissDialog();
                    if(Network.isSuccess(String.valueOf(bean.getCode()))){
                        //找回密码成功
                        ToastUtil.showToast("找回密码成功!");
                        // Recovery stores nothing and only closes this screen.
                        finish();
                    }else{
                        ToastUtil.showToast(bean.getMsg());
                    }
                }, e -> {
                    dismissDialog();
                    ToastUtils.noNet();
                });
    }

    /**
     * The parameter shadows the type field; here it carries the code purpose string, not 1001 or
     * 1002.
     */
    @SuppressLint("CheckResult")
    private void getCode(String type) {

        // 60 * 1000 = 60000 ms with a 1000 ms step; it starts before the request, so it runs even
        // when the request fails, and each request replaces the previous instance in the field.
        countDown=new CountDown(tv_code,60*1000,1000);
        countDown.start();

        Network.getInstance()
                .registerApi()
                .getCode(phone,type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if(Network.isSuccess(String.valueOf(bean.getCode()))){
                        // Only a success updates codeId; a failed request keeps any earlier value.
                        codeId=bean.getCodeId();
                    }else{
                        //获取验证码失败
                        ToastUtil.showToast(bean.getMsg());
                    }
                }, e -> ToastUtils.noNet());
    }

    @Override
    protected int layoutRes() {
        return R.layout.activity_registered;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // countDown stays null when no code was requested, hence the check.
        if (countDown != null) {
            countDown.cancel();
        }
    }

}
