package com.calvodor.www.juhuimall.view.SlideView;

import android.view.View;

/**
 * Row actions of a CarRemoveRecycleView: a tap on the row, and the edit and delete buttons that a
 * left swipe shows.
 */
public interface OnItemClickListener {

    void onItemClick(View view, int position);

    void onDeleteClick(int position);

    void onEditClick(int position);
}
