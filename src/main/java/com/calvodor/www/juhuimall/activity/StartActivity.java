/*
 * Runs a splash screen that slides and fades in the logo over two seconds while it fetches either
 * a token or, for a logged-in user, the profile. Navigation is driven only by the animation. When
 * its translate part ends, openMainPage starts MainActivity and finishes this screen, whether or
 * not the network calls have returned. Token and profile results are stored in SPUtils and
 * DataManger for later screens, and failures only show a toast.
 */
package com.calvodor.www.juhuimall.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import butterknife.BindView;

import com.calvodor.www.juhuimall.MainActivity;
import com.calvodor.www.juhuimall.R;
import com.calvodor.www.juhuimall.base.BaseActivity;
import com.calvodor.www.juhuimall.entity.DataManger;
import com.calvodor.www.juhuimall.network.Network;
import com.calvodor.www.juhuimall.utils.SPUtils;
import com.calvodor.www.juhuimall.utils.StringUtils;
import com.calvodor.www.juhuimall.utils.ToastUtil;
import com.talvalor.viewlibrary.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class StartActivity extends BaseActivity {

    @BindView(R.id.txt_logo)
    TextView txt_logo;

    private TranslateAnimation translateAnimation;
    private AlphaAnimation alphaAnimation;

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    public void clickRight() {
        super.clickRight();
    }

    @Override
    protected void initData() {
        super.initData();
        // The animation is set up before the requests, so the two-second splash runs alongside
        // them.
        setShowAnimation(txt_logo, 2000);

        // With no stored token a new one is fetched. With a token, the profile is refreshed only
        // if the saved login flag is set; otherwise nothing is requested.
        if (StringUtils.isBlank(SPUtils.getToken())){
            getToken();

        } else {
            if (SPUtils.getIsLogin()){
                getUserInfo1();
            }
        }
    }




    /**
     * 打开主页面
     */
    private void openMainPage() {
        // A CountDownTimer of zero length calls onFinish directly inside start(), so the switch
        // happens as soon as this method runs.
        CountDownTimer countDownTimer = new CountDownTimer(0, 0) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                startActivity(new Intent(StartActivity.this, MainActivity.class));
                // Finishing removes the splash, so Back from the main page does not return to it.
                finish();
            }

        };
        countDownTimer.start();
    }



    @SuppressLint("CheckResult")
    private void getToken() {
        Network.getInstance().tokenApi().getData()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    // Only a success code stores the token. Any other code shows the server
                    // message and leaves the stored token blank, so the next launch requests one
                    // again.
                    if (Network.isSuccess(String.valueOf(entity.getCode()))) {
                        SPUtils.setToken(entity.getToken());
                    } else {
                        ToastUtil.showToast(entity.getMsg());
                    }
                },e -> ToastUtils.noNet());
    }

    /**
     * 获取用户信息
     *
     */

    @SuppressLint("CheckResult")
    public void getUserInfo1(){

        Network.getInstance().userInfoApi().getUserInfo()
        .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    if (Network.isSuccess(String.valueOf(entity.getCode()))){
                        // The profile is kept in the shared DataManger instance, and its fields
                        // are copied into SPUtils so later launches can read them without a
                        // request.
                        DataManger.getInstance().memberBean = entity.getData();
                        SPUtils.setIsLogin(true);// 登录记录
                        SPUtils.setUserid(DataManger.getInstance().memberBean.getUserID());
                        SPUtils.setUserName(DataManger.getInstance().memberBean.getUserName());
                        SPUtils.setUserimg(DataManger.getInstance().memberBean.getPhoto_ShowValue());
                        SPUtils.setUserType(DataManger.getInstance().memberBean.getUserType_ShowValue());
                        SPUtils.setUserpaypassword(DataManger.getInstance().memberBean.getIsPayPassword());
                        SPUtils.setUserTrueName(DataManger.getInstance().memberBean.getTrueName());
                    } else {

                        ToastUtil.showToast(entity.getMsg());
                    }
                },e -> ToastUtils.noNet());
    }



    /**
     * 展现动画
     */
    public void setShowAnimation(View view, int duration) {
        AnimationSet animationSet = new AnimationSet(true);
        // A null view or a negative duration returns before any animation is built, so
        // onAnimationEnd never fires and openMainPage is not reached from here.
        if (view == null || duration < 0) {
            return;
        }
        // Cancelling the earlier fade keeps a repeat call from leaving an old alpha animation
        // running.
        if (alphaAnimation != null) {
            alphaAnimation.cancel();
        }
        alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
        alphaAnimation.setDuration(duration);
        animationSet.addAnimation(alphaAnimation);
        // An X start of -1.0 relative to the parent places the view one full parent width to the
        // left and slides it back to its laid-out place, while Y stays fixed. With 2000 passed in,
        // the slide and the fade both take two seconds.
        translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, -1.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
        translateAnimation.setDuration(duration);
        animationSet.addAnimation(translateAnimation);
        view.setAnimation(animationSet);

        // The listener sits on the translate part, whose end matches the set's end because both
        // share the same duration.
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                openMainPage();
            }
        });
    }

    @Override
    protected int layoutRes() {
        return R.layout.activity_start;
    }
}
