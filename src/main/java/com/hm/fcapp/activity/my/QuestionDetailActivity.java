/*
 * Shows the detail of a common question. BaseActivity inflates the layout before init runs. init
 * styles the bars and binds a QuestionDetailViewModel made from the application and this activity.
 */
package com.hm.fcapp.activity.my;

import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.hm.fcapp.R;
import com.hm.fcapp.base.BaseActivity;
import com.hm.fcapp.databinding.ActivityQuestionDetailBinding;
import com.hm.fcapp.ui.viewmodel.QuestionDetailViewModel;

/**
 * 常见问题详情界面
 */
public class QuestionDetailActivity extends BaseActivity<ActivityQuestionDetailBinding> {

    private QuestionDetailViewModel viewModel;

    @Override
    protected void init(Bundle savedInstanceState) {

        // Transparent status bar with dark font, and a white navigation bar with dark icons.
        ImmersionBar.with(this).transparentStatusBar()
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();

        viewModel = new QuestionDetailViewModel(getApplication(), this);
        // Until this runs, the layout's view-model expressions have no source.
        binding.setViewModel(viewModel);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_question_detail;
    }
}
