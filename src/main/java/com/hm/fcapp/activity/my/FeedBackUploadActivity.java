/*
 * Feedback form screen: init binds a FeedBackUploadVM to the layout, and onActivityResult passes
 * the pictures chosen in the picture selector back into that view model; the activity itself only
 * relays the picker's result.
 */
package com.hm.fcapp.activity.my;

import android.content.Intent;
import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.hm.fcapp.R;
import com.hm.fcapp.base.BaseActivity;
import com.hm.fcapp.databinding.ActivityFeedBackUploadBinding;
import com.hm.fcapp.ui.viewmodel.FeedBackUploadVM;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;

/**
 * 意见反馈界面：类型、内容、最多三张图片
 */
public class FeedBackUploadActivity extends BaseActivity<ActivityFeedBackUploadBinding> {

    private FeedBackUploadVM viewModel;

    @Override
    protected void init(Bundle savedInstanceState) {

        ImmersionBar.with(this).transparentStatusBar()
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();

        viewModel = new FeedBackUploadVM(getApplication(), this);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 图片选择结果回调：the view model opens the gallery with CHOOSE_REQUEST.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // obtainMultipleResult reads the chosen media list out of the returned intent; the
            // check above ignores cancelled picks and other request codes.
            viewModel.addImageToList(PictureSelector.obtainMultipleResult(data));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feed_back_upload;
    }
}
