package com.talvalor.viewlibrary.picktime.bean;

/**
 * What a DatePickDialog lets the user choose: the date, or the date and the time of day.
 */
public enum DateType {
    TYPE_YMD,
    TYPE_YMDHM
}
