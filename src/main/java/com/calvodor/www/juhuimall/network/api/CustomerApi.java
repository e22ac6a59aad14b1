/*
 * Declares one Retrofit endpoint that posts feedback as five form fields and returns the generic
 * BaseBean result.
 */
package com.calvodor.www.juhuimall.network.api;

import com.calvodor.www.juhuimall.entity.BaseBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CustomerApi {
    /**
     * 意见反馈
     */
    @FormUrlEncoded
    @POST("api/Content/Feedback/Save")
    Observable<BaseBean> getAddCustomer(@Field("NickName") String nickName, @Field("Email") String email,
                                        @Field("Tel") String tel, @Field("Content")String content,
                                        @Field("Title")String title);
}
