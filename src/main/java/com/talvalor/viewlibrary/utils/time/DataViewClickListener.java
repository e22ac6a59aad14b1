/*
 * Callback that receives the date a user confirms in a date picker dialog.
 */
package com.talvalor.viewlibrary.utils.time;

import java.util.Date;

/**
 * 设置点击事件
 */
public interface DataViewClickListener {

    void setDataViewClickListener(Date date);
}
