/*
 * Declares the verification-code account endpoints for Retrofit: send an SMS code, register, reset
 * the login password, and set or change the pay password.
 */
package com.calvodor.www.juhuimall.network.api;

import com.calvodor.www.juhuimall.entity.BaseBean;
import com.calvodor.www.juhuimall.entity.LoginUserInfoEntity;
import com.calvodor.www.juhuimall.entity.VerificationCodeEntity;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The three calls after getCode each send a code id and a code along with the mobile number.
 * Register names these fields CodeID and Code, while both password calls use codeId and code, and
 * the server receives each name exactly as written. Register also sends parentMobile. getFindPwd
 * returns the member record, but getFindPayPwd returns only the generic BaseBean.
 */
public interface RegisterApi {
    /**
     * 获取验证码
     */
    @FormUrlEncoded
    @POST("api/Notify/SMSCode/SendCode")
    Observable<VerificationCodeEntity> getCode(@Field("mobile") String mobile, @Field("type") String type);

    /**
     * 注册
     */
    @FormUrlEncoded
    @POST("api/Member/Member/Register")
    Observable<BaseBean<LoginUserInfoEntity.MemberBean>> getRegister(@Field("CodeID") String codeID, @Field("mobile") String mobile, @Field("Code") String Code,
                                                              @Field("password") String password, @Field("userName") String userName,
                                                              @Field("parentMobile") String parentMobile);

    /**
     * 修改密码
     */
    @FormUrlEncoded
    @POST("api/Member/Member/FindPwd")
    Observable<BaseBean<LoginUserInfoEntity.MemberBean>> getFindPwd(@Field("codeId") String codeId, @Field("mobile") String mobile, @Field("code") String code,
                                                          @Field("password") String password, @Field("userName") String userName);
    /**
     * 设置/修改支付密码
     */
    @FormUrlEncoded
    @POST("api/Member/Member/FindPayPwd")
    Observable<BaseBean> getFindPayPwd(@Field("codeId") String codeId, @Field("mobile") String mobile, @Field("code") String code,
                                                          @Field("password") String password, @Field("userName") String userName);
}
