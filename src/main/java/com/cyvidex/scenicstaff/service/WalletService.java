/*
 * Declares the recharge call, a form-encoded POST that sends user_id, pay_type and amount as
 * strings and is answered with a RechargeActModel.
 */
package com.cyvidex.scenicstaff.service;

import com.cyvidex.scenicstaff.model.RechargeActModel;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface WalletService {

    //充值
    @FormUrlEncoded
    @POST("/eat/appRecharge")
    Observable<RechargeActModel> recharge(@Field("user_id")String user_id, @Field("pay_type")String pay_type, @Field("amount")String amount);

}
