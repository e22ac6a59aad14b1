package com.calvodor.www.juhuimall.entity;

/**
 * Common response wrapper: a status code, a message and the data of type T. Register also
 * answers a top-level token, and the image upload a top-level id.
 */
public class BaseBean<T> {

    private int code;
    private String msg;
    private T data;
    private String token;
    private String id;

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

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
