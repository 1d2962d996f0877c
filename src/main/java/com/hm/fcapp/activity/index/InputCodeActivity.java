/*
 * Screen for typing a device number by hand, reached from the scanner's extra button; init styles
 * the system bars, then builds an InputDeviceCodeViewModel from the application and this activity
 * and binds it as the layout's viewModel variable.
 */
package com.hm.fcapp.activity.index;

import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.hm.fcapp.R;
import com.hm.fcapp.base.BaseActivity;
import com.hm.fcapp.databinding.ActivityInputCodeBinding;
import com.hm.fcapp.ui.viewmodel.InputDeviceCodeViewModel;

/**
 * 手动输入设备编号界面
 */
public class InputCodeActivity extends BaseActivity<ActivityInputCodeBinding> {

    private InputDeviceCodeViewModel viewModel;

    @Override
    protected void init(Bundle savedInstanceState) {

        ImmersionBar.with(this).transparentStatusBar()
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();

        viewModel = new InputDeviceCodeViewModel(getApplication(), this);
        binding.setViewModel(viewModel);
    }

    @Override
    protected int getLayoutId() {
        // Source layout of the ActivityInputCodeBinding type argument.
        return R.layout.activity_input_code;
    }
}
