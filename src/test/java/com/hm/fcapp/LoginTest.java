/*
 * Walks the login screens against the test server. It covers an SMS-code login that stores the
 * login state and phone and sets the push alias, and the code screen's phone check, resend
 * countdown and wrong-code refusal. It also covers a password login after the password was set
 * through the API, and the privacy page. The login screens are reached by launching the app or
 * through MyApplication.goToLoginActivity. Each next(...) picks up the screen the step before
 * started.
 */
package com.hm.fcapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.Button;

import cn.jpush.android.api.JPushInterface;

import com.hm.fcapp.activity.HomeActivity;
import com.hm.fcapp.activity.login.LoginCodeActivity;
import com.hm.fcapp.activity.login.LoginPhoneActivity;
import com.hm.fcapp.activity.login.VerificationCodeActivity;
import com.hm.fcapp.activity.my.PrivacyPolicyActivity;
import com.hm.fcapp.api.RetrofitHelper;
import com.hm.fcapp.utils.UtilsConfig;

import java.net.URL;
import java.util.Scanner;

import org.junit.Test;

/** Logging in with an SMS code or a password, and the privacy page of the login screens. */
public class LoginTest extends AppFlow {

    @Test
    public void smsCodeLogsInAndOpensHome() {
        HomeActivity home = login("13800000001");
        // The defaults 0 and null would fail these checks, so they prove the login wrote both keys
        // to the app's preferences.
        assertEquals(1, MyApplication.pref.getInt(UtilsConfig.LOGIN_STATE_KEY, 0));
        assertEquals("13800000001", MyApplication.pref.getString(UtilsConfig.PHONE_KEY, null));
        assertEquals("13800000001", JPushInterface.getAlias());
        withText(home, "首页");
    }

    @Test
    public void codeScreenChecksThePhoneCountsDownAndRefusesAWrongCode() {
        launch();
        LoginCodeActivity loginCode = next(LoginCodeActivity.class);
        click(withText(loginCode, "获取验证码"));
        waitForToast("手机号不能为空");
        type(loginCode, 0, "13800000002");
        click(withText(loginCode, "获取验证码"));
        VerificationCodeActivity verify = next(VerificationCodeActivity.class);
        withText(verify, "验证码已发送到13800000002");
        Button resend = verify.findViewById(R.id.get_code_btn);
        // 5 s into the countdown the button is still disabled and shows the seconds left. After 60
        // s more the countdown is over and it offers 重新发送.
        later(5000);
        assertEquals(false, resend.isEnabled());
        assertTrue(resend.getText().toString().endsWith("秒后重发"));
        later(60000);
        assertEquals("重新发送", resend.getText().toString());
        assertTrue(resend.isEnabled());
        // Picks a code that cannot match: 111111 if the server's last code for this phone happens
        // to be 000000, otherwise 000000.
        type(verify, 0, "000000".equals(server.lastCode("13800000002")) ? "111111" : "000000");
        waitForToast("验证码错误");
    }

    @Test
    public void passwordLogsInAfterItWasSet() {
        login("13800000003");
        // The password is set straight through the app's own Retrofit service during this login's
        // session, and status 200 shows the server took it.
        assertEquals(200, RetrofitHelper.getMyselfApiService()
                .updatePassWord(form("userPhone", "13800000003", "password", "secret1")).blockingFirst().getStatus());
        // Going back to the login screens lands on the code screen, from which the password screen
        // is opened.
        MyApplication.goToLoginActivity();

        LoginCodeActivity loginCode = next(LoginCodeActivity.class);
        tap(loginCode, "密码登录");
        LoginPhoneActivity loginPhone = next(LoginPhoneActivity.class);
        tap(loginPhone, "登录");
        // Empty fields are refused on the screen itself. The later wrong password is refused by
        // the server.
        waitForToast("账号密码不能为空");
        type(loginPhone, 0, "13800000003");
        type(loginPhone, 1, "wrong");
        tap(loginPhone, "登录");
        waitForToast("密码错误");
        type(loginPhone, 1, "secret1");
        tap(loginPhone, "登录");
        next(HomeActivity.class);
        assertEquals(1, MyApplication.pref.getInt(UtilsConfig.LOGIN_STATE_KEY, 0));
    }

    @Test
    public void privacyLinkShowsTheServersPage() throws Exception {
        launch();
        tap(next(LoginCodeActivity.class), "登录即代表您已同意《隐私政策》");
        PrivacyPolicyActivity privacy = next(PrivacyPolicyActivity.class);
        String url = shadowOf((WebView) privacy.findViewById(R.id.web_view)).getLastLoadedUrl();
        assertEquals(UtilsConfig.PrivacyPolicyUrl, url);
        // The URL is really fetched, so the test server must serve the page; the \A delimiter
        // makes next() return the whole stream as one token.
        try (Scanner page = new Scanner(new URL(url).openStream(), "UTF-8")) {
            assertTrue(page.useDelimiter("\\A").next().contains("<title>隐私政策</title>"));
        }
    }
}
