// Stand-in for the EasyPay library's WXPayInfoImpli: the signed WeChat Pay parameters from the server.
package com.xgr.easypay.wechatpay.wxpay;

public class WXPayInfoImpli {

    private String appid;
    private String nonceStr;
    private String packageValue;
    private String partnerid;
    private String prepayId;
    private String sign;
    private String timestamp;

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public void setPackageValue(String packageValue) {
        this.packageValue = packageValue;
    }

    public void setPartnerid(String partnerid) {
        this.partnerid = partnerid;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
