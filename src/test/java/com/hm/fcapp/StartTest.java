/*
 * Launches the app with nobody logged in and checks that the code-login screen, with its 获取验证码
 * button, comes up.
 */
package com.hm.fcapp;

import static org.junit.Assert.assertEquals;

import com.hm.fcapp.activity.login.LoginCodeActivity;

import org.junit.Test;

/** The app starts from its launcher. */
public class StartTest extends AppFlow {

    @Test
    public void nobodyLoggedInShowsTheLoginScreen() {
        launch();
        LoginCodeActivity login = next(LoginCodeActivity.class);
        assertEquals("获取验证码", withText(login, "获取验证码").getText().toString());
    }
}
