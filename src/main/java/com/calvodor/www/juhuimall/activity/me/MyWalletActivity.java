/*
 * Shows the member's name, avatar and balances, and opens the wallet's sub-screens. All values
 * come from the member object held by DataManger. That object is read in initData and onRestart,
 * and again in userInfoLoaded, which hands off to a Handler so the views are set on the main
 * thread. A pull to refresh waits 300 ms on a timer thread, calls getUserInfo, and then ends the
 * refresh indicator.
 */
package com.calvodor.www.juhuimall.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.calvodor.www.juhuimall.R;
import com.calvodor.www.juhuimall.activity.login.UserVerifyActivity;
import com.calvodor.www.juhuimall.activity.me.bankcard.BankCardActivity;
import com.calvodor.www.juhuimall.activity.me.transfer.TransferActivity;
import com.calvodor.www.juhuimall.activity.me.withdrawdeposit.BringUpMoneyActivity;
import com.calvodor.www.juhuimall.base.BaseActivity;
import com.calvodor.www.juhuimall.entity.DataManger;
import com.calvodor.www.juhuimall.entity.LoginUserInfoEntity;
import com.calvodor.www.juhuimall.utils.SPUtils;
import com.calvodor.www.juhuimall.utils.StringUtils;

import java.util.Timer;
import java.util.TimerTask;

public class MyWalletActivity extends BaseActivity {
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.img_head)
    ImageView img_head;
    @BindView(R.id.tv_usermoney)
    TextView tv_usermoney;
    @BindView(R.id.tv_lockmoney)
    TextView tv_lockmoney;
    @BindView(R.id.tv_travelmoney)
    TextView tv_travelmoney;
    @BindView(R.id.tv_ziying)
    TextView tv_ziying;
    @BindView(R.id.tv_goodmoney)
    TextView tv_goodmoney;
    @BindView(R.id.refrsh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_lock_money)
    LinearLayout ll_lock_money;
    @BindView(R.id.rl_money)
    RelativeLayout rl_money;
    @BindView(R.id.rl_bill)
    RelativeLayout rl_bill;
    @BindView(R.id.rl_bank_card)
    RelativeLayout rl_bank_card;
    @BindView(R.id.rl_top_up)
    RelativeLayout rl_top_up;
    @BindView(R.id.rl_transfer)
    RelativeLayout rl_transfer;
    /**
     * Copied from DataManger; setViewValue reads every field from it, so it must be assigned
     * before each redraw.
     */
    private LoginUserInfoEntity.MemberBean memberBean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
        setToolBarTitle("我的钱包");
    }

    @Override
    protected void initListener() {
        super.initListener();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Each pull starts a new Timer, cancelled by its one task; the work runs 300 ms
                // later on that background thread.
                Timer timer=new Timer();
                timer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        // getUserInfo is called from the timer thread; its answer redraws the
                        // screen through userInfoLoaded.
                        getUserInfo();
                        // Called from the timer thread as soon as getUserInfo returns; the screen
                        // itself is redrawn later, through userInfoLoaded.
                        refreshlayout.finishRefresh();
                        // Cancelling here ends this timer's thread, so repeated pulls leave no
                        // timers running.
                        timer.cancel();
                    }
                },300);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // Reads the member that is already loaded, with no network request, and draws it at once.
        memberBean = DataManger.getInstance().memberBean;
        setViewValue();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
       // Redraws from the member DataManger holds now, which other screens may have reloaded.
       memberBean = DataManger.getInstance().memberBean;
       setViewValue();
    }

    @Override
    @OnClick({
            R.id.ll_lock_money,
            R.id.rl_money,
            R.id.rl_bill,
            R.id.rl_top_up,
            R.id.rl_transfer,
            R.id.rl_bank_card
    })
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.ll_lock_money:
                // Each row opens its own screen; ids without a case, if any, do nothing here
                // beyond super.onClick.
                startActivity(new Intent(context, LockMoneyActivity.class));
                break;
            case R.id.rl_bill:
                startActivity(new Intent(context, BillInfoActivity.class));
                break;
            case R.id.rl_top_up:
                startActivity(new Intent(context, TopUpEditMoneyActivity.class));
                break;
            case R.id.rl_money:
                startActivity(new Intent(context, BringUpMoneyActivity.class));
                break;
            case R.id.rl_transfer:
                startActivity(new Intent(context, TransferActivity.class));
                break;
            case R.id.rl_bank_card:
                //绑定银行卡检测是否实名认证
                if (StringUtils.isBlank(SPUtils.getUserTrueName())){
                   startActivity(new Intent(context,UserVerifyActivity.class));
                }else {
                   startActivity(new Intent(context,BankCardActivity.class));
                }
                break;
        }
    }


    private void setViewValue() {
        // Assumes memberBean is non-null; each call loads the avatar through Glide again.
        tv_name.setText(memberBean.getUserName());
        Glide.with(context)
                .load(memberBean.getPhoto_ShowValue())
                .transition(new DrawableTransitionOptions().crossFade())
                .apply(new RequestOptions().error(R.drawable.user_default).circleCrop())
                .into(img_head);


        // Each amount is shown as String.valueOf of the value with 元 appended; for example, a
        // value of 12.5 shows as 12.5元, with no rounding or number formatting.
        tv_usermoney.setText(String.valueOf(memberBean.getMoney())+"元");
        tv_lockmoney.setText(String.valueOf(memberBean.getCommissionMoney())+"元");
        tv_travelmoney.setText(String.valueOf(memberBean.getBackMoney())+"元");
        tv_ziying.setText(String.valueOf(memberBean.getSelfGoodMoney()));
        tv_goodmoney.setText(String.valueOf(memberBean.getGoodsMoney())+"元");

    }

    @Override
    protected void userInfoLoaded() {
        // Views are not touched here; an empty message is posted so the redraw runs on the
        // Handler's thread instead of on the caller's thread.
        handler.sendEmptyMessage(0);
    }

    /**
     * Created while the activity is being constructed on the main thread, so it uses that thread's
     * looper. Every message it gets, whatever its value, reloads memberBean from DataManger and
     * redraws.
     */
    private Handler handler =new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            memberBean = DataManger.getInstance().memberBean;
            setViewValue();
        }
    };
    @Override
    protected int layoutRes() {
        return R.layout.activity_my_wallet;
    }
}
