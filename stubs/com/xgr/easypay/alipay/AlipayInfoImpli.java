// Stand-in for the EasyPay library's AlipayInfoImpli: the signed order string from the server.
package com.xgr.easypay.alipay;

public class AlipayInfoImpli {

    private String orderInfo;

    public void setOrderInfo(String orderInfo) {
        this.orderInfo = orderInfo;
    }
}
