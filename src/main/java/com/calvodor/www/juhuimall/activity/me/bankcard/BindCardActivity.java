/*
 * Collects a card number and an opening bank, checks the number's length and Luhn check digit, and
 * passes both on to BindPhoneActivity. It stays registered on EventBus until it is destroyed, so
 * it can close itself when a later step posts a bind-success string.
 */
package com.calvodor.www.juhuimall.activity.me.bankcard;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calvodor.www.juhuimall.R;
import com.calvodor.www.juhuimall.base.BaseActivity;
import com.calvodor.www.juhuimall.utils.StringUtils;
import com.calvodor.www.juhuimall.utils.ToastUtil;
import com.talvalor.viewlibrary.utils.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 绑定银行卡
 */

public class BindCardActivity extends BaseActivity {

    @BindView(R.id.tv_next_step)
    TextView tv_next_step;
    @BindView(R.id.et_cardNo)
    EditText et_cardNo;
    @BindView(R.id.et_cardaddress)
    EditText et_cardaddress;
    /**
     * Bound to the layout but never read in this class.
     */
    @BindView(R.id.tv_card_type)//暂时不用
            TextView tv_card_type;

    private String cardNo;
    private String cardaddress;
    private String card_type;


    @Override
    protected int layoutRes() {
        return R.layout.activity_bind_card;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    protected void initView() {
        super.initView();
        EventBus.getDefault().register(this);
        setToolBarTitle("绑定银行卡");

    }


    @OnClick({R.id.tv_next_step})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_next_step:

                // Values are trimmed, so spaces around the number do not count toward its length
                // or the digit check.
                cardNo = et_cardNo.getText().toString().trim();
                cardaddress = et_cardaddress.getText().toString().trim();
                if (StringUtils.isBlank(cardNo)) {
                    ToastUtil.showToast("银行卡号不能为空");
                } else if (StringUtils.isBlank(cardaddress)) {
                    ToastUtil.showToast("开户行不能为空");
                } else {
                    // The card check runs only after both fields are found non-blank.
                    if (checkBankCard(cardNo)) {
                        Intent intent = new Intent(this, BindPhoneActivity.class);
                        intent.putExtra("cardNo", cardNo);
                        intent.putExtra("cardaddress", cardaddress);
                        startActivity(intent);
                    } else {
                        ToastUtils.showToast("银行卡信息有误");
                    }
                }

                break;
        }
    }

    //银行卡验证的
    private static boolean checkBankCard(String bankCard) {
        // The length of 15 to 19 includes the check digit. The digits before the last one go
        // through the Luhn sum, and the last character must equal the computed digit.
        if (bankCard.length() < 15 || bankCard.length() > 19) {
            return false;
        }
        char bit = getBankCardCheckCode(bankCard.substring(0, bankCard.length() - 1));
        // 'N' marks a prefix that held something other than digits, so such a number is rejected.
        if (bit == 'N') {
            return false;
        }
        return bankCard.charAt(bankCard.length() - 1) == bit;
    }

    /**
     * Computes the Luhn check digit for a number given without it. Starting from the rightmost
     * digit, every other digit is doubled and its two digits are added together. The result is the
     * digit that brings the total up to a multiple of ten. For 7992739871 the total is 67, so '3'
     * is returned.
     */
    private static char getBankCardCheckCode(String nonCheckCodeBankCard) {
        if (nonCheckCodeBankCard == null || nonCheckCodeBankCard.trim().length() == 0
                || !nonCheckCodeBankCard.matches("\\d+")) {
            //如果传的不是数据返回N
            return 'N';
        }
        char[] chs = nonCheckCodeBankCard.trim().toCharArray();
        int luhmSum = 0;
        // j counts positions from the right, so the rightmost digit (j = 0) is the first one
        // doubled.
        for (int i = chs.length - 1, j = 0; i >= 0; i--, j++) {
            int k = chs[i] - '0';
            if (j % 2 == 0) {
                k *= 2;
                // For example, 8 doubled is 16, which becomes 1 + 6 = 7.
                k = k / 10 + k % 10;
            }
            luhmSum += k;
        }
        // A total of 60 gives '0' rather than 10; a total of 67 gives 10 - 7 = 3.
        return (luhmSum % 10 == 0) ? '0' : (char) ((10 - luhmSum % 10) + '0');
    }

    //注册的事件
    @Subscribe
    public void onEvent(String type) {
        if (type.equals("bindSuccess") || type.equals("bindcardAndPwdSuccess")) {
            // Closes this step once a later screen reports a successful bind, with or without a
            // password being set.
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
