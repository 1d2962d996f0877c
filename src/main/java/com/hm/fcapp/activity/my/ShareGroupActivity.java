/*
 * Shows the share group screen. init styles the system bars and binds a ShareGroupViewModel to the
 * layout, and onResume asks that view model to load the device groups again.
 */
package com.hm.fcapp.activity.my;

import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.hm.fcapp.R;
import com.hm.fcapp.base.BaseActivity;
import com.hm.fcapp.databinding.ActivityShareGroupBinding;
import com.hm.fcapp.ui.viewmodel.ShareGroupViewModel;

public class ShareGroupActivity extends BaseActivity<ActivityShareGroupBinding> {
    ShareGroupViewModel viewModel;

    @Override
    protected void init(Bundle savedInstanceState) {

        ImmersionBar.with(this).transparentStatusBar()
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();

        viewModel = new ShareGroupViewModel(getApplication(), this);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because the load is called on every resume, groups changed elsewhere are refreshed when
        // the user comes back, as long as init has already set viewModel.
        viewModel.initDeviceGroup();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share_group;
    }
}
