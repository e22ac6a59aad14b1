/*
 * Collects a transfer request and passes it to WithdrawEditActivity with start value "3". A radio
 * group picks which balance of DataManger's member is shown and sent, as type "Money" or
 * "BackMoney". The recipient field can be typed in, filled by a name lookup on the keyboard's
 * search action, or picked from a phone-number lookup shown in a dialog. The phone lookup and the
 * adapter share memberBeans: searchPhone refills it, and an item click writes the chosen user ID
 * into the recipient field, empties the list and closes the dialog.
 */
package com.calvodor.www.juhuimall.activity.me.transfer;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.calvodor.www.juhuimall.R;
import com.calvodor.www.juhuimall.activity.me.withdrawdeposit.WithdrawEditActivity;
import com.calvodor.www.juhuimall.adapter.PhoneAdapter;
import com.calvodor.www.juhuimall.base.BaseActivity;
import com.calvodor.www.juhuimall.constants.ListViewItemClikcListener;
import com.calvodor.www.juhuimall.entity.DataManger;
import com.calvodor.www.juhuimall.entity.LoginUserInfoEntity;
import com.calvodor.www.juhuimall.network.Network;
import com.calvodor.www.juhuimall.utils.StringUtils;
import com.calvodor.www.juhuimall.utils.ToastUtil;
import com.talvalor.viewlibrary.utils.ToastUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 功效：转账
 */

