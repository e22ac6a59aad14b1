/*
 * Plain screen that inflates activity_my_team and sets the toolbar title 我的团队, with no data
 * loading. StatisticsActivity opens it from its tv_myuser view.
 */
package com.calvodor.www.juhuimall.activity.me.generalizestatistics;

import android.os.Bundle;

import com.calvodor.www.juhuimall.R;
import com.calvodor.www.juhuimall.base.BaseActivity;

public class MyTeamActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    protected void initView() {
        super.initView();
        setToolBarTitle("我的团队");
    }

    @Override
    protected int layoutRes() {
        return R.layout.activity_my_team;
    }

}
