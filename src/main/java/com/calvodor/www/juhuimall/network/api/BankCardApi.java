/*
 * Declares the bank-card endpoints for Retrofit: list, save and delete cards. Each is a POST whose
 * Observable runs when subscribed.
 */
package com.calvodor.www.juhuimall.network.api;

import com.calvodor.www.juhuimall.entity.BankCardEntity;
import com.calvodor.www.juhuimall.entity.BaseBean;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Only getAddCard sends a form body. getDeleteCard places the card id in the {id} path segment,
 * and the list call sends no fields.
 */
public interface BankCardApi {
    /**
     * 总汇我的银行卡
     */
    @POST("api/Member/BankCard/GetMyCardList")
    Observable<BankCardEntity> getbankCardList();

    /**
     * 新增银行卡
     */
    @FormUrlEncoded
    @POST("api/Member/BankCard/SaveCard")
    Observable<BaseBean<BankCardEntity.DataBean>> getAddCard(@Field("CardName") String cardName, @Field("BlankName") String blankName,
                                                             @Field("OpeningBank") String openingBank, @Field("CardNo") String cardNo,
                                                             @Field("CardType") String cardType);
    /**
     * 删除银行卡
     */
    @POST("api/Member/BankCard/Delete/{id}")
    Observable<BaseBean> getDeleteCard(@Path("id") String id);
}
