/*
 * Declares two constants, MYBANKCARDADAPTER and ADDRESSLISTADAPTER, with no other members.
 */
package com.calvodor.www.juhuimall.entity;

public enum  ViewHolderEnum {
    MYBANKCARDADAPTER,
    ADDRESSLISTADAPTER
}
