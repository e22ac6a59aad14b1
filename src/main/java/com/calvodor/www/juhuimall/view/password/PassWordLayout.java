/*
 * Builds a row of six equal boxes beside a one-pixel numeric EditText that actually takes the
 * keys. A text watcher on that field redraws the boxes as dots and reports to the listener. A
 * click anywhere on the row focuses the field and raises the soft keyboard. The listener is
 * optional and may be set at any time; changes made before it is set only redraw the boxes.
 */
package com.calvodor.www.juhuimall.view.password;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calvodor.www.juhuimall.R;

/**
 * A six-digit pay-password entry: six boxes show a dot per digit typed into a hidden field; the
 * listener hears each change, the emptied field, and the sixth digit.
 */
public class PassWordLayout extends LinearLayout {

    /**
     * Serves as both the number of boxes and the field's length cap; onFinished fires when the
     * text reaches this length.
     */
    private static final int LENGTH = 6;

    public interface pwdChangeListener {
        void onChange(String text);

        void onNull();

        void onFinished(String text);
    }

    private pwdChangeListener listener;
    private final EditText input;
    private final TextView[] boxes = new TextView[LENGTH];

    public PassWordLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // Each box's height, 44dp in pixels; at density 2.0 that is 88 px, truncated toward zero.
        int size = (int) (44 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < LENGTH; i++) {
            GradientDrawable box = new GradientDrawable();
            box.setStroke(2, ContextCompat.getColor(context, R.color.cor_999999));
            box.setColor(ContextCompat.getColor(context, R.color.cor_white));
            boxes[i] = new TextView(context);
            boxes[i].setGravity(Gravity.CENTER);
            boxes[i].setTextSize(20);
            boxes[i].setTextColor(ContextCompat.getColor(context, R.color.cor_333333));
            boxes[i].setBackground(box);
            addView(boxes[i], new LayoutParams(0, size, 1));
        }
        input = new EditText(context);
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // The filter keeps the text to at most six characters, so the text never has more
        // characters than there are boxes.
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(LENGTH)});
        input.setCursorVisible(false);
        input.setBackground(null);
        // One pixel wide, so the field can hold focus and take input while the boxes show its
        // content.
        addView(input, new LayoutParams(1, size));
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                for (int i = 0; i < LENGTH; i++) {
                    // Box i shows a dot while the text has more than i characters: with 3 typed,
                    // boxes 0 to 2 show dots and boxes 3 to 5 are blank.
                    boxes[i].setText(i < text.length() ? "●" : "");
                }
                if (listener == null) {
                    return;
                }
                // An emptied field reports only onNull; any other text reports onChange, followed
                // by onFinished once it is six digits long.
                if (text.isEmpty()) {
                    listener.onNull();
                } else {
                    listener.onChange(text);
                    if (text.length() == LENGTH) {
                        listener.onFinished(text);
                    }
                }
            }
        });
        setOnClickListener(v -> {
            input.requestFocus();
            InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (manager != null) {
                manager.showSoftInput(input, InputMethodManager.SHOW_IMPLICIT);
            }
        });
    }

    public void setPwdChangeListener(pwdChangeListener listener) {
        this.listener = listener;
    }
}
