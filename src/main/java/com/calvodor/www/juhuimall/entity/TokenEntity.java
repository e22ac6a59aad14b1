/*
 * Holds the status code, message and token string of the app token answer. Each value is read and
 * written through plain getters and setters with no checks.
 */
package com.calvodor.www.juhuimall.entity;

/**
 * Response of the app token request.
 */
public class TokenEntity {

    private int code;
    private String msg;
    private String token;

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

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
