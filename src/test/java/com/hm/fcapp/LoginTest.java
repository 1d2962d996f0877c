package com.hm.fcapp;

import static org.junit.Assert.assertEquals;

import android.widget.Button;

import cn.jpush.android.api.JPushInterface;

import com.hm.fcapp.activity.HomeActivity;
import com.hm.fcapp.activity.login.LoginCodeActivity;
import com.hm.fcapp.activity.login.VerificationCodeActivity;
import com.hm.fcapp.utils.UtilsConfig;

import org.junit.Test;

/** J2: logging in with an SMS code. */
public class LoginTest extends AppFlow {

    @Test
    public void smsCodeLogsInAndOpensHome() {
        HomeActivity home = login("13800000001");
        assertEquals(1, MyApplication.pref.getInt(UtilsConfig.LOGIN_STATE_KEY, 0));
        assertEquals("13800000001", MyApplication.pref.getString(UtilsConfig.PHONE_KEY, null));
        assertEquals("13800000001", JPushInterface.getAlias());
        withText(home, "首页");
    }

    @Test
    public void codeScreenShowsThePhoneAndCountsDown() {
        launch();
        LoginCodeActivity loginCode = next(LoginCodeActivity.class);
        click(withText(loginCode, "获取验证码"));
        waitForToast("手机号不能为空");
        type(loginCode, 0, "13800000002");
        click(withText(loginCode, "获取验证码"));
        VerificationCodeActivity verify = next(VerificationCodeActivity.class);
        withText(verify, "验证码已发送到13800000002");
        Button resend = verify.findViewById(R.id.get_code_btn);
        assertEquals(false, resend.isEnabled());
        type(verify, 0, "000000".equals(server.lastCode("13800000002")) ? "111111" : "000000");
        waitForToast("验证码错误");
    }
}
