/*
 * Declares the order endpoints for Retrofit: a paged order list, order creation, Alipay and WeChat
 * payment data, and order detail by id.
 */
package com.calvodor.www.juhuimall.network.api;

import com.calvodor.www.juhuimall.entity.BaseBean;
import com.calvodor.www.juhuimall.entity.OrderEntity;
import com.calvodor.www.juhuimall.entity.OrderStartEntity;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * getSubmit sends goodsList as a single string field next to the fee and payment fields.
 * OrderSource and the four PayBy values are ints and are sent as their decimal text. Both pay
 * calls take an order id and return the payload as the String inside BaseBean. getOrderDetail puts
 * the id in the path and reuses OrderEntity.RowsBean, the row type of the list, for one order.
 */
public interface OrderApi {
    /**
     * 客户订单列表
     */
    @FormUrlEncoded
    @POST("api/Order/Order/GetMyOrderList")
    Observable<OrderEntity> getOrderList(@Field("ProcessStatus") String processStatus, @Field("page") int page, @Field("rows") String rows, @Field("OrderType") String OrderType);

    /**
     * 提交订单
     */
    @FormUrlEncoded
    @POST("api/Order/Order/CreateOrder")
    Observable<OrderStartEntity> getSubmit(@Field("goodsList") String goodsList, @Field("OrderType") String OrderType, @Field("OriginalFee") String OriginalFee,
                                           @Field("OrderFee") String OrderFee, @Field("PayType") String PayType, @Field("AddressID") String AddressID,
                                           @Field("OrderSource") int OrderSource, @Field("PayBySelfGoodsMoney") int PayBySelfGoodsMoney,
                                           @Field("PayByGoodsMoney") int PayByGoodsMoney, @Field("PayByBackMoney") int PayByBackMoney,
                                           @Field("PayByMoney") int PayByMoney);

    /**
     * 获取支付宝验签
     */
    @FormUrlEncoded
    @POST("api/Pay/AliPay/AppPay")
    Observable<BaseBean<String>> getPay(@Field("orderId") String orderId);

    /**
     * 获取微信支付信息
     */
    @FormUrlEncoded
    @POST("api/Pay/WeiXinPay/AppPay")
    Observable<BaseBean<String>> getPayWX(@Field("orderId") String orderId);

    /**
     *获取订单详情
     */
    @POST("api/Order/Order/GetOrderById/{id}")
    Observable<BaseBean<OrderEntity.RowsBean>> getOrderDetail(@Path("id") String id);




}
