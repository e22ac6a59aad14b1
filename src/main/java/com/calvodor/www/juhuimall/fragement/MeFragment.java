/*
 * Shows the user's profile page: an account name, a tag line and a round avatar above a grid of
 * entries that open orders, wallet, addresses and other screens. Login state and profile values
 * are read from SPUtils each time they are shown. initView fills the text once, onResume reloads
 * the avatar, and pull-to-refresh re-reads both through the handler. Clicks from every bound entry
 * arrive in one onClick, which for most entries sends a logged-out user to LoginActivity instead.
 * The four order entries share openMyOrderPage and differ only in the Constant value they pass.
 */
package com.calvodor.www.juhuimall.fragement;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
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
import com.calvodor.www.juhuimall.activity.login.LoginActivity;
import com.calvodor.www.juhuimall.activity.mall.AddressListActivity;
import com.calvodor.www.juhuimall.activity.mall.MyOrderActivity;
import com.calvodor.www.juhuimall.activity.me.AgencyActivity;
import com.calvodor.www.juhuimall.activity.me.CollectActivity;
import com.calvodor.www.juhuimall.activity.me.CustomerActivity;
import com.calvodor.www.juhuimall.activity.me.HistoryRecordActivity;
import com.calvodor.www.juhuimall.activity.me.JoinActivity;
import com.calvodor.www.juhuimall.activity.me.MyWalletActivity;
import com.calvodor.www.juhuimall.activity.me.generalizestatistics.StatisticsActivity;
import com.calvodor.www.juhuimall.activity.me.setting.SettingActivity;
import com.calvodor.www.juhuimall.activity.me.setting.UserInfoActivity;
import com.calvodor.www.juhuimall.base.BaseFragment;
import com.calvodor.www.juhuimall.global.Constant;
import com.calvodor.www.juhuimall.utils.SPUtils;

import java.util.Timer;
import java.util.TimerTask;

public class MeFragment extends BaseFragment {

    /**
     * Pull-to-refresh container; the listener set in initListener is the only thing in this class
     * that sends a message to the handler below.
     */
    @BindView(R.id.refrsh_layout)
    SmartRefreshLayout refreshLayout;

    /*支付*/
    @BindView(R.id.rl_payment)
    RelativeLayout rl_payment;
    /*待收货*/
    @BindView(R.id.rl_deliver)
    RelativeLayout rl_deliver;
    /*已收货*/
    @BindView(R.id.rl_takeDelivery)
    RelativeLayout rl_takeDelivery;
    /*我的收藏*/
    @BindView(R.id.rl_collect)
    RelativeLayout rl_collect;
    /*浏览记录  */
    @BindView(R.id.rl_record)
    RelativeLayout rl_record;
    /*我的钱包  */
    @BindView(R.id.rl_wallet)
    RelativeLayout rl_wallet;
    /*我的经销商   */
    @BindView(R.id.rl_agency)
    RelativeLayout rl_agency;
    /*地址管理   */
    @BindView(R.id.rl_address)
    RelativeLayout rl_address;
    /*推广统计  */
    @BindView(R.id.rl_statistics)
    RelativeLayout rl_statistics;
    /*在线客服  */
    @BindView(R.id.rl_customerService)
    RelativeLayout rl_customerService;
    /*加盟合作*/
    @BindView(R.id.rl_league)
    RelativeLayout rl_league;

    @BindView(R.id.rel_set)
    RelativeLayout rel_set;
    @BindView(R.id.tv_more)
    TextView tv_more;

    /**
     * Avatar image, which is also clickable: it opens login or user info depending on login state.
     */
    @BindView(R.id.img_head)
    ImageView img_head;
    /*用户名*/
    @BindView(R.id.tv_number)
    TextView tv_number;
    /*标签*/
    @BindView(R.id.tv_label)
    TextView tv_label;

