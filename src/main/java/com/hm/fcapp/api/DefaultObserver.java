/*
 * Base RxJava observer for network calls. onNext passes each item to the subclass's onSuccess, and
 * onError sorts the throwable into a user-facing outcome. That outcome is a toast through
 * onException, a server message through onFail, or a redirect to login when the message is 401.
 * Both paths end by calling onFinish, so subclasses can put their cleanup in one place.
 */
package com.hm.fcapp.api;

import com.alibaba.fastjson.JSONException;
import com.apkfuns.logutils.LogUtils;
import com.google.gson.JsonParseException;
import com.hjq.toast.ToastUtils;
import com.hm.fcapp.MyApplication;
import com.hm.fcapp.api.exception.AuthenticationException;
import com.hm.fcapp.api.exception.ServerResponseException;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.InterruptedIOException;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.text.ParseException;

import retrofit2.HttpException;

/**
 * 自定义观察者
 */
public abstract class DefaultObserver<T> implements Observer<T> {

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T response) {
        onSuccess(response);
        // onFinish runs after every item, so a single-response request calls it once. For a stream
        // that emits several items, it would run once per item.
        onFinish();
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.e(e.getMessage());
        // The checks run in order, so the first matching type decides the outcome. A Retrofit
        // HttpException becomes BAD_NETWORK whatever its status code.
        if (e instanceof HttpException) {
            //   HTTP错误
            onException(ExceptionReason.BAD_NETWORK);
        } else if (e instanceof ConnectException
                || e instanceof UnknownHostException) {
            //   连接错误
            onException(ExceptionReason.CONNECT_ERROR);
        } else if (e instanceof InterruptedIOException) {
            //  连接超时
            onException(ExceptionReason.CONNECT_TIMEOUT);
        } else if (e instanceof JsonParseException
                || e instanceof JSONException
                || e instanceof ParseException) {
            //  解析错误
            onException(ExceptionReason.PARSE_ERROR);
        } else if (e instanceof ServerResponseException) {
             /* 返回错误自定义异常 */
            onFail(e.getMessage());
        } else if (e instanceof AuthenticationException) {
            /* 自定义身份信息过期异常 */
            LogUtils.i("身份信息过期，请重新登录");
        } else {
            // Any other throwable is treated as if its message were a numeric status code. A
            // message of "401" calls onFail and sends the user to login. "500" gives
            // UNKNOWN_ERROR, and a non-numeric or null message also ends up as UNKNOWN_ERROR
            // through the catch.
            try {
                int errorCode = Integer.valueOf(e.getMessage());
                switch (errorCode) {
                    case 401:
                        LogUtils.i("身份信息过期，请重新登录");
                        onFail("身份信息过期，请重新登录");
                        MyApplication.getInstance();
                        MyApplication.goToLoginActivity();
                        break;
                    default:
                        onException(ExceptionReason.UNKNOWN_ERROR);
                }
            } catch (Exception exception) {
                onException(ExceptionReason.UNKNOWN_ERROR);
            }

        }

        // Reached after every branch above, including the caught parse failure, so onFinish pairs
        // with both success and error.
        onFinish();
    }

    @Override
    public void onComplete() {

    }

    /**
     * onSuccess
     *
     * @param data 服务端返回的结果
     */
    public abstract void onSuccess(T data);

    /**
     * 业务异常的统一处理
     *
     * @param message 服务端返回的异常消息
     */
    public void onFail(String message) {
        // The default shows the server's message as a toast. Subclasses can override it to handle
        // business errors differently.
        ToastUtils.show(message);
    }

    /**
     * 交互的异常的统一处理
     *
     * @param exceptionReason 异常的原因
     */
    public void onException(ExceptionReason exceptionReason) {

        // Maps each reason to a fixed toast text. UNKNOWN_ERROR, and any reason without its own
        // case, falls through to "未知错误".
        switch (exceptionReason) {

            /*连接错误*/
            case CONNECT_ERROR:
                ToastUtils.show("连接错误");
                break;
            /*连接超时*/
            case CONNECT_TIMEOUT:
                ToastUtils.show("连接超时");
                break;
            /*网络问题*/
            case BAD_NETWORK:
                ToastUtils.show("网络出错");
                break;
            case PARSE_ERROR:
                ToastUtils.show("解析错误");
                break;
            /*鉴权失败*/
            case AUTH_ERROR:
                ToastUtils.show("验证错误");
                break;
            default:
                ToastUtils.show("未知错误");
                break;
        }
    }

    /**
     * 不论交互正常还是异常都会执行, 访问网络结束
     */
    public void onFinish() {
    }

    /**
     * 请求异常的原因
     */
    public enum ExceptionReason {
        /**
         * 解析数据失败
         */
        PARSE_ERROR,
        /**
         * 网络问题
         */
        BAD_NETWORK,
        /**
         * 连接错误
         */
        CONNECT_ERROR,
        /**
         * 连接超时
         */
        CONNECT_TIMEOUT,
        /**
         * 未知错误
         */
        UNKNOWN_ERROR,
        /**
         * 鉴权失败
         */
        AUTH_ERROR
    }
}
