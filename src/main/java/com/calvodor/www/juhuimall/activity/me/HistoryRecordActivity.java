/*
 * Shows the history-record layout and adds no behaviour: onCreate only delegates, and layoutRes
 * gives BaseActivity the layout id.
 */
package com.calvodor.www.juhuimall.activity.me;

import android.os.Bundle;

import com.calvodor.www.juhuimall.R;
import com.calvodor.www.juhuimall.base.BaseActivity;

public class HistoryRecordActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    protected int layoutRes() {
        return R.layout.activity_history_record;
    }
}
