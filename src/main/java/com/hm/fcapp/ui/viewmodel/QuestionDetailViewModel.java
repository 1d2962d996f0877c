/*
 * Shows one help question and its answer. The constructor reads the question passed in the
 * "ReceiveQuestion" intent extra. When it is present, the title view gets the question text and
 * the detail view gets the solution. Back finishes the screen, and the top margin follows the
 * status bar height.
 */
package com.hm.fcapp.ui.viewmodel;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

import com.hm.fcapp.R;
import com.hm.fcapp.activity.my.QuestionDetailActivity;
import com.hm.fcapp.ui.model.ReceiveQuestion;
import com.hm.fcapp.utils.UtilsConfig;

public class QuestionDetailViewModel extends AndroidViewModel {
    private QuestionDetailActivity questionDetailActivity;
    private ReceiveQuestion receiveQuestion;

    private TextView titleView;
    private TextView contentView;

    public QuestionDetailViewModel(@NonNull Application application,QuestionDetailActivity questionDetailActivity) {
        super(application);
        this.questionDetailActivity = questionDetailActivity;
        this.receiveQuestion = (ReceiveQuestion) questionDetailActivity.getIntent().getSerializableExtra("ReceiveQuestion");
        // Without the extra, the views are never looked up or filled, and the screen shows its
        // layout unchanged.
        if(this.receiveQuestion == null){
            return;
        }
        initView();
    }

    private void initView() {
        titleView = questionDetailActivity.findViewById(R.id.question_title);
        contentView = questionDetailActivity.findViewById(R.id.question_detail);
        titleView.setText(receiveQuestion.getQuestion());
        contentView.setText(receiveQuestion.getSolution());
    }

    public View.OnClickListener backOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            questionDetailActivity.finish();
        }
    };
    public int getMarginTop() {
        return UtilsConfig.getStatusBarHeight(getApplication());
    }
}
