/*
 * Each call builds a new Retrofit instance from RetrofitUtils for baseUrl and returns a proxy
 * implementing cls.
 */
package com.hm.fcapp.api;

import com.hm.fcapp.utils.RetrofitUtils;

/**
 * Retrofit请求管理类
 */
public class FcApi {

    /**
     * 获取接口服务（带URL）
     */
    public static <T> T getApiService(Class<T> cls, String baseUrl) {
        return RetrofitUtils.getRetrofitBuilder(baseUrl).build().create(cls);
    }

}
