// Stand-in for the EasyPay library's UnionPayInfoImpli: the UnionPay tn number and mode.
package com.xgr.easypay.unionpay.unionpay;

public class UnionPayInfoImpli {

    private String tn;
    private Mode mode;

    public void setTn(String tn) {
        this.tn = tn;
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }
}
