package com.calvodor.www.juhuimall.entity;

/**
 * Response of the SMS code request; codeId is sent back with the code.
 */
public class VerificationCodeEntity {

    private int code;
    private String msg;
    private String codeId;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getCodeId() {
        return codeId;
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
    }
}
