/*
 * Device settings screen: init styles the system bars, then builds a DeviceDetailViewModel from
 * the application, this activity and the binding, and sets it as the layout's viewModel variable.
 */
package com.hm.fcapp.activity.map;

import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.hm.fcapp.R;
import com.hm.fcapp.base.BaseActivity;
import com.hm.fcapp.databinding.ActivityDeviceDetailBinding;
import com.hm.fcapp.ui.viewmodel.DeviceDetailViewModel;

/**
 * 设备设置界面：改名、分组、解绑
 */
public class DeviceDetailActivity extends BaseActivity<ActivityDeviceDetailBinding> {

    private DeviceDetailViewModel viewModel;

    @Override
    protected void init(Bundle savedInstanceState) {

        ImmersionBar.with(this).transparentStatusBar()
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();

        // The view model also reaches the views through the binding.
        viewModel = new DeviceDetailViewModel(getApplication(), this, binding);
        binding.setViewModel(viewModel);
    }

    @Override
    protected int getLayoutId() {
        // The layout from which ActivityDeviceDetailBinding, the type handed to the view model, is
        // generated.
        return R.layout.activity_device_detail;
    }
}
