/*
 * Maintenance screen with battery and maintenance lists: init styles the system bars, builds a
 * MaintainViewModel from the application, this activity and the binding, and sets it as the
 * layout's viewModel variable.
 */
package com.hm.fcapp.activity.my;

import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.hm.fcapp.R;
import com.hm.fcapp.base.BaseActivity;
import com.hm.fcapp.databinding.ActivityMaintainBinding;
import com.hm.fcapp.ui.viewmodel.MaintainViewModel;

/**
 * 维保界面：电量列表与维保列表
 */
public class MaintainActivity extends BaseActivity<ActivityMaintainBinding> {

    private MaintainViewModel viewModel;

    @Override
    protected void init(Bundle savedInstanceState) {

        ImmersionBar.with(this).transparentStatusBar()
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();

        // The view model also reaches the views through the binding.
        viewModel = new MaintainViewModel(getApplication(), this, binding);
        binding.setViewModel(viewModel);
    }

    @Override
    protected int getLayoutId() {
        // Layout from which ActivityMaintainBinding, the binding handed to the view model, is
        // generated.
        return R.layout.activity_maintain;
    }
}
