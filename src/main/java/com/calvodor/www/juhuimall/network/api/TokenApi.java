/*
 * Declares one Retrofit call that fetches a token into TokenEntity.
 */
package com.calvodor.www.juhuimall.network.api;

import com.calvodor.www.juhuimall.entity.TokenEntity;

import io.reactivex.Observable;

import retrofit2.http.POST;

public interface TokenApi {
    /**
     * The fixed path segment 1002 is the same as the first argument given to CommonInterceptor in
     * Network.
     */
    @POST("api/SiteManage/APIApplication/GetToken/1002")
    Observable<TokenEntity> getData();
}
