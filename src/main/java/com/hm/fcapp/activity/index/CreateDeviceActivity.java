/*
 * Screen for entering a new device's details: after styling the system bars, init builds a
 * CreateDeviceViewModel from the application and this activity and sets it as the layout's
 * viewModel variable; the activity holds no logic beyond this wiring.
 */
package com.hm.fcapp.activity.index;

import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.hm.fcapp.R;
import com.hm.fcapp.base.BaseActivity;
import com.hm.fcapp.databinding.ActivityCreateDeviceBinding;
import com.hm.fcapp.ui.viewmodel.CreateDeviceViewModel;

/**
 * 绑定新设备界面：填写设备信息后提交
 */
public class CreateDeviceActivity extends BaseActivity<ActivityCreateDeviceBinding> {

    private CreateDeviceViewModel viewModel;

    @Override
    protected void init(Bundle savedInstanceState) {

        ImmersionBar.with(this).transparentStatusBar()
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();

        viewModel = new CreateDeviceViewModel(getApplication(), this);
        binding.setViewModel(viewModel);
    }

    @Override
    protected int getLayoutId() {
        // The layout the ActivityCreateDeviceBinding type is generated from.
        return R.layout.activity_create_device;
    }
}
