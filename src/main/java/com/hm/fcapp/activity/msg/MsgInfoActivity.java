/*
 * Message detail screen, which HomeActivity opens with a pushed message in the "msg" extra; init
 * styles the system bars and binds an InfoViewModel built from the application and this activity
 * to the layout's viewModel variable.
 */
package com.hm.fcapp.activity.msg;

import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.hm.fcapp.R;
import com.hm.fcapp.base.BaseActivity;
import com.hm.fcapp.databinding.ActivityMsgInfoBinding;
import com.hm.fcapp.ui.viewmodel.InfoViewModel;

/**
 * 消息详情界面
 */
public class MsgInfoActivity extends BaseActivity<ActivityMsgInfoBinding> {

    private InfoViewModel viewModel;

    @Override
    protected void init(Bundle savedInstanceState) {

        ImmersionBar.with(this).transparentStatusBar()
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();

        viewModel = new InfoViewModel(getApplication(), this);
        binding.setViewModel(viewModel);
    }

    @Override
    protected int getLayoutId() {
        // Layout behind ActivityMsgInfoBinding.
        return R.layout.activity_msg_info;
    }
}
