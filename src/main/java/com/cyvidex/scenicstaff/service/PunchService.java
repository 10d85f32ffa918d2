/*
 * Declares the Retrofit endpoints for attendance. They cover managing clock-in points, looking up
 * the point that matches the current position, and fetching punch records overall and by month.
 * They also cover punching in and collecting and querying employee face data. Each call returns an
 * RxJava Observable of its response model, so the caller picks threads and subscribes.
 */
package com.cyvidex.scenicstaff.service;

import com.cyvidex.scenicstaff.base.BaseActModel;
import com.cyvidex.scenicstaff.model.AttendanceActModel;
import com.cyvidex.scenicstaff.model.CurrentPunchActModel;
import com.cyvidex.scenicstaff.model.FaceActModel;
import com.cyvidex.scenicstaff.model.PunchActModel;
import com.cyvidex.scenicstaff.model.PunchPointActModel;
import com.cyvidex.scenicstaff.model.StartFaceModel;
import com.cyvidex.scenicstaff.model.WorkRecordMonthActModel;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Most calls are form-encoded POSTs, but appPunch and collectFace send a RequestBody built by the
 * caller as the raw body. Point calls send longitude as x_point and latitude as y_point.
 * updateWorkPoint takes the same fields as insertWorkPoint plus the point id. Face collection is
 * spread over start, collect and end endpoints; the end call is keyed by sno and partner_id rather
 * than user_id.
 */
public interface PunchService {

    //获取打卡点列表
    @FormUrlEncoded
    @POST("/punchin/queryWorkPointList")
    Observable<PunchPointActModel> queryWorkPointList(@Field("user_id")String user_id);

    //添加打卡点
    @FormUrlEncoded
    @POST("/punchin/insertWorkPoint")
    Observable<BaseActModel> insertWorkPoint(@Field("user_id")String user_id, @Field("point_name")String name, @Field("x_point")String lon, @Field("y_point")String lat, @Field("mac_address")String mac,@Field("type")int type, @Field("scope")String scope, @Field("type_name")String typeName);

    //设置打卡点
    @FormUrlEncoded
    @POST("/punchin/updateWorkPoint")
    Observable<BaseActModel> updateWorkPoint(@Field("id")int id, @Field("user_id")String user_id, @Field("point_name")String name, @Field("x_point")String lon, @Field("y_point")String lat, @Field("mac_address")String mac,@Field("type")int type, @Field("scope")String scope, @Field("type_name")String typeName);

    //删除打卡点
    @FormUrlEncoded
    @POST("/punchin/delWorkPoint")
    Observable<BaseActModel> deletePoint(@Field("id")int id);

    //获取当前用户最新打卡点
    @FormUrlEncoded
    @POST("/punchin/queryWorkPoint")
    Observable<CurrentPunchActModel> queryWorkPoint(@Field("user_id")String user_id, @Field("x_point")String lon, @Field("y_point")String lat, @Field("mac_address")String mac);

    //获取用户打卡记录
    @FormUrlEncoded
    @POST("/punchin/queryCommuting")
    Observable<PunchActModel> getPunchRecord(@Field("user_id")String user_id);

    //考勤打卡
    @POST("/punchin/appPunch")
    Observable<AttendanceActModel> appPunch(@Body RequestBody params);

    //按月获取考勤列表
    @FormUrlEncoded
    @POST("/sight/punch/queryWorkRecordEveryMonth")
    Observable<WorkRecordMonthActModel> getPunchRecordByMonth(@Field("user_id")String user_id, @Field("month")String month);

    //开始采集员工人脸
    @FormUrlEncoded
    @POST("/work/face/startCollectFace")
    Observable<StartFaceModel> startCollectFace(@Field("partner_id")String partner_id, @Field("user_id")String user_id);

    //采集人脸
    @POST("/work/face/collectFaceAction")
    Observable<BaseActModel> collectFace(@Body RequestBody params);

    //结束采集人脸
    @FormUrlEncoded
    @POST("/work/face/endCollectFace")
    Observable<BaseActModel> endCollectFace(@Field("sno")String sno, @Field("partner_id")String partner_id);

    //查询员工人脸
    @FormUrlEncoded
    @POST("/work/face/queryWorkFaces")
    Observable<FaceActModel> queryUserFace(@Field("partner_id")String partner_id, @Field("user_id")String user_id);

}
