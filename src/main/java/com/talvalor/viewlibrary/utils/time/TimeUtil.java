/*
 * Opens a date picker dialog that passes only the confirmed date on to a DataViewClickListener,
 * and counts the rounded day gap between two date-time strings.
 */
package com.talvalor.viewlibrary.utils.time;

import android.content.Context;

import com.talvalor.viewlibrary.picktime.DatePickDialog;
import com.talvalor.viewlibrary.picktime.OnSureLisener;
import com.talvalor.viewlibrary.picktime.bean.DateType;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class TimeUtil {

    /**
     * 选择时间，年份数量为5
     * context  上下文
     * dateType  呈现类型
     * onChangeLisener   监听事件   {设置点击事件}
     */
    public static void timeDialog(Context context, DateType dateType, final DataViewClickListener onChangeLisener) {
        DatePickDialog dialog = new DatePickDialog(context);
        dialog.setYearLimt(5);//设置年份的数量
        dialog.setTitle("选择时间");//设置标题
        dialog.setType(dateType); //设置类型
        dialog.setMessageFormat("yyyy-MM-dd");//设置日期格式
        // With no change listener, scrolling through dates is not reported; only the sure button
        // reaches the caller.
        dialog.setOnChangeLisener(null);
        dialog.setOnSureLisener(new OnSureLisener() {
            @Override
            public void onSure(Date date) {
                onChangeLisener.setDataViewClickListener(date);
            }
        });
        dialog.show();
    }
    /**
     * context  上下文
     * yearLimt  设置年份的数量
     * dateType  呈现类型
     * onChangeLisener   监听事件   {设置点击事件}
     */
    public static void timeDialog(Context context,int yearLimt, DateType dateType, final DataViewClickListener onChangeLisener) {
        DatePickDialog dialog = new DatePickDialog(context);
        // Same setup as the five-year overload, except that the caller chooses how many years the
        // picker offers.
        dialog.setYearLimt(yearLimt);//设置年份的数量
        dialog.setTitle("选择时间");//设置标题
        dialog.setType(dateType); //设置类型
        dialog.setMessageFormat("yyyy-MM-dd");//设置日期格式
        dialog.setOnChangeLisener(null);
        dialog.setOnSureLisener(new OnSureLisener() {
            @Override
            public void onSure(Date date) {
                onChangeLisener.setDataViewClickListener(date);
            }
        });
        dialog.show();
    }

    /**
     * Returns date2 minus date1 in days, rounded to the nearest whole day: 36 hours apart gives
     * 1.5, which rounds to 2, and 11 hours gives 0.
     */
    public static int when(String date1, String date2) {

        //用于格式化日期
        final SimpleDateFormat dfs = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        //设置起始日期
        Date dt1 = null, dt2 = null;
        try {
            dt1 = dfs.parse(date1);
            dt2 = dfs.parse(date2);
            // These are millisecond times in the default time zone; rounding still counts a 23- or
            // 25-hour daylight-saving day as one.
            long time1 = dt1.getTime();
            long time2 = dt2.getTime();
            //取日期差
            double dur = (time2 - time1) / (1000.0 * 60 * 60 * 24);
            //时间差转天数，4舍5入
            return (int) Math.round(dur);
        } catch (ParseException e) {
            // An unparsable string, such as one without the HH:mm part, also yields 0, the same as
            // a same-day result.
            return 0;
        }

    }
}
