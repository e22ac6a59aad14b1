/*
 * Declares one Retrofit call that sends the device type and current version and decodes the latest
 * version info into Version.
 */
package com.calvodor.www.juhuimall.network.api;

import com.calvodor.www.juhuimall.entity.Version;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The leading slash makes Retrofit resolve this path against the host root of the base URL, not
 * against the base URL's path.
 */
public interface VersionApi {
    /**
     * 获取最新版本信息
     * @param deviceType 设备类型
     * @param version 当前版本
     */
    @FormUrlEncoded
    @POST("/api/App/AppVersion/GetLastVersionInfo")
    Observable<Version> getData(@Field("DeviceType") String deviceType, @Field("Version") String version);
}
