/*
 * Puts a line in the cor_line colour under each RecyclerView row. getItemOffsets reserves the
 * line's height below every item, and onDraw paints a rectangle into that gap for each attached
 * child.
 */
package com.calvodor.www.juhuimall.view.SlideView;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.calvodor.www.juhuimall.R;

/**
 * A thin divider under each row.
 */
public class AudioDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    private final int height;

    public AudioDecoration(Context context) {
        paint.setColor(ContextCompat.getColor(context, R.color.cor_line));
        // About 1dp, truncated but never under 1 pixel: density 2.75 gives 2, density 0.75 gives
        // 1.
        height = Math.max(1, (int) context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, height);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // Drawn beneath the rows, starting at the child's bottom edge and spanning its width.
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + height, paint);
        }
    }
}
