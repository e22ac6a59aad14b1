/*
 * Declares the funds endpoints for Retrofit: paged money-log and share-money lists, charge and
 * agent-charge order creation, balance transfer, and withdrawal. Each method is a form-encoded
 * POST that returns an Observable, which runs when subscribed. Amounts are sent as strings and
 * page numbers as ints.
 */
package com.calvodor.www.juhuimall.network.api;

import com.calvodor.www.juhuimall.entity.BaseBean;
import com.calvodor.www.juhuimall.entity.BillEntity;
import com.calvodor.www.juhuimall.entity.OrderStartEntity;
import com.calvodor.www.juhuimall.entity.ShareMoneyEntity;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Both list calls take page and rows, but getShareMoney takes rows as a String while
 * getMoneyDetailsList takes an int; either way it reaches the server as the same form text, so
 * rows 10 becomes rows=10. Transfer and withdrawal both send MoneyType and payPassword. The two
 * charge calls send the same three fields and differ only in their path.
 */
public interface MoneyApi {
    /**
     * 总汇我的资金流水
     */
    @FormUrlEncoded
    @POST("api/Member/MoneyLog/ListMy")
    Observable<BillEntity> getMoneyDetailsList(@Field("page") int page, @Field("rows") int rows);

    /**
     * 总汇我的分享资金
     */
    @FormUrlEncoded
    @POST("api/Sale/ShareMoney/ListMy")
    Observable<ShareMoneyEntity> getShareMoney(@Field("page") int page, @Field("rows") String rows);

    /**
     * 创建充值订单
     */
    @FormUrlEncoded
    @POST("api/Order/Order/CreateChargeOrder")
    Observable<OrderStartEntity> getMoneyTopUp(@Field("OriginalFee") String OriginalFee, @Field("OrderFee") String OrderFee,
                                               @Field("PayType") String PayType);

    /**
     * 创建代理充值订单
     * @param originalFee 原始金额
     * @param orderFee 订单金额
     * @param payType 支付方式
     */
    @FormUrlEncoded
    @POST("api/Order/Order/CreateAgentChargeOrder")
    Observable<OrderStartEntity> getMoneyAgent(@Field("OriginalFee") String originalFee, @Field("OrderFee") String orderFee,
                                               @Field("PayType") String payType);

    /**
     * 余额转账
     */
    @FormUrlEncoded
    @POST("api/Member/Member//Transfer")
    Observable<BaseBean> getMoneyTransfer(@Field("toMemberId") String toMemberId, @Field("amount") String amount,
                                          @Field("MoneyType") String MoneyType,@Field("payPassword") String payPassword);

    /**
     * 创建提现
     * @param withdraw 提现金额
     * @param accountID 收款账户编号
     * @param remarks 备注
     * @param payPassword 支付密码
     */

    @FormUrlEncoded
    @POST("api/Member/MemberWithdraw/CreateWithdraw")
    Observable<BaseBean> getMoneyWithdraw(@Field("Withdraw") String withdraw, @Field("AccountID") String accountID,
                                          @Field("Remarks") String remarks,@Field("MoneyType") String MoneyType,
                                          @Field("payPassword") String payPassword);
}
