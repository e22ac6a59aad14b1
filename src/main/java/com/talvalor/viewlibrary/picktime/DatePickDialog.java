/*
 * Builds a dialog on first creation whose year, month and day wheels, plus hour and minute for
 * TYPE_YMDHM, all edit one shared Calendar that starts at the current moment. Each wheel move
 * writes its field into that calendar, keeps the day valid for the month, refreshes the formatted
 * message and tells the change listener. Confirming dismisses the dialog and hands the calendar's
 * time to the sure listener. The setters are read only in onCreate, so they must be called before
 * the dialog is first shown.
 */
package com.talvalor.viewlibrary.picktime;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.talvalor.viewlibrary.picktime.bean.DateType;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期选择对话框：年、月、日（和时、分）滚轮，标题，按格式显示的当前选择，取消和确定
 */
public class DatePickDialog extends Dialog {

    private int yearLimt = 5;
    private String title;
    private DateType type = DateType.TYPE_YMD;
    private String messageFormat = "yyyy-MM-dd";
    private OnChangeLisener onChangeLisener;
    private OnSureLisener onSureLisener;
    /**
     * The one holder of the chosen date; its seconds and milliseconds stay as they were when the
     * dialog object was constructed.
     */
    private final Calendar calendar = Calendar.getInstance();
    private TextView message;

    public DatePickDialog(Context context) {
        super(context);
    }

    public void setYearLimt(int yearLimt) {
        this.yearLimt = yearLimt;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(DateType type) {
        this.type = type;
    }

    public void setMessageFormat(String messageFormat) {
        this.messageFormat = messageFormat;
    }

    public void setOnChangeLisener(OnChangeLisener onChangeLisener) {
        this.onChangeLisener = onChangeLisener;
    }

    public void setOnSureLisener(OnSureLisener onSureLisener) {
        this.onSureLisener = onSureLisener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextSize(18);
        titleView.setGravity(Gravity.CENTER);
        root.addView(titleView);
        message = new TextView(context);
        message.setGravity(Gravity.CENTER);
        root.addView(message);

        LinearLayout wheels = new LinearLayout(context);
        int year = calendar.get(Calendar.YEAR);
        // With yearLimt 5 the wheel spans the current year and the four before it; with 1 it
        // offers only the current year.
        wheel(wheels, Calendar.YEAR, year - yearLimt + 1, year);
        wheel(wheels, Calendar.MONTH, 0, 11);
        final NumberPicker day = wheel(wheels, Calendar.DAY_OF_MONTH, 1, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        if (type == DateType.TYPE_YMDHM) {
            wheel(wheels, Calendar.HOUR_OF_DAY, 0, 23);
            wheel(wheels, Calendar.MINUTE, 0, 59);
        }
        root.addView(wheels);
        // Every wheel's listener finds the day wheel by this tag to change its range; the tag is
        // set before any user move can fire a listener.
        day.setTag(Calendar.DAY_OF_MONTH);

        LinearLayout buttons = new LinearLayout(context);
        Button cancel = new Button(context);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> dismiss());
        Button sure = new Button(context);
        sure.setText("确定");
        sure.setOnClickListener(v -> {
            // Dismisses before reporting, and reports the calendar as it stands, so confirming
            // without any move returns the starting moment.
            dismiss();
            if (onSureLisener != null) {
                onSureLisener.onSure(calendar.getTime());
            }
        });
        buttons.addView(cancel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(sure, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        setContentView(root);
        showMessage();
    }

    /** a wheel over [min, max] for one calendar field, starting at the field's current value */
    private NumberPicker wheel(LinearLayout wheels, int field, int min, int max) {
        // The month wheel shows 1-12 for the calendar's 0-11 (a formatter would leave its first
        // value blank).
        int shift = field == Calendar.MONTH ? 1 : 0;
        NumberPicker picker = new NumberPicker(getContext());
        picker.setMinValue(min + shift);
        picker.setMaxValue(max + shift);
        // Starts at the calendar's current value, shifted for the month wheel, so calendar month 0
        // shows as 1.
        picker.setValue(calendar.get(field) + shift);
        picker.setOnValueChangedListener((p, oldVal, newVal) -> {
            // The day is kept within the month that the year or month wheel now shows.
            int dayOfMonth = field == Calendar.DAY_OF_MONTH ? newVal : calendar.get(Calendar.DAY_OF_MONTH);
            // Setting the day to 1 before the new field keeps the month from rolling over: from
            // day 31, picking a 30-day month would otherwise land on the 1st of the month after
            // it.
            calendar.set(Calendar.DAY_OF_MONTH, 1);
            calendar.set(field, newVal - shift);
            int maxDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
            // The earlier day is then clamped to the month's length: day 31 moved into a 28-day
            // February becomes 28.
            calendar.set(Calendar.DAY_OF_MONTH, Math.min(dayOfMonth, maxDay));
            NumberPicker day = wheels.findViewWithTag(Calendar.DAY_OF_MONTH);
            if (day != null) {
                day.setMaxValue(maxDay);
            }
            showMessage();
            if (onChangeLisener != null) {
                onChangeLisener.onChanged(calendar.getTime());
            }
        });
        wheels.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    private void showMessage() {
        // A new SimpleDateFormat is built on each call from messageFormat and the default locale,
        // so the pattern set last is the one applied.
        message.setText(new SimpleDateFormat(messageFormat, Locale.getDefault()).format(calendar.getTime()));
    }
}
