package com.cyvidex.scenicstaff.service;

import com.cyvidex.scenicstaff.model.CanteenUserInfoActModel;
import com.cyvidex.scenicstaff.model.EatDetailListActModel;
import com.cyvidex.scenicstaff.model.WalletDetailsActModel;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * All calls are form-encoded POSTs keyed by user_id. getWalletDetails also sends a flag field.
 */
public interface CanteenService {

    //获取用户钱包详情
    @FormUrlEncoded
    @POST("/wallet/getDealsByUserId")
    Observable<WalletDetailsActModel> getWalletDetails(@Field("user_id")String user_id, @Field("flag")String flag);


    //获取用户食堂卡和粮票信息
    @FormUrlEncoded
    @POST("/eat/queryEatUserAmountByUserId")
    Observable<CanteenUserInfoActModel> getUserCanteenInfo(@Field("user_id")String user_id);


    //获取食堂账户详情
    @FormUrlEncoded
    @POST("/eat/queryEatDealList")
    Observable<EatDetailListActModel> getEatDetailList(@Field("user_id")String user_id);
}
