// Stand-in for the JPush Android SDK (cn.jiguang.sdk:jpush), which is not served here.
package cn.jpush.android.api;

/** A notification as the receiver gets it; notificationExtras is the extras JSON string. */
public class NotificationMessage {
    public String msgId;
    public String notificationTitle;
    public String notificationContent;
    public String notificationExtras;

    @Override
    public String toString() {
        return "NotificationMessage{msgId='" + msgId + "', notificationTitle='" + notificationTitle
                + "', notificationContent='" + notificationContent + "', notificationExtras='" + notificationExtras + "'}";
    }
}
