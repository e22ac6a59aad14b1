/*
 * Opens the view library's date dialog from HistoryRecordActivity and checks both overloads. The
 * default one offers five years ending this year, and the one given a count of 10 starts its year
 * wheel nine years back. Confirmed dates collect in a list through the callback, one per confirm.
 * find and collect walk a view tree depth first to pick out wheels and buttons by class and index.
 */
package com.talvalor.viewlibrary.utils.time;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;

import com.calvodor.www.juhuimall.ShopTest;
import com.calvodor.www.juhuimall.activity.me.HistoryRecordActivity;
import com.talvalor.viewlibrary.picktime.bean.DateType;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/** The view library's date dialog, in both forms, from a screen of the app. */
public class TimeUtilTest extends ShopTest {

    @Test
    public void theDateDialogShowsTheYearsAskedForAndHandsOnTheConfirmedDate() {
        Activity activity = open(HistoryRecordActivity.class, new Intent());
        Calendar today = Calendar.getInstance();
        int year = today.get(Calendar.YEAR);
        List<Date> chosen = new ArrayList<>();

        TimeUtil.timeDialog(activity, DateType.TYPE_YMD, chosen::add);
        // The main looper is idled so pending tasks run before the dialog is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The title, the date chosen so far, and the year, month and day wheels at today.
        assertEquals(String.format(Locale.ROOT, "选择时间 | %1$tY-%1$tm-%1$td | %2$d | %3$d | %4$d | 取消 | 确定 | ", today,
                year, today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH)), texts(dialog));
        // Index 0 is the year wheel, the first NumberPicker in the tree.
        NumberPicker years = find(dialog, NumberPicker.class, 0);
        assertEquals(year - 4, years.getMinValue());
        assertEquals(year, years.getMaxValue());
        // The user turns the year wheel back one year, then confirms.
        years.setValue(year - 1);
        // NumberPicker.setValue fires no listener, so the change callback is called by hand, from
        // year to year - 1, as a user's scroll would call it.
        shadowOf(years).getOnValueChangeListener().onValueChange(years, year, year - 1);
        // Button 1 comes after cancel and confirms: it hands the chosen date to the callback and
        // closes the dialog.
        find(dialog, Button.class, 1).performClick();
        Calendar date = Calendar.getInstance();
        date.setTime(chosen.get(0));
        assertEquals(year - 1, date.get(Calendar.YEAR));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        TimeUtil.timeDialog(activity, 10, DateType.TYPE_YMDHM, chosen::add);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog second = ShadowDialog.getLatestDialog();
        // Given 10, the earliest year is 9 before this one, just as the default's earliest is 4
        // before.
        assertEquals(year - 9, find(second.getWindow().getDecorView(), NumberPicker.class, 0).getMinValue());
        find(second.getWindow().getDecorView(), Button.class, 1).performClick();
        // Confirming with no change still hands on a date, the second in the list.
        assertEquals(2, chosen.size());
    }

    /** The index-th view of that class in the tree, depth first. */
    private static <T extends View> T find(View view, Class<T> type, int index) {
        // An index past the number of matches makes List.get throw.
        List<T> found = new ArrayList<>();
        collect(view, type, found);
        return found.get(index);
    }

    /**
     * A matching view is taken without searching inside it; other groups are searched child by
     * child in order.
     */
    private static <T extends View> void collect(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }
}
