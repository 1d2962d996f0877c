package com.hm.fcapp.utils;

import android.content.Context;

import com.hm.fcapp.ui.model.MsgReceiveModel;

/**
 * App-wide settings: the server address, the SharedPreferences keys and the state of an opened
 * push message.
 */
public class UtilsConfig {

    public static String baseUrl = "http://localhost:8686/";
    public static String PrivacyPolicyUrl = baseUrl + "privacy.html";
    public static String AboutUsUrl = baseUrl + "about.html";

    /**
     * SharedPreferences keys. PHONE_KEY is also the Intent extra key of the phone number.
     */
    public static final String PHONE_KEY = "phone";
    public static final String LOGIN_STATE_KEY = "loginState";
    public static final String USER_TYPE_KEY = "userType";
    public static final String TOKEN_KEY = "token";
    public static final String NAME_KEY = "userName";
    public static final String HISTORY_KEY = "searchHistory";

    /**
     * Set by the push receiver when the user opens a notification; msg is the parsed message.
     */
    public static boolean isPush;
    public static MsgReceiveModel msg;

    /**
     * Height of the status bar in pixels, or 0 if the system does not define it.
     */
    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            return context.getResources().getDimensionPixelSize(resourceId);
        }
        return 0;
    }
}
