/*
 * Shows a card number from the intent, along with the bank name and card type that BankInfoBean
 * derives from it. On the next-step tap it either posts the card to the add-card API or passes all
 * card fields to BindPasswordActivity. A successful API reply posts "bindSuccess" on EventBus, a
 * token code sends the user to login, and any other code toasts the server message. EventBus
 * registration spans initView to onDestroy, and the screen finishes when "bindcardAndPwdSuccess"
 * arrives.
 */
package com.calvodor.www.juhuimall.activity.me.bankcard;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calvodor.www.juhuimall.R;
import com.calvodor.www.juhuimall.base.BaseActivity;
import com.calvodor.www.juhuimall.entity.BankInfoBean;
import com.calvodor.www.juhuimall.network.Network;
import com.calvodor.www.juhuimall.utils.SPUtils;
import com.calvodor.www.juhuimall.utils.ToastUtil;
import com.talvalor.viewlibrary.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BindPhoneActivity extends BaseActivity {

    @BindView(R.id.tv_next_step)
    TextView tv_next_step;
    //卡号
    @BindView(R.id.txt_no)
    TextView txt_no;
    //卡类型
    @BindView(R.id.txt_type)
    TextView txt_type;
    //发卡行
    @BindView(R.id.txt_name)
    TextView txt_name;

    //卡号
    private String cardNo;
    private BankInfoBean bankInfoBean;
    //银行名
    private String cardName;
    //卡类型
    private String cardType;
    //持卡人姓名
    private String cardUserName;
    //持卡人地址
    private String cardaddress;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    protected void initView() {
        super.initView();
        EventBus.getDefault().register(this);
        setToolBarTitle("确认信息");

    }

    @Override
    protected void initData() {
        super.initData();
        // The holder is the member's verified true name, which the wallet asks for before cards.
        cardUserName =SPUtils.getUserTrueName();
        cardNo= getIntent().getStringExtra("cardNo");
        cardaddress=getIntent().getStringExtra("cardaddress");
        // Bank name and card type are both read from a BankInfoBean built from the card number
        // alone.
        bankInfoBean = new BankInfoBean(cardNo);
        this.cardName = bankInfoBean.getBankName();
        this.cardType = bankInfoBean.getCardType();
        txt_no.setText(cardNo);
        txt_type.setText(cardType);
        txt_name.setText(cardName);
    }

    @OnClick({R.id.tv_next_step})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_next_step:
                // A true flag sends the card straight to the server. Otherwise every card field,
                // plus start="1", goes to BindPasswordActivity as intent extras.
                if(SPUtils.getUserpaypassword()){

                    addCard();
                }else {
                    Intent intent = new Intent(this, BindPasswordActivity.class);
                    intent.putExtra("start","1");
                    intent.putExtra("cardUserName", cardUserName);
                    intent.putExtra("cardName", cardName);
                    intent.putExtra("cardaddress", cardaddress);
                    intent.putExtra("cardNo", cardNo);
                    intent.putExtra("cardType", cardType);

                    startActivity(intent);

                }
                break;
        }
    }

    @SuppressLint("CheckResult")
    private void addCard() {
        // The wait dialog is dismissed in both the success and the error callback, so it does not
        // stay up once the request ends.
        showWaitDialog("", false, null);
        Network.getInstance().bankCardApi().getAddCard(cardUserName, cardName, cardaddress, cardNo, cardType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    dismissDialog();
                    if(Network.isSuccess(String.valueOf(s.getCode()))){
                        bindSuccess();
                        EventBus.getDefault().post("bindSuccess");
                    }else if (Network.isToken(String.valueOf(s.getCode()))){
                        Network.startLogin(context);
                    }else {
                        ToastUtil.showToast(s.getMsg());

                    }
                }, throwable -> {
                    dismissDialog();
                    ToastUtils.noNet();
                });
    }

    /**
     * Receives every String posted on EventBus. Only "bindcardAndPwdSuccess" closes this screen,
     * and other strings, including this activity's own "bindSuccess", are ignored here.
     */
    @Subscribe
    public void onEvent(String str){
        if(str.equals("bindcardAndPwdSuccess")){
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the registration in initView. Without it, EventBus would keep a reference to
        // the destroyed activity and keep delivering events to it.
        EventBus.getDefault().unregister(this);

    }

    @Override
    protected int layoutRes() {
        return R.layout.activity_bind_phone;
    }


}
