/*
 * Shows the privacy policy / about page. Once BaseActivity has inflated the layout, init styles
 * the system bars and attaches a PrivacyViewModel to the binding.
 */
package com.hm.fcapp.activity.my;

import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.hm.fcapp.R;
import com.hm.fcapp.base.BaseActivity;
import com.hm.fcapp.databinding.ActivityPrivacyPolicyBinding;
import com.hm.fcapp.ui.viewmodel.PrivacyViewModel;

/**
 * 隐私政策 / 关于我们网页界面
 */
public class PrivacyPolicyActivity extends BaseActivity<ActivityPrivacyPolicyBinding> {

    private PrivacyViewModel viewModel;

    @Override
    protected void init(Bundle savedInstanceState) {

        // Same bar styling as the other screens here: transparent status bar with dark text, and a
        // white navigation bar with dark icons.
        ImmersionBar.with(this).transparentStatusBar()
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();

        viewModel = new PrivacyViewModel(getApplication(), this);
        // Layout expressions see the view model only after this call.
        binding.setViewModel(viewModel);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_privacy_policy;
    }
}
