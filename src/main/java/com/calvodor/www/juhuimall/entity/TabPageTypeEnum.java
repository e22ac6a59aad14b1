/*
 * Declares two constants, SORTFRAGMENT and MYORDERACTIVITY, with no other members.
 */
package com.calvodor.www.juhuimall.entity;

public enum TabPageTypeEnum {
    SORTFRAGMENT,
    MYORDERACTIVITY
}
