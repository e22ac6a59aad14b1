/*
 * Lists the user's bank cards and lets them delete a card, add one, or pick one when the screen
 * was opened for a withdrawal. getData loads the list from the bank card API into cardEntityList,
 * which the adapter shares. refresh shows an empty-state image based on the list's size. A tap
 * returns the chosen card as the activity result only when the "start" extra is "withdraw_money",
 * and a delete removes the row once the server accepts it. The activity is registered on EventBus
 * from initView until onDestroy, so bind-success strings posted by other screens reload the list.
 */
package com.calvodor.www.juhuimall.activity.me.bankcard;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calvodor.www.juhuimall.R;
import com.calvodor.www.juhuimall.adapter.MyBankCardAdapter;
import com.calvodor.www.juhuimall.base.BaseActivity;
import com.calvodor.www.juhuimall.entity.BankCardEntity;
import com.calvodor.www.juhuimall.entity.ViewHolderEnum;
import com.calvodor.www.juhuimall.network.Network;
import com.calvodor.www.juhuimall.utils.LogUtils;
import com.calvodor.www.juhuimall.utils.StringUtils;
import com.calvodor.www.juhuimall.utils.ToastUtil;
import com.calvodor.www.juhuimall.view.DrawableCenterTextView;
import com.calvodor.www.juhuimall.view.SlideView.AudioDecoration;
import com.calvodor.www.juhuimall.view.SlideView.CarRemoveRecycleView;
import com.calvodor.www.juhuimall.view.SlideView.OnItemClickListener;
import com.talvalor.viewlibrary.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 我的银行卡列表
 */

public class BankCardActivity extends BaseActivity {

    @BindView(R.id.rv_bank_card)
    CarRemoveRecycleView rv_bank_card;
    @BindView(R.id.tv_addCard)
    DrawableCenterTextView tv_addCard;
    @BindView(R.id.img_bg)
    ImageView img_bg;

    /**
     * Built over cardEntityList itself, so loads refill that same list in place and the adapter
     * sees the change without being rebuilt.
     */
    private MyBankCardAdapter adapter;
    /**
     * Mode from the launcher's "start" extra; it is null when the caller sets none, and then taps
     * select nothing.
     */
    private String start;
    /**
     * Positions passed to the click callbacks index into this list.
     */
    private List<BankCardEntity.DataBean> cardEntityList = new ArrayList<>();

    @Override
    protected int layoutRes() {
        return R.layout.activity_bank_card;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    protected void initView() {
        super.initView();
        // Paired with unregister in onDestroy; onEvent can arrive at any time in between.
        EventBus.getDefault().register(this);
        setToolBarTitle("我的银行卡");
        start = getIntent().getStringExtra("start");

        rv_bank_card.setAnEnum(ViewHolderEnum.MYBANKCARDADAPTER);
        rv_bank_card.setLayoutManager(new LinearLayoutManager(context));
        rv_bank_card.addItemDecoration(new AudioDecoration(context));
        rv_bank_card.setLayoutManager(new LinearLayoutManager(context));
        adapter = new MyBankCardAdapter(context, cardEntityList);
        rv_bank_card.setAdapter(adapter);

    }

    @Override
    protected void initListener() {
        super.initListener();
        //点击银行卡：提现选卡时返回所选卡
        rv_bank_card.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                LogUtils.v("===点击银行卡===" + pos);
                // The blank check runs before equals, so a null start never reaches it; in any
                // other mode a tap only logs.
                if (StringUtils.notBlank(start) && start.equals("withdraw_money")) {
                    BankCardEntity.DataBean dataBean = cardEntityList.get(pos);
                    Intent intent = new Intent();
                    // The caller reads the chosen card back from the result Intent under
                    // "dataBean".
                    intent.putExtra("dataBean", dataBean);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }

            @Override
            public void onDeleteClick(int pos) {  //删除
                LogUtils.v("===删除银行卡===" + pos);
                delBank(pos);
            }

            @Override
            public void onEditClick(int pos) {

            }
        });
    }


    @Override
    protected void initData() {
        super.initData();
        getData();
    }

    /**
     * Fetches the full card list. On success it replaces the contents of cardEntityList, updates
     * the empty image and redraws the whole list. It runs at startup and again after each
     * bind-success event.
     */
    @SuppressLint("CheckResult")
    private void getData() {
        showWaitDialog("", false, null);
        Network.getInstance().bankCardApi().getbankCardList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseBean -> {
                    dismissDialog();
                    if (Network.isSuccess(String.valueOf(baseBean.getCode()))) {
                        // Clearing before addAll keeps a reload from showing cards twice.
                        cardEntityList.clear();
                        cardEntityList.addAll(baseBean.getData());
                        refresh();
                        adapter.notifyDataSetChanged();
                    } else if (Network.isToken(String.valueOf(baseBean.getCode()))) {
                        Network.startLogin(context);
                    } else
                        ToastUtil.showToast(baseBean.getMsg());
                }, throwable -> {
                    dismissDialog();
                    ToastUtils.noNet();
                });
    }

    /**
     * An empty list shows the background image, and one or more cards hide it; this runs after
     * each load and each confirmed delete.
     */
    private void refresh() {
        if (cardEntityList.size() <= 0) {
            img_bg.setVisibility(View.VISIBLE);
        } else {
            img_bg.setVisibility(View.GONE);
        }
    }

    /**
     * Deletes the card at pos by its bank card ID, which is read from cardEntityList before the
     * request is sent.
     */
    @SuppressLint("CheckResult")
    private void delBank(int pos) {
        showWaitDialog("", false, null);
        Network.getInstance().bankCardApi()
                .getDeleteCard(cardEntityList.get(pos).getBankCardID())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseBean -> {
                    dismissDialog();
                    if (Network.isSuccess(String.valueOf(baseBean.getCode()))) {
                        // The row is removed only after the server confirms, and refresh then
                        // rechecks the list size for the empty image.
                        adapter.removeItem(pos);
                        refresh();
                    } else if (Network.isToken(String.valueOf(baseBean.getCode()))) {
                        Network.startLogin(context);
                    } else
                        ToastUtil.showToast(baseBean.getMsg());
                }, throwable -> {
                    dismissDialog();
                    ToastUtils.noNet();
                });

    }

    @OnClick({R.id.tv_addCard})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_addCard:
                // No result is requested here; the list reloads through onEvent once binding
                // succeeds.
                startActivity(new Intent(context, BindCardActivity.class));
                break;
        }
    }

    //注册的事件
    @Subscribe
    public void onEvent(String type) {
        // "bindcardAndPwdSuccess" is posted by BindPasswordActivity after it adds a card; either
        // string triggers a full reload.
        if (type.equals("bindSuccess") || type.equals("bindcardAndPwdSuccess")) {
            getData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
