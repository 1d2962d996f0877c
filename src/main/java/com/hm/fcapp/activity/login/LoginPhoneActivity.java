/*
 * Password-login screen: init styles the system bars, then creates a LoginPhoneViewModel from the
 * application and this activity and sets it as the layout's viewModel variable; the activity adds
 * nothing beyond this wiring.
 */
package com.hm.fcapp.activity.login;

import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.hm.fcapp.R;
import com.hm.fcapp.base.BaseActivity;
import com.hm.fcapp.databinding.ActivityLoginPhoneBinding;
import com.hm.fcapp.ui.viewmodel.LoginPhoneViewModel;

/**
 * 密码登录界面
 */
public class LoginPhoneActivity extends BaseActivity<ActivityLoginPhoneBinding> {

    private LoginPhoneViewModel viewModel;

    @Override
    protected void init(Bundle savedInstanceState) {

        ImmersionBar.with(this).transparentStatusBar()
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();

        viewModel = new LoginPhoneViewModel(getApplication(), this);
        binding.setViewModel(viewModel);
    }

    @Override
    protected int getLayoutId() {
        // The layout ActivityLoginPhoneBinding is generated from.
        return R.layout.activity_login_phone;
    }
}
