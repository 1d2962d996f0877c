// Stand-in for the JPush Android SDK (cn.jiguang.sdk:jpush), which is not served here.
package cn.jpush.android.api;

/** A custom (non-notification) message as the receiver gets it. */
public class CustomMessage {
    public String messageId;
    public String title;
    public String message;
    public String extra;

    @Override
    public String toString() {
        return "CustomMessage{messageId='" + messageId + "', title='" + title + "', message='" + message
                + "', extra='" + extra + "'}";
    }
}
