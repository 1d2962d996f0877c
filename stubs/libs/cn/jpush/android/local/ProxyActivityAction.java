// Stand-in for the JPush Android SDK (cn.jiguang.sdk:jpush), which is not served here.
package cn.jpush.android.local;

/** Return type of JPushAction's activity hooks; the app only returns null. */
public abstract class ProxyActivityAction {
}
