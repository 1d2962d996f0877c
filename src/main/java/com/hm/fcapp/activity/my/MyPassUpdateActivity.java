/*
 * Password-setting screen: init styles the system bars and binds an UpdatePassViewModel, created
 * from the application and this activity, as the layout's viewModel; when the user returns,
 * MyAccountSetActivity loads its user again so the new password shows.
 */
package com.hm.fcapp.activity.my;

import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.hm.fcapp.R;
import com.hm.fcapp.base.BaseActivity;
import com.hm.fcapp.databinding.ActivityMyPassUpdateBinding;
import com.hm.fcapp.ui.viewmodel.UpdatePassViewModel;

/**
 * 设置密码界面
 */
public class MyPassUpdateActivity extends BaseActivity<ActivityMyPassUpdateBinding> {

    private UpdatePassViewModel viewModel;

    @Override
    protected void init(Bundle savedInstanceState) {

        ImmersionBar.with(this).transparentStatusBar()
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();

        viewModel = new UpdatePassViewModel(getApplication(), this);
        binding.setViewModel(viewModel);
    }

    @Override
    protected int getLayoutId() {
        // Layout behind ActivityMyPassUpdateBinding.
        return R.layout.activity_my_pass_update;
    }
}
