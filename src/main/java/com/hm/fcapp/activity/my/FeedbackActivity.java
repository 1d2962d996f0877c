package com.hm.fcapp.activity.my;

import android.os.Bundle;

import com.gyf.immersionbar.ImmersionBar;
import com.hm.fcapp.R;
import com.hm.fcapp.base.BaseActivity;
import com.hm.fcapp.databinding.ActivityFeedbackBinding;
import com.hm.fcapp.ui.viewmodel.FeedBackViewModel;
import com.hm.fcapp.ui.viewmodel.QuestionViewModel;

/**
 * 帮助与反馈界面：常见问题列表与搜索
 */
public class FeedbackActivity extends BaseActivity<ActivityFeedbackBinding> {

    private QuestionViewModel viewModel;
    private FeedBackViewModel feedBackViewModel;

    @Override
    protected void init(Bundle savedInstanceState) {

        ImmersionBar.with(this).transparentStatusBar()
                .statusBarDarkFont(true)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .init();

        // Both view models take this screen. The layout is bound to the question list; the
        // feedback view model only holds the screen for closing it.
        viewModel = new QuestionViewModel(getApplication(), this);
        feedBackViewModel = new FeedBackViewModel(getApplication(), this);
        binding.setViewModel(viewModel);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }
}
