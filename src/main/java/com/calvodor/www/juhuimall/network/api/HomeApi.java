/*
 * Declares the two home-screen Retrofit calls, banner data and the goods group list; both are
 * POSTs without a body.
 */
package com.calvodor.www.juhuimall.network.api;

import com.calvodor.www.juhuimall.entity.BannerEntity;
import com.calvodor.www.juhuimall.entity.BaseBean;
import com.calvodor.www.juhuimall.entity.HomeTypeVo;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.POST;

/**
 * getHomeType wraps its list in BaseBean, while getBanner decodes straight into BannerEntity.
 */
public interface HomeApi {
    /**
     * 轮播图
     */
    @POST("api/Content/Banner/GetBanner")
    Observable<BannerEntity> getBanner();

    /**
     * 主页分类
     */
    @POST("api/Goods/Group/GroupList")
    Observable<BaseBean<List<HomeTypeVo>>> getHomeType();

}
