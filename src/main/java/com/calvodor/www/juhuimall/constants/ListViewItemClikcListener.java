/*
 * Callback for list item clicks, taking either the clicked position or an action string.
 */
package com.calvodor.www.juhuimall.constants;

/**
 * * ListViewItem点击接口
 * */
public interface ListViewItemClikcListener {
    void inItemClikcListener(int position);
    void inItemClikcListener(String action);
}
