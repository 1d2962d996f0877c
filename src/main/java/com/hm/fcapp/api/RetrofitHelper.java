/*
 * Holds one shared proxy for each API interface, all built against UtilsConfig.baseUrl when the
 * class is initialized. The getters hand out those same instances on every call.
 */
package com.hm.fcapp.api;

import com.hm.fcapp.api.service.IndexApiService;
import com.hm.fcapp.api.service.LoginApiService;
import com.hm.fcapp.api.service.MapApiService;
import com.hm.fcapp.api.service.MyselfApiService;
import com.hm.fcapp.utils.UtilsConfig;

public class RetrofitHelper {

    /**
     * These fields are set once, on first use of this class. UtilsConfig.baseUrl must already hold
     * its final value by then, because later changes to it do not reach these proxies.
     */
    private static LoginApiService loginApiService = FcApi.getApiService(LoginApiService.class, UtilsConfig.baseUrl);
    private static IndexApiService indexApiService = FcApi.getApiService(IndexApiService.class, UtilsConfig.baseUrl);
    private static MyselfApiService myselfApiService = FcApi.getApiService(MyselfApiService.class, UtilsConfig.baseUrl);
    private static MapApiService mapApiService = FcApi.getApiService(MapApiService.class, UtilsConfig.baseUrl);

    public static LoginApiService getLoginApiService() {
        return loginApiService;
    }

    public static IndexApiService getIndexApiService() {
        return indexApiService;
    }

    public static MyselfApiService getMyselfApiService() {
        return myselfApiService;
    }

    public static MapApiService getMapApiService() {
        return mapApiService;
    }
}
