/*
 * Declares the member endpoints for Retrofit: image upload, profile update, member info, real-name
 * check, lookup by user name or mobile, and pay-password setup.
 */
package com.calvodor.www.juhuimall.network.api;

import com.calvodor.www.juhuimall.entity.BaseBean;
import com.calvodor.www.juhuimall.entity.LoginUserInfoEntity;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface UserInfoApi {
    /**
     * 上传图片
     */
    @Multipart
    @POST("api/SiteManage/Attachment/UploadImage")
    Observable<BaseBean> getUploadingPicture(@Part() List<MultipartBody.Part> list);
    /**
     * 修改用户信息
     */
    @FormUrlEncoded
    @POST("api/Member/Member/Update")
    Observable<BaseBean> getUpdateUserInfo(@Field("UserID") String userID, @Field("Photo") String photo);
    /**
     * 用户信息
     */
    @POST("api/Member/Member/GetMemberInfo")
    Observable<BaseBean<LoginUserInfoEntity.MemberBean>> getUserInfo();
    /**
     * 实名认证
     */
    @FormUrlEncoded
    @POST("api/Member/Member/RealNameAuth")
    Observable<BaseBean> getRealNameAuth(@Field("trueName") String trueName, @Field("idCard") String idCard);
    /**
     * 通过用户名获取其他信息
     */
    @FormUrlEncoded
    @POST("api/Member/Member/GetUserByUserName")
    Observable<BaseBean<LoginUserInfoEntity.MemberBean>> getSelectUserinfoByName(@Field("userName") String userName);
    /**
     * 通过手机号获取其他信息
     */
    @FormUrlEncoded
    @POST("api/Member/Member/GetUserListByMobile")
    Observable<BaseBean<List<LoginUserInfoEntity.MemberBean>>> getSelectUserinfoByMobileList(@Field("mobile") String mobile);
    /**
     * 设置用户支付密码
     */
    @FormUrlEncoded
    @POST("api/Member/Member/SetPayPasswrod")
    Observable<BaseBean> getSettingUserPayPwd(@Field("password") String password);
}
