/*
 * Draws a TextView's left drawable and text as one block centred across the view, by shifting the
 * canvas before normal drawing.
 */
package com.calvodor.www.juhuimall.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView whose left drawable and text are centred together.
 */
public class DrawableCenterTextView extends TextView {

    public DrawableCenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable left = getCompoundDrawables()[0];
        if (left != null) {
            float width = getPaint().measureText(getText().toString()) + left.getIntrinsicWidth() + getCompoundDrawablePadding();
            // Width 300, text 70, drawable 24, drawable padding 6 and paddingLeft 20 give a block
            // 100 wide and a shift of (300-100)/2-20 = 80, so the block starts at x 100.
            canvas.translate((getWidth() - width) / 2 - getPaddingLeft(), 0);
        }
        super.onDraw(canvas);
    }
}
