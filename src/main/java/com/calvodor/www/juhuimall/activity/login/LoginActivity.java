/*
 * Shows the login form, checks that account and password are not blank, sends them through the
 * login API on an IO thread and handles the reply on the main thread. On a success code it stores
 * the member in DataManger and the session fields through SPUtils, then clears the activity stack
 * and opens MainActivity; otherwise it toasts the server message. The register and forgot-password
 * links both open RegisteredActivity, told apart by the intent_key_01 extra. It listens on the
 * default EventBus from initView until onDestroy so RegisteredActivity can close it by posting
 * login_finish.
 */
package com.calvodor.www.juhuimall.activity.login;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calvodor.www.juhuimall.MainActivity;
import com.calvodor.www.juhuimall.R;
import com.calvodor.www.juhuimall.base.BaseActivity;
import com.calvodor.www.juhuimall.entity.DataManger;
import com.calvodor.www.juhuimall.network.Network;
import com.calvodor.www.juhuimall.utils.ActivityStack;
import com.calvodor.www.juhuimall.utils.SPUtils;
import com.calvodor.www.juhuimall.utils.StringUtils;
import com.calvodor.www.juhuimall.utils.ToastUtil;
import com.talvalor.viewlibrary.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.edt_name)
    EditText edt_name;      //登录账号
    @BindView(R.id.edt_password)
    EditText edt_password;      //登录密码
    @BindView(R.id.btn_login)
    Button btn_login;      //登录按钮
    @BindView(R.id.txt_forget_password)
    TextView txt_forget_password;     //忘记密码
    @BindView(R.id.txt_registered)
    TextView txt_registered;      //注册
    @BindView(R.id.txt_agreement)
    TextView txt_agreement;      //用户协议

    @Override
    protected void initView() {
        super.initView();
        // Pairs with the unregister in onDestroy; while registered, getEvent receives String
        // events such as the login_finish posted by RegisteredActivity.
        EventBus.getDefault().register(this);
        setToolBarTitle(getString(R.string.login));
        setLeftButtonInVisible(false);
    }

    @Override
    protected void initData() {
        super.initData();
    }

    /**
     * Reached through the debounced listeners set in LoginActivity_ViewBinding; the agreement link
     * is listed here but its case takes no action.
     */
    @OnClick({R.id.btn_login,R.id.txt_registered,R.id.txt_forget_password,R.id.txt_agreement})
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.btn_login:
                login();
                break;
            case R.id.txt_registered: {
                Intent intent=new Intent(this,RegisteredActivity.class);
                // 1002 makes RegisteredActivity keep its registration layout with the referrer
                // row, while 1001 in the next case switches it to password recovery.
                intent.putExtra("intent_key_01","1002");
                startActivity(intent);
                break;
            }
            case R.id.txt_forget_password: {
                Intent intent=new Intent(this,RegisteredActivity.class);
                intent.putExtra("intent_key_01","1001");
                startActivity(intent);
                break;
            }
            case R.id.txt_agreement:
                break;
        }
    }

    @SuppressLint("CheckResult")
    private void login() {
        // Both inputs are trimmed first, so an entry of only spaces becomes empty before the blank
        // check and edge spaces never reach the server.
        String name=edt_name.getText().toString().trim();
        String password=edt_password.getText().toString().trim();
        if(StringUtils.isBlank(name)){
            ToastUtil.showToast("账号不能为空!");
            return;
        }
        if(StringUtils.isBlank(password)){
            ToastUtil.showToast("密码不能为空!");
            return;
        }

        // Every path out of the request dismisses this dialog first, in both the success and the
        // error callback.
        showWaitDialog("",false,null);

        Network.getInstance()
                .loginApi()
                .getData(name,password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(token -> {
                    dismissDialog();
                    // The numeric code is turned into a String because Network.isSuccess takes
                    // text; any other code is a rejected login whose message comes from the
                    // server.
                    if(Network.isSuccess(String.valueOf(token.getCode()))){
                        //登录成功
                        DataManger.getInstance().memberBean = token.getMember();
                        // Session values are written before MainActivity is started, so they are
                        // already in place when it opens.
                        SPUtils.setToken(token.getToken());
                        SPUtils.setIsLogin(true);
                        SPUtils.setUserid(token.getUserID());
                        SPUtils.setUserName(token.getMember().getUserName());
                        SPUtils.setUserimg(token.getMember().getPhoto_ShowValue());
                        SPUtils.setUserType(token.getMember().getUserType_ShowValue());
                        SPUtils.setUserpaypassword(token.getMember().getIsPayPassword());
                        SPUtils.setUserTrueName(token.getMember().getTrueName());
                        ActivityStack.getInstance().finishAllActivity();
                        startActivity(new Intent(LoginActivity.this, MainActivity.class));
                        ToastUtil.showToast("登录成功!");
                    }else{
                        //登录失败
                        ToastUtil.showToast(token.getMsg());
                    }
                }, e -> {
                    dismissDialog();
                    // Any error the request emits, whether from the network or from reading the
                    // reply, ends here with the same no-network toast.
                    ToastUtils.noNet();
                });
    }

    @SuppressLint("CheckResult")
    private void getToken() {
        // Fetches a token on its own and stores it in SPUtils on success; unlike login it shows no
        // wait dialog.
        Network.getInstance()
                .tokenApi()
                .getData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(token -> {
                    if(Network.isSuccess(String.valueOf(token.getCode()))){
                        //获取token成功
                        SPUtils.setToken(token.getToken());
                    }else{
                        //获取token失败
                        ToastUtil.showToast(token.getMsg());
                    }
                }, e -> ToastUtils.noNet());
    }

    @Subscribe
    public void getEvent(String msg) {
        // Only the exact string login_finish closes this screen; other String events on the bus
        // are ignored.
        if(msg.equals("login_finish")){
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Keeps the EventBus subscription balanced with initView, so the bus no longer holds this
        // finished activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int layoutRes() {
        return R.layout.activity_login;
    }

}
