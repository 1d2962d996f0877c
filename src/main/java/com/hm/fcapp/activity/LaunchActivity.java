/*
 * Entry screen that only routes: init reads the login flag from the preferences opened in
 * MyApplication, opens the home screen when the flag is 1 and the code-login screen otherwise,
 * then finishes so it is not left under the next screen.
 */
package com.hm.fcapp.activity;

import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.hm.fcapp.MyApplication;
import com.hm.fcapp.R;
import com.hm.fcapp.activity.login.LoginCodeActivity;
import com.hm.fcapp.base.BaseActivity;
import com.hm.fcapp.databinding.ActivityLaunchBinding;
import com.hm.fcapp.utils.UtilsConfig;

/**
 * 启动界面：已登录进入主界面，未登录进入验证码登录界面
 */
public class LaunchActivity extends BaseActivity<ActivityLaunchBinding> {

    @Override
    protected void init(Bundle savedInstanceState) {

        ImmersionBar.with(this).transparentStatusBar()
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();

        // The login view models store 1 under LOGIN_STATE_KEY; logging out stores 0.
        if (MyApplication.pref.getInt(UtilsConfig.LOGIN_STATE_KEY, 0) == 1) {
            startActivity(HomeActivity.class);
        } else {
            // A flag that was never written reads as 0, so a fresh install comes here.
            startActivity(LoginCodeActivity.class);
        }
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launch;
    }
}
