/*
 * Code-login screen, shown at start when the stored login flag is not 1 and by
 * MyApplication.goToLoginActivity; init styles the system bars and binds a LoginCodeViewModel
 * built from the application and this activity.
 */
package com.hm.fcapp.activity.login;

import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.hm.fcapp.R;
import com.hm.fcapp.base.BaseActivity;
import com.hm.fcapp.databinding.ActivityLoginCodeBinding;
import com.hm.fcapp.ui.viewmodel.LoginCodeViewModel;

/**
 * 验证码登录界面：输入手机号获取验证码
 */
public class LoginCodeActivity extends BaseActivity<ActivityLoginCodeBinding> {

    private LoginCodeViewModel viewModel;

    @Override
    protected void init(Bundle savedInstanceState) {

        ImmersionBar.with(this).transparentStatusBar()
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();

        viewModel = new LoginCodeViewModel(getApplication(), this);
        // This layout's variable is named loginCodeViewModel, hence this setter instead of
        // setViewModel.
        binding.setLoginCodeViewModel(viewModel);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_code;
    }
}
