/*
 * Backs the feedback screen by holding the activity passed in at construction, so that the
 * back-button listener can finish it. getMarginTop returns the status bar height, read through the
 * application context, for use as the screen's top offset.
 */
package com.hm.fcapp.ui.viewmodel;

import android.app.Application;
import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.AndroidViewModel;
import androidx.recyclerview.widget.RecyclerView;

import com.hm.fcapp.activity.my.FeedbackActivity;
import com.hm.fcapp.utils.UtilsConfig;

public class FeedBackViewModel extends AndroidViewModel {

    private FeedbackActivity feedbackActivity;
    private EditText contentText;
    private RecyclerView recyclerView;

    public FeedBackViewModel(Application application, FeedbackActivity feedbackActivity) {
        super(application);
        this.feedbackActivity = feedbackActivity;
    }

    public int getMarginTop() {
        return UtilsConfig.getStatusBarHeight(getApplication());
    }

    /**
     * Shared listener for the back control, which simply closes the hosting feedback activity.
     */
    public View.OnClickListener onBackClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            feedbackActivity.finish();
        }
    };

}
