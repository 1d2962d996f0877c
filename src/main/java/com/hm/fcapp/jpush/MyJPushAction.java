/*
 * Extends the JPush JPushAction hook with placeholder behaviour. The overrides that return an
 * object (getPushActivity, getPopWinActivity, beforLogin and handleAction) all return null.
 * onJPushMessageReceive only writes a fixed log line, and the remaining void callbacks have empty
 * bodies. None of the methods reads its arguments or keeps any state.
 */
package com.hm.fcapp.jpush;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CallBackParams;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.local.JPushAction;
import cn.jpush.android.local.ProxyActivityAction;
import cn.jpush.android.service.JPushMessageReceiver;

import com.apkfuns.logutils.LogUtils;

import java.util.Set;

public class MyJPushAction extends JPushAction {
    @Override
    public ProxyActivityAction getPushActivity(Context context) {
        return null;
    }
    @Override
    public void setAliasAndTags(Context context, String alias, Set<String> tags, CallBackParams callBackParams) {

    }

    @Override
    public ProxyActivityAction getPopWinActivity(Context context) {
        return null;
    }

    @Override
    public void onActivityLifeCallback(Activity activity, String state) {


    }

    @Override
    public Object beforLogin(Context context, String s, int i, String s1) {
        return null;
    }

    @Override
    public void onMultiAction(Context context, Intent intent) {

    }

    @Override
    public void handleNotificationIntent(Context context, Intent intent) {

    }

    @Override
    public void onInAppMessageArrived(Context context, NotificationMessage notificationMessage) {

    }

    @Override
    public void onInAppMessageClick(Context context, NotificationMessage notificationMessage) {

    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {

    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {

    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {

    }

    @Override
    public void onTagAliasResponse(Context context, long sequence, int code, Intent intent) {

    }

    @Override
    public Object handleAction(Context context, String action, Object data) {
        return null;
    }

    @Override
    public void onJPushMessageReceive(Context context, JPushMessageReceiver jPushMessageReceiver, Intent intent){
        LogUtils.i("receive message");

    }
}
