/*
 * Declares the Retrofit calls for login, the user's own profile, the organisation contact list and
 * position lookup.
 */
package com.cyvidex.scenicstaff.service;

import com.cyvidex.scenicstaff.model.AddressBookActModel;
import com.cyvidex.scenicstaff.model.LoginActModel;
import com.cyvidex.scenicstaff.model.PositionActModel;
import com.cyvidex.scenicstaff.model.UserInfoActModel;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Login, profile and contact list are form-encoded POSTs; getPositionInfo is a GET that puts id in
 * the query string. Login also sends a supplier_is integer and an appid with the credentials.
 */
public interface UserService {

    /**
     * 通讯录
     */
    @FormUrlEncoded
    @POST("/sightUser/querySightOrgUserList")
    Observable<AddressBookActModel> addressBook(@Field("user_id") String user_id);

    /**
     * 获取个人信息
     */
    @FormUrlEncoded
    @POST("/sightUser/querySightUserByUserId")
    Observable<UserInfoActModel> userInfo(@Field("user_id") String user_id);

    /**
     * 通过id查询职位信息
     */
    @GET("/sightUser/querySightPositionById")
    Observable<PositionActModel> getPositionInfo(@Query("id") String id);

    /**
     * 登陆
     */
    @FormUrlEncoded
    @POST("/users/login")
    Observable<LoginActModel> login(@Field("username") String username, @Field("password")String pass, @Field("supplier_is")int supplierIs, @Field("appid")String appid);
}
