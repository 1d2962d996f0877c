// Stand-in for the JPush Android SDK (cn.jiguang.sdk:jpush), which is not served here.
package cn.jpush.android.local;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.Set;

import cn.jpush.android.api.CallBackParams;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

/** The SDK's hook set an app may supply; nothing here calls it, since there is no push service. */
public abstract class JPushAction {
    public abstract ProxyActivityAction getPushActivity(Context context);

    public abstract ProxyActivityAction getPopWinActivity(Context context);

    public abstract void setAliasAndTags(Context context, String alias, Set<String> tags, CallBackParams callBackParams);

    public abstract void onActivityLifeCallback(Activity activity, String state);

    public abstract Object beforLogin(Context context, String s, int i, String s1);

    public abstract void onMultiAction(Context context, Intent intent);

    public abstract void handleNotificationIntent(Context context, Intent intent);

    public abstract void onInAppMessageArrived(Context context, NotificationMessage notificationMessage);

    public abstract void onInAppMessageClick(Context context, NotificationMessage notificationMessage);

    public abstract void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage);

    public abstract void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage);

    public abstract void onMessage(Context context, CustomMessage customMessage);

    public abstract void onTagAliasResponse(Context context, long sequence, int code, Intent intent);

    public abstract Object handleAction(Context context, String action, Object data);

    public abstract void onJPushMessageReceive(Context context, JPushMessageReceiver receiver, Intent intent);
}
