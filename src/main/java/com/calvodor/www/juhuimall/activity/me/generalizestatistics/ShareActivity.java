/*
 * Plain screen that inflates activity_share and sets the toolbar title 我的分享, with no data loading.
 * StatisticsActivity opens it from its tv_myshare view.
 */
package com.calvodor.www.juhuimall.activity.me.generalizestatistics;

import android.os.Bundle;

import com.calvodor.www.juhuimall.R;
import com.calvodor.www.juhuimall.base.BaseActivity;

public class ShareActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    protected void initView() {
        super.initView();
        setToolBarTitle("我的分享");
    }

    @Override
    protected int layoutRes() {
        return R.layout.activity_share;
    }

}
