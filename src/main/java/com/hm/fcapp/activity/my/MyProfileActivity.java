/*
 * Shows and edits the user's profile. initData styles the system bars and builds a
 * ProfileViewModel from the UserModel passed in the launching intent. onActivityResult takes the
 * picture chooser's result and hands the cropped image path to the view model, which sets it on
 * the avatar view.
 */
package com.hm.fcapp.activity.my;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.gyf.immersionbar.ImmersionBar;
import com.hm.fcapp.R;
import com.hm.fcapp.base.BaseActivity;
import com.hm.fcapp.databinding.ActivityMyProfileBinding;
import com.hm.fcapp.ui.model.UserModel;
import com.hm.fcapp.ui.viewmodel.ProfileViewModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.List;

/**
 * 个人信息界面
 */
public class MyProfileActivity extends BaseActivity<ActivityMyProfileBinding> {

    private ProfileViewModel viewModel;

    @Override
    protected void init(Bundle savedInstanceState) {
        initData();
    }

    private void initData() {
        ImmersionBar.with(this).transparentStatusBar()
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();
        // Callers must start this screen with a serializable UserModel stored under the key
        // "userModel"; if the intent carries no extras at all, getExtras() returns null.
        UserModel data = (UserModel)
                this.getIntent().getExtras().getSerializable("userModel");
        viewModel = new ProfileViewModel(getApplication(), this, data);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 图片选择结果回调
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            Log.i("TAG", selectList.get(0).toString());
            // 使用裁剪后的路径作为头像
            if (selectList.size() == 1) {
                String cutPath = selectList.get(0).getCutPath();
                // The view model receives the avatar view found by id together with the cropped
                // file path.
                viewModel.setImage(findViewById(R.id.avatar), cutPath);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_profile;
    }

}
