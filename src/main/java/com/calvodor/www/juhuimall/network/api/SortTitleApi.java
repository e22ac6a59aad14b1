/*
 * Declares one Retrofit call that fetches the category tree into SortTitleEntity, posting no body.
 */
package com.calvodor.www.juhuimall.network.api;

import com.calvodor.www.juhuimall.entity.SortTitleEntity;

import io.reactivex.Observable;

import retrofit2.http.POST;

public interface SortTitleApi {
    /**
     * 分类标题
     */
    @POST("api/Goods/Category/TreeList")
    Observable<SortTitleEntity> getTitle();
}
