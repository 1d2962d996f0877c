/*
 * Shows the device search screen. BaseActivity sets the layout from getLayoutId and keeps its
 * binding before calling init. init then styles the system bars and attaches a SearchViewModel to
 * that binding.
 */
package com.hm.fcapp.activity.my;

import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.hm.fcapp.R;
import com.hm.fcapp.base.BaseActivity;
import com.hm.fcapp.databinding.ActivityMySearchDeviceBinding;
import com.hm.fcapp.ui.viewmodel.SearchViewModel;

/**
 * 搜索设备与分组界面
 */
public class MySearchDeviceActivity extends BaseActivity<ActivityMySearchDeviceBinding> {

    /**
     * Built in init, which BaseActivity.onCreate calls once per instance.
     */
    private SearchViewModel viewModel;

    @Override
    protected void init(Bundle savedInstanceState) {

        // Sets a transparent status bar with dark text, and a white navigation bar with dark
        // icons.
        ImmersionBar.with(this).transparentStatusBar()
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();

        // The view model also reaches the views through the binding.
        viewModel = new SearchViewModel(getApplication(), this, binding);
        // Hands the view model to the layout, whose expressions read it on the next binding pass.
        binding.setViewModel(viewModel);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_search_device;
    }
}
