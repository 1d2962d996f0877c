/*
 * My-devices screen listing devices and groups: init styles the system bars, builds a
 * MyDeviceViewModel from the application, this activity and the binding, and sets it as the
 * layout's viewModel variable.
 */
package com.hm.fcapp.activity.my;

import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.hm.fcapp.R;
import com.hm.fcapp.base.BaseActivity;
import com.hm.fcapp.databinding.ActivityMyDeviceBinding;
import com.hm.fcapp.ui.viewmodel.MyDeviceViewModel;

/**
 * 我的设备界面：设备与分组
 */
public class MyDeviceActivity extends BaseActivity<ActivityMyDeviceBinding> {

    private MyDeviceViewModel viewModel;

    @Override
    protected void init(Bundle savedInstanceState) {

        ImmersionBar.with(this).transparentStatusBar()
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();

        // The view model also reaches the views through the binding.
        viewModel = new MyDeviceViewModel(getApplication(), this, binding);
        binding.setViewModel(viewModel);
    }

    @Override
    protected int getLayoutId() {
        // Layout behind ActivityMyDeviceBinding, the binding also handed to the view model.
        return R.layout.activity_my_device;
    }
}
