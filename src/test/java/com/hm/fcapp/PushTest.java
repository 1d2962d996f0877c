package com.hm.fcapp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import cn.jpush.android.api.JPushInterface;

import com.hm.fcapp.activity.HomeActivity;
import com.hm.fcapp.activity.msg.MsgInfoActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** An opened push notification shows its message once home is in front. */
public class PushTest extends AppFlow {

    private static final String PHONE = "13800000121";

    @Test
    public void openedNotificationsShowTheirMessageOnce() {
        login(PHONE);
        open(message("0", "火灾报警", "武林路120号检测到明火，请立即处理", "2026-12-16 21:05:12"));
        MsgInfoActivity info = openApp();
        withText(info, "火灾报警");
        withText(info, "2026-12-16 21:05:12");
        withText(info, "武林路120号检测到明火，请立即处理");
        assertNoMessageOnHome();

        open(message("5", "电量过低", "设备电量15%，请及时更换电池", "2026-12-17 08:00:00"));
        info = openApp();
        withText(info, "电量过低");
        withText(info, "2026-12-17 08:00:00");
        assertNoMessageOnHome();
    }

    @Test
    public void badExtrasAreOnlyLogged() {
        login(PHONE);
        open(message("0", "火灾报警", "明火", "2026/12/16 21:05"));
        open(message("0", "火灾报警", "明火", "2026-12-16 21:05:12").replace("\"messageType\":0,", ""));
        assertNoMessageOnHome();
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.startsWith("e:java.text.ParseException")));
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.startsWith("e:java.lang.NullPointerException")));
    }

    /** The extras JSON the server sends with an alarm of FC20230003. */
    private static String message(String type, String desc, String content, String time) {
        return "{\"no\":\"FC20230003\",\"messageType\":" + type + ",\"messageDesc\":\"" + desc + "\",\"content\":\""
                + content + "\",\"createTime\":\"" + time + "\",\"deviceName\":\"仓库\",\"userPhone\":\"" + PHONE + "\"}";
    }

    /** Sends the broadcast the push service sends when the user opens a notification. */
    private static void open(String extras) {
        Intent intent = new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED);
        intent.addCategory("com.hm.fcapp");
        intent.putExtra(JPushInterface.EXTRA_MSG_ID, "1");
        intent.putExtra(JPushInterface.EXTRA_EXTRA, extras);
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The push service opens the app from its launcher; home comes to the front and shows the message. */
    private static MsgInfoActivity openApp() {
        launch();
        next(HomeActivity.class);
        return next(MsgInfoActivity.class);
    }

    /** Home comes to the front again and opens no message. */
    private static void assertNoMessageOnHome() {
        launch();
        next(HomeActivity.class);
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            assertTrue(!MsgInfoActivity.class.getName().equals(intent.getComponent().getClassName()));
        }
    }
}