    /**
     * super is called first so whatever the base class sets up still runs; this class only adds
     * the pull-to-refresh listener.
     */
    @Override
    public void initListener() {
        super.initListener();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull final RefreshLayout refreshLayout) {
                // The TimerTask runs on the Timer's background thread, so the view update is
                // posted through the handler instead of touching views here. A new Timer is made
                // on every pull and cancelled by its one task.
                Timer timer = new Timer();
                // The task fires once: it asks the handler to rebuild the header, ends the refresh
                // animation, then cancels its own timer so the timer's thread can finish.
                TimerTask task = new TimerTask() {
                    public void run() {
                        handler.sendEmptyMessage(0);//发送消息
                        refreshLayout.finishRefresh();//传入false表示刷新失败
                        timer.cancel();
                    }
                };
                // No request is made on refresh; after the fixed 300 ms delay the header is
                // rebuilt only from SPUtils values.
                timer.schedule(task, 300);//300毫秒后执行
            }
        });
    }

    /**
     * Single dispatcher for all fifteen ids in the annotation, and each id has its own case below.
     * An id with no case falls to the empty default and does nothing.
     */
    @Override
    @OnClick({R.id.img_head, R.id.rl_payment, R.id.tv_more, R.id.rl_deliver, R.id.rl_takeDelivery, R.id.rl_collect, R.id.rl_record,
            R.id.rl_wallet, R.id.rl_agency, R.id.rl_address, R.id.rl_statistics, R.id.rl_customerService, R.id.rl_league, R.id.rel_set, R.id.tv_label})
    public void onClick(View v) {
        switch (v.getId()) {
            // Settings, join and customer service open with no login check; the other entries
            // check SPUtils first.
            case R.id.rel_set:{
                /*点击设置页面*/
                startActivity(new Intent(context, SettingActivity.class));
                break;
            }
            // In the guarded entries, a logged-out user gets LoginActivity and the target screen
            // is not opened afterwards, so the user must tap again after logging in.
            case R.id.tv_more: {
                /*点击进入全部订单 */
                if (!SPUtils.getIsLogin()) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }else{
                    // Passes Constant.ORDER_ALL to the order screen; the payment, deliver and
                    // take-delivery entries below make the same call with their own constant.
                    openMyOrderPage(Constant.ORDER_ALL);
                }
                break;
            }
            case R.id.rl_address: {
                /*点击进入地址管理页面 */
                if (!SPUtils.getIsLogin()) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }else{
                    startActivity(new Intent(getActivity(), AddressListActivity.class));
                }
                break;
            }
            case R.id.rl_statistics: {
                /*点击进入统计页面 */
                if (!SPUtils.getIsLogin()) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }else{
                    startActivity(new Intent(context, StatisticsActivity.class));
                }
                break;
            }
            /*  点击进入支付   */
            case R.id.rl_payment: {
                if (!SPUtils.getIsLogin()) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }else{
                    openMyOrderPage(Constant.ORDER_PAYMENT);
                }
                break;
            }
            /*  点击进入待收货   */
            case R.id.rl_deliver: {
                if (!SPUtils.getIsLogin()) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }else{
                    openMyOrderPage(Constant.ORDER_DELIVER);
                }
                break;
            }
            /*  点击进入已收货   */
            case R.id.rl_takeDelivery: {
                if (!SPUtils.getIsLogin()) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }else{
                    openMyOrderPage(Constant.ORDER_TAKE_DELIVERY);
                }
                break;
            }
            /*  点击进入我的收藏   */
            case R.id.rl_collect: {
                if (!SPUtils.getIsLogin()) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }else{
                    startActivity(new Intent(context, CollectActivity.class));
                }
                break;
            }
            /*  点击进入浏览记录   */
            case R.id.rl_record: {
                if (!SPUtils.getIsLogin()) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }else{
                    startActivity(new Intent(context, HistoryRecordActivity.class));
                }
                break;
            }
            /*  点击进入加盟合作   */
            case R.id.rl_league: {
                /*经销商入驻页面*/
                startActivity(new Intent(context, JoinActivity.class));
                break;
            }
            /*  点击进入我的钱包   */
            case R.id.rl_wallet: {
                if (!SPUtils.getIsLogin()) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }else{
                    startActivity(new Intent(context, MyWalletActivity.class));
                }
                break;
            }
            /*  点击进入我的经销商   */
            case R.id.rl_agency: {
                if (!SPUtils.getIsLogin()) {
                    startActivity(new Intent(context, AgencyActivity.class));
                }else{
                    startActivity(new Intent(context, AgencyActivity.class));
                }
                break;
            }
            /*  点击进入联系客服   */
            case R.id.rl_customerService: {
                /*客服聊天*/
                startActivity(new Intent(context, CustomerActivity.class));

                break;
            }
            // Acts only for logged-out users, when initView shows this label as the register/login
            // prompt; when logged in it shows the user type and a tap does nothing.
            case R.id.tv_label:{
                if (!SPUtils.getIsLogin()) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
                break;
            }
             /*  点击头像进入登录页或个人信息页   */
            case R.id.img_head: {
                if (!SPUtils.getIsLogin()) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }else{
                    startActivity(new Intent(context, UserInfoActivity.class));
                }
                break;
            }
            default:
        }
    }

    //打开订单页面
    private void openMyOrderPage(int position){
        // The value travels under the key "intent_key_01", so the receiving screen must read that
        // same key and both sides must change together.
        Intent intent=new Intent(getActivity(), MyOrderActivity.class);
        intent.putExtra("intent_key_01",position);
        startActivity(intent);
    }

    /**
     * Rebuilds the header for each message. msg.what is not checked, so any message has the same
     * effect; the refresh sends 0. It repeats initView's text logic and onResume's avatar load, so
     * a refresh picks up a login or logout that happened meanwhile.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (SPUtils.getIsLogin()) {
                // Logged in: the name and the user type come straight from SPUtils.
                tv_number.setText(SPUtils.getUserName().toString());
                tv_label.setText(SPUtils.getUserType().toString());
            } else {
                // Logged out: a fixed placeholder name and the register/login prompt, matching
                // initView.
                tv_number.setText("xxx");
                tv_label.setText("注册/登录");
            }
            // Avatar load: the image fades in and is cropped to a circle, and if loading fails
            // user_default is shown instead.
            Glide.with(context)
                    .load(SPUtils.getUserimg())
                    .transition(new DrawableTransitionOptions().crossFade())
                    .apply(new RequestOptions().error(R.drawable.user_default).circleCrop())
                    .into(img_head);
        }
    };

    /**
     * Reloads the avatar each time the fragment resumes, for example after returning from another
     * screen. The name and label stay as they were until a pull-to-refresh.
     */
    @Override
    public void onResume() {
        super.onResume();
        Glide.with(context)
                .load(SPUtils.getUserimg())
                .transition(new DrawableTransitionOptions().crossFade())
                .apply(new RequestOptions().error(R.drawable.user_default).circleCrop())
                .into(img_head);
    }

    /**
     * Fills the name and label once when the view is set up; later login changes show here only
     * after a pull-to-refresh.
     */
    @Override
    protected void initView() {
        super.initView();
        if (SPUtils.getIsLogin()) {
            tv_number.setText(SPUtils.getUserName().toString());
            tv_label.setText(SPUtils.getUserType().toString());
        } else {
            tv_number.setText("xxx");
            tv_label.setText("注册/登录");
        }
    }

    @Override
    protected int layoutRes() {
        return R.layout.fragment_me;
    }

    @Override
    protected String getTitle() {
        return null;
    }
}
