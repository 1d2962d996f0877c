package com.hm.fcapp.api.service;

import com.hm.fcapp.base.BaseResponse;
import com.hm.fcapp.ui.model.ReceiveDevice;
import com.hm.fcapp.ui.model.ReceiveDeviceMsgModel;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * 设备与消息相关的服务
 */
public interface MapApiService {

    /**
     * 查询所有设备
     *
     * @param userPhone 用户手机号
     * @return 设备列表
     */
    @GET("/app/device/getAll")
    Observable<BaseResponse<List<ReceiveDevice>>> getAllDevice(@Query("userPhone") String userPhone);


    /**
     * 根据设备编号查询设备详情
     *
     * @param no 设备编号
     * @return 设备信息
     */
    @GET("/app/device/getDeviceDesc")
    Observable<BaseResponse<ReceiveDevice>> getDeviceByNo(@Query("no") String no);

    /**
     * 移除设备关联分组
     */
    @POST("/app/share/delDevice")
    @FormUrlEncoded
    Observable<BaseResponse<String>> deleteDeviceShareGroup(
            @FieldMap Map<String, String> fieldMap
    );

    /**
     * 获取设备下的消息列表
     */
    @POST("/app/message/messageByDevice")
    @FormUrlEncoded
    Observable<BaseResponse<ReceiveDeviceMsgModel>> getDeviceMsgList(
            @FieldMap Map<String, String> fieldMap
    );

    /**
     * 删除消息
     */
    @POST("/app/message/del")
    @FormUrlEncoded
    Observable<BaseResponse<String>> deleteMsg(
            @FieldMap Map<String, String> fieldMap
    );

    /**
     * 修改设备名称
     */
    @POST("/app/device/updateName")
    @FormUrlEncoded
    Observable<BaseResponse<String>> updateDeviceName(
            @FieldMap Map<String, String> fieldMap
    );

    /**
     * 删除设备
     */
    @POST("/app/myDevice/delDevice")
    @FormUrlEncoded
    Observable<BaseResponse<String>> updateDeviceNoGroup(
            @FieldMap Map<String, String> fieldMap
    );

    /**
     * 修改设备所属分组
     */
    @POST("/app/myDevice/intoGroup")
    @FormUrlEncoded
    Observable<BaseResponse<String>> updateDeviceIntoGroup(
            @FieldMap Map<String, String> fieldMap
    );


    /**
     * 设备详情
     */
    @GET("/app/device/getDeviceDesc")
    Observable<BaseResponse<ReceiveDevice>> getDeviceDetail(@Query("no") String no);

    /**
     * 查询当前用户所有消息
     */
    @GET("/app/message/getAll")
    Observable<BaseResponse<ReceiveDeviceMsgModel>> getMsgAll(@QueryMap Map<String, String> map);

}
