/*
 * Shows the user's device groups. init styles the system bars, then creates a GroupDeviceViewModel
 * with the binding and binds it, and each onResume reloads the device list through it.
 */
package com.hm.fcapp.activity.my;

import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.hm.fcapp.R;
import com.hm.fcapp.base.BaseActivity;
import com.hm.fcapp.databinding.ActivityMyDeviceGroupBinding;
import com.hm.fcapp.ui.viewmodel.GroupDeviceViewModel;

/**
 * 我的设备分组界面
 */
public class MyDeviceGroupActivity extends BaseActivity<ActivityMyDeviceGroupBinding> {

    private GroupDeviceViewModel viewModel;

    @Override
    protected void init(Bundle savedInstanceState) {

        ImmersionBar.with(this).transparentStatusBar()
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();

        viewModel = new GroupDeviceViewModel(getApplication(), this, binding);
        binding.setViewModel(viewModel);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here rather than in init means the list is fetched again whenever the user
        // returns from another screen, not only on first display.
        viewModel.initDeviceList();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_device_group;
    }

}
