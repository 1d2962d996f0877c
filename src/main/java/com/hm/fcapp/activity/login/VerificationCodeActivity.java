/*
 * Screen for the SMS code: init styles the system bars and binds a VCodeViewModel, built from the
 * application and this activity, to the layout's viewModel variable; no other logic lives in the
 * activity.
 */
package com.hm.fcapp.activity.login;

import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.hm.fcapp.R;
import com.hm.fcapp.base.BaseActivity;
import com.hm.fcapp.databinding.ActivityVerificationCodeBinding;
import com.hm.fcapp.ui.viewmodel.VCodeViewModel;

/**
 * 输入短信验证码界面
 */
public class VerificationCodeActivity extends BaseActivity<ActivityVerificationCodeBinding> {

    private VCodeViewModel viewModel;

    @Override
    protected void init(Bundle savedInstanceState) {

        ImmersionBar.with(this).transparentStatusBar()
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();

        viewModel = new VCodeViewModel(getApplication(), this);
        binding.setViewModel(viewModel);
    }

    @Override
    protected int getLayoutId() {
        // Must stay the layout that ActivityVerificationCodeBinding is generated from.
        return R.layout.activity_verification_code;
    }
}
