/*
 * Settings screen: each tappable row, bound by id through ButterKnife, goes through the one click
 * handler to a screen, a dialog, the version check, a cache clear or logout. Logout blanks the
 * stored login values through SPUtils and drops the shared member data before opening login.
 * Because the stored token is then blank, CommonInterceptor stops sending a Token header.
 */
package com.calvodor.www.juhuimall.activity.me.setting;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.calvodor.www.juhuimall.R;
import com.calvodor.www.juhuimall.activity.login.LoginActivity;
import com.calvodor.www.juhuimall.activity.login.RegisteredActivity;
import com.calvodor.www.juhuimall.activity.me.bankcard.BindPasswordActivity;
import com.calvodor.www.juhuimall.base.BaseActivity;
import com.calvodor.www.juhuimall.entity.DataManger;
import com.calvodor.www.juhuimall.utils.SPUtils;
import com.calvodor.www.juhuimall.utils.ToastUtil;
import com.calvodor.www.juhuimall.utils.apk.AppManagerUtil;

/**
 * 设置：个人信息、登录密码、交易密码、新手指引、关于我们、版本更新、清除缓存、退出登录
 */
public class SettingActivity extends BaseActivity {

    /**
     * tv_clear has no field here but is still in the click list below, since ButterKnife binds
     * clicks by id alone.
     */
    @BindView(R.id.tv_userinfo)
    TextView tv_userinfo;
    @BindView(R.id.tv_loginpwd)
    TextView tv_loginpwd;
    @BindView(R.id.tv_paypwd)
    TextView tv_paypwd;
    @BindView(R.id.tv_fingerpost)
    TextView tv_fingerpost;
    @BindView(R.id.tv_we)
    TextView tv_we;
    @BindView(R.id.tv_version)
    TextView tv_version;
    @BindView(R.id.btn_outLogin)
    Button btn_outLogin;

    @Override
    protected int layoutRes() {
        return R.layout.activity_setting;
    }

    @Override
    protected void initView() {
        super.initView();
        setToolBarTitle("设置");
    }

    /**
     * super.onClick runs first, then the switch acts on the id; an id left out of this list never
     * reaches the method.
     */
    @Override
    @OnClick({
            R.id.tv_userinfo,
            R.id.tv_loginpwd,
            R.id.tv_paypwd,
            R.id.tv_fingerpost,
            R.id.tv_we,
            R.id.tv_version,
            R.id.tv_clear,
            R.id.btn_outLogin
    })
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_userinfo:
                // Settings open without login, but the profile needs the logged-in member.
                startActivity(new Intent(context, SPUtils.getIsLogin() ? UserInfoActivity.class : LoginActivity.class));
                break;
            case R.id.tv_loginpwd:
                // "1001" opens the find-password mode of the register screen.
                startActivity(new Intent(context, RegisteredActivity.class).putExtra("intent_key_01", "1001"));
                break;
            case R.id.tv_paypwd:
                // The "start" extra is sent as the string "0", not a number, so the receiving
                // screen must read it as a String.
                startActivity(new Intent(context, BindPasswordActivity.class).putExtra("start", "0"));
                break;
            case R.id.tv_fingerpost:
                showAlertDialog("新手指引", getString(R.string.fingerpost), null, null, true, true, null);
                break;
            case R.id.tv_we:
                // Shows the app name and the installed versionName; if the version cannot be read,
                // only the name and a trailing space remain.
                showAlertDialog("关于我们", getString(R.string.app_name) + " "
                        + AppManagerUtil.getInstance().getLocalVersionName(context), null, null, true, true, null);
                break;
            case R.id.tv_version:
                checkVersion();
                break;
            case R.id.tv_clear:
                // Glide clears its memory cache on the main thread but its disk cache must be
                // cleared off it, hence the thread; the toast appears before the disk clear has
                // finished.
                Glide.get(context).clearMemory();
                new Thread(() -> Glide.get(getApplicationContext()).clearDiskCache()).start();
                ToastUtil.showToast("清除缓存成功");
                break;
            case R.id.btn_outLogin:
                // Stored values are blanked rather than removed; the pay-password flag goes to 0
                // and the login flag to false, which the profile row above checks.
                SPUtils.setToken("");
                SPUtils.setUserid("");
                SPUtils.setUserName("");
                SPUtils.setUserimg("");
                SPUtils.setUserType("");
                SPUtils.setUserpaypassword(0);
                SPUtils.setUserTrueName("");
                SPUtils.setIsLogin(false);
                // Drops the in-memory member as well, so it cannot outlive the stored login.
                DataManger.getInstance().memberBean = null;
                // Login opens before finish(), so Back from login does not return to this screen.
                startActivity(new Intent(context, LoginActivity.class));
                finish();
                break;
            default:
                break;
        }
    }
}
