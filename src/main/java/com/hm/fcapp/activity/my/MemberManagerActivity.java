/*
 * Shows the member management screen. init styles the system bars and binds a
 * MemberManagerViewModel to the layout, and onResume asks that view model to reload the member
 * list.
 */
package com.hm.fcapp.activity.my;

import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.hm.fcapp.R;
import com.hm.fcapp.base.BaseActivity;
import com.hm.fcapp.databinding.ActivityMemberManagerBinding;
import com.hm.fcapp.ui.viewmodel.MemberManagerViewModel;

public class MemberManagerActivity extends BaseActivity<ActivityMemberManagerBinding> {
    MemberManagerViewModel viewModel;

    @Override
    protected void init(Bundle savedInstanceState) {

        ImmersionBar.with(this).transparentStatusBar()
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();

        viewModel = new MemberManagerViewModel(getApplication(), this);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs each time the screen comes back to the foreground, so edits made on other screens
        // show up here. It relies on init having already set viewModel.
        viewModel.initMemberList();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_member_manager;
    }
}
