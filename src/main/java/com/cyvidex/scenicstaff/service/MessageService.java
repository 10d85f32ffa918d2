/*
 * Declares the Retrofit call that fetches a user's system message list as a form-encoded POST
 * keyed by user_id.
 */
package com.cyvidex.scenicstaff.service;

import com.cyvidex.scenicstaff.model.SystemMessageActModel;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface MessageService {

    //获取系统消息列表
    @FormUrlEncoded
    @POST("/sight/systemmessage/queryUserSystemMessageList")
    Observable<SystemMessageActModel> systemMessage(@Field("user_id")String user_id);

}
