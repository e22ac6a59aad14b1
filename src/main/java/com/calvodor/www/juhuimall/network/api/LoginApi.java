/*
 * Declares the login call: the user name and password are sent as form fields, and the reply
 * decodes into LoginUserInfoEntity.
 */
package com.calvodor.www.juhuimall.network.api;

import com.calvodor.www.juhuimall.entity.LoginUserInfoEntity;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The Observable sends nothing until it is subscribed, and each subscription posts the credentials
 * again.
 */
public interface LoginApi {
    /**
     * 登录
     * @param userName 用户名
     * @param password 密码
     */
    @FormUrlEncoded
    @POST("api/Member/Member/Login")
    Observable<LoginUserInfoEntity> getData(@Field("userName") String userName, @Field("password") String password);
}
