package com.hm.fcapp;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;

import cn.jpush.android.api.JPushInterface;

import com.hjq.toast.ToastUtils;
import com.hm.fcapp.activity.login.LoginCodeActivity;
import com.hm.fcapp.base.AppManager;
import com.hm.fcapp.utils.UtilsConfig;

/**
 * Holds the shared preferences used as the app's session store, and sets up toasts and push.
 */
public class MyApplication extends Application {

    /**
     * Both are set in onCreate, so they can be used by every activity, service and receiver.
     */
    public static SharedPreferences pref;
    public static SharedPreferences.Editor editor;

    private static MyApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        pref = getSharedPreferences("fcapp", MODE_PRIVATE);
        editor = pref.edit();
        ToastUtils.init(this);
        JPushInterface.init(this);
    }

    public static MyApplication getInstance() {
        return instance;
    }

    /**
     * Clears the login state and shows the login screen alone. The login screen is started first
     * and then every tracked activity is finished, so the task is never left empty.
     */
    public static void goToLoginActivity() {
        editor.putInt(UtilsConfig.LOGIN_STATE_KEY, 0);
        editor.commit();
        Intent intent = new Intent(instance, LoginCodeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        instance.startActivity(intent);
        AppManager.getAppManager().finishAllActivity();
    }
}
