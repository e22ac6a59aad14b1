/*
 * Declares the goods endpoints for Retrofit: list by category, search by name, home
 * recommendations, and goods detail.
 */
package com.calvodor.www.juhuimall.network.api;

import com.calvodor.www.juhuimall.entity.ShopDetailsEntity;
import com.calvodor.www.juhuimall.entity.ShopEntity;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Three methods post to the same path, api/Goods/Goods/List, with different form fields (category
 * and group, Name, or IsRecommend), and all decode into ShopEntity. Only the recommend call sends
 * no page or rows. The detail call puts the id in the path.
 */
public interface ShopApi {
    /**
     * 商品列表
     */
    @FormUrlEncoded
    @POST("api/Goods/Goods/List")
    Observable<ShopEntity> getshopList(@Field("CategoryID") String categoryID, @Field("page") int page, @Field("rows") int rows, @Field("GroupID") String groupID);

    /**
     * 总汇搜索商品列表
     */
    @FormUrlEncoded
    @POST("api/Goods/Goods/List")
    Observable<ShopEntity> getshopSearchList(@Field("Name") String name, @Field("page") int page, @Field("rows") int rows);

    /**
     * 获取主页推荐列表
     */
    @FormUrlEncoded
    @POST("api/Goods/Goods/List")
    Observable<ShopEntity> gethomeRecommendList(@Field("IsRecommend") String isrecommend);
    /**
     * 商品详情
     */
    @POST("api/Goods/Goods/GetInfoById/{id}")
    Observable<ShopDetailsEntity> getshopDetail(@Path("id") String id);

}
