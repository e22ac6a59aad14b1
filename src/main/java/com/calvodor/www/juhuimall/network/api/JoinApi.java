/*
 * Declares one Retrofit endpoint that posts a business-cooperation request as form fields.
 */
package com.calvodor.www.juhuimall.network.api;

import com.calvodor.www.juhuimall.entity.BaseBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface JoinApi {
    /**
     * 合作加盟
     */
    @FormUrlEncoded
    @POST("api/Content/BusinessCooperation/Save")
    Observable<BaseBean> getAddJoin(@Field("Name") String name, @Field("Mobile") String mobile,
                                    @Field("City") String city, @Field("Product")String product);
}
