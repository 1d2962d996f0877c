package com.hm.fcapp.activity.my;

import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.hm.fcapp.R;
import com.hm.fcapp.base.BaseActivity;
import com.hm.fcapp.databinding.ActivityMyAccountSetBinding;
import com.hm.fcapp.ui.viewmodel.AccountViewModel;

/**
 * 账号设置界面
 */
public class MyAccountSetActivity extends BaseActivity<ActivityMyAccountSetBinding> {

    private AccountViewModel viewModel;
    private boolean resumedBefore;

    @Override
    protected void init(Bundle savedInstanceState) {

        ImmersionBar.with(this).transparentStatusBar()
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();

        viewModel = new AccountViewModel(getApplication(), this);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The view model loads the user once when built. Coming back from the password screen the
        // user is loaded again, so the "未设置" hint follows the new password.
        if (resumedBefore) {
            viewModel.initUser();
        }
        resumedBefore = true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_account_set;
    }
}
