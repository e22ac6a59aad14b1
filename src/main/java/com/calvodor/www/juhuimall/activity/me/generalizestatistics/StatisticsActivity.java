/*
 * Menu screen under the title 推广统计 whose two text views act as links: tv_myuser opens
 * MyTeamActivity and tv_myshare opens ShareActivity. Clicks reach onClick through the generated
 * binding, which also fills both fields.
 */
package com.calvodor.www.juhuimall.activity.me.generalizestatistics;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.calvodor.www.juhuimall.R;
import com.calvodor.www.juhuimall.base.BaseActivity;

public class StatisticsActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    protected void initView() {
        super.initView();
        setToolBarTitle("推广统计");
    }

    @OnClick({R.id.tv_myuser,R.id.tv_myshare})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Any other id falls through without action, after super.onClick has already run.
            case R.id.tv_myuser:
                startActivity(new Intent(context, MyTeamActivity.class));
                break;
            case R.id.tv_myshare:
                startActivity(new Intent(context, ShareActivity.class));
                break;
        }
    }

    /**
     * These fields are filled by StatisticsActivity_ViewBinding. onClick switches on the clicked
     * view's id and never reads these fields.
     */
    @BindView(R.id.tv_myuser)
    TextView tv_myuser;
    @BindView(R.id.tv_myshare)
    TextView tv_myshare;

    @Override
    protected int layoutRes() {
        return R.layout.activity_statistics;
    }

}
