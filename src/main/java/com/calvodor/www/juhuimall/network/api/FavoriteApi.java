/*
 * Declares the favorite-goods endpoints for Retrofit: list the favorites, add one, and remove one
 * by goods id.
 */
package com.calvodor.www.juhuimall.network.api;

import com.calvodor.www.juhuimall.entity.BaseBean;
import com.calvodor.www.juhuimall.entity.FavoriteEntity;
import com.calvodor.www.juhuimall.entity.ShopEntity;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Add and remove send the same goodsId field to different paths and decode into different types.
 * The list reuses ShopEntity, which is also the goods-list response type.
 */
public interface FavoriteApi {
    /**
     * 总汇已收藏的商品列表
     */
    @POST("api/Goods/GoodsFavorite/GetMyGoodsListByFavorite")
    Observable<ShopEntity> getFavoriteList();

    /**
     * 收藏
     */
    @FormUrlEncoded
    @POST("api/Goods/GoodsFavorite/SaveGoodsFavorite")
    Observable<FavoriteEntity> getaddFavorite(@Field("goodsId") String goodsId);

    /**
     * 取消收藏
     */
    @FormUrlEncoded
    @POST("api/Goods/GoodsFavorite/DeleteGoodsFavorite")
    Observable<BaseBean> getDetitleFavorite(@Field("goodsId") String goodsId);
}
