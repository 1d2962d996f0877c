/*
 * Hosts the device map screen. init first styles the status and navigation bars, then builds a
 * DeviceInfoViewModel from the application, this activity, the layout binding and the saved state,
 * and attaches it to the layout through setMapEntityViewModel.
 */
package com.hm.fcapp.activity.map;

import android.os.Bundle;

import com.amap.api.maps.AMap;
import com.gyf.immersionbar.ImmersionBar;
import com.hm.fcapp.R;
import com.hm.fcapp.base.BaseActivity;
import com.hm.fcapp.databinding.ActivityDeviceInfoBinding;
import com.hm.fcapp.ui.viewmodel.DeviceInfoViewModel;

/**
 * 地图界面
 */
public class DeviceInfoActivity extends BaseActivity<ActivityDeviceInfoBinding> {

    private AMap aMap;
    private DeviceInfoViewModel deviceInfoViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void init(Bundle savedInstanceState) {

        initData();
        // The view model gets the binding itself, so it works directly on the views this layout
        // inflated, and it also gets the saved state passed to init.
        deviceInfoViewModel = new DeviceInfoViewModel(getApplication(), this, binding, savedInstanceState);
        binding.setMapEntityViewModel(deviceInfoViewModel);
    }

    private void initData() {
        ImmersionBar.with(this).transparentStatusBar()
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();
    }


    @Override
    protected int getLayoutId() {
        // This screen's layout id, returned to BaseActivity, whose generic type is this layout's
        // binding class.
        return R.layout.activity_device_info;
    }
}
