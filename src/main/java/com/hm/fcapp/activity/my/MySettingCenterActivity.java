/*
 * Shows the setting-centre screen. BaseActivity has already set the layout and kept its binding
 * when init runs. init styles the bars and binds a SettingCenterViewModel built from the
 * application and this activity.
 */
package com.hm.fcapp.activity.my;

import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.hm.fcapp.R;
import com.hm.fcapp.base.BaseActivity;
import com.hm.fcapp.databinding.ActivityMySettingCenterBinding;
import com.hm.fcapp.ui.viewmodel.SettingCenterViewModel;

/**
 * 设置中心界面
 */
public class MySettingCenterActivity extends BaseActivity<ActivityMySettingCenterBinding> {

    private SettingCenterViewModel viewModel;

    @Override
    protected void init(Bundle savedInstanceState) {

        // Transparent status bar with dark text, and a white navigation bar with dark icons.
        ImmersionBar.with(this).transparentStatusBar()
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();

        // Unlike the search screen, this view model gets no binding, only the application and the
        // activity.
        viewModel = new SettingCenterViewModel(getApplication(), this);
        binding.setViewModel(viewModel);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_setting_center;
    }
}
