/*
 * Covers how failed requests are reported: an expired session sends the user back to the login
 * screen and clears the saved login state, and each kind of error shown to a DefaultObserver gives
 * its own toast. The first error comes from a real request to an unreachable address; the others
 * are passed to onError directly, and the latest toast is read back.
 */
package com.hm.fcapp;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonParseException;
import com.hm.fcapp.activity.HomeActivity;
import com.hm.fcapp.activity.login.LoginCodeActivity;
import com.hm.fcapp.api.DefaultObserver;
import com.hm.fcapp.api.FcApi;
import com.hm.fcapp.api.exception.ServerResponseException;
import com.hm.fcapp.api.service.LoginApiService;
import com.hm.fcapp.base.BaseResponse;
import com.hm.fcapp.utils.UtilsConfig;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.net.SocketTimeoutException;

import okhttp3.ResponseBody;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import retrofit2.HttpException;
import retrofit2.Response;

/** What a failed request shows, and an expired session sending the user back to log in. */
public class RequestErrorsTest extends AppFlow {

    @Test
    public void expiredSessionShowsTheLoginScreen() {
        login("13800000011");
        // Resetting the server makes it forget the session created by login, so the next launch
        // finds the session expired.
        server.reset();
        launch();
        next(HomeActivity.class);
        waitForToast("身份信息过期，请重新登录");
        next(LoginCodeActivity.class);
        // The fallback is 1, so reading 0 shows the login state was written back as logged out.
        assertEquals(0, MyApplication.pref.getInt(UtilsConfig.LOGIN_STATE_KEY, 1));
    }

    @Test
    public void eachKindOfErrorShowsItsToast() {
        // Nothing listens on port 1 of localhost, so the request fails to connect and shows 连接错误.
        FcApi.getApiService(LoginApiService.class, "http://localhost:1/").sendSms("13800000012")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer());
        waitForToast("连接错误");
        assertToast("网络出错", new HttpException(Response.error(500, ResponseBody.create(null, ""))));
        assertToast("连接超时", new SocketTimeoutException());
        assertToast("解析错误", new JsonParseException("bad"));
        assertToast("设备不存在", new ServerResponseException("设备不存在"));
        assertToast("未知错误", new IllegalStateException("boom"));
    }

    private static void assertToast(String toast, Throwable error) {
        // onError runs synchronously on the test thread, so the toast is already the latest when
        // it is read.
        observer().onError(error);
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    private static DefaultObserver<BaseResponse<String>> observer() {
        // onSuccess does nothing, since only the error paths are tested.
        return new DefaultObserver<BaseResponse<String>>() {
            @Override
            public void onSuccess(BaseResponse<String> data) {
            }
        };
    }
}
