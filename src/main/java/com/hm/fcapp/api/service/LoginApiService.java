package com.hm.fcapp.api.service;

import com.hm.fcapp.base.BaseResponse;
import com.hm.fcapp.ui.model.LoginResult;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 登录相关的服务
 */
public interface LoginApiService {

    /**
     * 发送短信
     */
    @FormUrlEncoded
    @POST("/app/login/sendSms")
    Observable<BaseResponse<String>> sendSms(@Field("userPhone") String phone);

    /**
     * 手机验证码登录
     */
    @POST("/app/login/byCode")
    @FormUrlEncoded
    Observable<BaseResponse<LoginResult>> loginByCode(
            @FieldMap Map<String, String> fieldMap
    );

    /**
     * 密码登录
     */
    @POST("/app/login/byPassword")
    @FormUrlEncoded
    Observable<BaseResponse<LoginResult>> loginByPass(
            @FieldMap Map<String, String> fieldMap
    );

}
