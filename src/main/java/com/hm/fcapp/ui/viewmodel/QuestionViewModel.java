/*
 * Drives the help screen: a list of help questions fetched from the server and a keyword search
 * box. It also links to the feedback upload screen and to each question's detail. The constructor
 * wires an adapter to the shared questionList and attaches it to a vertical recycler view. It then
 * fetches the full list with a null keyword and installs Enter-key search. Each successful fetch
 * replaces the list contents in place, and tapping a row passes that entry to
 * QuestionDetailActivity.
 */
package com.hm.fcapp.ui.viewmodel;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.AndroidViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hm.fcapp.R;
import com.hm.fcapp.activity.my.FeedBackUploadActivity;
import com.hm.fcapp.activity.my.FeedbackActivity;
import com.hm.fcapp.activity.my.QuestionDetailActivity;
import com.hm.fcapp.api.DefaultObserver;
import com.hm.fcapp.api.RetrofitHelper;
import com.hm.fcapp.base.AppManager;
import com.hm.fcapp.base.BaseResponse;
import com.hm.fcapp.ui.adapter.QuestionListAdapter;
import com.hm.fcapp.ui.model.ReceiveQuestion;
import com.hm.fcapp.utils.UtilsConfig;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class QuestionViewModel extends AndroidViewModel {
    /**
     * The adapter and the row click listener share this list. It is refilled in place, so a
     * position from the adapter always indexes the same entries.
     */
    private List<ReceiveQuestion> questionList = new ArrayList<>();
    private FeedbackActivity feedbackActivity;
    private RecyclerView recyclerView;
    private EditText editText;
    private QuestionListAdapter questionListAdapter;
    public ObservableField<String> question = new ObservableField<>();
    InputMethodManager manager;

    public QuestionViewModel(@NonNull Application application, FeedbackActivity feedbackActivity) {
        super(application);
        this.feedbackActivity = feedbackActivity;
        recyclerView = feedbackActivity.findViewById(R.id.question_recycle_view);
        editText = feedbackActivity.findViewById(R.id.question_find_edit);
        manager = (InputMethodManager) feedbackActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        questionListAdapter = new QuestionListAdapter(getApplication(), questionList);
        questionListAdapter.setListener(new QuestionListAdapter.OnItemClickListener() {
            @Override
            public void onClick(int position) {
                Intent intent = new Intent(feedbackActivity, QuestionDetailActivity.class);
                // This key must match the one QuestionDetailViewModel reads back with
                // getSerializableExtra.
                intent.putExtra("ReceiveQuestion",(Serializable) questionList.get(position));
                feedbackActivity.startActivity(intent);
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplication());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(questionListAdapter);

        // A null keyword asks for the unfiltered list.
        setRecycleView(null);
        initEditText();
    }

    /**
     * The keyword is passed straight to getHelpQuestion. Because of bindToLifecycle, the response
     * is dropped if the screen's lifecycle ends first.
     */
    private void setRecycleView(String keyword){
        RetrofitHelper.getMyselfApiService().getHelpQuestion(keyword)
                .compose( feedbackActivity.bindToLifecycle() )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DefaultObserver<BaseResponse<List<ReceiveQuestion>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<ReceiveQuestion>> data) {
                        if(data.getStatus()==200){
                            // The same list object is cleared and refilled, not replaced, so the
                            // click listener keeps seeing current data. A response that is not 200
                            // leaves the previous results on screen.
                            questionList.clear();
                            questionList.addAll(data.getData());
                            questionListAdapter.setDataList(questionList);
                            questionListAdapter.notifyDataSetChanged();
                        }
                    }
                });
    }

    private void initEditText() {
        editText.setOnKeyListener(new View.OnKeyListener()
        {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event)
            {
                // Only the key-down event counts, so one Enter press starts one search rather than
                // two.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)
                {
                    if ( manager.isActive()){
                        // The keyboard is hidden before the search so the results are not covered.
                        manager.hideSoftInputFromWindow(editText.getApplicationWindowToken(), 0);
                    }
                    // The raw text is sent, so an empty box searches with an empty string rather
                    // than null.
                    setRecycleView(editText.getText().toString());
                }
                // Returning false lets the EditText still handle the key itself.
                return false;
            }
        });
    }

    public View.OnClickListener uploadFeedBackClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(feedbackActivity,FeedBackUploadActivity.class);
            feedbackActivity.startActivity(intent);
        }
    };

    public View.OnClickListener backOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            AppManager.getAppManager().finishActivity(feedbackActivity);
        }
    };

    public int getMarginTop() {
        return UtilsConfig.getStatusBarHeight(getApplication());
    }
}
