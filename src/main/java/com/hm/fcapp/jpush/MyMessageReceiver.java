package com.hm.fcapp.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.apkfuns.logutils.LogUtils;

/**
 * Logs every broadcast it gets, plus an extra line when the action is a notification being opened.
 */
public class MyMessageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        LogUtils.i("receive push msg");
        // The constant is on the left, so an intent with a null action just compares false.
        if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {  // 打开通知
            LogUtils.i("open push msg !!");
        }
    }
}
