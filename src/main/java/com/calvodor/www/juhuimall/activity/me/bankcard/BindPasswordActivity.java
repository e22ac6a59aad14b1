/*
 * Sets the user's trading password after checking that the two entries match. When launched with
 * start "1", it then adds a bank card using details from the launching Intent. Submission happens
 * from the keyboard's Go action on the confirm field. When the two steps are chained,
 * settingPayPwd leaves the wait dialog open for addCard to close. A successful card add posts
 * "bindcardAndPwdSuccess" on EventBus, which BankCardActivity and BindCardActivity listen for.
 */
package com.calvodor.www.juhuimall.activity.me.bankcard;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;

import com.calvodor.www.juhuimall.R;
import com.calvodor.www.juhuimall.base.BaseActivity;
import com.calvodor.www.juhuimall.network.Network;
import com.calvodor.www.juhuimall.utils.SPUtils;
import com.calvodor.www.juhuimall.utils.StringUtils;
import com.calvodor.www.juhuimall.utils.ToastUtil;
import com.talvalor.viewlibrary.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

public class BindPasswordActivity extends BaseActivity {

    @BindView(R.id.et_pwd)
    EditText et_pwd;
    @BindView(R.id.et_qpwd)
    EditText et_qpwd;

    /**
     * "1" means a card bind follows the password step; it is compared in settingPayPwd.
     */
    private String start;

    @Override
    protected int layoutRes() {
        return R.layout.activity_bind_password;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    protected void initView() {
        super.initView();
        setToolBarTitle("交易密码");
        start = getIntent().getStringExtra("start");
        // Only the Go action is acted on; any other action returns false so normal handling
        // continues.
        et_qpwd.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_GO) {
                String pwd = et_pwd.getText().toString().trim();
                String qpwd = v.getText().toString().trim();
                // A blank value in either field shows the prompt, and returning true marks the
                // action as handled.
                if (!StringUtils.notBlank(pwd, qpwd)) {
                    ToastUtil.showToast(context,"请输入密码",Toast.LENGTH_SHORT);
                    return true;
                } else if (!pwd.equals(qpwd)) {
                    ToastUtil.showToast(context,"输入的密码不一致",Toast.LENGTH_SHORT);
                    return true;
                } else {
                    hideSoftKeyboard(this);
                    // Control reaches the request only after both entries are non-blank and equal.
                    settingPayPwd(pwd);
                }
                return false;
            }
            return false;
        });
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initListener() {
        super.initListener();

    }

    @SuppressLint("CheckResult")
    private void settingPayPwd(String pwd) { //设置交易密码
        showWaitDialog("", false, null);
        Network.getInstance().userInfoApi()
                .getSettingUserPayPwd(pwd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseBean -> {
                    if (Network.isSuccess(String.valueOf(baseBean.getCode()))) {
                        // The local flag is set to 1 as soon as the server accepts the password,
                        // before branching on start.
                        SPUtils.setUserpaypassword(1);
                        // On the chained path the dialog stays open, and addCard dismisses it when
                        // its own reply arrives.
                        if (start.equals("1")) {
                            addCard();
                        } else {
                            dismissDialog();
                            ToastUtil.showToast("设置交易密码成功");
                            finish();
                        }
                    } else if (Network.isToken(String.valueOf(baseBean.getCode()))) {
                        dismissDialog();
                        Network.startLogin(context);
                    } else {
                        dismissDialog();
                        ToastUtil.showToast(baseBean.getMsg());
                    }
                }, throwable -> {
                    dismissDialog();
                    ToastUtils.noNet();
                });

    }

    /**
     * Reads every card field from this activity's own Intent extras: cardUserName, cardName,
     * cardaddress, cardNo and cardType. The launcher must pass these along with start "1".
     */
    @SuppressLint("CheckResult")
    private void addCard() {  //如果用户没有密码，先设置密码，再绑定银行卡
        Network.getInstance().bankCardApi()
                .getAddCard(getIntent().getStringExtra("cardUserName"), getIntent().getStringExtra("cardName"),
                        getIntent().getStringExtra("cardaddress"), getIntent().getStringExtra("cardNo"),getIntent().getStringExtra("cardType"))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseBean -> {
                    dismissDialog();
                    if (Network.isSuccess(String.valueOf(baseBean.getCode()))) {
                        bindSuccess();
                        // Posted after bindSuccess so the card list reloads and the card-entry
                        // screen finishes.
                        EventBus.getDefault().post("bindcardAndPwdSuccess");
                    } else if (Network.isToken(String.valueOf(baseBean.getCode()))) {
                        Network.startLogin(context);
                    } else {
                        ToastUtil.showToast(baseBean.getMsg());
                    }
                }, throwable -> {
                    dismissDialog();
                    ToastUtils.noNet();
                });

    }
}
