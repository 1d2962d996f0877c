// Stand-in for the JPush Android SDK (cn.jiguang.sdk:jpush), which is not served here.
package cn.jpush.android.api;

/** Parameter type of JPushAction.setAliasAndTags; the app reads nothing from it. */
public class CallBackParams {
}
