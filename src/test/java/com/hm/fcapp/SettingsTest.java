/*
 * Runs the settings flows end to end on the Robolectric-hosted app. One test turns the
 * invite-share switch off and back on, follows the privacy, about-us and notification entries, and
 * logs out; the other sets a login password twice, then logs out and logs in with the second. The
 * helpers settings and account reach those screens afresh from the home activity each time.
 * Settings returns only after the loading dialog closes, so a test reads the switch only once the
 * server's state is in it.
 */
package com.hm.fcapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.hm.fcapp.activity.HomeActivity;
import com.hm.fcapp.activity.login.LoginCodeActivity;
import com.hm.fcapp.activity.login.LoginPhoneActivity;
import com.hm.fcapp.activity.my.MyAccountSetActivity;
import com.hm.fcapp.activity.my.MyPassUpdateActivity;
import com.hm.fcapp.activity.my.MySettingCenterActivity;
import com.hm.fcapp.activity.my.PrivacyPolicyActivity;
import com.hm.fcapp.utils.UtilsConfig;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Settings, account, password and logging out. */
public class SettingsTest extends AppFlow {

    @Test
    public void settingsShareSwitchPagesAndLogOut() {
        HomeActivity home = login("13800000083");
        MySettingCenterActivity settings = settings(home);
        Switch share = settings.findViewById(R.id.can_invite);
        // The switch is expected on at first; waiting for that gives the loaded state time to
        // reach the view, and the click then turns sharing off.
        waitUntil("share state", share::isChecked);
        share.performClick();
        waitForToast("设置成功");

        // Opened again, the switch shows the state the server keeps, and turning it back on is sent too.
        settings = settings(home);
        Switch again = settings.findViewById(R.id.can_invite);
        // The reopened screen reads the state back from the server, which now has sharing off.
        assertEquals(false, again.isChecked());
        // Clearing the recorded toasts keeps the first click's 设置成功 from answering the wait for
        // the second click.
        ShadowToast.reset();
        again.performClick();
        waitForToast("设置成功");
        assertEquals(true, settings(home).<Switch>findViewById(R.id.can_invite).isChecked());

        tap(settings, "隐私政策");
        // Both entries open the same web screen and differ only in the webUrl extra.
        assertEquals(UtilsConfig.PrivacyPolicyUrl, started(PrivacyPolicyActivity.class).getStringExtra("webUrl"));
        tap(settings, "关于我们");
        assertEquals(UtilsConfig.AboutUsUrl, started(PrivacyPolicyActivity.class).getStringExtra("webUrl"));

        tap(settings, "通知设置");
        // While notifications count as enabled, the entry only reports so in a toast; once the
        // shadow NotificationManager says they are off, the entry starts the system's per-app
        // notification settings for this package.
        waitForToast("通知权限已经被打开");
        shadowOf((NotificationManager) settings.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        tap(settings, "通知设置");
        Intent notify = shadowOf(settings).getNextStartedActivity();
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", notify.getAction());
        assertEquals("com.hm.fcapp", notify.getStringExtra("android.provider.extra.APP_PACKAGE"));

        tap(settings, "退出登录");
        // The default of 1 makes a missing key fail, so only a stored 0 passes.
        assertEquals(0, MyApplication.pref.getInt(UtilsConfig.LOGIN_STATE_KEY, 1));
        // Logging out also drops the push alias.
        assertNull(JPushInterface.getAlias());
        next(LoginCodeActivity.class);
        // Both screens under the login screen finish, so Back cannot return to a logged-in page.
        assertTrue(home.isFinishing() && settings.isFinishing());
    }

    @Test
    public void passwordIsSetAndThenLogsIn() {
        HomeActivity home = login("13800000084");
        MyAccountSetActivity account = account(settings(home));
        TextView hint = account.findViewById(R.id.pass_msg);
        // pass_msg is visible while the account has no password yet.
        waitUntil("未设置", () -> hint.getVisibility() == View.VISIBLE);
        tap(account, "登录密码");
        MyPassUpdateActivity pass = next(MyPassUpdateActivity.class);
        tap(pass, "确认修改");
        // An empty field is refused with a toast.
        waitForToast("密码不能为空");
        // Setting twice covers replacing an existing password as well, and the wait for the
        // cleared field keeps the second password from being typed before the first request is
        // done.
        for (String password : new String[] {"fire123", "fire456"}) {
            type(pass, 0, password);
            tap(pass, "确认修改");
            waitForToast("设置成功");
            waitUntil("field cleared", () -> views(pass, EditText.class).get(0).length() == 0);
        }
        TextView hintNow = account(settings(home)).findViewById(R.id.pass_msg);
        // Once a password exists, the hint is gone.
        waitUntil("password set", () -> hintNow.getVisibility() == View.GONE);

        // Then a password login with the new password.
        tap(settings(home), "退出登录");
        LoginCodeActivity loginCode = next(LoginCodeActivity.class);
        tap(loginCode, "密码登录");
        LoginPhoneActivity loginPhone = next(LoginPhoneActivity.class);
        // Field 0 takes the phone and field 1 the password; reaching HomeActivity shows that
        // fire456, the last password set, works.
        type(loginPhone, 0, "13800000084");
        type(loginPhone, 1, "fire456");
        tap(loginPhone, "登录");
        next(HomeActivity.class);
    }

    /** Opens the settings from the myself page and waits until its share state is loaded. */
    private static MySettingCenterActivity settings(HomeActivity home) {
        tap(MyselfTest.myselfTab(home), "设置");
        MySettingCenterActivity settings = next(MySettingCenterActivity.class);
        // The screen shows a dialog while it loads the share state, and this helper returns only
        // after that dialog closes.
        waitUntil("share state loaded", () -> !ShadowDialog.getLatestDialog().isShowing());
        return settings;
    }

    private static MyAccountSetActivity account(MySettingCenterActivity settings) {
        tap(settings, "账号与安全");
        return next(MyAccountSetActivity.class);
    }
}
