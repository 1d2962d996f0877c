/*
 * Handles JPush callbacks. Custom messages are only logged. When a notification is opened, its
 * extras are parsed from JSON into a MsgReceiveModel, which is stored in UtilsConfig's static msg
 * field with the static isPush flag set, for other code to read later. parseMsg is the only place
 * the payload fields are read. Any failure there yields null, and then the shared static state is
 * left as it was.
 */
package com.hm.fcapp.jpush;

import android.content.Context;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.alibaba.fastjson.JSONObject;
import com.apkfuns.logutils.LogUtils;
import com.hm.fcapp.ui.model.MsgReceiveModel;
import com.hm.fcapp.utils.UtilsConfig;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

public class MyJPushReceiver extends JPushMessageReceiver{
    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        // The superclass handler runs first, before anything is logged.
        super.onMessage(context, customMessage);
        LogUtils.i("message :" + customMessage.toString());

    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        super.onNotifyMessageOpened(context, notificationMessage);
        LogUtils.e("open message :" + notificationMessage.toString());
        // The extras are expected to be a JSON object string. Parse problems surface in parseMsg,
        // which catches them.
        JSONObject extra = JSONObject.parseObject(notificationMessage.notificationExtras);
        MsgReceiveModel msgModel = parseMsg(extra);
        LogUtils.e("extra:" + msgModel);
        LogUtils.e("start activity ");
        // A null model, meaning the parse failed, leaves isPush and msg untouched, so a message
        // stored by an earlier push stays in place.
        if (msgModel != null){
            UtilsConfig.isPush = true;
            UtilsConfig.msg = msgModel;
        }

    }

    /**
     * Reads content, createTime, deviceName, messageDesc, messageType, no and userPhone from the
     * extras. It returns the filled model, or null if any step throws.
     */
    private MsgReceiveModel parseMsg(JSONObject jsonObject){
        try {
            // A new formatter is built on each call. createTime must follow this 24-hour pattern
            // with seconds, or parse throws and the whole message is rejected.
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            MsgReceiveModel msg = new MsgReceiveModel();
            msg.setContent(jsonObject.getString("content"));
            // A missing createTime gives a null string here, and parsing it throws, which also
            // ends in the catch below.
            msg.setCreateTime(format.parse(jsonObject.getString("createTime")));
            msg.setDeviceName(jsonObject.getString("deviceName"));
            msg.setMessageDesc(jsonObject.getString("messageDesc"));
            msg.setMessageType(jsonObject.getInteger("messageType"));
            msg.setNo(jsonObject.getString("no"));
            msg.setUserPhone(jsonObject.getString("userPhone"));
            return msg;
        }catch (Exception ex){
            LogUtils.e("e:" + ex.toString());
        }

        return null;

    }


}
