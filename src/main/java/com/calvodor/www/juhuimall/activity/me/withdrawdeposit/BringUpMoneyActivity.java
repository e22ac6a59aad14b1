/*
 * Collects a withdrawal request and passes it to WithdrawEditActivity with start value "2". The
 * user picks a bank card through BankCardActivity, whose result fills cardID and the card label.
 * If no true name is stored, tapping the card field opens UserVerifyActivity instead. The radio
 * group switches type between "Money" and "BackMoney" and shows the matching balance. Submit needs
 * a card and an amount of at least 100, and passes an optional remark along.
 */
package com.calvodor.www.juhuimall.activity.me.withdrawdeposit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calvodor.www.juhuimall.R;
import com.calvodor.www.juhuimall.activity.login.UserVerifyActivity;
import com.calvodor.www.juhuimall.activity.me.bankcard.BankCardActivity;
import com.calvodor.www.juhuimall.base.BaseActivity;
import com.calvodor.www.juhuimall.entity.BankCardEntity;
import com.calvodor.www.juhuimall.entity.DataManger;
import com.calvodor.www.juhuimall.utils.SPUtils;
import com.calvodor.www.juhuimall.utils.StringUtils;
import com.calvodor.www.juhuimall.utils.ToastUtil;

/**
 * 功效：提现
 */

public class BringUpMoneyActivity extends BaseActivity {
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.txt_cash_avaiable)
    TextView txt_cash_avaiable;
    @BindView(R.id.tv_bankcard)
    TextView tv_bankcard;
    @BindView(R.id.et_money)
    EditText et_money;
    @BindView(R.id.et_remark)
    EditText et_remark;
    @BindView(R.id.rg_type)
    RadioGroup rg_type;
    @BindView(R.id.rb_money)
    RadioButton rb_money;
    @BindView(R.id.rb_subsidy)
    RadioButton rb_subsidy;
    //请求的code
    public static final int WITHDRAW_CODE = 1;
    //传给银行卡页面的来源标识
    public static final String WITHDRAW_MONEY = "withdraw_money";
    /**
     * Null until a card is picked and returned in onActivityResult; submit refuses to continue
     * while it is blank.
     */
    private String cardID;
    /**
     * Starts as "Money", matching the cash balance shown in initView.
     */
    private String type="Money";
    @Override
    protected int layoutRes() {
     return  R.layout.activity_bring_up_money;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView() {
        super.initView();
        //设置标题
        setToolBarTitle("提现");
        txt_cash_avaiable.setText(DataManger.getInstance().memberBean.getMoney()+"");
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initListener() {
        super.initListener();
        rg_type.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (checkedId==rb_money.getId()){
                    type = "Money";
                    txt_cash_avaiable.setText(DataManger.getInstance().memberBean.getMoney()+"");
                }else if (checkedId==rb_subsidy.getId()){
                    type = "BackMoney";
                    txt_cash_avaiable.setText(DataManger.getInstance().memberBean.getBackMoney()+"");
                }
            }
        });
    }

    @Override
    @OnClick({R.id.tv_submit,R.id.tv_bankcard})
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()){
            case R.id.tv_bankcard:
                // Without a stored true name, the user is sent to UserVerifyActivity and no card
                // list opens.
                String trueName = SPUtils.getUserTrueName();
                if (StringUtils.isBlank(trueName)) {
                    Intent intent = new Intent(context, UserVerifyActivity.class);
                    startActivity(intent);
                } else {
                    Intent bankCard = new Intent(context, BankCardActivity.class);
                    bankCard.putExtra("start", WITHDRAW_MONEY);
                    // Requests a result under WITHDRAW_CODE with WITHDRAW_MONEY as the start
                    // extra, so onActivityResult can pick out this reply.
                    startActivityForResult(bankCard, WITHDRAW_CODE);
                }
                break;
            case R.id.tv_submit:
                String money=et_money.getText().toString().trim();
                // The remark may be empty and is passed on unchecked.
                String remark=et_remark.getText().toString().trim();
                // The card is checked first, then that an amount is present, then the lower limit.
                if (StringUtils.isBlank(cardID)){
                    ToastUtil.showToast("请选择卡号");
                    return;
                }
                if (StringUtils.isBlank(money)){
                    ToastUtil.showToast("请输入金额");
                    return;
                }
                // Amounts below 100 are rejected, while exactly 100 is accepted.
                if (Double.valueOf(money)<100){
                    ToastUtil.showToast("金额必须大于100");
                    return;
                }

                Intent intent=new Intent(context, WithdrawEditActivity.class);
                intent.putExtra("start","2");
                intent.putExtra("type",type);
                intent.putExtra("cardID",cardID);
                intent.putExtra("money",money);
                intent.putExtra("remark",remark);
                startActivity(intent);
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
            // Only a successful result for the card-picker request is read; other results leave
            // the card unchanged.
            if (requestCode == WITHDRAW_CODE && resultCode == RESULT_OK) {
                BankCardEntity.DataBean bean = (BankCardEntity.DataBean) data.getSerializableExtra("dataBean");
                String cardNo=bean.getCardNo().toString();
                // Shows the bank name with the last four card digits, so a card number ending in
                // 1234 appears as "Name(1234)".
                tv_bankcard.setText(bean.getBlankName() +"(" + cardNo.substring(cardNo.length()-4) + ")");
                cardID=bean.getBankCardID();
            }
    }
}
