/*
 * Lets the user choose one of two rows and then opens TopUpActivity with the amount tied to that
 * choice. Tapping rl_one or rl_two sets select and shows only the matching marker, view01 or
 * view02. The top-up button reads select at tap time, so the last row tapped decides the amount.
 * All clicks arrive through onClick, which AgencyActivity_ViewBinding wires to the four tappable
 * views.
 */
package com.calvodor.www.juhuimall.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calvodor.www.juhuimall.R;
import com.calvodor.www.juhuimall.base.BaseActivity;

public class AgencyActivity extends BaseActivity {

    /**
     * Chosen option: 0 after tapping rl_one, 1 after rl_two. As an int field it starts at 0, so
     * tapping top-up before choosing anything sends "10000".
     */
    private int select;

    @BindView(R.id.tv_topup)
    TextView tv_topup;
    @BindView(R.id.tv_close)
    TextView tv_close;

    @BindView(R.id.rl_one)
    RelativeLayout rl_one;
    @BindView(R.id.rl_two)
    RelativeLayout rl_two;
    @BindView(R.id.view01)
    View view01;
    @BindView(R.id.view02)
    View view02;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
        setToolBarTitle("成为会员");
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @OnClick({R.id.tv_topup, R.id.tv_close, R.id.rl_one, R.id.rl_two})
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_topup:
                // Any value other than 0 picks the second amount, e.g. select 1 sends "30000".
                if (select == 0) {
                    openTopUpPage("10000");
                } else {
                    openTopUpPage("30000");
                }
                break;
            case R.id.tv_close:
                finish();
                break;
            case R.id.rl_one:
                select = 0;
                view01.setVisibility(View.VISIBLE);
                view02.setVisibility(View.GONE);
                break;
            case R.id.rl_two:
                select = 1;
                view01.setVisibility(View.GONE);
                view02.setVisibility(View.VISIBLE);
                break;
        }
    }


    /**
     * The amount travels as the string extra "money", and a fixed "start" extra names this
     * activity as the caller.
     */
    private void openTopUpPage(String money){
        Intent intent=new Intent(context,TopUpActivity.class);
        intent.putExtra("money",money);
        intent.putExtra("start","AgencyActivity");
        startActivity(intent);
    }

    @Override
    protected int layoutRes() {
        return R.layout.activity_agency;
    }
}
