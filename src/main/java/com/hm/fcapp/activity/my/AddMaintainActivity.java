/*
 * Screen for adding a maintenance record: init styles the system bars and binds an
 * AddMaintainViewModel, created from the application and this activity, to the layout's viewModel
 * variable.
 */
package com.hm.fcapp.activity.my;

import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.hm.fcapp.R;
import com.hm.fcapp.base.BaseActivity;
import com.hm.fcapp.databinding.ActivityAddMaintainBinding;
import com.hm.fcapp.ui.viewmodel.AddMaintainViewModel;

/**
 * 添加维保记录界面
 */
public class AddMaintainActivity extends BaseActivity<ActivityAddMaintainBinding> {

    private AddMaintainViewModel viewModel;

    @Override
    protected void init(Bundle savedInstanceState) {

        ImmersionBar.with(this).transparentStatusBar()
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();

        viewModel = new AddMaintainViewModel(getApplication(), this);
        binding.setViewModel(viewModel);
    }

    @Override
    protected int getLayoutId() {
        // Layout from which ActivityAddMaintainBinding is generated; the two names must stay
        // paired.
        return R.layout.activity_add_maintain;
    }
}
