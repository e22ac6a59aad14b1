// Stand-in for the bottom-bar library's BottomBar: a horizontal LinearLayout whose children are the tabs.
package com.roughike.bottombar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class BottomBar extends LinearLayout {

    private OnTabSelectListener listener;
    private int current = -1;

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            final int position = i;
            getChildAt(i).setOnClickListener(v -> selectTabAtPosition(position, true));
        }
        if (getChildCount() > 0) {
            select(0);
        }
    }

    /** The listener is told the current tab at once, then every new selection. */
    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
        if (listener != null && current >= 0) {
            listener.onTabSelected(getChildAt(current).getId());
        }
    }

    /** Selects the tab at position; the listener hears of it only when the selection changes. */
    public void selectTabAtPosition(int position, boolean animate) {
        if (position < 0 || position >= getChildCount() || position == current) {
            return;
        }
        select(position);
        if (listener != null) {
            listener.onTabSelected(getChildAt(position).getId());
        }
    }

    private void select(int position) {
        current = position;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setSelected(i == position);
        }
    }
}
