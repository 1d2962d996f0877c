/*
 * Screen for adding an emergency contact: init styles the system bars and binds an
 * AddContractViewModel, built from the application and this activity, as the layout's viewModel;
 * when the user returns, ContractActivity loads its list again so the new contact shows.
 */
package com.hm.fcapp.activity.my;

import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.hm.fcapp.R;
import com.hm.fcapp.base.BaseActivity;
import com.hm.fcapp.databinding.ActivityAddContractBinding;
import com.hm.fcapp.ui.viewmodel.AddContractViewModel;

/**
 * 添加紧急联系人界面
 */
public class AddContractActivity extends BaseActivity<ActivityAddContractBinding> {

    private AddContractViewModel viewModel;

    @Override
    protected void init(Bundle savedInstanceState) {

        ImmersionBar.with(this).transparentStatusBar()
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();

        viewModel = new AddContractViewModel(getApplication(), this);
        binding.setViewModel(viewModel);
    }

    @Override
    protected int getLayoutId() {
        // Layout behind ActivityAddContractBinding.
        return R.layout.activity_add_contract;
    }
}
