/*
 * Emergency-contact list screen: init binds a ContractViewModel that fetches the contacts when it
 * is built, and every later onResume calls initMemberList, so contacts added in
 * AddContractActivity appear when the user returns.
 */
package com.hm.fcapp.activity.my;

import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.hm.fcapp.R;
import com.hm.fcapp.base.BaseActivity;
import com.hm.fcapp.databinding.ActivityContractBinding;
import com.hm.fcapp.ui.viewmodel.ContractViewModel;

/**
 * 紧急联系人界面
 */
public class ContractActivity extends BaseActivity<ActivityContractBinding> {

    private ContractViewModel viewModel;
    /**
     * False only during the first onResume, which directly follows init and must not start a
     * second load.
     */
    private boolean resumedBefore;

    @Override
    protected void init(Bundle savedInstanceState) {

        ImmersionBar.with(this).transparentStatusBar()
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();

        viewModel = new ContractViewModel(getApplication(), this);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The view model loads the contacts once when built. Coming back from AddContractActivity
        // they are loaded again, so a new contact shows.
        if (resumedBefore) {
            viewModel.initMemberList();
        }
        resumedBefore = true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contract;
    }
}
