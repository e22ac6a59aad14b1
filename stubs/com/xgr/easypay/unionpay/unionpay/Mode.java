// Stand-in for the EasyPay library's UnionPay Mode.
package com.xgr.easypay.unionpay.unionpay;

public enum Mode {
    TEST
}
