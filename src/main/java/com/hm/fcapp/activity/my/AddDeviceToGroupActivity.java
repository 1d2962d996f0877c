/*
 * Screen for adding devices to a group: init styles the system bars, then creates a
 * GroupAddDeviceViewModel from the application and this activity and sets it as the layout's
 * viewModel variable.
 */
package com.hm.fcapp.activity.my;

import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.hm.fcapp.R;
import com.hm.fcapp.base.BaseActivity;
import com.hm.fcapp.databinding.ActivityAddDeviceToGroupBinding;
import com.hm.fcapp.ui.viewmodel.GroupAddDeviceViewModel;

/**
 * 向分组添加设备界面
 */
public class AddDeviceToGroupActivity extends BaseActivity<ActivityAddDeviceToGroupBinding> {

    private GroupAddDeviceViewModel viewModel;

    @Override
    protected void init(Bundle savedInstanceState) {

        ImmersionBar.with(this).transparentStatusBar()
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();

        viewModel = new GroupAddDeviceViewModel(getApplication(), this);
        binding.setViewModel(viewModel);
    }

    @Override
    protected int getLayoutId() {
        // The layout ActivityAddDeviceToGroupBinding is generated from; renaming the layout
        // changes that class name and breaks the type argument.
        return R.layout.activity_add_device_to_group;
    }
}