public class TransferActivity extends BaseActivity {
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.txt_avaiable)
    TextView txt_avaiable;
    @BindView(R.id.tv_forget_account)
    TextView tv_forget_account;
    @BindView(R.id.tv_bankcard)
    EditText tv_bankcard;
    @BindView(R.id.et_money)
    EditText et_money;
    @BindView(R.id.rg_type)
    RadioGroup rg_type;
    @BindView(R.id.rb_money)
    RadioButton rb_money;
    @BindView(R.id.rb_subsidy)
    RadioButton rb_subsidy;
    /**
     * Created anew by forget_account on each tap, and read by the adapter's item listener to close
     * the dialog once a user is picked.
     */
    private AlertDialog dialog;
    /**
     * List inside the current dialog; searchPhone attaches phoneAdapter to it after each
     * successful lookup.
     */
    private ListView lv_phone;
    /**
     * Backing list shared with phoneAdapter, so it is changed in place and then followed by
     * notifyDataSetChanged rather than replaced.
     */
    private List<LoginUserInfoEntity.MemberBean> memberBeans = new ArrayList<>();
    private PhoneAdapter phoneAdapter;
    /**
     * Balance kind sent to the next screen. It starts as "Money" to match the balance shown by
     * initView, and the radio listener switches it.
     */
    private String type="Money";
    @Override
    protected int layoutRes() {
        //设置布局

        return  R.layout.activity_transfer;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void initView() {
        super.initView();
        //设置标题
        setToolBarTitle("转账");
        // Shows the cash balance first, consistent with the default type.
        txt_avaiable.setText(DataManger.getInstance().memberBean.getMoney()+"");
    }

    @Override
    protected void initListener() {
        super.initListener();
        rg_type.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // Keeps type and the shown balance in step: the subsidy button selects "BackMoney"
                // and its balance.
                if (checkedId==rb_money.getId()){
                    type = "Money";
                    txt_avaiable.setText(DataManger.getInstance().memberBean.getMoney()+"");
                }else if (checkedId==rb_subsidy.getId()){
                    type = "BackMoney";
                    txt_avaiable.setText(DataManger.getInstance().memberBean.getBackMoney()+"");
                }
            }
        });
        // On the keyboard's search action, looks up the typed name and replaces the field text
        // with the user ID the server returns.
        tv_bankcard.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String content = v.getText().toString().trim();
                if (StringUtils.isBlank(content)) {
                    ToastUtil.showToast(context, "请输入账号", Toast.LENGTH_SHORT);
                    // Returning true consumes the action, so nothing further happens on blank
                    // input.
                    return true;
                }
                hideSoftKeyboard(this);
                searchName(content);// 搜索
                return false;
            }
            return false;
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // The adapter wraps the shared memberBeans list and is attached to a ListView only when
        // searchPhone succeeds.
        phoneAdapter = new PhoneAdapter(context,memberBeans);
        phoneAdapter.setOnItemClickListener(new ListViewItemClikcListener() {
            @Override
            public void inItemClikcListener(int position) {
            }

            // Fired with the picked user's ID. dialog is set here because the list is only shown
            // inside the dialog that forget_account created.
            @Override
            public void inItemClikcListener(String userId) {
                tv_bankcard.setText(userId);
                // Clearing the list lets the next dialog open empty instead of showing the
                // previous results.
                memberBeans.clear();
                phoneAdapter.notifyDataSetChanged();
                if (dialog.isShowing()){
                    dialog.dismiss();
                }
            }
        });
    }
    @Override
    @OnClick({R.id.tv_submit,R.id.tv_forget_account})
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()){
            case R.id.tv_submit:
                // Checks run in order: recipient, then amount present, then amount at least 100.
                // The first failure shows a toast and stops, so for example "150" passes and
                // "99.5" is rejected.
                String bankcardID=tv_bankcard.getText().toString().trim();
                String money=et_money.getText().toString().trim();
                if (StringUtils.isBlank(bankcardID)){
                    ToastUtil.showToast("请输入对方账号");
                    return;
                }
                if (StringUtils.isBlank(money)){
                    ToastUtil.showToast("请输入金额");
                    return;
                }
                // The check passes at 100 itself, so "100" goes through despite the wording of
                // the message.
                if (Double.valueOf(money)<100){
                    ToastUtil.showToast("金额必须大于100");
                    return;
                }

                // Passes start "3" (BringUpMoneyActivity passes "2"), along with the balance type,
                // the recipient ID and the amount as typed.
                Intent intent=new Intent(context, WithdrawEditActivity.class);
                intent.putExtra("start","3");
                intent.putExtra("type",type);
                intent.putExtra("cardID",bankcardID);
                intent.putExtra("money",money);
                startActivity(intent);
                break;
            case R.id.tv_forget_account:
                forget_account();
                break;
        }
    }

    /**
     * Opens a cancelable dialog with a phone field and a result list. Pressing search checks the
     * number and calls searchPhone.
     */
    private void forget_account() {
        View view=View.inflate(context,R.layout.transfer_alert_dialog,null);
        EditText et_phone=(EditText) view.findViewById(R.id.et_phone);
        lv_phone=(ListView) view.findViewById(R.id.lv_phone);
         // Each call replaces the dialog and lv_phone fields with the new instances.
         dialog=new AlertDialog.Builder(context)
                .setView(view)
                .setCancelable(true)
                .create();
        dialog.show();
        et_phone.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                String content = v.getText().toString().trim();
                if (StringUtils.isBlank(content)) {
                    ToastUtil.showToast(context, "请输入手机号", Toast.LENGTH_SHORT);
                    return true;
                }
                // Only 11-digit numbers starting with 13 to 19 pass.
                if(!content.matches("^1[3-9]\\d{9}$")){
                    ToastUtil.showToast(context,"手机号格式不正确", Toast.LENGTH_SHORT);
                    return true;
                }
                hideSoftKeyboard(this);
                searchPhone(content);// 搜索
                return false;
            }
            return false;
        });
    }
    @SuppressLint("CheckResult")
    private void searchPhone(String content) {
        showWaitDialog("",false,null);
        Network.getInstance().userInfoApi().getSelectUserinfoByMobileList(content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    dismissDialog();
                    if(Network.isSuccess(String.valueOf(response.getCode()))){
                        memberBeans.clear();
                        memberBeans.addAll(response.getData());
                        lv_phone.setAdapter(phoneAdapter);
                        phoneAdapter.notifyDataSetChanged();
                    }else if(Network.isToken(String.valueOf(response.getCode()))){
                        Network.startLogin(context);
                    }else{
                        ToastUtil.showToast(response.getMsg());
                    }
                }, throwable -> {
                    dismissDialog();
                    ToastUtils.noNet();
                });
    }

    @SuppressLint("CheckResult")
    private void searchName(String content) {
        showWaitDialog("",false,null);
        Network.getInstance().userInfoApi().getSelectUserinfoByName(content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    dismissDialog();
                    if(Network.isSuccess(String.valueOf(response.getCode()))){
                        tv_bankcard.setText(response.getData().getUserID());
                    }else if(Network.isToken(String.valueOf(response.getCode()))){
                        Network.startLogin(context);
                    }else{
                        ToastUtil.showToast(response.getMsg());
                    }
                }, throwable -> {
                    dismissDialog();
                    ToastUtils.noNet();
                });
    }

}
