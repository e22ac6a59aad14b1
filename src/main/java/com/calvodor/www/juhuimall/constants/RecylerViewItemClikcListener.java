/*
 * Callback for RecyclerView item clicks that receives the clicked item's position.
 */
package com.calvodor.www.juhuimall.constants;

/**
 * * RecyclerViewItem点击接口
 * */
public interface RecylerViewItemClikcListener {
    void inItemClikcListener(int position);
}
