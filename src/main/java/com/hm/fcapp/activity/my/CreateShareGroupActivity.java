/*
 * Screen for creating and setting up a sharing group: init styles the system bars and binds a
 * CreateShareGroupViewModel, built from the application and this activity, to the layout's
 * viewModel variable.
 */
package com.hm.fcapp.activity.my;

import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.hm.fcapp.R;
import com.hm.fcapp.base.BaseActivity;
import com.hm.fcapp.databinding.ActivityCreateShareGroupBinding;
import com.hm.fcapp.ui.viewmodel.CreateShareGroupViewModel;

/**
 * 共享群组创建与设置界面
 */
public class CreateShareGroupActivity extends BaseActivity<ActivityCreateShareGroupBinding> {

    private CreateShareGroupViewModel viewModel;

    @Override
    protected void init(Bundle savedInstanceState) {

        ImmersionBar.with(this).transparentStatusBar()
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();

        viewModel = new CreateShareGroupViewModel(getApplication(), this);
        binding.setViewModel(viewModel);
    }

    @Override
    protected int getLayoutId() {
        // Layout from which ActivityCreateShareGroupBinding is generated, so the two names must
        // change together.
        return R.layout.activity_create_share_group;
    }
}
