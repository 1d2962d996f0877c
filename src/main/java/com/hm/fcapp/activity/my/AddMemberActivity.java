/*
 * Screen for adding a sharing member: init styles the system bars, then binds an
 * AddMemberViewModel built from the application and this activity as the layout's viewModel
 * variable.
 */
package com.hm.fcapp.activity.my;

import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.hm.fcapp.R;
import com.hm.fcapp.base.BaseActivity;
import com.hm.fcapp.databinding.ActivityAddMemberBinding;
import com.hm.fcapp.ui.viewmodel.AddMemberViewModel;

/**
 * 添加共享成员界面
 */
public class AddMemberActivity extends BaseActivity<ActivityAddMemberBinding> {

    private AddMemberViewModel viewModel;

    @Override
    protected void init(Bundle savedInstanceState) {

        ImmersionBar.with(this).transparentStatusBar()
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();

        viewModel = new AddMemberViewModel(getApplication(), this);
        binding.setViewModel(viewModel);
    }

    @Override
    protected int getLayoutId() {
        // Layout paired with the ActivityAddMemberBinding type argument by data binding's naming
        // rule.
        return R.layout.activity_add_member;
    }
}
