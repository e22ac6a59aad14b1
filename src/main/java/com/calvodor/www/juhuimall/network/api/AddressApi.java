/*
 * Declares the shipping-address endpoints for Retrofit: list, update, create and delete. Each one
 * POSTs to a path under api/Member/Address and returns an Observable that sends the request only
 * when subscribed.
 */
package com.calvodor.www.juhuimall.network.api;

import com.calvodor.www.juhuimall.entity.AddressEntity;
import com.calvodor.www.juhuimall.entity.BaseBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Update and create send form-encoded fields. Update also sends AddressID and UserID to name the
 * record being changed, while delete puts its id into the URL path instead. List and delete send
 * no body fields.
 */
public interface AddressApi {
    /**
     *总汇收货地址
     */
    @POST("api/Member/Address/MyList")
    Observable<BaseBean<List<AddressEntity.DataBean>>> getAddressList();
    /**
     * 修改收货地址
     */
    @FormUrlEncoded
    @POST("api/Member/Address/Update")
    Observable<BaseBean> getEditAddress(@Field("Consignee") String name, @Field("Mobile") String phone,
                                        @Field("Province") String province, @Field("City") String city,
                                        @Field("District")String district, @Field("Address")String address,
                                        @Field("AddressID")String addressID,@Field("UserID") String userID);
    /**
     * 新增收货地址
     */
    @FormUrlEncoded
    @POST("api/Member/Address/Save")
    Observable<AddressEntity> getAddAddress(@Field("Consignee") String name, @Field("Mobile") String phone,
                                            @Field("Province") String province, @Field("City") String city,
                                            @Field("District")String district, @Field("Address")String address);
    /**
     * 删除收货地址
     */
    @POST("api/Member/Address/Delete/{id}")
    Observable<BaseBean> getDeleteAddress(@Path("id") String id);
}
