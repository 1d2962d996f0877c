package com.hm.fcapp.api.service;

import com.hm.fcapp.base.BaseResponse;
import com.hm.fcapp.ui.model.AdModel;
import com.hm.fcapp.ui.model.ReceiveAllNum;
import com.hm.fcapp.ui.model.ReceiveIndexMsg;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * 首页的服务
 */
public interface IndexApiService {

    /**
     * 绑定设备
     *
     * @param fieldMap 请求参数
     */
    @FormUrlEncoded
    @POST("/app/bind")
    Observable<BaseResponse<String>> createDevice(
            @FieldMap Map<String, String> fieldMap
    );

    /**
     * 查询广告
     */
    @GET("/app/device/getAdvertising")
    Observable<BaseResponse<List<AdModel>>> getAds();

    /**
     * 查询所有设备  低电量/待机/工作/未知 的测量点的数量
     */
    @GET("/app/device/getAllNum")
    Observable<BaseResponse<ReceiveAllNum>> getAllDevice(@Query("userPhone") String userPhone);


    /**
     * 首页设备详情 低电量/待机/工作/未知  设备的详情
     *
     * @return 低电量/待机/工作[未知]设备详情
     */
    @FormUrlEncoded
    @POST("/app/device/getAllNumDesc")
    Observable<BaseResponse<ReceiveIndexMsg>> getAllDeviceDesc(
            @FieldMap Map<String, String> fieldMap
    );

}
